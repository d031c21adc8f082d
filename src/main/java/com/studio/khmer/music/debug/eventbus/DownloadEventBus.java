/*
 * Event that carries only an EnumEventBus status, which it hands to BaseEventBus. The static
 * create method is a shorthand for the constructor.
 */
package com.studio.khmer.music.debug.eventbus;

import brameno.library.eventbus.BaseEventBus;
import brameno.library.eventbus.EnumEventBus;

public class DownloadEventBus extends BaseEventBus {

    public DownloadEventBus(EnumEventBus status) {
        super(status);
    }

    public static DownloadEventBus create(EnumEventBus status) {
        return new DownloadEventBus(status);
    }

}
