// Stands in for stetho-realm's RealmInspectorModulesProvider (a debug-only inspector of Realm
// files; Realm's native core can't load on a desktop JVM). It adds no Realm view: it hands Stetho
// its default inspector modules, and the builder's options are accepted and unused.
package com.uphyca.stetho_realm;

import android.content.Context;

import com.facebook.stetho.InspectorModulesProvider;
import com.facebook.stetho.Stetho;
import com.facebook.stetho.inspector.protocol.ChromeDevtoolsDomain;

import java.io.File;
import java.util.regex.Pattern;

public class RealmInspectorModulesProvider implements InspectorModulesProvider {
    private final Context context;

    private RealmInspectorModulesProvider(Context context) {
        this.context = context;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    @Override
    public Iterable<ChromeDevtoolsDomain> get() {
        return Stetho.defaultInspectorModulesProvider(context).get();
    }

    public static class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public Builder withFolder(File folder) {
            return this;
        }

        public Builder withMetaTables() {
            return this;
        }

        public Builder withDescendingOrder() {
            return this;
        }

        public Builder withLimit(long limit) {
            return this;
        }

        public Builder databaseNamePattern(Pattern pattern) {
            return this;
        }

        public RealmInspectorModulesProvider build() {
            return new RealmInspectorModulesProvider(context);
        }
    }
}
