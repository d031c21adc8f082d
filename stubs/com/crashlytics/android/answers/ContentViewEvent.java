// Stand-in for Answers' ContentViewEvent (not served by any registry here).
package com.crashlytics.android.answers;

/**
 * Builds a content view event whose name, type and id setters chain, each returning the same
 * event.
 */
public class ContentViewEvent extends AnswersEvent {

    public ContentViewEvent() {
        super("contentView");
    }

    public ContentViewEvent putContentName(String contentName) {
        put("contentName", contentName);
        return this;
    }

    public ContentViewEvent putContentType(String contentType) {
        put("contentType", contentType);
        return this;
    }

    public ContentViewEvent putContentId(String contentId) {
        put("contentId", contentId);
        return this;
    }
}
