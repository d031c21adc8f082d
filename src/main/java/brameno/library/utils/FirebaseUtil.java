package brameno.library.utils;

import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

/**
 * Firebase Dynamic Links.
 */
public class FirebaseUtil {

    /**
     * Asks for a short dynamic link under the domain that opens the deep link in this app (at
     * least the given version of it); the listener gets the finished task.
     */
    public static void createShortDynamicLink(String domainUriPrefix, String deepLink, int minimumVersion, OnCompleteListener<ShortDynamicLink> listener) {
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setDomainUriPrefix(domainUriPrefix)
                .setLink(Uri.parse(deepLink))
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().setMinimumVersion(minimumVersion).build())
                .buildShortDynamicLink()
                .addOnCompleteListener(listener);
    }
}
