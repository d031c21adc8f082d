/*
 * Fills the shared song row layout from a Song for both song lists and search results, using
 * static icons that every row reuses. It sets the text fields and counters, the favorite toggle,
 * the valid-audio badge and a now-playing highlight read from MusicService's static state. The
 * favorite button flips the song's flag, saves a SongSearchRealm built from the song and posts a
 * FavoriteSongEventBus event.
 */
package com.studio.khmer.music.debug.ui.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mikepenz.iconics.IconicsDrawable;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.dao.realm.SongSearchRealm;
import com.studio.khmer.music.debug.databinding.ItemSongBinding;
import com.studio.khmer.music.debug.eventbus.FavoriteSongEventBus;
import com.studio.khmer.music.debug.network.model.Song;
import com.studio.khmer.music.debug.player.MusicService;
import com.studio.khmer.music.debug.player.helper.PlayerHelper;
import com.studio.khmer.music.debug.services.SongFavoriteIntentService;
import com.studio.khmer.music.debug.ui.helper.IconsHelper;

import brameno.library.realm.RealmDAO;
import brameno.library.utils.ConvertValueUtil;

import org.greenrobot.eventbus.EventBus;

public class SongComponentHolder {

    /**
     * These icons are created once through IconsHelper when the class loads; subIcon and the two
     * favorite icons are also resized and recolored here.
     */
    private static IconicsDrawable subIcon = IconsHelper.saveIcon()
            .sizeRes(R.dimen.song_sub_icon_size)
            .colorRes(R.color.colorItemSongSub);

    private static IconicsDrawable moreIcon = IconsHelper.moreVertIcon();
    private static IconicsDrawable fileIcon = IconsHelper.musicFileIcon();
    private static IconicsDrawable headsetIcon = IconsHelper.headsetIcon();
    private static IconicsDrawable downloadIcon = IconsHelper.downloadSongIcon();
    private static IconicsDrawable timeIcon = IconsHelper.downloadSongIcon();

    private static IconicsDrawable favoriteOnIcon = IconsHelper.favoriteIcon()
            .colorRes(R.color.textViewColor).sizeDp(24);
    private static IconicsDrawable favoriteOffIcon = IconsHelper.favoriteOutlineIcon()
            .colorRes(R.color.textViewColor).sizeDp(24);

    public static void bindSongComponent(Context context, ItemSongBinding binding, Song song) {
        binding.txtTitle.setText(song.getTitle());
        binding.txtAlbum.setText(song.getAlbum());

        // an empty or zero duration hides the duration row
        if (TextUtils.isEmpty(song.getDuration()) || song.getDuration().matches("[0:]+")) {
            binding.rowDuration.setVisibility(View.INVISIBLE);
        } else {
            binding.rowDuration.setVisibility(View.VISIBLE);
            binding.txtDuration.setText(song.getDuration());
        }

        binding.btnMore.setIcon(moreIcon);
        binding.txtSize.setText(String.valueOf(song.getSize()));

        binding.txtDownload.setText(ConvertValueUtil.formatNumber("###,###,###", song.getDownloading()));

        binding.txtListen.setText(ConvertValueUtil.formatNumber("###,###,###", song.getListening()));

        binding.iconFile.setIcon(fileIcon);
        binding.iconHeadset.setIcon(headsetIcon);
        binding.iconDownload.setIcon(downloadIcon);
        binding.iconTime.setIcon(timeIcon);

        binding.imageFileMusic.setIcon(subIcon);

        if(song.isFavorite()) {
            binding.btnFavorite.setIcon(favoriteOnIcon);
        } else {
            binding.btnFavorite.setIcon(favoriteOffIcon);
        }

        // toggles the favorite flag, stores the song and notifies listeners
        binding.btnFavorite.setOnClickListener(view -> {
            // The icon is chosen from the old state before the flag flips, and the intent service
            // is started only when the song is becoming a favorite.
            if (song.isFavorite()) {
                binding.btnFavorite.setIcon(favoriteOffIcon);
            } else {
                binding.btnFavorite.setIcon(favoriteOnIcon);
                SongFavoriteIntentService.start(context, song);
            }

            song.setFavorite(!song.isFavorite());

            // A DAO is created, used for one save and closed within each click.
            RealmDAO<SongSearchRealm> realmDAO = new RealmDAO<>(SongSearchRealm.class);
            realmDAO.save(new SongSearchRealm(song));
            realmDAO.close();

            // The event carries the new flag value, read after the flip.
            EventBus.getDefault().post(new FavoriteSongEventBus(song.isFavorite()));

        });


        // Rows whose audio is not valid hide the badge with GONE, which also removes its space.
        if (song.isValidAudio()) {
            binding.imageFileMusic.setVisibility(View.VISIBLE);
        } else {
            binding.imageFileMusic.setVisibility(View.GONE);
        }

        // highlights the song that is currently playing
        if (MusicService.mediaPlayer != null && MusicService.mediaPlayer.isPlaying()) {
            if (MusicService.songPlaying != null && MusicService.songPlaying.getCurrentSong() != null && MusicService.songPlaying.getCurrentSong().getId() == song.getId()) {
                binding.txtTitle.setTextColor(ContextCompat.getColor(context, R.color.yellowLight));
                binding.imagePlay.setController(PlayerHelper.loadDefaultArtwork(context));

            } else {
                binding.txtTitle.setTextColor(ContextCompat.getColor(context, R.color.colorNavigationText));
                binding.imagePlay.setImageURI("");
            }
        } else {
            binding.txtTitle.setTextColor(ContextCompat.getColor(context, R.color.colorNavigationText));
            binding.imagePlay.setImageURI("");
        }
    }

}
