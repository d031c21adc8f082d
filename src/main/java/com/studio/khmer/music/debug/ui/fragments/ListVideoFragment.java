/*
 * Shows one list of YouTube videos chosen by a page key: search results for a song, favorites,
 * watch history, or the videos from the last stored push result. The static factories put the page
 * key, and for search only the song, into the arguments bundle, and the lifecycle methods branch
 * on getPageName(). The three locally stored lists are read synchronously in loadVideos and
 * reloaded on every onResume. Search runs as a background task, which onDestroyView cancels. The
 * adapter created in initData is the one all these paths fill.
 */
package com.studio.khmer.music.debug.ui.fragments;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import com.google.api.services.youtube.model.VideoListResponse;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.BaseFragment;
import com.studio.khmer.music.debug.dao.PushResultDAO;
import com.studio.khmer.music.debug.dao.ormlite.YoutubeFavoriteDAO;
import com.studio.khmer.music.debug.dao.ormlite.YoutubeHistoryDAO;
import com.studio.khmer.music.debug.databinding.FragmentListVideoBinding;
import com.studio.khmer.music.debug.network.model.Song;
import com.studio.khmer.music.debug.ui.adapter.VideoAdapter;

import brameno.library.firebase.FirebaseAnalyticsUtil;

public class ListVideoFragment extends BaseFragment<FragmentListVideoBinding> {
    public static final String PAGE_SEARCH_VIDEO = "PAGE_SEARCH_VIDEO";
    public static final String PAGE_FAVORITE_VIDEO = "PAGE_FAVORITE_VIDEO";
    public static final String PAGE_RECENT_VIDEO = "PAGE_RECENT_VIDEO";
    public static final String PAGE_NOTIFICATION_VIDEO = "PAGE_NOTIFICATION_VIDEO";
    private static final String EXTRA_SONG = "Song";

    /**
     * This is the only factory that stores a song, so getSong returns a value only on the search
     * page; the other factories pass null and leave EXTRA_SONG out of the bundle.
     */
    public static ListVideoFragment newSearch(Song song) {
        return createFragment(PAGE_SEARCH_VIDEO, song);
    }

    public static ListVideoFragment newFavorite() {
        return createFragment(PAGE_FAVORITE_VIDEO, null);
    }

    public static ListVideoFragment newNotification() {
        return createFragment(PAGE_NOTIFICATION_VIDEO, null);
    }

    public static ListVideoFragment newRecent() {
        return createFragment(PAGE_RECENT_VIDEO, null);
    }

    VideoAdapter adapter = null;
    /**
     * Returns null when the bundle has no EXTRA_SONG entry, which holds for every page except
     * search; initViews reads the title from it only in the search branch.
     */
    final Song getSong() {
        return (Song) getArguments().getSerializable(EXTRA_SONG);
    }

    /**
     * Holds only the most recently started search so that onDestroyView can cancel it; a new
     * searchVideos call overwrites the reference without cancelling the earlier task.
     */
    private AsyncTask<Void, Void, VideoListResponse> videoTask = null;

    @SuppressLint("StaticFieldLeak")
    private void searchVideos() {
        // THREAD_POOL_EXECUTOR lets the search run alongside other AsyncTasks instead of queuing
        // behind them on the default serial executor.
        videoTask = new VideoSearchTask(this);
        videoTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Local pages swap the adapter contents, notify it and hide the loading view at once, while
     * the search page only starts the task and does not hide the loading view here. A page key
     * that matches no case loads nothing, and adapter must already exist from initData.
     */
    private void loadVideos() {
        switch (getPageName()) {
            case PAGE_RECENT_VIDEO: {
                YoutubeHistoryDAO dao = new YoutubeHistoryDAO(getContext());
                adapter.replaceVideoItems(dao.getHistory());
                adapter.notifyDataSetChanged();
                binding.recyclerView.hideLoading();
            }
            break;
            case PAGE_FAVORITE_VIDEO: {
                YoutubeFavoriteDAO dao = new YoutubeFavoriteDAO(getContext());
                adapter.replaceVideoItems(dao.getFavorites());
                adapter.notifyDataSetChanged();
                binding.recyclerView.hideLoading();
            }
            break;
            case PAGE_NOTIFICATION_VIDEO: {
                adapter.replaceVideoItems(PushResultDAO.loadPushResult(getContext()).getVideoYouTubes());
                adapter.notifyDataSetChanged();
                binding.recyclerView.hideLoading();
            }
            break;
            case PAGE_SEARCH_VIDEO: {
                searchVideos();
            }
            break;
        }
    }

    @Override
    public void initFragment() {
        switch (getPageName()) {
            case PAGE_RECENT_VIDEO:
                FirebaseAnalyticsUtil.logScreenView(getActivity(), "Recent videos");
                break;
            case PAGE_FAVORITE_VIDEO:
                FirebaseAnalyticsUtil.logScreenView(getActivity(), "Favorite videos");
                break;
            case PAGE_NOTIFICATION_VIDEO:
                FirebaseAnalyticsUtil.logScreenView(getActivity(), "Notification videos");
                break;
            case PAGE_SEARCH_VIDEO:
                FirebaseAnalyticsUtil.logScreenView(getActivity(), "Search videos");
                break;
        }
    }

    @Override
    protected void initViews() {
        bindToolbar();
        // The three local pages hide toolbar button0 and use fixed title strings; the search page
        // keeps the button and takes its title from the song, so it needs the song argument that
        // newSearch stores.
        switch (getPageName()) {
            case PAGE_RECENT_VIDEO: {
                setTitleRes(R.string.recent_videos);
                binding.toolbar.button0.setVisibility(View.GONE);
            }
            break;
            case PAGE_FAVORITE_VIDEO: {
                setTitleRes(R.string.favorite_videos);
                binding.toolbar.button0.setVisibility(View.GONE);
            }
            break;
            case PAGE_NOTIFICATION_VIDEO: {
                setTitleRes(R.string.notification);
                binding.toolbar.button0.setVisibility(View.GONE);
            }
            break;
            case PAGE_SEARCH_VIDEO: {
                setTitle(getSong().getTitle());
            }
            break;
        }
    }

    @Override
    public void initData() {
        adapter = new VideoAdapter(this);
        binding.recyclerView.setupUI(null);
        binding.recyclerView.initLayoutManager();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setRefreshEnabled(false);

        // Only the search page loads here; the other pages load in onResume
        switch (getPageName()) {
            case PAGE_RECENT_VIDEO:
                break;
            case PAGE_FAVORITE_VIDEO:
                break;
            case PAGE_NOTIFICATION_VIDEO:
                break;
            case PAGE_SEARCH_VIDEO:
                loadVideos();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // cancel(true) may interrupt the worker thread, and a cancelled AsyncTask reports through
        // onCancelled rather than onPostExecute, so no result is delivered to the destroyed view.
        if (this.videoTask != null) {
            this.videoTask.cancel(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_video;
    }

    @Override
    public void onResume() {
        super.onResume();
        setFragment(this);
        setSecondDrawerState(true);
        // Search is left out because initData already started it; reloading here keeps the
        // history, favorite and notification lists current each time the screen is shown again.
        switch (getPageName()) {
            case PAGE_RECENT_VIDEO:
            case PAGE_FAVORITE_VIDEO:
            case PAGE_NOTIFICATION_VIDEO:
                loadVideos();
                break;
        }
    }

    private static ListVideoFragment createFragment(String pageName, Song song) {
        ListVideoFragment fragment = new ListVideoFragment();
        Bundle bundle = new Bundle();
        // The page key goes under "PAGE_NAME", and each of the four factories passes one of the
        // PAGE_ constants.
        bundle.putString("PAGE_NAME", pageName);
        if (song != null) {
            bundle.putSerializable(EXTRA_SONG, song);
        }
        fragment.setArguments(bundle);
        return fragment;
    }
}
