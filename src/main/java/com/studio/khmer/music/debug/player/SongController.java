/*
 * Turns a user's song selection into a saved queue and starts playback. playSearchResults builds
 * that queue from search results, limited to a window of at most 200 songs around the pick. It
 * hands the list and the pick's index within it to playSongList. playSongList checks network
 * access and an ad gate, removes duplicate songs by id and finds the pick's new index. It then
 * persists a SongPlaying holding the list and the source page, asks PlayerHelper to play, and
 * opens PlayerActivity unless the caller is the slide player page or a PlayerFragment. Both
 * methods are static and keep no state of their own.
 */
package com.studio.khmer.music.debug.player;

import com.crashlytics.android.Crashlytics;
import com.studio.khmer.music.debug.base.BaseFragment;
import com.studio.khmer.music.debug.dao.realm.SongSearchRealm;
import com.studio.khmer.music.debug.network.model.Song;
import com.studio.khmer.music.debug.player.helper.PlayerHelper;
import com.studio.khmer.music.debug.ui.activities.PlayerActivity;
import com.studio.khmer.music.debug.ui.adapter.SearchAdapter;
import com.studio.khmer.music.debug.ui.fragments.PlayerFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import brameno.library.ad.util.AdState;
import brameno.library.base.MyApplication;
import brameno.library.dialog.DialogClickAd;
import brameno.library.model.SettingApp;
import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.InternetUtil;
import brameno.library.utils.Log;

public class SongController {

    public static void playSearchResults(BaseFragment fragment, SearchAdapter searchAdapter, SongSearchRealm songSearchSelected, int positionSelected) {
        //play all result search
        Log.debug("LOG >> " + songSearchSelected.getSong().getTitle());
        Log.debug("LOG >> total >> " + searchAdapter.getItemCount() + "     position : " + positionSelected);

        List<Object> objectList = new ArrayList<>();
        int totalSong = searchAdapter.getItemCount();
        // Cap on queue length; result lists up to this size are taken whole.
        int totalAccess = 200;

        if (totalSong <= totalAccess) {
            for (int i = 0; i < totalSong; i++) {
                SongSearchRealm songSearchRealm = searchAdapter.getResults().get(i);
                objectList.add(songSearchRealm.getSong());
                // Rescans by id so that the returned index points at the selected result within
                // objectList.
                if (songSearchRealm.getId() == songSearchSelected.getId()) {
                    positionSelected = i;
                }
            }
        } else {
            // take up to 200 songs from the selected one, shifted back by 100 near the end of the list

            int fromPosition = positionSelected;
            int endPosition = fromPosition + totalAccess;

            if (endPosition > totalSong) {
                // Shifts the window back by half the cap. For example, with 500 results and 450
                // selected, 450..650 overruns, so the window becomes 350..550 and is clipped to
                // 350..500, giving 150 songs. Selecting 50 keeps the window at 50..250.
                fromPosition = positionSelected - (totalAccess / 2);
                endPosition = endPosition - (totalAccess / 2);

                if (fromPosition < 0) {
                    fromPosition = 0;
                }

                if (endPosition > totalSong) {
                    endPosition = totalSong;
                }
            }

            try {
                // subList's end is exclusive, so an endPosition equal to the size is valid. The
                // sub-list is indexed from 0, so the matching index found below is relative to
                // fromPosition.
                List<SongSearchRealm> songSearchRealms = searchAdapter.getResults().subList(fromPosition, endPosition);
                for (int i = 0; i < songSearchRealms.size(); i++) {
                    SongSearchRealm temp = songSearchRealms.get(i);
                    Song song = temp.getSong();
                    if (song.getId() == songSearchSelected.getId()) {
                        positionSelected = i;
                    }
                    objectList.add(song);


                }
            } catch (IndexOutOfBoundsException e) {
                // Records the list size and both bounds with Crashlytics instead of failing. Songs
                // added before the exception stay in objectList.
                Crashlytics.logException(new Exception(e.toString() + "\nTotal size : " + searchAdapter.getResults().size() + "\nfromPosition : " + fromPosition + "\nendPosition : " + endPosition));
            }
        }

        // An empty list plays nothing and shows nothing.
        if (objectList.size() > 0) {
            SongController.playSongList(fragment, objectList, positionSelected);
        }
    }


    /**
     * Needs a network connection unless the page is PAGE_DOWNLOADED_SONG. When an ad is loaded,
     * click ads are enabled and the sponsor's ad was not clicked today, the dialog is shown and
     * playback does not start.
     */
    public static void playSongList(BaseFragment baseFragment, List<Object> objects, int songSelected) {
        // Downloaded-song pages play without a network; every other page needs one, or the
        // no-internet notice is shown.
        if (ApplicationUtil.isNetworkAvailable(baseFragment.getContext()) || baseFragment.getPageName().equals("PAGE_DOWNLOADED_SONG")) {
            if (baseFragment.getHostActivity().getInterstitialController().getState() == AdState.AD_LOADED) {
                SettingApp settings = MyApplication.getSettings();
                if (settings.getAdConfigure().isShowAdTypeDialog() && settings.getAdConfigure().isForceClicked()
                        && settings.isNotClickedAdToday()) {
                    new DialogClickAd(baseFragment.getContext(), settings.getAdConfigure()).show();
                    return;
                }
            }

            try {
                // An index outside the list throws here and is caught below, so nothing plays. A
                // non-Song at that index is skipped silently.
                Object object = objects.get(songSelected);

                if (object instanceof Song) {
                    // Keyed by the id as a string. A put on an existing key keeps the first
                    // position but stores the later Song object.
                    LinkedHashMap<String, Song> linkedHashMap = new LinkedHashMap<>();

                    Song selectedSong = (Song) object;

                    Log.debug("LOG >> songSelected : " + (selectedSong).getTitle());

                    // drop duplicate songs, keeping the first occurrence
                    for (Object item : objects) {
                        if (item instanceof Song) {
                            Song song = (Song) item;
                            linkedHashMap.put(song.getId() + "", song);
                        }
                    }

                    // Non-Song items and repeated ids are dropped, so indexes shift. For [A, B, A,
                    // C] with C picked at index 3, the queue is [A, B, C] and the new position is
                    // 2.
                    List<Song> songs = new ArrayList<>();
                    int newSongPosition = songSelected;
                    int i = 0;
                    for (Song song : linkedHashMap.values()) {
                        songs.add(song);
                        if (song.getId() == selectedSong.getId()) {
                            newSongPosition = i;
                        }
                        i++;
                    }

                    Log.debug("LOG >> before position : " + songSelected + "     after re-position : " + newSongPosition + "    objects size : " + objects.size() + "      new list size : " + songs.size());

                    // The queue is written to storage before PlayerHelper.playTrack is called.
                    SongPlaying songPlaying = new SongPlaying(songs, newSongPosition, baseFragment.getPageName());
                    songPlaying.save(baseFragment.getContext());

                    PlayerHelper.playTrack(baseFragment.getContext());

                    // No activity is started from the slide player page, nor from inside a
                    // PlayerFragment.
                    if (baseFragment.getPageName().equals("PAGE_SLIDE_PLAYER")) {

                    } else {
                        if (!(baseFragment instanceof PlayerFragment)) {
                            PlayerActivity.start(baseFragment.getContext());
                        }
                    }
                }
            } catch (IndexOutOfBoundsException e) {
                Log.error(e);
            }
        } else {
            InternetUtil.notifyNoInternet(baseFragment.getContext());
        }
    }
}
