/*
 * Extends the base library's event type without adding any members.
 */
package com.studio.khmer.music.debug.analytics;

import brameno.library.base.analytics.BaseEvent;

public class Event extends BaseEvent {
}
