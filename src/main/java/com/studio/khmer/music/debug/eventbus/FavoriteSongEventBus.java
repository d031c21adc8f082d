/*
 * Event holding a single favorite flag. Lombok generates its getter, equals, hashCode and toString
 * from that field.
 */
package com.studio.khmer.music.debug.eventbus;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class FavoriteSongEventBus {
    private boolean favorite = false;

    public FavoriteSongEventBus(boolean favorite) {
        this.favorite = favorite;
    }
}
