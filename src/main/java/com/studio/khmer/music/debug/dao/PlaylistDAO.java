/*
 * Keeps all user playlists as one JSON document in the file PlayList. Every change reads the whole
 * list with getPlaylists, edits it in memory, wraps it in a new MyPlayList and rewrites the file.
 * Each write therefore replaces the whole document rather than merging with other writers.
 */
package com.studio.khmer.music.debug.dao;

import android.content.Context;

import com.google.gson.Gson;
import com.studio.khmer.music.debug.dao.model.MyPlayList;
import com.studio.khmer.music.debug.dao.model.Playlist;

import java.util.LinkedList;

import brameno.library.network.model.BaseGson;
import brameno.library.utils.Utils;

public class PlaylistDAO extends BaseGson {
    public static Playlist createPlaylist(Context context, String title) {
        Playlist playlist;
        playlist = new Playlist();
        playlist.setTitle(title);

        // New playlists go to the front, so the newest is listed first; the same Playlist instance
        // that was written is returned.
        LinkedList<Playlist> playlists = getPlaylists(context);
        playlists.addFirst(playlist);

        MyPlayList myPlayList = new MyPlayList();
        myPlayList.setPlaylists(playlists);
        Utils.writeFile(context, "PlayList", myPlayList.toJson());
        return playlist;
    }

    public static void updatePlaylist(Context context, Playlist playlist) {
        LinkedList<Playlist> playlists = getPlaylists(context);
        for (int i = 0; i < playlists.size(); i++) {
            // Entries are matched by getId; only title and songs are copied onto the first match,
            // and with no match the list is rewritten unchanged.
            if (playlists.get(i).getId() == playlist.getId()) {
                playlists.get(i).setTitle(playlist.getTitle());
                playlists.get(i).setSongs(playlist.getSongs());
                break;
            }

        }

        MyPlayList myPlayList = new MyPlayList();
        myPlayList.setPlaylists(playlists);
        Utils.writeFile(context, "PlayList", myPlayList.toJson());
    }

    public static void deletePlaylist(Context context, Playlist playlist) {
        LinkedList<Playlist> playlists = getPlaylists(context);
        for (int i = 0; i < playlists.size(); i++) {
            if (playlists.get(i).getId() == playlist.getId()) {
                // Removes only the first entry with the given id; the loop stops at once, so the
                // indexes shifted by remove are never visited.
                playlists.remove(i);
                break;
            }
        }

        MyPlayList myPlayList = new MyPlayList();
        myPlayList.setPlaylists(playlists);
        Utils.writeFile(context, "PlayList", myPlayList.toJson());
    }

    public static LinkedList<Playlist> getPlaylists(Context context) {
        MyPlayList myPlayList;

        try {
            String json = Utils.readFileContents(context, "PlayList");
            myPlayList = new Gson().fromJson(json, MyPlayList.class);
            // A missing or empty file can make Gson return null, and any read or parse error is
            // caught; both fall back to a fresh MyPlayList.
            if (myPlayList == null) {
                myPlayList = new MyPlayList();
            }
        } catch (Exception e) {
            myPlayList = new MyPlayList();
        }


        return myPlayList.getPlaylists();
    }
}
