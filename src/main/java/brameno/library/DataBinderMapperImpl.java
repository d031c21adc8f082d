/*
 * Picks which binding class to build for an inflated layout, and also looks up a layout id from a
 * root-view tag string. getDataBinder first turns the incoming layoutId into a local code from 1
 * to 35 through INTERNAL_LAYOUT_ID_LOOKUP, then compares the root view's tag string to choose the
 * binding class. getLayoutId goes the other way, through InnerLayoutIdLookup.sKeys. The two tables
 * and the switch must stay in step: a new layout needs a constant, a put in each static block and
 * a case, or the lookups treat it as unknown.
 */
package brameno.library;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brameno.library.databinding.ActivityPlayerWebviewBindingImpl;
import brameno.library.databinding.ChipActionBindingImpl;
import brameno.library.databinding.ChipBindingImpl;
import brameno.library.databinding.DialogAdBindingImpl;
import brameno.library.databinding.DialogAdV2BindingImpl;
import brameno.library.databinding.DialogInstallNewAppBindingImpl;
import brameno.library.databinding.DialogRatingDefaultBindingImpl;
import brameno.library.databinding.FragmentDonationsBindingImpl;
import brameno.library.databinding.FragmentEqualizerBindingImpl;
import brameno.library.databinding.FragmentEqualizerBindingLandImpl;
import brameno.library.databinding.FragmentPagerBindingImpl;
import brameno.library.databinding.FragmentWebviewBindingImpl;
import brameno.library.databinding.ItemFakeBindingImpl;
import brameno.library.databinding.ItemFooterEmptyBindingImpl;
import brameno.library.databinding.ItemNewAppBindingImpl;
import brameno.library.databinding.ItemSpinnerBindingImpl;
import brameno.library.databinding.LayoutAd300x250BindingImpl;
import brameno.library.databinding.LayoutExoplayerBindingImpl;
import brameno.library.databinding.LayoutInformationBannerBindingImpl;
import brameno.library.databinding.LayoutNavigationAd1BindingImpl;
import brameno.library.databinding.LayoutNavigationAd2BindingImpl;
import brameno.library.databinding.LayoutNavigationAd3BindingImpl;
import brameno.library.databinding.LayoutNavigationAd4BindingImpl;
import brameno.library.databinding.LayoutNewAppBindingImpl;
import brameno.library.databinding.LayoutPagerNoBannerBindingImpl;
import brameno.library.databinding.LayoutPagerWithBannerBindingImpl;
import brameno.library.databinding.LayoutRecyclerViewBindingImpl;
import brameno.library.databinding.LayoutSortBindingImpl;
import brameno.library.databinding.LayoutToolbarSingleBindingImpl;
import brameno.library.databinding.LayoutWebviewBindingImpl;
import brameno.library.databinding.NativeAdLayoutBindingImpl;
import brameno.library.databinding.RealmSearchBarBindingImpl;
import brameno.library.databinding.ToolbarBindingImpl;
import brameno.library.databinding.ToolbarDialogBindingImpl;
import brameno.library.databinding.ToolbarSingleBindingImpl;
import brameno.library.databinding.ViewBandBindingImpl;

/**
 * Holds no instance fields; every method reads only static tables, so any instance gives the same
 * answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes start at 1, never 0, because SparseIntArray.get returns 0 for a missing
   * key, so 0 is kept to mean the layoutId is not one of this mapper's layouts. Codes run from 1
   * to 35 with no gaps, one per layout, and both fragment_equalizer tag variants share code 9.
   */
  private static final int LAYOUT_ACTIVITYPLAYERWEBVIEW = 1;

  private static final int LAYOUT_CHIP = 2;

  private static final int LAYOUT_CHIPACTION = 3;

  private static final int LAYOUT_DIALOGAD = 4;

  private static final int LAYOUT_DIALOGADV2 = 5;

  private static final int LAYOUT_DIALOGINSTALLNEWAPP = 6;

  private static final int LAYOUT_DIALOGRATINGDEFAULT = 7;

  private static final int LAYOUT_FRAGMENTDONATIONS = 8;

  private static final int LAYOUT_FRAGMENTEQUALIZER = 9;

  private static final int LAYOUT_FRAGMENTPAGER = 10;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 11;

  private static final int LAYOUT_ITEMFAKE = 12;

  private static final int LAYOUT_ITEMFOOTEREMPTY = 13;

  private static final int LAYOUT_ITEMNEWAPP = 14;

  private static final int LAYOUT_ITEMSPINNER = 15;

  private static final int LAYOUT_LAYOUTAD300X250 = 16;

  private static final int LAYOUT_LAYOUTEXOPLAYER = 17;

  private static final int LAYOUT_LAYOUTINFORMATIONBANNER = 18;

  private static final int LAYOUT_LAYOUTNAVIGATIONAD1 = 19;

  private static final int LAYOUT_LAYOUTNAVIGATIONAD2 = 20;

  private static final int LAYOUT_LAYOUTNAVIGATIONAD3 = 21;

  private static final int LAYOUT_LAYOUTNAVIGATIONAD4 = 22;

  private static final int LAYOUT_LAYOUTNEWAPP = 23;

  private static final int LAYOUT_LAYOUTPAGERNOBANNER = 24;

  private static final int LAYOUT_LAYOUTPAGERWITHBANNER = 25;

  private static final int LAYOUT_LAYOUTRECYCLERVIEW = 26;

  private static final int LAYOUT_LAYOUTSORT = 27;

  private static final int LAYOUT_LAYOUTTOOLBARSINGLE = 28;

  private static final int LAYOUT_LAYOUTWEBVIEW = 29;

  private static final int LAYOUT_NATIVEADLAYOUT = 30;

  private static final int LAYOUT_REALMSEARCHBAR = 31;

  private static final int LAYOUT_TOOLBAR = 32;

  private static final int LAYOUT_TOOLBARDIALOG = 33;

  private static final int LAYOUT_TOOLBARSINGLE = 34;

  private static final int LAYOUT_VIEWBAND = 35;

  /**
   * Capacity 35 matches the 35 puts below, so the array fits every entry. Keys are the R.layout
   * values; values are the LAYOUT_ codes that serve as switch labels in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the array.
    // Each R.layout value must appear once, because a repeated put overwrites the earlier code
    // instead of adding an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player_webview, LAYOUT_ACTIVITYPLAYERWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip, LAYOUT_CHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_action, LAYOUT_CHIPACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ad, LAYOUT_DIALOGAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ad_v2, LAYOUT_DIALOGADV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_install_new_app, LAYOUT_DIALOGINSTALLNEWAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating_default, LAYOUT_DIALOGRATINGDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_donations, LAYOUT_FRAGMENTDONATIONS);
    // Only one entry for fragment_equalizer although it has two tag variants; the choice between
    // the layout and layout-land bindings is made by the tag check in the switch, not by this
    // table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_equalizer, LAYOUT_FRAGMENTEQUALIZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pager, LAYOUT_FRAGMENTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fake, LAYOUT_ITEMFAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer_empty, LAYOUT_ITEMFOOTEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_app, LAYOUT_ITEMNEWAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner, LAYOUT_ITEMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ad_300x250, LAYOUT_LAYOUTAD300X250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exoplayer, LAYOUT_LAYOUTEXOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_information_banner, LAYOUT_LAYOUTINFORMATIONBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_navigation_ad_1, LAYOUT_LAYOUTNAVIGATIONAD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_navigation_ad_2, LAYOUT_LAYOUTNAVIGATIONAD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_navigation_ad_3, LAYOUT_LAYOUTNAVIGATIONAD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_navigation_ad_4, LAYOUT_LAYOUTNAVIGATIONAD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_app, LAYOUT_LAYOUTNEWAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pager_no_banner, LAYOUT_LAYOUTPAGERNOBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pager_with_banner, LAYOUT_LAYOUTPAGERWITHBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recycler_view, LAYOUT_LAYOUTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sort, LAYOUT_LAYOUTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_single, LAYOUT_LAYOUTTOOLBARSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_webview, LAYOUT_LAYOUTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_ad_layout, LAYOUT_NATIVEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.realm_search_bar, LAYOUT_REALMSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_dialog, LAYOUT_TOOLBARDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_single, LAYOUT_TOOLBARSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_band, LAYOUT_VIEWBAND);
  }

  /**
   * Builds the binding for a single root view. Returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. Throws when the layout is known but the view's tag is missing or
   * matches no variant, so a known layout never yields null from this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id that was never put into the array yields 0 and goes straight to return null,
    // while the id for R.layout.chip yields 2 and reaches case LAYOUT_CHIP.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch because every case decides by comparing it; a view
      // without a tag matches no layout variant, so it raises a RuntimeException instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPLAYERWEBVIEW: {
          // Tags take the form folder/name_0. The constant string is the receiver of equals, so a
          // tag that is not a String fails the comparison and falls through to the
          // IllegalArgumentException below.
          if ("layout/activity_player_webview_0".equals(tag)) {
            return new ActivityPlayerWebviewBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch, such as a view from another
          // layout passed with this layoutId, shows what was actually found.
          throw new IllegalArgumentException("The tag for activity_player_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_CHIP: {
          if ("layout/chip_0".equals(tag)) {
            return new ChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chip is invalid. Received: " + tag);
        }
        case  LAYOUT_CHIPACTION: {
          if ("layout/chip_action_0".equals(tag)) {
            return new ChipActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chip_action is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAD: {
          if ("layout/dialog_ad_0".equals(tag)) {
            return new DialogAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADV2: {
          if ("layout/dialog_ad_v2_0".equals(tag)) {
            return new DialogAdV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINSTALLNEWAPP: {
          if ("layout/dialog_install_new_app_0".equals(tag)) {
            return new DialogInstallNewAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_install_new_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATINGDEFAULT: {
          if ("layout/dialog_rating_default_0".equals(tag)) {
            return new DialogRatingDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating_default is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDONATIONS: {
          if ("layout/fragment_donations_0".equals(tag)) {
            return new FragmentDonationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_donations is invalid. Received: " + tag);
        }
        // The only layout with two variants: the folder prefix in the tag, layout or layout-land,
        // decides which of the two binding classes is built for the same layoutId.
        case  LAYOUT_FRAGMENTEQUALIZER: {
          if ("layout/fragment_equalizer_0".equals(tag)) {
            return new FragmentEqualizerBindingImpl(component, view);
          }
          // Checked second; the order doesn't matter because the two strings can't both match, but
          // any further folder variant would need its own check here, before the throw.
          if ("layout-land/fragment_equalizer_0".equals(tag)) {
            return new FragmentEqualizerBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_equalizer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGER: {
          if ("layout/fragment_pager_0".equals(tag)) {
            return new FragmentPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAKE: {
          if ("layout/item_fake_0".equals(tag)) {
            return new ItemFakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fake is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOOTEREMPTY: {
          if ("layout/item_footer_empty_0".equals(tag)) {
            return new ItemFooterEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_footer_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWAPP: {
          if ("layout/item_new_app_0".equals(tag)) {
            return new ItemNewAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPINNER: {
          if ("layout/item_spinner_0".equals(tag)) {
            return new ItemSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAD300X250: {
          if ("layout/layout_ad_300x250_0".equals(tag)) {
            return new LayoutAd300x250BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ad_300x250 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXOPLAYER: {
          if ("layout/layout_exoplayer_0".equals(tag)) {
            return new LayoutExoplayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_exoplayer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINFORMATIONBANNER: {
          if ("layout/layout_information_banner_0".equals(tag)) {
            return new LayoutInformationBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_information_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNAVIGATIONAD1: {
          if ("layout/layout_navigation_ad_1_0".equals(tag)) {
            return new LayoutNavigationAd1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_navigation_ad_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNAVIGATIONAD2: {
          if ("layout/layout_navigation_ad_2_0".equals(tag)) {
            return new LayoutNavigationAd2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_navigation_ad_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNAVIGATIONAD3: {
          if ("layout/layout_navigation_ad_3_0".equals(tag)) {
            return new LayoutNavigationAd3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_navigation_ad_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNAVIGATIONAD4: {
          if ("layout/layout_navigation_ad_4_0".equals(tag)) {
            return new LayoutNavigationAd4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_navigation_ad_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWAPP: {
          if ("layout/layout_new_app_0".equals(tag)) {
            return new LayoutNewAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_app is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAGERNOBANNER: {
          if ("layout/layout_pager_no_banner_0".equals(tag)) {
            return new LayoutPagerNoBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pager_no_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAGERWITHBANNER: {
          if ("layout/layout_pager_with_banner_0".equals(tag)) {
            return new LayoutPagerWithBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pager_with_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLERVIEW: {
          if ("layout/layout_recycler_view_0".equals(tag)) {
            return new LayoutRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSORT: {
          if ("layout/layout_sort_0".equals(tag)) {
            return new LayoutSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARSINGLE: {
          if ("layout/layout_toolbar_single_0".equals(tag)) {
            return new LayoutToolbarSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_single is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEBVIEW: {
          if ("layout/layout_webview_0".equals(tag)) {
            return new LayoutWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVEADLAYOUT: {
          if ("layout/native_ad_layout_0".equals(tag)) {
            return new NativeAdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_ad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REALMSEARCHBAR: {
          if ("layout/realm_search_bar_0".equals(tag)) {
            return new RealmSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for realm_search_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARDIALOG: {
          if ("layout/toolbar_dialog_0".equals(tag)) {
            return new ToolbarDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARSINGLE: {
          if ("layout/toolbar_single_0".equals(tag)) {
            return new ToolbarSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_single is invalid. Received: " + tag);
        }
        // Last case. A layout added after view_band needs its own case here, because a code with
        // no case falls out of the switch and returns null even though it passed the lookup.
        case  LAYOUT_VIEWBAND: {
          if ("layout/view_band_0".equals(tag)) {
            return new ViewBandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_band is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId missing from INTERNAL_LAYOUT_ID_LOOKUP, since every known code
    // either returns a binding or throws inside its case; null tells the caller this mapper has no
    // binding for the id.
    return null;
  }

  /**
   * Overload for a layout bound across several root views. A null or empty array returns null
   * before any lookup, so views[0] is read only when at least one element exists.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a known layoutId a null tag still throws, just
      // as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check every path ends in return null, whether or
      // not layoutId is known.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Finds the R.layout value for a root-view tag. Returns 0 for a null tag and for any tag not in
   * sKeys, so 0 means not found; for example, "layout-land/fragment_equalizer_0" and
   * "layout/fragment_equalizer_0" both return the fragment_equalizer value.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here triggers initialisation of InnerLayoutIdLookup, so the HashMap is
    // built on the first lookup of a non-null tag; Java runs a class's static initialisation once,
    // even when first calls happen at the same time.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing key, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * BR declares no bindable properties for this library, so no id has a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Returns a new one-element list on each call, naming the androidx base adapters mapper as this
   * mapper's single dependency; the capacity of 1 matches that single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block fills sKeys the first time it is used, which keeps the string
   * map out of the outer class's initialisation that getDataBinder triggers.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 36 entries: one tag per layout plus the extra layout-land tag for fragment_equalizer, so two
     * keys map to the same value. These tag strings must match the ones tested in the
     * getDataBinder switch, or the two methods will disagree about a view.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      sKeys.put("layout/activity_player_webview_0", R.layout.activity_player_webview);
      sKeys.put("layout/chip_0", R.layout.chip);
      sKeys.put("layout/chip_action_0", R.layout.chip_action);
      sKeys.put("layout/dialog_ad_0", R.layout.dialog_ad);
      sKeys.put("layout/dialog_ad_v2_0", R.layout.dialog_ad_v2);
      sKeys.put("layout/dialog_install_new_app_0", R.layout.dialog_install_new_app);
      sKeys.put("layout/dialog_rating_default_0", R.layout.dialog_rating_default);
      sKeys.put("layout/fragment_donations_0", R.layout.fragment_donations);
      sKeys.put("layout/fragment_equalizer_0", R.layout.fragment_equalizer);
      // A second key with the same value as the line above; HashMap allows duplicate values, so
      // both tags resolve to fragment_equalizer.
      sKeys.put("layout-land/fragment_equalizer_0", R.layout.fragment_equalizer);
      sKeys.put("layout/fragment_pager_0", R.layout.fragment_pager);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/item_fake_0", R.layout.item_fake);
      sKeys.put("layout/item_footer_empty_0", R.layout.item_footer_empty);
      sKeys.put("layout/item_new_app_0", R.layout.item_new_app);
      sKeys.put("layout/item_spinner_0", R.layout.item_spinner);
      sKeys.put("layout/layout_ad_300x250_0", R.layout.layout_ad_300x250);
      sKeys.put("layout/layout_exoplayer_0", R.layout.layout_exoplayer);
      sKeys.put("layout/layout_information_banner_0", R.layout.layout_information_banner);
      sKeys.put("layout/layout_navigation_ad_1_0", R.layout.layout_navigation_ad_1);
      sKeys.put("layout/layout_navigation_ad_2_0", R.layout.layout_navigation_ad_2);
      sKeys.put("layout/layout_navigation_ad_3_0", R.layout.layout_navigation_ad_3);
      sKeys.put("layout/layout_navigation_ad_4_0", R.layout.layout_navigation_ad_4);
      sKeys.put("layout/layout_new_app_0", R.layout.layout_new_app);
      sKeys.put("layout/layout_pager_no_banner_0", R.layout.layout_pager_no_banner);
      sKeys.put("layout/layout_pager_with_banner_0", R.layout.layout_pager_with_banner);
      sKeys.put("layout/layout_recycler_view_0", R.layout.layout_recycler_view);
      sKeys.put("layout/layout_sort_0", R.layout.layout_sort);
      sKeys.put("layout/layout_toolbar_single_0", R.layout.layout_toolbar_single);
      sKeys.put("layout/layout_webview_0", R.layout.layout_webview);
      sKeys.put("layout/native_ad_layout_0", R.layout.native_ad_layout);
      sKeys.put("layout/realm_search_bar_0", R.layout.realm_search_bar);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/toolbar_dialog_0", R.layout.toolbar_dialog);
      sKeys.put("layout/toolbar_single_0", R.layout.toolbar_single);
      // Last entry. Keep this list covering the same layouts as the INTERNAL_LAYOUT_ID_LOOKUP
      // puts, so each layout can be reached from both directions.
      sKeys.put("layout/view_band_0", R.layout.view_band);
    }
  }
}
