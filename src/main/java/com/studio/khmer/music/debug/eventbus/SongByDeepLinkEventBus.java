/*
 * Event that pairs an EnumEventBus status with the songs fetched for a deep link.
 */
package com.studio.khmer.music.debug.eventbus;

import com.studio.khmer.music.debug.network.model.Song;

import java.util.ArrayList;
import java.util.List;

import brameno.library.eventbus.BaseEventBus;
import brameno.library.eventbus.EnumEventBus;

public class SongByDeepLinkEventBus extends BaseEventBus {
    /**
     * The empty-list default is always replaced by the constructor. SongByIdObserver passes null
     * here on ERROR, so check the status before reading songs.
     */
    private List<Song> songs = new ArrayList<>();

    public SongByDeepLinkEventBus(EnumEventBus status, List<Song> songs) {
        super(status);
        setSongs(songs);
    }

    public void setSongs(List<Song> songs) {
        this.songs = songs;
    }

    public List<Song> getSongs() {
        return songs;
    }
}
