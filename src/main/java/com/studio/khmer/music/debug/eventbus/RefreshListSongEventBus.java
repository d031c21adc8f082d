/*
 * Event that carries only an EnumEventBus status to BaseEventBus. The static create method is a
 * shorthand for the constructor.
 */
package com.studio.khmer.music.debug.eventbus;

import brameno.library.eventbus.BaseEventBus;
import brameno.library.eventbus.EnumEventBus;

public class RefreshListSongEventBus extends BaseEventBus {

    public RefreshListSongEventBus(EnumEventBus status) {
        super(status);
    }

    public static RefreshListSongEventBus create(EnumEventBus status) {
        return new RefreshListSongEventBus(status);
    }

}
