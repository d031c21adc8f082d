/*
 * Adds keywords to the search history through keywords and compares the stored history, read back
 * newest first, with the expected array.
 */
package com.studio.khmer.music.debug.dao;

import static org.junit.Assert.assertArrayEquals;

import com.studio.khmer.music.debug.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The search history's rules: newest first, no repeats, at most ten keywords. */
@RunWith(AppTestRunner.class)
public class SearchHistoryDAOTest {

    private static String[] keywords(String... added) {
        for (String keyword : added) {
            SearchHistoryDAO.addSearchKeyword(keyword);
        }
        return SearchHistoryDAO.loadSearchHistory().toArray();
    }

    @Test
    public void aRepeatedKeywordMovesToTheFront() {
        assertArrayEquals(new String[] {"kampot", "mekong"}, keywords("kampot", "mekong", "kampot"));
    }

    @Test
    public void theEleventhKeywordDropsTheOldest() {
        // k0..k10 is eleven keywords, so the oldest, k0, falls out and ten remain.
        assertArrayEquals(new String[] {"k10", "k9", "k8", "k7", "k6", "k5", "k4", "k3", "k2", "k1"},
                keywords("k0", "k1", "k2", "k3", "k4", "k5", "k6", "k7", "k8", "k9", "k10"));
    }

    @Test
    public void aRepeatInAFullHistoryDropsTheOldestToo() {
        // After k0..k9 the history is full; adding k5 again still drops the oldest, k0, so nine
        // remain, with k5 in front.
        assertArrayEquals(new String[] {"k5", "k9", "k8", "k7", "k6", "k4", "k3", "k2", "k1"},
                keywords("k0", "k1", "k2", "k3", "k4", "k5", "k6", "k7", "k8", "k9", "k5"));
    }
}
