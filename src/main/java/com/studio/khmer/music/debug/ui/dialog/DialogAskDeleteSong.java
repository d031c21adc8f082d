/*
 * Confirms deleting one downloaded song, with its title in the message. Yes removes the song's
 * Realm record by id, then deletes its local file, then posts a RefreshListSongEventBus with
 * SUCCESS so listening lists reload. No has no callback.
 */
package com.studio.khmer.music.debug.ui.dialog;

import android.content.Context;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.dao.realm.SongDownloadRealm;
import com.studio.khmer.music.debug.eventbus.RefreshListSongEventBus;
import com.studio.khmer.music.debug.network.model.Song;
import com.studio.khmer.music.debug.ui.helper.IconsHelper;

import brameno.library.base.dialog.BaseMaterialDialogBuilder;
import brameno.library.eventbus.EnumEventBus;
import brameno.library.realm.RealmDAO;

import org.greenrobot.eventbus.EventBus;

public class DialogAskDeleteSong {
	/**
	 * song must be non-null: its title is read while the dialog is built, and its id and file only
	 * when yes is pressed.
	 */
	public static void show(Context context, Song song) {
		BaseMaterialDialogBuilder
				.create(context)
				.icon(IconsHelper.deleteIcon())
				.title(R.string.delete_song)
				.content(context.getString(R.string.ask_delete_song, song.getTitle()))
				.cancelable(true)
				.positiveText(R.string.yes)
				.onPositive((dialog, which) -> {
					// | 1. Remove from realm
					new RealmDAO<>(SongDownloadRealm.class).deleteByIds(new int[]{song.getId()});
					
					// | 2. Delete local file
					song.deleteLocalFile();
					
					// | 3. Refresh list
					EventBus.getDefault().post(RefreshListSongEventBus.create(EnumEventBus.SUCCESS));
				})
				.negativeText(R.string.no)
				.show();
	}
}
