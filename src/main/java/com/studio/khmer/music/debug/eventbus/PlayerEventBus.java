/*
 * Event that reports a MusicService.MessageState. The constructor always sets the base status to
 * SUCCESS, so the player state travels in its own field.
 */
package com.studio.khmer.music.debug.eventbus;

import com.studio.khmer.music.debug.player.MusicService;

import brameno.library.eventbus.BaseEventBus;
import brameno.library.eventbus.EnumEventBus;

public class PlayerEventBus extends BaseEventBus {
    /**
     * Stays null until the constructor stores the given state. setState can replace it later.
     */
    private MusicService.MessageState state = null;

    public PlayerEventBus(MusicService.MessageState status) {
        super(EnumEventBus.SUCCESS);
        setState(status);
    }

    public static PlayerEventBus create(MusicService.MessageState status) {
        return new PlayerEventBus(status);
    }

    public void setState(MusicService.MessageState state) {
        this.state = state;
    }

    public MusicService.MessageState getState() {
        return state;
    }
}
