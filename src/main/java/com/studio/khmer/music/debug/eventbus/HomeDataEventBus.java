/*
 * Event that passes an EnumEventBus code to BaseEventBus. Its static create factory only calls the
 * constructor.
 */
package com.studio.khmer.music.debug.eventbus;

import brameno.library.eventbus.BaseEventBus;
import brameno.library.eventbus.EnumEventBus;

public class HomeDataEventBus extends BaseEventBus {

    public HomeDataEventBus(EnumEventBus code) {
        super(code);
    }

    public static HomeDataEventBus create(EnumEventBus code) {
        return new HomeDataEventBus(code);
    }

}
