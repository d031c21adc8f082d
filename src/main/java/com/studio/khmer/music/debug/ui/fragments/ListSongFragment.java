/*
 * Shows a list of songs whose source depends on the PAGE_NAME argument: 500 random mixed or old
 * songs from Realm, the last push result, downloaded mp3 files matched to Realm records, or the
 * songs of a serialized playlist. initData builds the adapter and starts loadSongsAsync.
 * loadSongsAsync runs loadSongs on an io thread, and the result reaches showSongs on the main
 * thread, which swaps the adapter's contents and ends the loading and refresh states. The songs
 * field is state shared between loads, and the synchronized loadSongs guards it. Download and
 * refresh events redraw the rows, and a refresh also reloads the downloaded page.
 */
package com.studio.khmer.music.debug.ui.fragments;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.BaseFragment;
import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.dao.HomeDAO;
import com.studio.khmer.music.debug.dao.PushResultDAO;
import com.studio.khmer.music.debug.dao.model.Playlist;
import com.studio.khmer.music.debug.dao.realm.SongDownloadRealm;
import com.studio.khmer.music.debug.dao.realm.SongSearchRealm;
import com.studio.khmer.music.debug.databinding.FragmentListSongBinding;
import com.studio.khmer.music.debug.eventbus.DownloadEventBus;
import com.studio.khmer.music.debug.eventbus.RefreshListSongEventBus;
import com.studio.khmer.music.debug.network.model.ListSong;
import com.studio.khmer.music.debug.network.model.Song;
import com.studio.khmer.music.debug.services.helper.DownloadSongHelper;
import com.studio.khmer.music.debug.ui.adapter.SongAdapter;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.realm.RealmDAO;
import brameno.library.utils.Log;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.TrueFileFilter;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListSongFragment extends BaseFragment<FragmentListSongBinding> {

    private SongAdapter adapter = null;
    /**
     * Holds the songs from the last load. The adapter and showSongs receive only copies of its
     * list, so later changes to this field do not alter what is already shown.
     */
    private ListSong songs = new ListSong();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_song;
    }

    /**
     * The page name is stored under PAGE_NAME. It sets the toolbar in initViews and the song
     * source in loadSongs.
     */
    public static ListSongFragment newInstance(@NonNull String pageName) {
        ListSongFragment fragment = new ListSongFragment();
        Bundle args = new Bundle();
        args.putString("PAGE_NAME", pageName);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void initFragment() {
    }

    @Override
    protected void initViews() {
        bindToolbar();

        String pageName = getPageName();
        // The notification page and any page name without a case hide the app bar. The downloaded
        // page keeps the bar with a fixed title. The playlist page shows the PAGE_TITLE that
        // createForPlaylist stored.
        switch (pageName) {
            case "PAGE_NOTIFICATION_SONG": {
                setTitleRes(R.string.music);
                binding.toolbar.appBarLayout.setVisibility(View.GONE);
                break;
            }

            case "PAGE_DOWNLOADED_SONG": {
                setTitleRes(R.string.downloaded);
                break;
            }

            case "PAGE_PLAYLIST": {
                String title = getPageTitle();
                setTitle(title);

                break;
            }

            default: {
                binding.toolbar.appBarLayout.setVisibility(View.GONE);
                break;
            }
        }
    }

    @Override
    public void initData() {
        // The adapter starts with a copy of whatever songs holds at this point. showSongs later
        // replaces these rows with the loaded list.
        adapter = new SongAdapter(this, new ArrayList<>(songs.getSongs()));
        binding.recyclerView.setupUIWithCallback(false, new ListSongRecyclerCallback(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setRefreshEnabled(true);

        String pageName = getPageName();
        switch (pageName) {
            case "PAGE_DOWNLOADED_SONG": {
                FirebaseAnalyticsUtil.logScreenView(getActivity(), "Downloaded screen");
                trackDownloadedScreen();

                break;
            }

            default:
                break;
        }

        // showSongs is delivered on the main thread, and this method is itself running there, so
        // the result cannot arrive before showLoading() below has run.
        loadSongsAsync();
        binding.recyclerView.showLoading();
    }

    private void trackDownloadedScreen() {
    }

    /**
     * Removes download notifications from the status bar. On API 23 and later, it cancels each
     * active notification whose category equals the "downloaded" string. On older devices, it
     * cancels the ids recorded in DownloadSongHelper.completedIds, if any.
     */
    private void cancelDownloadNotifications() {
        NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);

        // NotificationManager.getActiveNotifications() exists only from API 23 (M), so older
        // versions need the list of ids kept by the helper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarNotification[] notifications = notificationManager.getActiveNotifications();
            for (StatusBarNotification notification : notifications) {
                String category = notification.getNotification().category;
                if (!TextUtils.isEmpty(category) && category.equals(getString(R.string.downloaded))) {
                    notificationManager.cancel(notification.getId());
                }
            }

        } else {
            List<Integer> completedIds = DownloadSongHelper.completedIds;
            if (completedIds != null) {
                for (Integer id : completedIds) {
                    notificationManager.cancel(id);
                }
            }
        }
    }

    /**
     * Nothing is loaded until HomeDAO returns home data. Unknown page names leave the list as it
     * was. The list returned is a copy of the songs field's list.
     */
    private synchronized List<Song> loadSongs() {
        if (HomeDAO.loadHome(getContext()) != null) {
            String pageName = getPageName();
            switch (pageName) {
                case "PAGE_MIX_SONG": {
                    // The mixed and old pages both ask Realm for 500 random songs. Each reload
                    // therefore gives a new random selection.
                    songs.getSongs().clear();
                    songs.setSongs(SongSearchRealm.getRandomMixSong(500));
                    break;
                }

                case "PAGE_OLD_SONG": {
                    songs.getSongs().clear();
                    songs.setSongs(SongSearchRealm.getRandomOldSong(500));
                    break;
                }

                case "PAGE_NOTIFICATION_SONG": {
                    // The notification page does not clear the list first. It takes the songs of
                    // the stored push result.
                    songs.setSongs(PushResultDAO.loadPushResult(getContext()).getSongs());

                    break;
                }

                case "PAGE_DOWNLOADED_SONG": {
                    // a reload reads the files again in place of the last list
                    songs.getSongs().clear();
                    try {
                        File dir = new File(MyApplication.getMusicDirectory());
                        // Passing TrueFileFilter as the directory filter makes FileUtils.listFiles
                        // walk every subfolder of the music directory, not only its top level.
                        List<File> files = (List<File>) FileUtils.listFiles(dir, TrueFileFilter.INSTANCE, TrueFileFilter.INSTANCE);
                        // newest files first
                        Collections.sort(files, (o1, o2) -> {
                            // The arguments are swapped, which gives newest-first order. For
                            // example, if o1 was modified at 200 and o2 at 100, then i1 = 100 and
                            // i2 = 200, so the comparator returns -1 and o1 sorts first.
                            long i1 = o2.lastModified();
                            long i2 = o1.lastModified();
                            return (i1 < i2 ? -1 : (i1 == i2 ? 0 : 1));
                        });

                        RealmDAO<SongSearchRealm> dao = new RealmDAO<>(SongSearchRealm.class);
                        for (File file : files) {
                            // The test and the replace both ignore case. For example, "Song.mp3"
                            // and "Song.MP3" give the title "Song".
                            if (file.isFile() && file.exists() && file.getName().toLowerCase().contains(".mp3")) {
                                String title = file.getName().replaceAll("(?i)\\.mp3", "");
                                // The download names the file by Song.getTitle(), the title after
                                // the singer's "_". Only a song whose Song reports isDownloaded is
                                // listed. Files without such a record are skipped.
                                SongSearchRealm songSearchRealm = dao.getRealm().where(SongSearchRealm.class).equalTo("title", title).or().endsWith("title", "_" + title).findFirst();

                                if (songSearchRealm != null) {
                                    Song song = songSearchRealm.getSong();

                                    if (song != null) {
                                        if (song.isDownloaded()) {
                                            songs.addSong(song);
                                        }
                                    }
                                }
                            }
                        }
                        dao.close();

                    } catch (Throwable throwable) {
                        Log.error(throwable);

                        RealmDAO<SongDownloadRealm> dao = new RealmDAO<>(SongDownloadRealm.class);
                        RealmResults<SongDownloadRealm> realmResults = dao.findAllSorted("order", Sort.DESCENDING);

                        songs.getSongs().clear();
                        for (SongDownloadRealm downloadRealm : realmResults) {
                            songs.addSong(downloadRealm.getSong());
                        }

                        dao.close();
                    }

                    // This runs after both the file path and the fallback path, so opening or
                    // reloading the downloaded page clears its download notifications.
                    cancelDownloadNotifications();

                    break;
                }

                case "PAGE_PLAYLIST": {
                    if (getArguments() != null) {
                        // The playlist is read from the arguments under Playlist.TAG, where
                        // createForPlaylist put it. Missing arguments or a null playlist leave
                        // songs as it was.
                        Playlist playlist = (Playlist) getArguments().getSerializable(Playlist.TAG);
                        if (playlist != null) {
                            songs.setSongs(playlist.getSongs());
                        }
                    }

                    break;
                }
            }
        }

        return new ArrayList<>(songs.getSongs());
    }

    @SuppressLint("CheckResult")
    final void loadSongsAsync() {
        // loadSongs() runs on an io thread when the Single is subscribed, one load at a time, and
        // the result is shown on the main thread; an error is only logged. CheckResult is
        // suppressed because the returned value is not kept.
        Single.fromCallable(this::loadSongs).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(this::showSongs, e -> Log.debug(e.toString()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadEventBus(DownloadEventBus event) {
        Log.debug("LOG >> EvenBus : " + event);
        switch (event.getType()) {
            case SUCCESS:
                // A finished download only redraws the current rows. The list is not reloaded.
                adapter.notifyDataSetChanged();
                break;

            default:

                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshListSongEventBus(RefreshListSongEventBus event) {
        Log.debug("LOG >> EvenBus : " + event + "   " + getPageName());
        switch (event.getType()) {
            case SUCCESS:
                // The downloaded page reloads its files, so a deleted song leaves it.
                if ("PAGE_DOWNLOADED_SONG".equals(getPageName())) {
                    loadSongsAsync();
                }
                // This redraw runs at once, before the asynchronous reload returns. showSongs
                // redraws again when the new list arrives.
                adapter.notifyDataSetChanged();
                break;

            default:

                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The adapter is null until initData has built it, so there is nothing to redraw before
        // then.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Throws a RuntimeException on a null playlist despite the annotation. The playlist travels
     * serialized in the arguments, and its title is stored under PAGE_TITLE for the toolbar.
     */
    public static ListSongFragment createForPlaylist(@NonNull Playlist playlist) {
        if (playlist == null) {
            throw new RuntimeException("playlist is not nullable");
        }

        ListSongFragment fragment = new ListSongFragment();
        Bundle args = new Bundle();
        args.putSerializable(Playlist.TAG, playlist);
        args.putString("PAGE_NAME", "PAGE_PLAYLIST");
        args.putString("PAGE_TITLE", playlist.getTitle());
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Runs on the main thread with the list that loadSongs returned. The adapter receives yet
     * another copy, so it never shares a list with the songs field.
     */
    private void showSongs(List<Song> songs) {
        adapter.clearSongs();
        adapter.addSongs(new ArrayList<>(songs));
        adapter.notifyDataSetChanged();

        binding.recyclerView.updateEmptyState();
        binding.recyclerView.hideLoading();
        binding.recyclerView.setRefreshing(false);
    }

}
