package com.studio.khmer.music.debug.ui.helper;

import com.mikepenz.community_material_typeface_library.CommunityMaterial;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.ionicons_typeface_library.Ionicons;
import com.mikepenz.material_design_iconic_typeface_library.MaterialDesignIconic;
import com.studio.khmer.music.debug.R;

import brameno.library.base.MyApplication;

/**
 * Shares its simple name with the brameno superclass, so calls through this class find these
 * methods first and still reach the inherited static helpers. Every method builds a new drawable
 * on each call, so callers can tint or resize the result without affecting other views.
 * MyApplication here is the brameno library class, not the app's own base class, and its static
 * context is read at call time.
 */
public class IconsHelper extends brameno.library.helper.IconsHelper {

    /**
     * Get Repeat Icon White
     *
     * @return - IconicsDrawable
     */
    public static IconicsDrawable repeatIconWhite() {
        // Same glyph and size as repeatIcon, differing only in color.
        return new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon2.cmd_repeat).colorRes(R.color.white).sizeRes(R.dimen.icon_player_size);
    }


    /**
     * Get Save icon with bigger size
     *
     * @return - IconicsDrawable
     */
    public static IconicsDrawable saveIcon() {
        // Uses the bigger player size, unlike most other colored player icons.
        return new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon.cmd_content_save).colorRes(R.color.colorNavigationText).sizeRes(R.dimen.icon_player_bigger_size);
    }

    /**
     * get Search Icon
     *
     * @return - IconicsDrawable
     */
    public static IconicsDrawable searchIcon() {
        // actionBar() sizes the icon for a toolbar instead of using a dimen resource.
        return new IconicsDrawable(MyApplication.context, Ionicons.Icon.ion_ios_search_strong).colorRes(R.color.white).actionBar();
    }

    /**
     * get Settings Icon
     *
     * @return - IconicsDrawable
     */
    public static IconicsDrawable settingsIcon() {
        return new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon2.cmd_settings).colorRes(R.color.white).actionBar();
    }

    /**
     * get Share Icon
     *
     * @return - IconicsDrawable
     */
    public static IconicsDrawable shareIcon() {
        return new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon2.cmd_share_variant).colorRes(R.color.white).actionBar();
    }

    /**
     * Get Shuffle Icon
     *
     * @return - IconicsDrawable
     */
    public static IconicsDrawable shuffleIcon() {
        // Shares color and size with shuffleDisabledIcon, so swapping the two does not change the
        // layout.
        return new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon2.cmd_shuffle).colorRes(R.color.colorNavigationText).sizeRes(R.dimen.icon_player_size);
    }

    /**
     * Get Shuffle Icon Disable
     */
    public static IconicsDrawable shuffleDisabledIcon() {
        return new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon2.cmd_shuffle_disabled).colorRes(R.color.colorNavigationText).sizeRes(R.dimen.icon_player_size);
    }

    /**
     * Get Shuffle Icon Disable color White
     */
    public static IconicsDrawable shuffleDisabledIconWhite() {
        // Pairs with shuffleIconWhite; both use the same size as the colored shuffle icons.
        return new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon2.cmd_shuffle_disabled).colorRes(R.color.white).sizeRes(R.dimen.icon_player_size);
    }

    /**
     * Get Shuffle Icon color White
     *
     * @return - IconicsDrawable
     */
    public static IconicsDrawable shuffleIconWhite() {
        return new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon2.cmd_shuffle).colorRes(R.color.white).sizeRes(R.dimen.icon_player_size);
    }

    /**
     * Get Music File Icon
     *
     * @return - IconicsDrawable
     */
    public static IconicsDrawable musicFileIcon() {
        // Song-item icons share colorItemSongSub and song_sub_icon_size so they line up inside a
        // row.
        return new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon.cmd_file_music).colorRes(R.color.colorItemSongSub).sizeRes(R.dimen.song_sub_icon_size);
    }

    /**
     * get Favorite outline Icon
     *
     * @return - IconicsDrawable
     */
    public static IconicsDrawable favoriteOutlineIcon() {
        // Same size and color as favoriteIcon, so toggling between them keeps the layout steady.
        return new IconicsDrawable(MyApplication.context, Ionicons.Icon.ion_android_favorite_outline).colorRes(R.color.white).sizeRes(R.dimen.icon_player_bigger_size);
    }

    /**
     * Get Volume off Icon
     *
     * @return - IconicsDrawable
     */
    public static IconicsDrawable volumeOffIcon() {
        // Same color and size as volumeHighIcon, so swapping the two does not shift the layout.
        return new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon2.cmd_volume_off).colorRes(R.color.colorNavigationText).sizeRes(R.dimen.icon_player_size);
    }

    /**
     * Get Volume Hight icon
     *
     * @return - IconicsDrawable
     */
    public static IconicsDrawable volumeHighIcon() {
        return new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon2.cmd_volume_high).colorRes(R.color.colorNavigationText).sizeRes(R.dimen.icon_player_size);
    }

    /**
     * Get Close Icon
     *
     * @return - IconicsDrawable
     */
    public static IconicsDrawable closeIcon() {
        return new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon2.cmd_window_close).colorRes(R.color.colorNavigationText).sizeRes(R.dimen.icon_player_size);
    }

    /**
     * Get Delete Icon
     *
     * @return - IconicsDrawable
     */
    public static IconicsDrawable deleteIcon() {
        // Uses the header text color with action-bar sizing, unlike the white toolbar icons.
        return new IconicsDrawable(MyApplication.context, Ionicons.Icon.ion_android_delete).colorRes(R.color.textViewHeaderColor).actionBar();
    }

    /**
     * Get Download icon
     *
     * @return - IconicsDrawable
     */
    public static IconicsDrawable downloadIcon() {
        // Unlike downloadSongIcon, this one uses player color and size.
        return new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon.cmd_download).colorRes(R.color.colorNavigationText).sizeRes(R.dimen.icon_player_size);
    }


    /**
     * get Download icon for SongItem
     *
     * @return = IconicsDrawable
     */
    public static IconicsDrawable downloadSongIcon() {
        return new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon.cmd_download).colorRes(R.color.colorItemSongSub).sizeRes(R.dimen.song_sub_icon_size);
    }

    /**
     * Get Favorite Icon
     *
     * @return - IconicsDrawable
     */
    public static IconicsDrawable favoriteIcon() {
        return new IconicsDrawable(MyApplication.context, Ionicons.Icon.ion_android_favorite).colorRes(R.color.white).sizeRes(R.dimen.icon_player_bigger_size);
    }

    /**
     * get Headset Icon
     *
     * @return - IconicsDrawable
     */
    public static IconicsDrawable headsetIcon() {
        return new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon2.cmd_headset).colorRes(R.color.colorItemSongSub).sizeRes(R.dimen.song_sub_icon_size);
    }

    /**
     * get Microphone icon
     *
     * @return - IconicsDrawable
     */
    public static IconicsDrawable microphoneIcon() {
        // A fixed 24dp size, so this icon does not follow changes to the dimen resources.
        return new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon2.cmd_microphone_variant).colorRes(R.color.yellowLight).sizeDp(24);
    }

    /**
     * Get More Vert Icon
     *
     * @return - IconicsDrawable
     */
    public static IconicsDrawable moreVertIcon() {
        // A fixed 14dp size rather than song_sub_icon_size, used by the other song-item icons.
        return new IconicsDrawable(MyApplication.context, MaterialDesignIconic.Icon.gmi_more_vert).colorRes(R.color.colorItemSongSub).sizeDp(14);
    }

    /**
     * Get More Icon
     *
     * @return - IconicsDrawable
     */
    public static IconicsDrawable moreIcon() {
        return new IconicsDrawable(MyApplication.context, Ionicons.Icon.ion_android_more_vertical).colorRes(R.color.white).actionBar();
    }


    /**
     * Get Skip next Icon
     *
     * @return - IconicsDrawable
     */
    public static IconicsDrawable skipNextIcon() {
        return new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon2.cmd_skip_next).colorRes(R.color.colorNavigationText).sizeRes(R.dimen.icon_player_bigger_size);
    }

    /**
     * Get Skip next Icon With Color White
     *
     * @return - IconicsDrawable
     */
    public static IconicsDrawable skipNextIconWhite() {
        return new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon2.cmd_skip_next).colorRes(R.color.white).sizeRes(R.dimen.icon_player_bigger_size);
    }

    /**
     * Get Pause Icon
     *
     * @return - IconicsDrawable
     */
    public static IconicsDrawable pauseIcon() {
        // Pause and play share color and size, so a play/pause toggle keeps the control size
        // fixed.
        return new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon2.cmd_pause).colorRes(R.color.colorNavigationText).sizeRes(R.dimen.icon_player_bigger_size);
    }

    /**
     * Get Pause Icon With color White
     *
     * @return - IconicsDrawable
     */
    public static IconicsDrawable pauseIconWhite() {
        return new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon2.cmd_pause).colorRes(R.color.white).sizeRes(R.dimen.icon_player_bigger_size);
    }

    /**
     * Get Play icon
     *
     * @return - IconicsDrawable
     */
    public static IconicsDrawable playIcon() {
        return new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon2.cmd_play).colorRes(R.color.colorNavigationText).sizeRes(R.dimen.icon_player_bigger_size);
    }

    /**
     * Get Play icon with color White
     *
     * @return - IconicsDrawable
     */
    public static IconicsDrawable playIconWhite() {
        return new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon2.cmd_play).colorRes(R.color.white).sizeRes(R.dimen.icon_player_bigger_size);
    }

    /**
     * Get Playlist Check icon
     *
     * @return - IconicsDrawable
     */
    public static IconicsDrawable playlistCheckIcon() {
        // Same color and size as playlistAddIcon, so swapping between the two keeps the size
        // fixed.
        return new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon2.cmd_playlist_check).colorRes(R.color.textViewHeaderColor).sizeRes(R.dimen.icon_player_bigger_size);
    }

    /**
     * Get Playlist add icon
     *
     * @return - IconicsDrawable
     */
    public static IconicsDrawable playlistAddIcon() {
        return new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon2.cmd_playlist_plus).colorRes(R.color.textViewHeaderColor).sizeRes(R.dimen.icon_player_bigger_size);
    }

    /**
     * Get Playlist add icon with color White
     *
     * @return - IconicsDrawable
     */
    public static IconicsDrawable playlistAddIconWhite() {
        return new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon2.cmd_playlist_plus).colorRes(R.color.white).sizeRes(R.dimen.icon_player_bigger_size);
    }

    /**
     * Get Skip Previous Icon
     *
     * @return - IconicsDrawable
     */
    public static IconicsDrawable skipPreviousIcon() {
        return new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon2.cmd_skip_previous).colorRes(R.color.colorNavigationText).sizeRes(R.dimen.icon_player_bigger_size);
    }

    /**
     * Get Skip Previous Icon with color White
     *
     * @return - IconicsDrawable
     */
    public static IconicsDrawable skipPreviousIconWhite() {
        return new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon2.cmd_skip_previous).colorRes(R.color.white).sizeRes(R.dimen.icon_player_bigger_size);
    }

    /**
     * Get Repeat Icon
     *
     * @return - IconicsDrawable
     */
    public static IconicsDrawable repeatIcon() {
        return new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon2.cmd_repeat).colorRes(R.color.colorNavigationText).sizeRes(R.dimen.icon_player_size);
    }

    /**
     * Get Repeat Icon Off mode
     *
     * @return - IconicsDrawable
     */
    public static IconicsDrawable repeatOffIcon() {
        // Same color and size as repeatIcon, so cycling the repeat modes does not change the
        // layout.
        return new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon2.cmd_repeat_off).colorRes(R.color.colorNavigationText).sizeRes(R.dimen.icon_player_size);
    }

    /**
     * Get Repeat Icon Off mode With Color White
     *
     * @return - IconicsDrawable
     */
    public static IconicsDrawable repeatOffIconWhite() {
        return new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon2.cmd_repeat_off).colorRes(R.color.white).sizeRes(R.dimen.icon_player_size);
    }
}
