/*
 * Event with no payload that is always built with a SUCCESS status, so subscribers react to its
 * type alone. The create method wraps the constructor.
 */
package com.studio.khmer.music.debug.eventbus;

import brameno.library.eventbus.BaseEventBus;
import brameno.library.eventbus.EnumEventBus;

public class LoadRandomKaraokeEventBus extends BaseEventBus {

    public LoadRandomKaraokeEventBus() {
        super(EnumEventBus.SUCCESS);
    }

    public static LoadRandomKaraokeEventBus create() {
        return new LoadRandomKaraokeEventBus();
    }
}
