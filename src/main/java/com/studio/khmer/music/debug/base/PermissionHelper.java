/*
 * Runs four fragment actions (downloading a song, setting a ringtone, writing system settings and
 * playing from a list) only once their permissions are held. Each request method either calls the
 * fragment's action at once, or stores a GrantableRequest in a static field and then shows a
 * rationale or asks the system. Request codes are 0 for download, 1 for list and 2 for ringtone;
 * write-settings opens the settings screen with code 3. Results come back only through
 * onPermissionResult and onSettingsResult, which grant and then clear the stored request. The
 * ringtone flow has two steps: storage first, then write-settings.
 */
package com.studio.khmer.music.debug.base;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.studio.khmer.music.debug.network.model.Song;

import java.lang.ref.WeakReference;
import java.util.List;

import permissions.dispatcher.GrantableRequest;

/**
 * Holds one pending request per kind in static fields, so a second call of the same kind before
 * its result arrives replaces the first.
 */
final class PermissionHelper {
    private static final String[] downloadPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String[] listPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String[] ringtonePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String[] settingsPermissions = {Manifest.permission.WRITE_SETTINGS};

    /**
     * Pending download awaiting the result for code 0; set just before asking and reset to null in
     * case 0 whatever the outcome.
     */
    private static GrantableRequest downloadRequest;

    /**
     * Three outcomes: if storage is already held, downloadSong runs now. Otherwise a rationale is
     * shown when the system says one is due, else the system dialog opens; both later paths keep
     * the song in downloadRequest.
     */
    static <T extends ViewDataBinding> void requestDownloadPermission(@NonNull BaseFragment<T> target, Song song) {
        if (permissions.dispatcher.PermissionUtils.hasSelfPermissions((target.requireActivity()), downloadPermissions)) {
            target.downloadSong(song);

        } else {
            downloadRequest = new DownloadPermissionRequest<>(target, song);
            // The rationale screen receives the request so it can call proceed, which re-asks with
            // code 0, or cancel, which reports onStorageDenied.
            if (permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale((target), downloadPermissions)) {
                target.showStorageRationale(downloadRequest);

            } else {
                // Code 0 must match case 0 in onPermissionResult, or the stored request is never
                // granted.
                target.requestPermissions(downloadPermissions, 0);
            }
        }
    }

    private static GrantableRequest ringtoneRequest;

    /**
     * With storage already held this goes straight to the fragment's requestWriteSettings step;
     * the storage prompt uses code 2, handled by case 2.
     */
    static <T extends ViewDataBinding> void requestRingtonePermission(@NonNull BaseFragment<T> target, Song song) {
        if (permissions.dispatcher.PermissionUtils.hasSelfPermissions((target.requireActivity()), ringtonePermissions)) {
            target.requestWriteSettings(song);

        } else {
            ringtoneRequest = new RingtonePermissionRequest<>(target, song);
            if (permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale((target), ringtonePermissions)) {
                target.showStorageRationale(ringtoneRequest);

            } else {
                target.requestPermissions(ringtonePermissions, 2);
            }
        }
    }

    private static GrantableRequest settingsRequest;

    static <T extends ViewDataBinding> void requestWriteSettingsPermission(@NonNull BaseFragment<T> target, Song song) {
        // Write-settings is a special permission the normal permission dialog does not grant, so
        // Settings.System.canWrite is checked as well; either check passing applies the ringtone
        // at once.
        if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(target.requireActivity(), settingsPermissions)
                || Settings.System.canWrite(target.requireActivity())) {
            target.applyRingtone(song);
        } else {
            settingsRequest = new WriteSettingsRequest<>(target, song);
            if (permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale((target), settingsPermissions)) {
                target.showStorageRationale(settingsRequest);

            } else {
                // Opens the system write-settings screen for this app's package; the outcome
                // arrives as an activity result with code 3, not as a permission result, which is
                // why onSettingsResult exists.
                target.startActivityForResult(
                        new Intent(
                                Settings.ACTION_MANAGE_WRITE_SETTINGS,
                                Uri.parse("package:" + target.requireActivity().getPackageName())
                        ),
                        3
                );
            }
        }
    }

    /**
     * Back from the system's write-settings screen (code 3): the pending request runs once the app
     * may write the settings, and is cleared either way.
     */
    static <T extends ViewDataBinding> void onSettingsResult(@NonNull BaseFragment<T> target, int requestCode) {
        if (requestCode == 3) {
            // The settings screen returns no grant flag, so canWrite is read again; if the user
            // left it off, the request is dropped with no callback to the fragment.
            if (settingsRequest != null && Settings.System.canWrite(target.requireActivity())) {
                settingsRequest.grant();
            }
            settingsRequest = null;
        }
    }

    private static GrantableRequest listRequest;

    /**
     * target makes the requests and runs playback; fragment, list and index are passed through
     * unchanged to playSongAndTrack, either now or after a grant with code 1.
     */
    static <T extends ViewDataBinding> void requestListPermission(@NonNull BaseFragment<T> target, BaseFragment fragment, List<Object> list, int index) {
        if (permissions.dispatcher.PermissionUtils.hasSelfPermissions((target.requireActivity()), listPermissions)) {
            target.playSongAndTrack(fragment, list, index);

        } else {
            listRequest = new ListPermissionRequest<>(target, fragment, list, index);
            if (permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale((target), listPermissions)) {
                target.showStorageRationale(listRequest);

            } else {
                target.requestPermissions(listPermissions, 1);
            }
        }
    }

    /**
     * Routes a permission result by request code to the matching pending request; codes other than
     * 0, 1 and 2 are ignored.
     */
    static <T extends ViewDataBinding> void onPermissionResult(@NonNull BaseFragment<T> target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 0:
                // verifyPermissions is true only when every entry in grantResults is granted; the
                // stored request may be null, so it is checked before grant.
                if (permissions.dispatcher.PermissionUtils.verifyPermissions(grantResults)) {
                    if (downloadRequest != null) {
                        downloadRequest.grant();
                    }

                } else if (!permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(target, downloadPermissions)) {
                    // A denial after which no rationale is due means the system will no longer
                    // show the dialog (the "don't ask again" state); a denial with a rationale due
                    // is an ordinary refusal.
                    target.onStorageNeverAskAgain();

                } else {
                    target.onStorageDenied();

                }
                // Cleared on every outcome, so a later result can't replay an old download.
                downloadRequest = null;
                break;
            case 1:
                if (permissions.dispatcher.PermissionUtils.verifyPermissions(grantResults)) {
                    if (listRequest != null) {
                        listRequest.grant();
                    }

                } else if (!permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(target, listPermissions)) {
                    target.onStorageNeverAskAgain();

                } else {
                    target.onStorageDenied();

                }
                listRequest = null;
                break;
            case 2:
                if (permissions.dispatcher.PermissionUtils.verifyPermissions(grantResults)) {
                    if (ringtoneRequest != null) {
                        ringtoneRequest.grant();
                    }

                } else if (!permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(target, ringtonePermissions)) {
                    target.onStorageNeverAskAgain();

                } else {
                    target.onStorageDenied();

                }
                ringtoneRequest = null;

                break;
        }
    }

    /**
     * Pending download: holds the fragment weakly along with the song, so a destroyed fragment is
     * not kept alive and each callback then returns without acting.
     */
    private static final class DownloadPermissionRequest<T extends ViewDataBinding> implements GrantableRequest {
        private final WeakReference<BaseFragment<T>> fragmentRef;
        private final Song song;

        private DownloadPermissionRequest(@NonNull BaseFragment<T> target, Song song) {
            this.fragmentRef = new WeakReference<>(target);
            this.song = song;
        }

        @Override
        public void proceed() {
            BaseFragment<T> fragment = this.fragmentRef.get();
            if (fragment == null) return;
            // Same code 0 as requestDownloadPermission, so the result reaches case 0.
            fragment.requestPermissions(downloadPermissions, 0);
        }

        @Override
        public void grant() {
            BaseFragment<T> fragment = this.fragmentRef.get();
            if (fragment == null) return;
            fragment.downloadSong(song);
        }

        @Override
        public void cancel() {
            BaseFragment<T> fragment = this.fragmentRef.get();
            if (fragment == null) return;
            fragment.onStorageDenied();
        }
    }

    /**
     * Pending ringtone storage step; grant moves on to requestWriteSettings rather than setting
     * the ringtone directly.
     */
    private static final class RingtonePermissionRequest<T extends ViewDataBinding> implements GrantableRequest {
        private final WeakReference<BaseFragment<T>> fragmentRef;
        private final Song song;

        private RingtonePermissionRequest(@NonNull BaseFragment<T> target, Song song) {
            this.fragmentRef = new WeakReference<>(target);
            this.song = song;
        }

        @Override
        public void proceed() {
            BaseFragment<T> fragment = this.fragmentRef.get();
            if (fragment == null) return;
            fragment.requestPermissions(ringtonePermissions, 2);
        }

        @Override
        public void grant() {
            BaseFragment<T> fragment = this.fragmentRef.get();
            if (fragment == null) return;
            fragment.requestWriteSettings(song);
        }

        @Override
        public void cancel() {
            BaseFragment<T> fragment = this.fragmentRef.get();
            if (fragment == null) return;
            fragment.onStorageDenied();
        }
    }

    /**
     * Pending write-settings step; proceed opens the settings screen with code 3 so its outcome
     * reaches onSettingsResult, and grant applies the ringtone.
     */
    private static final class WriteSettingsRequest<T extends ViewDataBinding> implements GrantableRequest {
        private final WeakReference<BaseFragment<T>> fragmentRef;
        private final Song song;

        private WriteSettingsRequest(@NonNull BaseFragment<T> target, Song song) {
            this.fragmentRef = new WeakReference<>(target);
            this.song = song;
        }

        @Override
        public void proceed() {
            BaseFragment<T> fragment = this.fragmentRef.get();
            if (fragment == null) return;
            fragment.startActivityForResult(
                    new Intent(
                            Settings.ACTION_MANAGE_WRITE_SETTINGS,
                            Uri.parse("package:" + fragment.requireActivity().getPackageName())
                    ),
                    3
            );
        }

        @Override
        public void grant() {
            BaseFragment<T> fragment = this.fragmentRef.get();
            if (fragment == null) return;
            fragment.applyRingtone(song);
        }

        @Override
        public void cancel() {
        }
    }

    /**
     * Pending list playback; only the target is held weakly, while the fragment and list given to
     * playSongAndTrack are kept as plain fields.
     */
    private static final class ListPermissionRequest<T extends ViewDataBinding> implements GrantableRequest {
        private final WeakReference<BaseFragment<T>> fragmentRef;
        private final BaseFragment fragment;
        private final List<Object> list;
        /**
         * The list index, which is passed to playSongAndTrack.
         */
        private final int index;

        private ListPermissionRequest(@NonNull BaseFragment<T> target, BaseFragment fragment, List<Object> list, int index) {
            this.fragmentRef = new WeakReference<>(target);
            this.fragment = fragment;
            this.list = list;
            this.index = index;
        }

        @Override
        public void proceed() {
            BaseFragment<T> fragment = this.fragmentRef.get();
            if (fragment == null) return;
            fragment.requestPermissions(listPermissions, 1);
        }

        @Override
        public void grant() {
            BaseFragment<T> fragment = this.fragmentRef.get();
            if (fragment == null) return;
            // The local fragment shadows the field, so this.fragment is needed to pass the stored
            // fragment argument rather than the target.
            fragment.playSongAndTrack(this.fragment, list, index);
        }

        @Override
        public void cancel() {
            BaseFragment<T> fragment = this.fragmentRef.get();
            if (fragment == null) return;
            fragment.onStorageDenied();
        }
    }
}
