// Stand-in for Firebase Dynamic Links (firebase-dynamic-links; the service can't be had here and its client
// needs Google Play services): a short link is made under the given domain and kept, with its deep link, in
// this device's table of links; the app opened from a short link (its intent's extra "dynamicLink") gets the
// deep link back. The minimum app version is not checked.
package com.google.firebase.dynamiclinks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

public class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks instance = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return instance;
    }

    /** The short links made, each with its deep link. */
    static SharedPreferences links() {
        return FirebaseApp.getInstance().getApplicationContext().getSharedPreferences("FirebaseDynamicLinks", Context.MODE_PRIVATE);
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    /** The deep link of the short link that opened the app; null when none did or the link is unknown. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        String shortLink = intent.getStringExtra("dynamicLink");
        String link = shortLink == null ? null : links().getString(shortLink, null);
        return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(Uri.parse(link)));
    }
}
