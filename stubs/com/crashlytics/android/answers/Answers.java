// Stand-in for Answers (com.crashlytics.android.answers, not served by any registry here): an analytics
// service is not rebuilt; each event is written to the device log instead of a server.
package com.crashlytics.android.answers;

import android.util.Log;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class Answers extends Kit {

    /**
     * The kit started with Fabric, or a fresh one when Fabric is not started yet.
     */
    public static Answers getInstance() {
        Answers answers = Fabric.getKit(Answers.class);
        return answers != null ? answers : new Answers();
    }

    private void log(AnswersEvent event) {
        Log.d("Answers", event.toString());
    }

    public void logCustom(CustomEvent event) {
        log(event);
    }

    public void logContentView(ContentViewEvent event) {
        log(event);
    }

    public void logRating(RatingEvent event) {
        log(event);
    }

    public void logShare(ShareEvent event) {
        log(event);
    }

    public void logInvite(InviteEvent event) {
        log(event);
    }
}
