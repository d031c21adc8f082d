// Stand-in for Answers' ShareEvent (not served by any registry here).
package com.crashlytics.android.answers;

public class ShareEvent extends AnswersEvent {

    public ShareEvent() {
        super("share");
    }

    public ShareEvent putMethod(String method) {
        put("method", method);
        return this;
    }

    public ShareEvent putContentName(String contentName) {
        put("contentName", contentName);
        return this;
    }
}
