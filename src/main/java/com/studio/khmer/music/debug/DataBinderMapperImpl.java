/*
 * Turns Android layout resource ids into binding objects for fifty of the app's layouts, and turns
 * binding tag strings back into layout resource ids. A caller passes a layout id and an inflated
 * root view to getDataBinder. The static layoutIds table converts the resource id into a local
 * number from 1 to 50, and the switch picks the binding class for that number. The root view's tag
 * must equal the expected "layout/<name>_0" string, or the call throws. getLayoutId does the
 * reverse lookup through the lazily built InnerLayoutIdLookup map, and collectDependencies returns
 * two further mappers from library modules. The three tables (layoutIds, the switch cases and
 * sKeys) must stay in step: a new layout needs a new local number, a new case and a new tag entry.
 */
package com.studio.khmer.music.debug;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.studio.khmer.music.debug.databinding.ActivityMainBindingImpl;
import com.studio.khmer.music.debug.databinding.ActivityPlayerBindingImpl;
import com.studio.khmer.music.debug.databinding.ActivitySplashscreenBindingImpl;
import com.studio.khmer.music.debug.databinding.ActivityVideoPlayerBindingImpl;
import com.studio.khmer.music.debug.databinding.ActivityWidgetBindingImpl;
import com.studio.khmer.music.debug.databinding.DialogPlaylistAddBindingImpl;
import com.studio.khmer.music.debug.databinding.DialogRatingBindingImpl;
import com.studio.khmer.music.debug.databinding.FragmentAlbumBindingImpl;
import com.studio.khmer.music.debug.databinding.FragmentDialogPlaylistBindingImpl;
import com.studio.khmer.music.debug.databinding.FragmentDownloadBindingImpl;
import com.studio.khmer.music.debug.databinding.FragmentListAlbumBindingImpl;
import com.studio.khmer.music.debug.databinding.FragmentListKaraokeBindingImpl;
import com.studio.khmer.music.debug.databinding.FragmentListProductionBindingImpl;
import com.studio.khmer.music.debug.databinding.FragmentListSingerBindingImpl;
import com.studio.khmer.music.debug.databinding.FragmentListSongBindingImpl;
import com.studio.khmer.music.debug.databinding.FragmentListSongRealmBindingImpl;
import com.studio.khmer.music.debug.databinding.FragmentListVideoBindingImpl;
import com.studio.khmer.music.debug.databinding.FragmentMenuBindingImpl;
import com.studio.khmer.music.debug.databinding.FragmentMusicBindingImpl;
import com.studio.khmer.music.debug.databinding.FragmentNewAppBindingImpl;
import com.studio.khmer.music.debug.databinding.FragmentNotificationBindingImpl;
import com.studio.khmer.music.debug.databinding.FragmentPlayerBindingImpl;
import com.studio.khmer.music.debug.databinding.FragmentPlayerSmallBindingImpl;
import com.studio.khmer.music.debug.databinding.FragmentPlaylistBindingImpl;
import com.studio.khmer.music.debug.databinding.FragmentSearchBindingImpl;
import com.studio.khmer.music.debug.databinding.FragmentSettingBindingImpl;
import com.studio.khmer.music.debug.databinding.ItemAlbumBindingImpl;
import com.studio.khmer.music.debug.databinding.ItemKaraokeBindingImpl;
import com.studio.khmer.music.debug.databinding.ItemPlaylistBindingImpl;
import com.studio.khmer.music.debug.databinding.ItemProductionBindingImpl;
import com.studio.khmer.music.debug.databinding.ItemSingerBindingImpl;
import com.studio.khmer.music.debug.databinding.ItemSongBindingImpl;
import com.studio.khmer.music.debug.databinding.ItemVideoBindingImpl;
import com.studio.khmer.music.debug.databinding.LayoutActivityPlayerBindingImpl;
import com.studio.khmer.music.debug.databinding.LayoutBottomNavigationBindingImpl;
import com.studio.khmer.music.debug.databinding.LayoutMainBindingImpl;
import com.studio.khmer.music.debug.databinding.LayoutMediumControllerBindingImpl;
import com.studio.khmer.music.debug.databinding.LayoutMenuBindingImpl;
import com.studio.khmer.music.debug.databinding.LayoutPlayerBindingImpl;
import com.studio.khmer.music.debug.databinding.LayoutRelatedAlbumBindingImpl;
import com.studio.khmer.music.debug.databinding.LayoutSmallControllerBindingImpl;
import com.studio.khmer.music.debug.databinding.LayoutSupportBindingImpl;
import com.studio.khmer.music.debug.databinding.LayoutTimerBindingImpl;
import com.studio.khmer.music.debug.databinding.LayoutWidgetOpacityBindingImpl;
import com.studio.khmer.music.debug.databinding.NotificationDownloadCompletedCustomBindingImpl;
import com.studio.khmer.music.debug.databinding.NotificationDownloadCustomBindingImpl;
import com.studio.khmer.music.debug.databinding.NotificationPlayerCustomBigBindingImpl;
import com.studio.khmer.music.debug.databinding.NotificationPlayerCustomSmallBindingImpl;
import com.studio.khmer.music.debug.databinding.NotificationVideoBindingImpl;
import com.studio.khmer.music.debug.databinding.WidgetPlayerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class holds no instance state, so every instance answers each lookup the same way; all data
 * lives in the two static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout resource id to a local case number from 1 to 50. SparseIntArray.get returns
   * 0 for a missing key, which is why 0 is never used as a case number and getDataBinder tests id
   * > 0. The capacity of 50 matches the number of entries put below, and the array grows if more
   * are added.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(50);

  static {
    // Numbers are given in the same order as the switch cases in getDataBinder, so activity_main
    // is 1 and widget_player is 50. A layout's number here must match its case label exactly, or a
    // different binding class gets built for that view.
    layoutIds.put(R.layout.activity_main, 1);
    layoutIds.put(R.layout.activity_player, 2);
    layoutIds.put(R.layout.activity_splashscreen, 3);
    layoutIds.put(R.layout.activity_video_player, 4);
    layoutIds.put(R.layout.activity_widget, 5);
    layoutIds.put(R.layout.dialog_playlist_add, 6);
    layoutIds.put(R.layout.dialog_rating, 7);
    layoutIds.put(R.layout.fragment_album, 8);
    layoutIds.put(R.layout.fragment_dialog_playlist, 9);
    layoutIds.put(R.layout.fragment_download, 10);
    layoutIds.put(R.layout.fragment_list_album, 11);
    layoutIds.put(R.layout.fragment_list_karaoke, 12);
    layoutIds.put(R.layout.fragment_list_production, 13);
    layoutIds.put(R.layout.fragment_list_singer, 14);
    layoutIds.put(R.layout.fragment_list_song, 15);
    layoutIds.put(R.layout.fragment_list_song_realm, 16);
    layoutIds.put(R.layout.fragment_list_video, 17);
    layoutIds.put(R.layout.fragment_menu, 18);
    layoutIds.put(R.layout.fragment_music, 19);
    layoutIds.put(R.layout.fragment_new_app, 20);
    layoutIds.put(R.layout.fragment_notification, 21);
    layoutIds.put(R.layout.fragment_player, 22);
    layoutIds.put(R.layout.fragment_player_small, 23);
    layoutIds.put(R.layout.fragment_playlist, 24);
    layoutIds.put(R.layout.fragment_search, 25);
    layoutIds.put(R.layout.fragment_setting, 26);
    layoutIds.put(R.layout.item_album, 27);
    layoutIds.put(R.layout.item_karaoke, 28);
    layoutIds.put(R.layout.item_playlist, 29);
    layoutIds.put(R.layout.item_production, 30);
    layoutIds.put(R.layout.item_singer, 31);
    layoutIds.put(R.layout.item_song, 32);
    layoutIds.put(R.layout.item_video, 33);
    layoutIds.put(R.layout.layout_activity_player, 34);
    layoutIds.put(R.layout.layout_bottom_navigation, 35);
    layoutIds.put(R.layout.layout_main, 36);
    layoutIds.put(R.layout.layout_medium_controller, 37);
    layoutIds.put(R.layout.layout_menu, 38);
    layoutIds.put(R.layout.layout_player, 39);
    layoutIds.put(R.layout.layout_related_album, 40);
    layoutIds.put(R.layout.layout_small_controller, 41);
    layoutIds.put(R.layout.layout_support, 42);
    layoutIds.put(R.layout.layout_timer, 43);
    layoutIds.put(R.layout.layout_widget_opacity, 44);
    layoutIds.put(R.layout.notification_download_completed_custom, 45);
    layoutIds.put(R.layout.notification_download_custom, 46);
    layoutIds.put(R.layout.notification_player_custom_big, 47);
    layoutIds.put(R.layout.notification_player_custom_small, 48);
    layoutIds.put(R.layout.notification_video, 49);
    // The last number, 50, also equals the entry count; another layout would take 51 here and
    // would need a matching case 51 below and a matching sKeys entry.
    layoutIds.put(R.layout.widget_player, 50);
  }

  /**
   * Builds the binding for a single inflated root view. Example: for R.layout.item_song, layoutIds
   * gives 32, and case 32 compares the view tag with "layout/item_song_0"; on a match it returns a
   * new ItemSongBindingImpl built from the given component and view. A layout id that is not in
   * the table returns null without the tag ever being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids that this table does not list come back as 0 here, which sends control straight
    // to the final return null.
    int id = layoutIds.get(layoutId);
    // Every value put into layoutIds is positive, so this test is true exactly for the listed
    // layouts.
    if(id > 0) {
      // Only the root view's tag is read; a null view fails here with a NullPointerException
      // before any tag check runs.
      Object tag = view.getTag();
      // A listed layout whose root has no tag is an error rather than a miss, so this throws
      // instead of returning null as the unlisted-layout path does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with one fixed string, build the matching
      // binding on equality, and otherwise throw. No case falls through, since each branch ends in
      // a return or a throw.
      switch(id) {
        // Case 1 is activity_main, matching the first put in the static block; the new binding
        // receives both the component passed in and the tagged root view.
        case 1: {
          // The string literal is the receiver of equals, so a tag of another type, such as an
          // Integer, simply compares unequal and leads to the exception below rather than to a
          // ClassCastException.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between the view's actual tag and
          // the expected one shows in the exception text.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/activity_player_0".equals(tag)) {
            return new ActivityPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/activity_splashscreen_0".equals(tag)) {
            return new ActivitySplashscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splashscreen is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/activity_widget_0".equals(tag)) {
            return new ActivityWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_widget is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/dialog_playlist_add_0".equals(tag)) {
            return new DialogPlaylistAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_playlist_add is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/dialog_rating_0".equals(tag)) {
            return new DialogRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/fragment_album_0".equals(tag)) {
            return new FragmentAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/fragment_dialog_playlist_0".equals(tag)) {
            return new FragmentDialogPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_playlist is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/fragment_download_0".equals(tag)) {
            return new FragmentDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/fragment_list_album_0".equals(tag)) {
            return new FragmentListAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_album is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/fragment_list_karaoke_0".equals(tag)) {
            return new FragmentListKaraokeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_karaoke is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/fragment_list_production_0".equals(tag)) {
            return new FragmentListProductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_production is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/fragment_list_singer_0".equals(tag)) {
            return new FragmentListSingerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_singer is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/fragment_list_song_0".equals(tag)) {
            return new FragmentListSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_song is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/fragment_list_song_realm_0".equals(tag)) {
            return new FragmentListSongRealmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_song_realm is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/fragment_list_video_0".equals(tag)) {
            return new FragmentListVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_video is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/fragment_music_0".equals(tag)) {
            return new FragmentMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/fragment_new_app_0".equals(tag)) {
            return new FragmentNewAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_app is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/fragment_player_0".equals(tag)) {
            return new FragmentPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/fragment_player_small_0".equals(tag)) {
            return new FragmentPlayerSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player_small is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/fragment_playlist_0".equals(tag)) {
            return new FragmentPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/item_album_0".equals(tag)) {
            return new ItemAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/item_karaoke_0".equals(tag)) {
            return new ItemKaraokeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_karaoke is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/item_playlist_0".equals(tag)) {
            return new ItemPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlist is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/item_production_0".equals(tag)) {
            return new ItemProductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_production is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/item_singer_0".equals(tag)) {
            return new ItemSingerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_singer is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/item_song_0".equals(tag)) {
            return new ItemSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_song is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/layout_activity_player_0".equals(tag)) {
            return new LayoutActivityPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_player is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/layout_bottom_navigation_0".equals(tag)) {
            return new LayoutBottomNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_navigation is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/layout_main_0".equals(tag)) {
            return new LayoutMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/layout_medium_controller_0".equals(tag)) {
            return new LayoutMediumControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_medium_controller is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/layout_menu_0".equals(tag)) {
            return new LayoutMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu is invalid. Received: " + tag);
        }
        case 39: {
          if ("layout/layout_player_0".equals(tag)) {
            return new LayoutPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_player is invalid. Received: " + tag);
        }
        case 40: {
          if ("layout/layout_related_album_0".equals(tag)) {
            return new LayoutRelatedAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_related_album is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/layout_small_controller_0".equals(tag)) {
            return new LayoutSmallControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_small_controller is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/layout_support_0".equals(tag)) {
            return new LayoutSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_support is invalid. Received: " + tag);
        }
        case 43: {
          if ("layout/layout_timer_0".equals(tag)) {
            return new LayoutTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_timer is invalid. Received: " + tag);
        }
        case 44: {
          if ("layout/layout_widget_opacity_0".equals(tag)) {
            return new LayoutWidgetOpacityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_widget_opacity is invalid. Received: " + tag);
        }
        case 45: {
          if ("layout/notification_download_completed_custom_0".equals(tag)) {
            return new NotificationDownloadCompletedCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_download_completed_custom is invalid. Received: " + tag);
        }
        case 46: {
          if ("layout/notification_download_custom_0".equals(tag)) {
            return new NotificationDownloadCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_download_custom is invalid. Received: " + tag);
        }
        case 47: {
          if ("layout/notification_player_custom_big_0".equals(tag)) {
            return new NotificationPlayerCustomBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_player_custom_big is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/notification_player_custom_small_0".equals(tag)) {
            return new NotificationPlayerCustomSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_player_custom_small is invalid. Received: " + tag);
        }
        case 49: {
          if ("layout/notification_video_0".equals(tag)) {
            return new NotificationVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_video is invalid. Received: " + tag);
        }
        case 50: {
          if ("layout/widget_player_0".equals(tag)) {
            return new WidgetPlayerBindingImpl(component, view);
          }
          // A wrong tag raises IllegalArgumentException, while a missing tag raises a plain
          // RuntimeException above, so callers can tell the two failures apart by type.
          throw new IllegalArgumentException("The tag for widget_player is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds had no entry for layoutId, because the case for each listed
    // number returns or throws.
    return null;
  }

  /**
   * Variant that receives an array of root views and reads only the first one's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is touched, which keeps the index below in
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method, where 0 means that the layout is not listed here.
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      // For a listed layout the first view must carry a tag; otherwise this throws a
      // RuntimeException with the same message as the single-view path.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout number has a case in this method, so after the tag check it returns null for every
    // input that does not throw.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout resource id, with 0 meaning "not found", as
   * in layoutIds. Example: "layout/item_video_0" gives R.layout.item_video, while
   * "layout/item_video_1", or any other unlisted string, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first, so a null tag returns 0 without reading sKeys and so without building the
    // lookup table.
    if (tag == null) {
      return 0;
    }
    // This read of InnerLayoutIdLookup.sKeys is what runs that class's static initializer. The map
    // is therefore built only when a tag lookup is actually made, and Java class initialization
    // guarantees that it is built once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss gives a null Integer, which must be tested before unboxing to int; returning tmpVal
    // directly on a miss would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * No layout of this module declares a variable, so there is no BR id to name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Returns a new list on each call, holding two mappers from other modules, so that their layouts
   * are looked up by those mappers rather than here. The entries appear in the order they are
   * added below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx data binding base adapters library, placed at index 0 of the
    // returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new brameno.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the tag map. Keeping the map in its own nested class delays building it until
   * getLayoutId first reads sKeys, rather than building it when DataBinderMapperImpl itself is
   * loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the "layout/<name>_0" tags checked in getDataBinder, and values are the matching
     * R.layout ids; the capacity of 50 matches the fifty entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Each string here must be identical to the literal in the matching getDataBinder case,
      // since getLayoutId and getDataBinder are inverse lookups over the same tags. A typo on one
      // side breaks only that direction.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_player_0", R.layout.activity_player);
      sKeys.put("layout/activity_splashscreen_0", R.layout.activity_splashscreen);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/activity_widget_0", R.layout.activity_widget);
      sKeys.put("layout/dialog_playlist_add_0", R.layout.dialog_playlist_add);
      sKeys.put("layout/dialog_rating_0", R.layout.dialog_rating);
      sKeys.put("layout/fragment_album_0", R.layout.fragment_album);
      sKeys.put("layout/fragment_dialog_playlist_0", R.layout.fragment_dialog_playlist);
      sKeys.put("layout/fragment_download_0", R.layout.fragment_download);
      sKeys.put("layout/fragment_list_album_0", R.layout.fragment_list_album);
      sKeys.put("layout/fragment_list_karaoke_0", R.layout.fragment_list_karaoke);
      sKeys.put("layout/fragment_list_production_0", R.layout.fragment_list_production);
      sKeys.put("layout/fragment_list_singer_0", R.layout.fragment_list_singer);
      sKeys.put("layout/fragment_list_song_0", R.layout.fragment_list_song);
      sKeys.put("layout/fragment_list_song_realm_0", R.layout.fragment_list_song_realm);
      sKeys.put("layout/fragment_list_video_0", R.layout.fragment_list_video);
      sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
      sKeys.put("layout/fragment_music_0", R.layout.fragment_music);
      sKeys.put("layout/fragment_new_app_0", R.layout.fragment_new_app);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_player_0", R.layout.fragment_player);
      sKeys.put("layout/fragment_player_small_0", R.layout.fragment_player_small);
      sKeys.put("layout/fragment_playlist_0", R.layout.fragment_playlist);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/item_album_0", R.layout.item_album);
      sKeys.put("layout/item_karaoke_0", R.layout.item_karaoke);
      sKeys.put("layout/item_playlist_0", R.layout.item_playlist);
      sKeys.put("layout/item_production_0", R.layout.item_production);
      sKeys.put("layout/item_singer_0", R.layout.item_singer);
      sKeys.put("layout/item_song_0", R.layout.item_song);
      sKeys.put("layout/item_video_0", R.layout.item_video);
      sKeys.put("layout/layout_activity_player_0", R.layout.layout_activity_player);
      sKeys.put("layout/layout_bottom_navigation_0", R.layout.layout_bottom_navigation);
      sKeys.put("layout/layout_main_0", R.layout.layout_main);
      sKeys.put("layout/layout_medium_controller_0", R.layout.layout_medium_controller);
      sKeys.put("layout/layout_menu_0", R.layout.layout_menu);
      sKeys.put("layout/layout_player_0", R.layout.layout_player);
      sKeys.put("layout/layout_related_album_0", R.layout.layout_related_album);
      sKeys.put("layout/layout_small_controller_0", R.layout.layout_small_controller);
      sKeys.put("layout/layout_support_0", R.layout.layout_support);
      sKeys.put("layout/layout_timer_0", R.layout.layout_timer);
      sKeys.put("layout/layout_widget_opacity_0", R.layout.layout_widget_opacity);
      sKeys.put("layout/notification_download_completed_custom_0", R.layout.notification_download_completed_custom);
      sKeys.put("layout/notification_download_custom_0", R.layout.notification_download_custom);
      sKeys.put("layout/notification_player_custom_big_0", R.layout.notification_player_custom_big);
      sKeys.put("layout/notification_player_custom_small_0", R.layout.notification_player_custom_small);
      sKeys.put("layout/notification_video_0", R.layout.notification_video);
      // Entries follow the layoutIds order, but HashMap lookups do not depend on insertion order;
      // only the key strings and resource ids matter.
      sKeys.put("layout/widget_player_0", R.layout.widget_player);
    }
  }
}
