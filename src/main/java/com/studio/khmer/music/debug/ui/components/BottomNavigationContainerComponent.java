/*
 * Drives a five-button bottom navigation bar on the main activity. Each click maps to a tab index,
 * and showTab switches the activity's fragment and highlights the matching icon and title. The
 * constructor takes the bar's binding from the activity layout and registers this object as the
 * one click listener for all five buttons. Icons are built once as fields, as a gray inactive set
 * and a yellow active set of the same size. showTab calls resetColors first in every case, so at
 * most one tab is highlighted; the menu tab (index 2) has no icon or title here to highlight.
 */
package com.studio.khmer.music.debug.ui.components;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.mikepenz.community_material_typeface_library.CommunityMaterial;
import com.mikepenz.iconics.IconicsDrawable;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.databinding.ActivityMainBinding;
import com.studio.khmer.music.debug.databinding.LayoutBottomNavigationBinding;
import com.studio.khmer.music.debug.ui.fragments.AlbumFragment;
import com.studio.khmer.music.debug.ui.fragments.ListSongFragment;
import com.studio.khmer.music.debug.ui.fragments.MenuFragment;
import com.studio.khmer.music.debug.ui.fragments.MusicFragment;
import com.studio.khmer.music.debug.ui.fragments.PlaylistFragment;

import brameno.library.base.BaseFragmentActivity;
import brameno.library.base.MyApplication;
import brameno.library.eventbus.ShowInterstitialAdEventBus;
import brameno.library.firebase.FirebaseAnalyticsUtil;

import org.greenrobot.eventbus.EventBus;

public class BottomNavigationContainerComponent implements View.OnClickListener {
	/**
	 * These three fields hold resource ids, not resolved values; colorRes, sizeRes and
	 * ContextCompat.getColor resolve them where they are used.
	 */
	private int inactiveColor = R.color.gray;
	private int activeColor = R.color.yellowLight;
	private int iconSize = R.dimen.bottom_navigation_icon_height;
	/**
	 * Field initializers run before the constructor body and read MyApplication.context, so that
	 * static context must already be set when this component is created.
	 */
	private IconicsDrawable inactiveMusicIcon = new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon2.cmd_music).colorRes(inactiveColor).sizeRes(iconSize);
	private IconicsDrawable inactiveAlbumIcon = new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon.cmd_album).colorRes(inactiveColor).sizeRes(iconSize);
	private IconicsDrawable inactiveDownloadIcon = new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon.cmd_download).colorRes(inactiveColor).sizeRes(iconSize);
	private IconicsDrawable inactivePlaylistIcon = new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon2.cmd_playlist_play).colorRes(inactiveColor).sizeRes(iconSize);
	
	private IconicsDrawable activeMusicIcon = new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon2.cmd_music).colorRes(activeColor).sizeRes(iconSize);
	private IconicsDrawable activeAlbumIcon = new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon.cmd_album).colorRes(activeColor).sizeRes(iconSize);
	private IconicsDrawable activeDownloadIcon = new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon.cmd_download).colorRes(activeColor).sizeRes(iconSize);
	private IconicsDrawable activePlaylistIcon = new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon2.cmd_playlist_play).colorRes(activeColor).sizeRes(iconSize);
	/**
	 * showTab relies on this activity for clearAllBackStack, replaceFragment and currentFragment.
	 */
	private BaseFragmentActivity activity;
	private LayoutBottomNavigationBinding navBinding;
	
	public BottomNavigationContainerComponent(BaseFragmentActivity activity, ActivityMainBinding mainBinding) {
		navBinding = mainBinding.layoutMain.bottomNavigation;
		this.activity = activity;
		// Listeners are bound only after navBinding is assigned, because bindClickListeners
		// dereferences it.
		bindClickListeners();
	}
	
	/**
	 * Puts the four highlightable tabs (music, album, download, playlist) back to the inactive
	 * icon and gray title; the menu button has no entry here.
	 */
	private void resetColors() {
		navBinding.imageMusic.setIcon(inactiveMusicIcon);
		navBinding.imageAlbum.setIcon(inactiveAlbumIcon);
		navBinding.imageDownload.setIcon(inactiveDownloadIcon);
		navBinding.imagePlaylist.setIcon(inactivePlaylistIcon);
		
		navBinding.txtNavTitleMusic.setTextColor(ContextCompat.getColor(activity, inactiveColor));
		navBinding.txtNavTitleAlbum.setTextColor(ContextCompat.getColor(activity, inactiveColor));
		navBinding.txtNavTitleDownload.setTextColor(ContextCompat.getColor(activity, inactiveColor));
		navBinding.txtNavTitlePlaylist.setTextColor(ContextCompat.getColor(activity, inactiveColor));
	}
	
	private void bindClickListeners() {
		navBinding.btnNavMusic.setOnClickListener(this);
		navBinding.btnNavAlbum.setOnClickListener(this);
		navBinding.btnNavMenu.setOnClickListener(this);
		navBinding.btnNavDownload.setOnClickListener(this);
		navBinding.btnNavPlaylist.setOnClickListener(this);
	}
	
	/**
	 * Exposes the bar's binding to the owner, for views this class does not handle.
	 */
	public LayoutBottomNavigationBinding getBinding() {
		return navBinding;
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btnNavAlbum:
				showTab(1, true);
				FirebaseAnalyticsUtil.logSelectContent("Home", "Click", "Click on navigation 'Album'");
				break;
			case R.id.btnNavDownload:
				showTab(3, true);
				EventBus.getDefault().post(new ShowInterstitialAdEventBus());
				FirebaseAnalyticsUtil.logSelectContent("Home", "Click", "Click on navigation 'Downloaded'");
				break;
			case R.id.btnNavMenu:
				showTab(2, true);
				FirebaseAnalyticsUtil.logSelectContent("Home", "Click", "Click on navigation 'Menu'");
				break;
			case R.id.btnNavMusic:
				showTab(0, true);
				FirebaseAnalyticsUtil.logSelectContent("Home", "Click", "Click on navigation 'Music'");
				break;
			case R.id.btnNavPlaylist:
				showTab(4, true);
				EventBus.getDefault().post(new ShowInterstitialAdEventBus());
				FirebaseAnalyticsUtil.logSelectContent("Home", "Click", "Click on navigation 'PlayList'");
				break;
			default:
				break;
		}
	}
	
	/**
	 * Passes a null pageMusic, so the music tab keeps its current page and
	 * AlbumFragment.newInstance receives null.
	 */
	public void showTab(int idx, boolean clearBackstack) {
		showTab(idx, clearBackstack, null);
	}
	
	/**
	 * Reads clearBackstack only for tab 0 and pageMusic only for tabs 0 and 1. Any idx outside 0
	 * to 4 just removes every highlight and leaves the shown fragment as it is.
	 */
	public void showTab(int idx, boolean clearBackstack, @Nullable String pageMusic) {
		switch (idx) {
			case 0:
				resetColors();
				navBinding.imageMusic.setIcon(activeMusicIcon);
				navBinding.txtNavTitleMusic.setTextColor(ContextCompat.getColor(activity, activeColor));
				// Tab 0 replaces no fragment; it only clears the back stack when asked, so what
				// shows is whatever remains in the activity after clearing.
				if (clearBackstack) {
					activity.clearAllBackStack();
				}
				// TextUtils.isEmpty treats null and "" alike, so both skip the page switch. The
				// page changes only if the current fragment is already a MusicFragment:
				// "PAGE_OLD_SONG" selects page 2, and any other value is ignored.
				if (!TextUtils.isEmpty(pageMusic)) {
					Fragment currentFragment = activity.currentFragment;
					if (currentFragment != null && currentFragment instanceof MusicFragment) {
						switch (pageMusic) {
							case "PAGE_OLD_SONG":
								((MusicFragment) activity.currentFragment).setCurrentPage(2);
								break;
						}
					}
				}
				break;
			case 1:
				resetColors();
				navBinding.imageAlbum.setIcon(activeAlbumIcon);
				navBinding.txtNavTitleAlbum.setTextColor(ContextCompat.getColor(activity, activeColor));
				// Only the album tab forwards pageMusic to its fragment factory, so the
				// three-argument overload can pass a value through to AlbumFragment.
				AlbumFragment fragment = AlbumFragment.newInstance(pageMusic);
				activity.replaceFragment(fragment, "ALBUM", true);
				break;
			case 2:
				resetColors();
				// The menu tab highlights nothing after the reset, since no menu icon or title is
				// handled here.
				activity.replaceFragment(new MenuFragment(), "PAGE_MENU", true);
				break;
			case 3:
				resetColors();
				navBinding.imageDownload.setIcon(activeDownloadIcon);
				navBinding.txtNavTitleDownload.setTextColor(ContextCompat.getColor(activity, activeColor));
				// The same string names the list page and serves as the fragment tag.
				ListSongFragment songFragment = ListSongFragment.newInstance("PAGE_DOWNLOADED_SONG");
				activity.replaceFragment(songFragment, "PAGE_DOWNLOADED_SONG", true);
				break;
			case 4:
				resetColors();
				navBinding.imagePlaylist.setIcon(activePlaylistIcon);
				navBinding.txtNavTitlePlaylist.setTextColor(ContextCompat.getColor(activity, activeColor));
				PlaylistFragment playlistFragment = PlaylistFragment.newInstance();
				activity.replaceFragment(playlistFragment, "PLAY_LIST", true);
				break;
			default:
				// An unknown index clears every highlight but does not touch the fragment or the
				// back stack.
				resetColors();
				break;
		}
	}
}
