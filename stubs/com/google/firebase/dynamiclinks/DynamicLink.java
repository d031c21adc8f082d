// Stand-in for Firebase Dynamic Links' DynamicLink (see FirebaseDynamicLinks): builds a short link under the
// domain, numbered in the device's table of links.
package com.google.firebase.dynamiclinks;

import android.content.SharedPreferences;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLink {

    private DynamicLink() {
    }

    public static final class Builder {
        private String domainUriPrefix;
        private Uri link;

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        /**
         * Drops the parameters in this stub, unlike Firebase, which adds them to the link it
         * builds.
         */
        public Builder setAndroidParameters(AndroidParameters androidParameters) {
            return this;
        }

        /** Fails without a deep link or a domain with a host. */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            Uri domain = Uri.parse(domainUriPrefix == null ? "" : domainUriPrefix);
            if (link == null || domain.getHost() == null) {
                return Tasks.forException(new IllegalArgumentException("A short link needs a deep link and a domain"));
            }
            SharedPreferences links = FirebaseDynamicLinks.links();
            Uri shortLink = domain.buildUpon().appendPath(Integer.toString(links.getAll().size() + 1, 36)).build();
            links.edit().putString(shortLink.toString(), link.toString()).apply();
            return Tasks.forResult(() -> shortLink);
        }
    }

    public static final class AndroidParameters {

        private AndroidParameters() {
        }

        public static final class Builder {
            /**
             * Ignored in this stub; Firebase keeps the minimum version in the link's Android
             * parameters.
             */
            public Builder setMinimumVersion(int minimumVersion) {
                return this;
            }

            public AndroidParameters build() {
                return new AndroidParameters();
            }
        }
    }
}
