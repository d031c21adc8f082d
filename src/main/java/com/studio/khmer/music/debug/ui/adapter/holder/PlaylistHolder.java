/*
 * Binds one playlist row whose tap behaviour depends on the hosting fragment. In a
 * PlaylistFragment a tap opens the playlist's songs, and in a PlaylistDialogFragment it passes the
 * playlist to addSongToPlaylist. Any other fragment only logs analytics. The overflow button opens
 * a popup with edit and delete actions, and both end in the fragment's onResume. Edit reaches it
 * through PlaylistDialogListener after the dialog succeeds, while delete calls it right away.
 */
package com.studio.khmer.music.debug.ui.adapter.holder;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.analytics.Label;
import com.studio.khmer.music.debug.dao.PlaylistDAO;
import com.studio.khmer.music.debug.dao.model.Playlist;
import com.studio.khmer.music.debug.databinding.ItemPlaylistBinding;
import com.studio.khmer.music.debug.ui.dialog.DialogPlaylist;
import com.studio.khmer.music.debug.ui.fragments.ListSongFragment;
import com.studio.khmer.music.debug.ui.fragments.PlaylistDialogFragment;
import com.studio.khmer.music.debug.ui.fragments.PlaylistFragment;
import com.studio.khmer.music.debug.ui.helper.IconsHelper;

import es.dmoral.toasty.Toasty;

import brameno.library.base.BaseViewHolder;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.widget.MyPopupMenu;

public class PlaylistHolder extends BaseViewHolder<Fragment, ItemPlaylistBinding, Playlist> {


    public PlaylistHolder(Fragment fragment, ItemPlaylistBinding binding) {
        super(fragment, binding);
    }


    @Override
    public void setItem(Playlist playlist) {
        super.setItem(playlist);

        // For example, a playlist titled Chill with three songs shows "Chill - 3 song(s)";
        // getSongs must not return null here.
        String title = playlist.getTitle() + " - " + playlist.getSongs().size() + " song(s)";
        binding.txtTitle.setText(title);
        binding.imageMoreVertical.setIcon(IconsHelper.moreVertIcon());

        binding.getRoot().setOnClickListener(view -> {
            // Host types are checked in order, and the analytics event below is logged whichever
            // branch runs, including when neither matches.
            if(fragment instanceof PlaylistFragment) {
                ((PlaylistFragment)fragment).showFragment(ListSongFragment.createForPlaylist(playlist),"PAGE_PLAYLIST", false, true);
            } else if(fragment instanceof PlaylistDialogFragment) {
                ((PlaylistDialogFragment)fragment).addSongToPlaylist(playlist);
            }

            FirebaseAnalyticsUtil.logSelectContent("Playlist", "Select", Label.selectPlaylist(playlist.getTitle()));
        });


        binding.buttonMoreAction.setOnClickListener(view -> {
            MyPopupMenu menu = new MyPopupMenu(context, view);

            menu.inflate(R.menu.menu_more_playlist);
            menu.setOnMenuItemClickListener(item -> {
                // When fragment is null no menu action runs, and the popup still closes normally.
                if (fragment != null) {
                    switch (item.getItemId()) {
                        case R.id.menuEdit:
                            DialogPlaylist.showEdit(context, new PlaylistDialogListener(this), playlist);
                            FirebaseAnalyticsUtil.logSelectContent("Playlist", "Edit", "Edit playlist");
                            break;
                        case R.id.menuDelete:
                            // Deletion happens at once with no confirmation, and the host's
                            // onResume is then called directly rather than through a dialog
                            // callback.
                            PlaylistDAO.deletePlaylist(context, playlist);
                            Toasty.success(context, fragment.getString(R.string.playlist_deleted), Toast.LENGTH_SHORT).show();
                            fragment.onResume();

                            FirebaseAnalyticsUtil.logSelectContent("Playlist", "DELETE", "Delete playlist");
                            break;

                    }
                }

                // Returning false reports the click as not consumed by this listener.
                return false;
            });
            menu.show();
        });

    }


}
