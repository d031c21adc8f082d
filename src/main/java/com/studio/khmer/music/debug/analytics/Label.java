/*
 * Builds the label strings passed to analytics logging. Each static method drops its arguments
 * into a fixed template with String.format, so a null argument appears as the text "null".
 */
package com.studio.khmer.music.debug.analytics;

import brameno.library.base.analytics.BaseLabel;

public class Label extends BaseLabel {
    /**
     * Example: selectVideo("Intro", "42") gives "Select on '[Video name][Intro] - [Video
     * ID][42]'".
     */
    public static String selectVideo(String videoName, String videoId) {
        return String.format("Select on '[Video name][%s] - [Video ID][%s]'", videoName, videoId);
    }

    /**
     * Used by BaseFragment when a song is played. Example: selectSong("Sky", "7") gives "Select on
     * song '[Sky] - [7]'".
     */
    public static String selectSong(String songName, String songId) {
        return String.format("Select on song '[%s] - [%s]'", songName, songId);
    }

    public static String selectAlbum(String albumName) {
        return String.format("Select on '[Album name][%s]'", albumName);
    }

    public static String selectKaraokeOpenApp(String karaokeName) {
        return String.format("Select on '[Karaoke name][%s]' - Open Karaoke app", karaokeName);
    }

    public static String selectKaraokeStore(String karaokeName) {
        return String.format("Select on '[Karaoke name][%s]' - Open PlayStore", karaokeName);
    }

    public static String selectPlaylist(String playlistName) {
        return String.format("Select on '[Playlist name][%s]'", playlistName);
    }

    public static String selectProduction(String label) {
        return String.format("Select on '[Production name][%s]'", label);
    }

    public static String selectSinger(String signerName) {
        return String.format("Select on '[Singer name][%s]", signerName);
    }

    /**
     * Produces exactly the same text as searchText, for example "Search : [love]" for "love".
     */
    public static String search(String queryText) {
        return String.format("Search : [%s]", queryText);
    }

    public static String goToPage(String page) {
        return String.format("Go to page '%s'", page);
    }

    public static String searchText(String queryText) {
        return String.format("Search : [%s]", queryText);
    }
}
