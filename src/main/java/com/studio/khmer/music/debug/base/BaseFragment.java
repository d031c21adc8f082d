/*
 * Base for the app's data-bound fragments, combining a per-fragment Realm handle,
 * runtime-permission routing, a shared toolbar and song actions. The public request methods hand
 * the song or list to PermissionHelper, and permission and settings results are forwarded to it
 * from onRequestPermissionsResult and onActivityResult. The package-private action and storage
 * methods can only be reached from this package. The Realm opened by openRealm is shared by later
 * calls until onDestroy closes it. bindToolbar wires the four top-bar buttons to search, share,
 * settings and the right drawer, logging each click to Firebase Analytics.
 */
package com.studio.khmer.music.debug.base;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ShareEvent;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.analytics.Label;
import com.studio.khmer.music.debug.network.model.Home;
import com.studio.khmer.music.debug.network.model.Song;
import com.studio.khmer.music.debug.player.SongController;
import com.studio.khmer.music.debug.services.SongDownloadService;
import com.studio.khmer.music.debug.ui.activities.MainActivity;
import com.studio.khmer.music.debug.ui.dialog.DialogAskProvideStorage;
import com.studio.khmer.music.debug.ui.fragments.SearchFragment;
import com.studio.khmer.music.debug.ui.fragments.SettingFragment;
import com.studio.khmer.music.debug.ui.helper.IconsHelper;

import java.util.List;

import brameno.library.base.dialog.BaseMaterialDialogBuilder;
import brameno.library.eventbus.ShowInterstitialAdEventBus;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.realm.RealmDAO;
import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.InternetUtil;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.EventBus;

import io.realm.Realm;
import io.realm.RealmModel;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * PermissionsDispatcher processes classes with this annotation at build time to generate
 * permission-checking helpers.
 */
@RuntimePermissions
public abstract class BaseFragment<T extends ViewDataBinding> extends brameno.library.base.BaseFragment<T> {

    /**
     * Realm handle owned by this fragment. It is null before the first openRealm call and after
     * onDestroy.
     */
    private Realm realm;

    /**
     * The fragment's Realm handle: opened on the first call, reused while it is open, and closed
     * once in onDestroy.
     */
    protected Realm openRealm(Class<? extends RealmModel> modelClass) {
        // modelClass matters only when a new handle is opened. A later call with a different class
        // reuses the existing open handle, while a handle that was closed is replaced by a fresh
        // one.
        if (realm == null || realm.isClosed()) {
            realm = new RealmDAO<>(modelClass).getRealm();
        }
        return realm;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the handle before dropping the reference so the Realm instance is released. The
        // isClosed check keeps a handle that was already closed elsewhere from being closed a
        // second time.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        // Clears the reference so the closed instance is no longer held.
        realm = null;
    }

    /**
     * Nothing is downloaded here; the fragment and song go to PermissionHelper first.
     */
    public void requestDownload(final Song song) {
        PermissionHelper.requestDownloadPermission(this, song);
    }

    /**
     * baseFragment is passed separately from this, so the fragment hosting the permission request
     * can differ from the one handed on with the list and position.
     */
    public void playSongs(BaseFragment baseFragment, List<Object> list, int pos) {
        Log.debug("LOG >> play");
        PermissionHelper.requestListPermission(this, baseFragment, list, pos);
    }

    void requestWriteSettings(final Song song) {
        Log.debug("LOG >> ringtone");
        PermissionHelper.requestWriteSettingsPermission(this, song);
    }

    public void requestRingtone(final Song song) {
        PermissionHelper.requestRingtonePermission(this, song);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs after the framework's own handling, giving PermissionHelper both the request code
        // and the grant results.
        PermissionHelper.onPermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is passed on; resultCode and data are ignored.
        PermissionHelper.onSettingsResult(this, requestCode);
    }

    public BaseActivity getHostActivity() {
        // Casts the context to BaseActivity. This throws ClassCastException under any other host
        // type and yields null when the fragment is detached.
        return ((BaseActivity) getContext());
    }

    protected void bindToolbar() {
        // The layout must contain btnMenu, btn0 to btn3 and badgeBtn3. findViewById returns null
        // for a missing id, and the calls made on it would then throw NullPointerException.
        setDrawerIcon((AppCompatImageView) binding.getRoot().findViewById(R.id.btnMenu));
        ((ImageView) binding.getRoot().findViewById(R.id.btn0)).setImageBitmap(IconsHelper.searchIcon().toBitmap());
        ((ImageView) binding.getRoot().findViewById(R.id.btn1)).setImageBitmap(IconsHelper.shareIcon().toBitmap());
        ((ImageView) binding.getRoot().findViewById(R.id.btn2)).setImageBitmap(IconsHelper.settingsIcon().toBitmap());
        ((ImageView) binding.getRoot().findViewById(R.id.btn3)).setImageBitmap(IconsHelper.moreVertIcon().toBitmap());
        // All four buttons are made visible whatever their state in the layout.
        binding.getRoot().findViewById(R.id.btn0).setVisibility(View.VISIBLE);
        binding.getRoot().findViewById(R.id.btn1).setVisibility(View.VISIBLE);
        binding.getRoot().findViewById(R.id.btn2).setVisibility(View.VISIBLE);
        binding.getRoot().findViewById(R.id.btn3).setVisibility(View.VISIBLE);
        // On MainActivity, showTab(-1, false) runs before the search screen opens. The click is
        // logged to both Firebase Analytics and a Crashlytics Answers share event.
        binding.getRoot().findViewById(R.id.btn0).setOnClickListener(view -> {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).getBottomNavigation().showTab(-1, false);
            }
            showFragment(SearchFragment.newInstance(), "SEARCH", true, true);
            FirebaseAnalyticsUtil.logSelectContent("Home", "Click", "Click on top bar 'Search'");
            Answers.getInstance().logShare(new ShareEvent()
                    .putContentName("Home")
                    .putMethod("Click on top bar 'Search'"));
        });
        binding.getRoot().findViewById(R.id.btn1).setOnClickListener(view -> {
            Home.shareApp(getContext());
            FirebaseAnalyticsUtil.logSelectContent("Home", "Click", "Click on top bar 'Share'");
        });
        binding.getRoot().findViewById(R.id.btn2).setOnClickListener(view -> {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).getBottomNavigation().showTab(-1, false);
            }
            showFragment(SettingFragment.newInstance(), "SETTING", true, true);
            FirebaseAnalyticsUtil.logSelectContent("Home", "Click", "Click on top bar 'Setting'");

        });
        binding.getRoot().findViewById(R.id.btn3).setOnClickListener(view -> {
            // The drawer opens, and the click is logged, only when the host activity has a right
            // navigation view.
            if (getHostActivity() != null && getHostActivity().getRightNavigationView() != null) {
                getHostActivity().getRightNavigationView().openDrawer();
                FirebaseAnalyticsUtil.logSelectContent("Home", "Click", "Click on top bar 'Drawable right'");
            }
        });
        // Shows the badge on the fourth button every time the toolbar is bound.
        binding.getRoot().findViewById(R.id.badgeBtn3).setVisibility(View.VISIBLE);
    }

    protected void setToolbarVisible(boolean visible) {
        View toolbar = binding.getRoot().findViewById(R.id.toolbar);
        if (toolbar != null) {
            // GONE frees the toolbar's layout space; if the layout has no toolbar view, the call
            // does nothing.
            toolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Only MainActivity has a bottom bar.
     */
    protected void setBottomBarVisible(boolean visible) {
        // Under any other host the call is ignored. Otherwise the whole bottom navigation root
        // view is shown or hidden.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).getBottomNavigation().getBinding().getRoot()
                    .setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * The never-ask-again case opens DialogAskProvideStorage, while a plain denial only logs.
     */
    void onStorageNeverAskAgain() {
        Log.debug("LOG >> onNeverAskAgainStorage");
        DialogAskProvideStorage.show(getContext());
    }

    void onStorageDenied() {
        Log.debug("LOG >> onPermissionDeniedStorage");
    }

    void showStorageRationale(final PermissionRequest request) {
        Log.debug("LOG >> onShowRationaleStorage >> " + request);
        // Allow calls request.proceed() to continue the pending permission request, and Deny calls
        // request.cancel() to abandon it.
        BaseMaterialDialogBuilder.create(getContext())
                .iconRes(R.mipmap.ic_launcher_round)
                .title(R.string.required_permission)
                .content(R.string.storage_permission_desc)
                .positiveText(R.string.allow)
                .negativeText(R.string.deny)
                .onPositive((dialog, which) -> request.proceed())
                .onNegative((dialog, which) -> request.cancel())
                .show();
    }

    void onStorageRationaleDismissed(final PermissionRequest request) {
    }


    @Override
    public void startActivity(Intent intent) {
        // Every startActivity call goes through getHostActivity(), so it needs a BaseActivity host
        // and fails when the fragment is detached.
        getHostActivity().startActivity(intent);
    }

    /**
     * Starts playback first and then logs the selection. Only Song items on a fragment with a
     * non-empty page name are logged, and page names missing from the switch log nothing. Example:
     * a Song with id 12 and title "A" on PAGE_OLD_SONG logs action "Select - Old Song" with label
     * "Select on song '[A] - [12]'".
     */
    void playSongAndTrack(BaseFragment baseFragment, List<Object> list, int pos) {
        Log.debug("LOG >> play");
        SongController.playSongList(baseFragment, list, pos);
        // pos must be a valid index into list, which is read only after playback was requested.
        Object obj = list.get(pos);
        if (!TextUtils.isEmpty(baseFragment.getPageNameOrDefault())
                && obj instanceof Song) {
            Song song = ((Song) obj);
            String songName = song.getTitle();
            String songId = String.valueOf(song.getId());
            switch (baseFragment.getPageNameOrDefault()) {
                case "PAGE_MOST_LISTEN_SONG":
                    FirebaseAnalyticsUtil.logSelectContent("Song", "Select - Most Listen", Label.selectSong(songName, songId));
                    break;
                case "PAGE_MIX_SONG":
                    FirebaseAnalyticsUtil.logSelectContent("Song", "Select - Mix Song", Label.selectSong(songName, songId));
                    break;
                case "PAGE_OLD_SONG":
                    FirebaseAnalyticsUtil.logSelectContent("Song", "Select - Old Song", Label.selectSong(songName, songId));
                    break;
                case "PAGE_MOST_DOWNLOAD_SONG":
                    FirebaseAnalyticsUtil.logSelectContent("Song", "Select - Most Download", Label.selectSong(songName, songId));
                    break;
                case "PAGE_SONG_BY_ALBUM":
                    FirebaseAnalyticsUtil.logSelectContent("Song", "Select - Album", Label.selectSong(songName, songId));
                    break;
                case "PAGE_SONG_BY_SINGER":
                    FirebaseAnalyticsUtil.logSelectContent("Song", "Select - Singer", Label.selectSong(songName, songId));
                    break;
                case "PAGE_PLAYLIST":
                    FirebaseAnalyticsUtil.logSelectContent("Song", "Select - Playlist", Label.selectSong(songName, songId));
                    break;
                case "PAGE_DOWNLOADED_SONG":
                    FirebaseAnalyticsUtil.logSelectContent("Song", "Select - Downloaded", Label.selectSong(songName, songId));
                    break;
                case "PAGE_NOTIFICATION_SONG":
                    FirebaseAnalyticsUtil.logSelectContent("Song", "Select - Notification", Label.selectSong(songName, songId));
                    break;

            }
        }
    }

    /**
     * Without a network connection it shows a no-connection dialog, and neither starts the
     * download nor posts the ad event.
     */
    void downloadSong(Song song) {
        Log.debug("LOG >> downloadSong");
        if (ApplicationUtil.isNetworkAvailable(getContext())) {
            SongDownloadService.startDownload(getContext(), song);
            // Posts a ShowInterstitialAdEventBus event on the default EventBus each time a
            // download starts.
            EventBus.getDefault().post(new ShowInterstitialAdEventBus());
        } else {
            InternetUtil.showNoConnectionDialog(getContext());
        }
    }

    void applyRingtone(final Song song) {
        // Hands the binding's root view, along with the context, to the song's own ringtone logic.
        song.setAsRingtone(getContext(), binding.getRoot());
    }

}
