// Stand-in for Answers' RatingEvent (not served by any registry here).
package com.crashlytics.android.answers;

public class RatingEvent extends AnswersEvent {

    public RatingEvent() {
        super("rating");
    }

    public RatingEvent putContentName(String contentName) {
        put("contentName", contentName);
        return this;
    }
}
