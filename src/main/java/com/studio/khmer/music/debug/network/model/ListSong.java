/*
 * Holds the song list a page shows. Lombok's Data adds the getter, setter, equals and hashCode,
 * and addSong appends to the list held.
 */
package com.studio.khmer.music.debug.network.model;

import java.util.ArrayList;
import java.util.List;

import brameno.library.network.model.BaseGson;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A list of songs shown by a page.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ListSong extends BaseGson {
    private List<Song> songs = new ArrayList<>();

    public void addSong(Song song) {
        songs.add(song);
    }
}
