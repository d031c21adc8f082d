// Stand-in for Answers' event base (com.crashlytics.android.answers, not served by any registry here):
// an event name with its attributes, in the order they were put.
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AnswersEvent {

    private final String eventName;
    private final Map<String, String> attributes = new LinkedHashMap<>();

    protected AnswersEvent(String eventName) {
        this.eventName = eventName;
    }

    protected void put(String key, String value) {
        attributes.put(key, value);
    }

    @Override
    public String toString() {
        return eventName + " " + attributes;
    }
}
