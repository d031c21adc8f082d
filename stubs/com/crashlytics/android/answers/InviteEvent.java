// Stand-in for Answers' InviteEvent (not served by any registry here).
package com.crashlytics.android.answers;

public class InviteEvent extends AnswersEvent {

    public InviteEvent() {
        super("invite");
    }

    public InviteEvent putMethod(String method) {
        put("method", method);
        return this;
    }
}
