/*
 * A FrameLayout that inflates the menu layout in each constructor. Calling setupUI with the host
 * activity gives six buttons their icons and click handlers. Each handler swaps in a fragment
 * through activity.replaceFragment with the last two flags false and logs the click to Firebase;
 * the videos, most-downloaded and favorite handlers also post a ShowInterstitialAdEventBus event.
 * This class attaches listeners only in setupUI. Outside debug builds, setupUI also shows or hides
 * the video button from the home setting.
 */
package com.studio.khmer.music.debug.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mikepenz.community_material_typeface_library.CommunityMaterial;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.BaseActivity;
import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.databinding.LayoutMenuBinding;
import com.studio.khmer.music.debug.ui.fragments.ListSingerFragment;
import com.studio.khmer.music.debug.ui.fragments.ListSongRealmFragment;
import com.studio.khmer.music.debug.ui.fragments.NewAppFragment;
import com.studio.khmer.music.debug.ui.fragments.NotificationFragment;
import com.studio.khmer.music.debug.ui.fragments.VideoFragment;
import com.studio.khmer.music.debug.ui.helper.IconsHelper;

import brameno.library.BuildConfig;
import brameno.library.eventbus.ShowInterstitialAdEventBus;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.EventBus;

public class MenuView extends FrameLayout {
	/**
	 * Each constructor sets this through inflateLayout, so it is non-null once construction
	 * finishes.
	 */
	private LayoutMenuBinding binding;
	
	public MenuView(@NonNull Context context) {
		super(context);
		inflateLayout();
	}
	
	private void inflateLayout() {
		// The third argument, true, attaches the inflated layout to this view as its child.
		binding = LayoutMenuBinding.inflate(LayoutInflater.from(getContext()), this, true);
	}
	
	/**
	 * Builds six icons that share one color and size; the favorite icon starts from IconsHelper
	 * and gets the same color and size applied. Calling this again builds new icons and replaces
	 * every listener.
	 */
	public void setupUI(BaseActivity activity) {
		IconicsDrawable videoIcon = new IconicsDrawable(getContext(), GoogleMaterial.Icon.gmd_video_library).colorRes(R.color.colorNavigationText).sizeRes(R.dimen.icon_player_size);
		IconicsDrawable otherAppIcon = new IconicsDrawable(getContext(), CommunityMaterial.Icon.cmd_google_play).colorRes(R.color.colorNavigationText).sizeRes(R.dimen.icon_player_size);
		IconicsDrawable notificationIcon = new IconicsDrawable(getContext(), CommunityMaterial.Icon.cmd_bell).colorRes(R.color.colorNavigationText).sizeRes(R.dimen.icon_player_size);
		IconicsDrawable singerIcon = new IconicsDrawable(getContext(), CommunityMaterial.Icon.cmd_account_box_multiple).colorRes(R.color.colorNavigationText).sizeRes(R.dimen.icon_player_size);
		IconicsDrawable mostDownloadIcon = new IconicsDrawable(getContext(), CommunityMaterial.Icon.cmd_file_download).colorRes(R.color.colorNavigationText).sizeRes(R.dimen.icon_player_size);
		IconicsDrawable favoriteSongIcon = IconsHelper.favoriteIcon().colorRes(R.color.colorNavigationText).sizeRes(R.dimen.icon_player_size);
		
		binding.recentVideoButton.setIcon(videoIcon);
		binding.otherAppButton.setIcon(otherAppIcon);
		binding.notificationButton.setIcon(notificationIcon);
		binding.singerButton.setIcon(singerIcon);
		binding.mostDownloadButton.setIcon(mostDownloadIcon);
		binding.favoriteSongButton.setIcon(favoriteSongIcon);
		
		binding.recentVideoButton.setOnClickListener(view -> {
			// Each handler passes its own tag string to replaceFragment, and the back-stack and
			// animation behaviour depends on the two trailing false flags.
			activity.replaceFragment(VideoFragment.newInstance(0), "VIDEO", false, false);
			EventBus.getDefault().post(new ShowInterstitialAdEventBus());
			FirebaseAnalyticsUtil.logSelectContent("Home", "Click", "Click on menu 'Videos'");
		});
		
		binding.otherAppButton.setOnClickListener(view -> {
			activity.replaceFragment(NewAppFragment.newInstance(), "NewAppFragment", false, false);
			FirebaseAnalyticsUtil.logSelectContent("Home", "Click", "Click on menu 'Other apps'");
		});
		
		binding.notificationButton.setOnClickListener(view -> {
			activity.replaceFragment(NotificationFragment.newInstance(1), "NotificationFragment", false, false);
			FirebaseAnalyticsUtil.logSelectContent("Home", "Click", "Click on menu 'Notification'");
		});
		
		binding.singerButton.setOnClickListener(view -> {
			activity.replaceFragment(ListSingerFragment.newInstance(), "ListSingerFragment", false, false);
			FirebaseAnalyticsUtil.logSelectContent("Home", "Click", "Click on menu 'Singer'");
		});
		
		binding.mostDownloadButton.setOnClickListener(view -> {
			// Most-downloaded and favorite songs share ListSongRealmFragment and are told apart
			// only by the page string, which also serves as the fragment tag.
			activity.replaceFragment(ListSongRealmFragment.newInstance("PAGE_MOST_DOWNLOAD_SONG"), "PAGE_MOST_DOWNLOAD_SONG", false, false);
			EventBus.getDefault().post(new ShowInterstitialAdEventBus());
			FirebaseAnalyticsUtil.logSelectContent("Home", "Click", "Click on menu 'Most downlaod'");
		});
		
		binding.favoriteSongButton.setOnClickListener(view -> {
			activity.replaceFragment(ListSongRealmFragment.newInstance("PAGE_FAVORITE_SONG"), "PAGE_FAVORITE_SONG", false, false);
			EventBus.getDefault().post(new ShowInterstitialAdEventBus());
			FirebaseAnalyticsUtil.logSelectContent("Home", "Click", "Click on menu 'Favorite songs'");
		});
		
		// Outside debug builds, the video button's visibility follows the app setting
		if (!BuildConfig.DEBUG) {
			// BuildConfig here comes from brameno.library, not from the app. If reading the
			// setting fails, including on a null home or setting, the error is logged and the
			// button keeps its inflated visibility.
			try {
				boolean show = MyApplication.getHome().getSetting().isShowVideo();
				// GONE removes the button from layout, so the buttons around it close the gap,
				// unlike INVISIBLE.
				binding.recentVideoButton.setVisibility(show ? View.VISIBLE : View.GONE);
			}
			catch (Exception e) {
				Log.error(e);
			}
		}
	}
	
	/**
	 * The XML constructors also inflate, so the view is built the same way from code or from a
	 * layout file.
	 */
	public MenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		inflateLayout();
	}
	
	public MenuView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		inflateLayout();
	}
}
