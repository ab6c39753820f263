/*
 * Maps the layout resource ids and view tags of this module's 29 layouts to their binding classes,
 * so the data binding runtime can turn an inflated root view into its binding object. A layout id
 * is first translated by INTERNAL_LAYOUT_ID_LOOKUP into a small local id. getDataBinder then
 * switches on that local id, checks the root view's tag against one expected string and builds the
 * matching binding. getLayoutId runs the other way, from a tag string back to a layout id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a binding variable id into its name through
 * InnerBrLookup. All three tables are static, filled once in static initializers and only read
 * afterwards, while layouts of other modules are left to the mappers listed by
 * collectDependencies.
 */
package com.xj.gamecenter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.gamecenter.databinding.GcActivityCommentDetailsBindingImpl;
import com.xj.gamecenter.databinding.GcActivityDownloadManagerBindingImpl;
import com.xj.gamecenter.databinding.GcActivityGameCommentBindingImpl;
import com.xj.gamecenter.databinding.GcActivityGameDetailsBindingImpl;
import com.xj.gamecenter.databinding.GcActivityMoreBindingImpl;
import com.xj.gamecenter.databinding.GcActivityPublishBindingImpl;
import com.xj.gamecenter.databinding.GcActivitySearchBindingImpl;
import com.xj.gamecenter.databinding.GcAdapterItemHomeGameDownloadCompleteItemBindingImpl;
import com.xj.gamecenter.databinding.GcAdapterItemHomeGameDownloadIngItemBindingImpl;
import com.xj.gamecenter.databinding.GcAdapterItemHomeGameHeaderBannerBindingImpl;
import com.xj.gamecenter.databinding.GcAdapterItemHomeGameHeaderThumbnailsBindingImpl;
import com.xj.gamecenter.databinding.GcAdapterItemHomeGameInfoBindingImpl;
import com.xj.gamecenter.databinding.GcAdapterItemHomeGameLibraryChildItemBannerItemBindingImpl;
import com.xj.gamecenter.databinding.GcAdapterItemHomeGameLibraryChildItemGameInfoBindingImpl;
import com.xj.gamecenter.databinding.GcAdapterItemHomeGameRankingBannerBindingImpl;
import com.xj.gamecenter.databinding.GcAdapterItemHomeGameRankingBannerCateItemBindingImpl;
import com.xj.gamecenter.databinding.GcAdapterItemHomeGameRankingBannerCateItemRvItemBindingImpl;
import com.xj.gamecenter.databinding.GcAdapterItemHomeGameRankingBannerGameItemBindingImpl;
import com.xj.gamecenter.databinding.GcAdapterItemHomeGameRankingCategorizeBindingImpl;
import com.xj.gamecenter.databinding.GcFragmentGameDetailsCommentBindingImpl;
import com.xj.gamecenter.databinding.GcFragmentGameDownloadAllNotCompleteTaskBindingImpl;
import com.xj.gamecenter.databinding.GcFragmentGameDownloadTaskBindingImpl;
import com.xj.gamecenter.databinding.GcFragmentGameLibraryBindingImpl;
import com.xj.gamecenter.databinding.GcFragmentGameLibraryChildBindingImpl;
import com.xj.gamecenter.databinding.GcFragmentGameRankingBindingImpl;
import com.xj.gamecenter.databinding.GcFragmentGameRecommendBindingImpl;
import com.xj.gamecenter.databinding.GcFragmentMainBindingImpl;
import com.xj.gamecenter.databinding.GcPopupBottomViewDescriptionBindingImpl;
import com.xj.gamecenter.databinding.GcPopupBottomViewSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method answers with null or 0 for a layout, tag or id it does not know, rather than
 * throwing, so the runtime can move on to another mapper. It throws only when one of its own
 * layouts arrives with a missing or mismatched root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. A local
   * id of 0 would look the same as "not this module's layout" to the localizedLayoutId > 0 checks.
   * Each constant must stay unique and have exactly one case in getDataBinder.
   */
  private static final int LAYOUT_GCACTIVITYCOMMENTDETAILS = 1;

  private static final int LAYOUT_GCACTIVITYDOWNLOADMANAGER = 2;

  private static final int LAYOUT_GCACTIVITYGAMECOMMENT = 3;

  private static final int LAYOUT_GCACTIVITYGAMEDETAILS = 4;

  private static final int LAYOUT_GCACTIVITYMORE = 5;

  private static final int LAYOUT_GCACTIVITYPUBLISH = 6;

  private static final int LAYOUT_GCACTIVITYSEARCH = 7;

  private static final int LAYOUT_GCADAPTERITEMHOMEGAMEDOWNLOADCOMPLETEITEM = 8;

  /**
   * The constant reads DOWNLOADING while the layout and tag read download_ing. Both name the same
   * R.layout.gc_adapter_item_home_game_download_ing_item resource, so renaming that layout means
   * changing the put, the case, the tag literal and the InnerLayoutIdLookup entry together.
   */
  private static final int LAYOUT_GCADAPTERITEMHOMEGAMEDOWNLOADINGITEM = 9;

  private static final int LAYOUT_GCADAPTERITEMHOMEGAMEHEADERBANNER = 10;

  private static final int LAYOUT_GCADAPTERITEMHOMEGAMEHEADERTHUMBNAILS = 11;

  private static final int LAYOUT_GCADAPTERITEMHOMEGAMEINFO = 12;

  private static final int LAYOUT_GCADAPTERITEMHOMEGAMELIBRARYCHILDITEMBANNERITEM = 13;

  private static final int LAYOUT_GCADAPTERITEMHOMEGAMELIBRARYCHILDITEMGAMEINFO = 14;

  private static final int LAYOUT_GCADAPTERITEMHOMEGAMERANKINGBANNER = 15;

  private static final int LAYOUT_GCADAPTERITEMHOMEGAMERANKINGBANNERCATEITEM = 16;

  private static final int LAYOUT_GCADAPTERITEMHOMEGAMERANKINGBANNERCATEITEMRVITEM = 17;

  private static final int LAYOUT_GCADAPTERITEMHOMEGAMERANKINGBANNERGAMEITEM = 18;

  private static final int LAYOUT_GCADAPTERITEMHOMEGAMERANKINGCATEGORIZE = 19;

  private static final int LAYOUT_GCFRAGMENTGAMEDETAILSCOMMENT = 20;

  private static final int LAYOUT_GCFRAGMENTGAMEDOWNLOADALLNOTCOMPLETETASK = 21;

  private static final int LAYOUT_GCFRAGMENTGAMEDOWNLOADTASK = 22;

  private static final int LAYOUT_GCFRAGMENTGAMELIBRARY = 23;

  private static final int LAYOUT_GCFRAGMENTGAMELIBRARYCHILD = 24;

  private static final int LAYOUT_GCFRAGMENTGAMERANKING = 25;

  private static final int LAYOUT_GCFRAGMENTGAMERECOMMEND = 26;

  private static final int LAYOUT_GCFRAGMENTMAIN = 27;

  private static final int LAYOUT_GCPOPUPBOTTOMVIEWDESCRIPTION = 28;

  /**
   * The highest local id, 29, equals the entry count of both lookup tables. Adding a layout takes
   * a new constant, a put in the static block below, a case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup; leaving out any one of these breaks that layout's binding or its reverse
   * lookup.
   */
  private static final int LAYOUT_GCPOPUPBOTTOMVIEWSETTING = 29;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The initial capacity
   * of 29 matches the number of puts, so the array never has to grow. The field is public and not
   * wrapped, so a put from outside this class would change which layouts getDataBinder recognises.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // The order of these puts does not matter. A layout left out of this block makes getDataBinder
    // return null for it even when a case for it exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_activity_comment_details, LAYOUT_GCACTIVITYCOMMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_activity_download_manager, LAYOUT_GCACTIVITYDOWNLOADMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_activity_game_comment, LAYOUT_GCACTIVITYGAMECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_activity_game_details, LAYOUT_GCACTIVITYGAMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_activity_more, LAYOUT_GCACTIVITYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_activity_publish, LAYOUT_GCACTIVITYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_activity_search, LAYOUT_GCACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_adapter_item_home_game_download_complete_item, LAYOUT_GCADAPTERITEMHOMEGAMEDOWNLOADCOMPLETEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_adapter_item_home_game_download_ing_item, LAYOUT_GCADAPTERITEMHOMEGAMEDOWNLOADINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_adapter_item_home_game_header_banner, LAYOUT_GCADAPTERITEMHOMEGAMEHEADERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_adapter_item_home_game_header_thumbnails, LAYOUT_GCADAPTERITEMHOMEGAMEHEADERTHUMBNAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_adapter_item_home_game_info, LAYOUT_GCADAPTERITEMHOMEGAMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_adapter_item_home_game_library_child_item_banner_item, LAYOUT_GCADAPTERITEMHOMEGAMELIBRARYCHILDITEMBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_adapter_item_home_game_library_child_item_game_info, LAYOUT_GCADAPTERITEMHOMEGAMELIBRARYCHILDITEMGAMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_adapter_item_home_game_ranking_banner, LAYOUT_GCADAPTERITEMHOMEGAMERANKINGBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_adapter_item_home_game_ranking_banner_cate_item, LAYOUT_GCADAPTERITEMHOMEGAMERANKINGBANNERCATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_adapter_item_home_game_ranking_banner_cate_item_rv_item, LAYOUT_GCADAPTERITEMHOMEGAMERANKINGBANNERCATEITEMRVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_adapter_item_home_game_ranking_banner_game_item, LAYOUT_GCADAPTERITEMHOMEGAMERANKINGBANNERGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_adapter_item_home_game_ranking_categorize, LAYOUT_GCADAPTERITEMHOMEGAMERANKINGCATEGORIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_fragment_game_details_comment, LAYOUT_GCFRAGMENTGAMEDETAILSCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_fragment_game_download_all_not_complete_task, LAYOUT_GCFRAGMENTGAMEDOWNLOADALLNOTCOMPLETETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_fragment_game_download_task, LAYOUT_GCFRAGMENTGAMEDOWNLOADTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_fragment_game_library, LAYOUT_GCFRAGMENTGAMELIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_fragment_game_library_child, LAYOUT_GCFRAGMENTGAMELIBRARYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_fragment_game_ranking, LAYOUT_GCFRAGMENTGAMERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_fragment_game_recommend, LAYOUT_GCFRAGMENTGAMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_fragment_main, LAYOUT_GCFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_popup_bottom_view_description, LAYOUT_GCPOPUPBOTTOMVIEWDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gc_popup_bottom_view_setting, LAYOUT_GCPOPUPBOTTOMVIEWSETTING);
  }

  /**
   * Lists the mappers of the libraries and modules this one builds on. The data binding runtime
   * also consults the mappers returned here, so a layout not handled in this class can still be
   * bound by one of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five adds below, and each call builds fresh mapper instances
    // rather than reusing shared ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The base adapters mapper of androidx data binding comes first. The other four are the
    // mappers of com.drake.brv and of three com.xj packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.xj.base.DataBinderMapperImpl());
    result.add(new com.xj.common.DataBinderMapperImpl());
    result.add(new com.xj.muugi.shortcut.DataBinderMapperImpl());
    return result;
  }

  /**
   * Called with an inflated root view and its layout id. For R.layout.gc_fragment_main, for
   * example, the lookup yields 27, the root's tag must equal "layout/gc_fragment_main_0", and a
   * GcFragmentMainBindingImpl wrapping that view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent from the array, so get returns 0 and control falls
    // straight to the final return null without ever reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this module owns. An untagged view from another module
      // therefore never reaches the exception below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be matched to a binding class. The
        // method fails fast with an unchecked exception here instead of returning null, which
        // would let the caller try other mappers.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. equals is called on the literal, so a tag that
      // is not a String, or is a String with other text, fails the comparison and reaches that
      // case's IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_GCACTIVITYCOMMENTDETAILS: {
          // The match is exact, character for character, including the "_0" suffix. A root whose
          // tag names any other layout but is passed with this layout id ends up in the throw
          // below.
          if("layout/gc_activity_comment_details_0".equals(tag)) {
            return new GcActivityCommentDetailsBindingImpl(component, view);
          }
          // The message carries the received tag, so the exception shows which tag the passed view
          // actually had next to the layout id it was passed with.
          throw new IllegalArgumentException("The tag for gc_activity_comment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_GCACTIVITYDOWNLOADMANAGER: {
          // Same pattern as the first case: the literal is compared first and the binding
          // constructor runs only on a match. A binding is therefore built only over a root whose
          // tag names this very layout.
          if("layout/gc_activity_download_manager_0".equals(tag)) {
            return new GcActivityDownloadManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gc_activity_download_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_GCACTIVITYGAMECOMMENT: {
          if("layout/gc_activity_game_comment_0".equals(tag)) {
            return new GcActivityGameCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gc_activity_game_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_GCACTIVITYGAMEDETAILS: {
          if("layout/gc_activity_game_details_0".equals(tag)) {
            return new GcActivityGameDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gc_activity_game_details is invalid. Received: " + tag);
        }
        case  LAYOUT_GCACTIVITYMORE: {
          if("layout/gc_activity_more_0".equals(tag)) {
            return new GcActivityMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gc_activity_more is invalid. Received: " + tag);
        }
        case  LAYOUT_GCACTIVITYPUBLISH: {
          if("layout/gc_activity_publish_0".equals(tag)) {
            return new GcActivityPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gc_activity_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_GCACTIVITYSEARCH: {
          if("layout/gc_activity_search_0".equals(tag)) {
            return new GcActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gc_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_GCADAPTERITEMHOMEGAMEDOWNLOADCOMPLETEITEM: {
          if("layout/gc_adapter_item_home_game_download_complete_item_0".equals(tag)) {
            return new GcAdapterItemHomeGameDownloadCompleteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gc_adapter_item_home_game_download_complete_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GCADAPTERITEMHOMEGAMEDOWNLOADINGITEM: {
          if("layout/gc_adapter_item_home_game_download_ing_item_0".equals(tag)) {
            return new GcAdapterItemHomeGameDownloadIngItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gc_adapter_item_home_game_download_ing_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GCADAPTERITEMHOMEGAMEHEADERBANNER: {
          if("layout/gc_adapter_item_home_game_header_banner_0".equals(tag)) {
            return new GcAdapterItemHomeGameHeaderBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gc_adapter_item_home_game_header_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_GCADAPTERITEMHOMEGAMEHEADERTHUMBNAILS: {
          if("layout/gc_adapter_item_home_game_header_thumbnails_0".equals(tag)) {
            return new GcAdapterItemHomeGameHeaderThumbnailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gc_adapter_item_home_game_header_thumbnails is invalid. Received: " + tag);
        }
        case  LAYOUT_GCADAPTERITEMHOMEGAMEINFO: {
          if("layout/gc_adapter_item_home_game_info_0".equals(tag)) {
            return new GcAdapterItemHomeGameInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gc_adapter_item_home_game_info is invalid. Received: " + tag);
        }
        case  LAYOUT_GCADAPTERITEMHOMEGAMELIBRARYCHILDITEMBANNERITEM: {
          if("layout/gc_adapter_item_home_game_library_child_item_banner_item_0".equals(tag)) {
            return new GcAdapterItemHomeGameLibraryChildItemBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gc_adapter_item_home_game_library_child_item_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GCADAPTERITEMHOMEGAMELIBRARYCHILDITEMGAMEINFO: {
          if("layout/gc_adapter_item_home_game_library_child_item_game_info_0".equals(tag)) {
            return new GcAdapterItemHomeGameLibraryChildItemGameInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gc_adapter_item_home_game_library_child_item_game_info is invalid. Received: " + tag);
        }
        case  LAYOUT_GCADAPTERITEMHOMEGAMERANKINGBANNER: {
          if("layout/gc_adapter_item_home_game_ranking_banner_0".equals(tag)) {
            return new GcAdapterItemHomeGameRankingBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gc_adapter_item_home_game_ranking_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_GCADAPTERITEMHOMEGAMERANKINGBANNERCATEITEM: {
          if("layout/gc_adapter_item_home_game_ranking_banner_cate_item_0".equals(tag)) {
            return new GcAdapterItemHomeGameRankingBannerCateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gc_adapter_item_home_game_ranking_banner_cate_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GCADAPTERITEMHOMEGAMERANKINGBANNERCATEITEMRVITEM: {
          if("layout/gc_adapter_item_home_game_ranking_banner_cate_item_rv_item_0".equals(tag)) {
            return new GcAdapterItemHomeGameRankingBannerCateItemRvItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gc_adapter_item_home_game_ranking_banner_cate_item_rv_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GCADAPTERITEMHOMEGAMERANKINGBANNERGAMEITEM: {
          if("layout/gc_adapter_item_home_game_ranking_banner_game_item_0".equals(tag)) {
            return new GcAdapterItemHomeGameRankingBannerGameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gc_adapter_item_home_game_ranking_banner_game_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GCADAPTERITEMHOMEGAMERANKINGCATEGORIZE: {
          if("layout/gc_adapter_item_home_game_ranking_categorize_0".equals(tag)) {
            return new GcAdapterItemHomeGameRankingCategorizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gc_adapter_item_home_game_ranking_categorize is invalid. Received: " + tag);
        }
        case  LAYOUT_GCFRAGMENTGAMEDETAILSCOMMENT: {
          if("layout/gc_fragment_game_details_comment_0".equals(tag)) {
            return new GcFragmentGameDetailsCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gc_fragment_game_details_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_GCFRAGMENTGAMEDOWNLOADALLNOTCOMPLETETASK: {
          if("layout/gc_fragment_game_download_all_not_complete_task_0".equals(tag)) {
            return new GcFragmentGameDownloadAllNotCompleteTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gc_fragment_game_download_all_not_complete_task is invalid. Received: " + tag);
        }
        case  LAYOUT_GCFRAGMENTGAMEDOWNLOADTASK: {
          if("layout/gc_fragment_game_download_task_0".equals(tag)) {
            return new GcFragmentGameDownloadTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gc_fragment_game_download_task is invalid. Received: " + tag);
        }
        case  LAYOUT_GCFRAGMENTGAMELIBRARY: {
          if("layout/gc_fragment_game_library_0".equals(tag)) {
            return new GcFragmentGameLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gc_fragment_game_library is invalid. Received: " + tag);
        }
        // gc_fragment_game_library and gc_fragment_game_library_child are separate layouts with
        // separate tags. Because equals needs an exact match, the shorter tag
        // "layout/gc_fragment_game_library_0" never satisfies this case, and the longer tag never
        // satisfies the previous one.
        case  LAYOUT_GCFRAGMENTGAMELIBRARYCHILD: {
          if("layout/gc_fragment_game_library_child_0".equals(tag)) {
            return new GcFragmentGameLibraryChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gc_fragment_game_library_child is invalid. Received: " + tag);
        }
        case  LAYOUT_GCFRAGMENTGAMERANKING: {
          if("layout/gc_fragment_game_ranking_0".equals(tag)) {
            return new GcFragmentGameRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gc_fragment_game_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_GCFRAGMENTGAMERECOMMEND: {
          if("layout/gc_fragment_game_recommend_0".equals(tag)) {
            return new GcFragmentGameRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gc_fragment_game_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_GCFRAGMENTMAIN: {
          if("layout/gc_fragment_main_0".equals(tag)) {
            return new GcFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gc_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_GCPOPUPBOTTOMVIEWDESCRIPTION: {
          if("layout/gc_popup_bottom_view_description_0".equals(tag)) {
            return new GcPopupBottomViewDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gc_popup_bottom_view_description is invalid. Received: " + tag);
        }
        // Every nonzero value stored by the static block has a case, so the switch has no default
        // branch. A local id without a case would drop out of the switch and return null.
        case  LAYOUT_GCPOPUPBOTTOMVIEWSETTING: {
          if("layout/gc_popup_bottom_view_setting_0".equals(tag)) {
            return new GcPopupBottomViewSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gc_popup_bottom_view_setting is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module, since every known id either returns a
    // binding or throws. A null result tells the caller that this mapper has no binding for the
    // layout.
    return null;
  }

  /**
   * Overload for a layout with several root views. For a known layout it checks the first view's
   * tag, but it returns null in every case, so none of this module's bindings is built through
   * this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its layout resource id. For example,
   * "layout/gc_activity_search_0" gives R.layout.gc_activity_search, and any tag not in the table
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, before the HashMap is consulted.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, and unboxing that null into the int return
    // value would throw a NullPointerException. The ternary turns it into 0 instead.
    Integer tmpVal = InnerLayoutIdLookup.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id; for example, id 1 gives
   * "gameCenterMainViewModel". An id with no entry gives null, because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.keys.get(localId);
  }

  /**
   * Being a nested class, its static block runs only when layoutTags is first used, as getLayoutId
   * does, and not when the outer class is loaded.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings compared in getDataBinder, and values are R.layout ids. The
     * table mirrors INTERNAL_LAYOUT_ID_LOOKUP in the opposite direction, so both must be edited
     * together, and the capacity of 29 matches the puts below.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(29);

    static {
      // Every tag here must equal the literal in the matching getDataBinder case. Otherwise
      // getLayoutId would resolve a tag that getDataBinder then rejects with an
      // IllegalArgumentException.
      layoutTags.put("layout/gc_activity_comment_details_0", R.layout.gc_activity_comment_details);
      layoutTags.put("layout/gc_activity_download_manager_0", R.layout.gc_activity_download_manager);
      layoutTags.put("layout/gc_activity_game_comment_0", R.layout.gc_activity_game_comment);
      layoutTags.put("layout/gc_activity_game_details_0", R.layout.gc_activity_game_details);
      layoutTags.put("layout/gc_activity_more_0", R.layout.gc_activity_more);
      layoutTags.put("layout/gc_activity_publish_0", R.layout.gc_activity_publish);
      layoutTags.put("layout/gc_activity_search_0", R.layout.gc_activity_search);
      layoutTags.put("layout/gc_adapter_item_home_game_download_complete_item_0", R.layout.gc_adapter_item_home_game_download_complete_item);
      layoutTags.put("layout/gc_adapter_item_home_game_download_ing_item_0", R.layout.gc_adapter_item_home_game_download_ing_item);
      layoutTags.put("layout/gc_adapter_item_home_game_header_banner_0", R.layout.gc_adapter_item_home_game_header_banner);
      layoutTags.put("layout/gc_adapter_item_home_game_header_thumbnails_0", R.layout.gc_adapter_item_home_game_header_thumbnails);
      layoutTags.put("layout/gc_adapter_item_home_game_info_0", R.layout.gc_adapter_item_home_game_info);
      layoutTags.put("layout/gc_adapter_item_home_game_library_child_item_banner_item_0", R.layout.gc_adapter_item_home_game_library_child_item_banner_item);
      layoutTags.put("layout/gc_adapter_item_home_game_library_child_item_game_info_0", R.layout.gc_adapter_item_home_game_library_child_item_game_info);
      layoutTags.put("layout/gc_adapter_item_home_game_ranking_banner_0", R.layout.gc_adapter_item_home_game_ranking_banner);
      layoutTags.put("layout/gc_adapter_item_home_game_ranking_banner_cate_item_0", R.layout.gc_adapter_item_home_game_ranking_banner_cate_item);
      layoutTags.put("layout/gc_adapter_item_home_game_ranking_banner_cate_item_rv_item_0", R.layout.gc_adapter_item_home_game_ranking_banner_cate_item_rv_item);
      layoutTags.put("layout/gc_adapter_item_home_game_ranking_banner_game_item_0", R.layout.gc_adapter_item_home_game_ranking_banner_game_item);
      layoutTags.put("layout/gc_adapter_item_home_game_ranking_categorize_0", R.layout.gc_adapter_item_home_game_ranking_categorize);
      layoutTags.put("layout/gc_fragment_game_details_comment_0", R.layout.gc_fragment_game_details_comment);
      layoutTags.put("layout/gc_fragment_game_download_all_not_complete_task_0", R.layout.gc_fragment_game_download_all_not_complete_task);
      layoutTags.put("layout/gc_fragment_game_download_task_0", R.layout.gc_fragment_game_download_task);
      layoutTags.put("layout/gc_fragment_game_library_0", R.layout.gc_fragment_game_library);
      layoutTags.put("layout/gc_fragment_game_library_child_0", R.layout.gc_fragment_game_library_child);
      layoutTags.put("layout/gc_fragment_game_ranking_0", R.layout.gc_fragment_game_ranking);
      layoutTags.put("layout/gc_fragment_game_recommend_0", R.layout.gc_fragment_game_recommend);
      layoutTags.put("layout/gc_fragment_main_0", R.layout.gc_fragment_main);
      layoutTags.put("layout/gc_popup_bottom_view_description_0", R.layout.gc_popup_bottom_view_description);
      layoutTags.put("layout/gc_popup_bottom_view_setting_0", R.layout.gc_popup_bottom_view_setting);
    }
  }

  // Binding variable ids mapped to their names
  public static class InnerBrLookup {
    /**
     * The capacity of 8 matches the eight puts, and the ids run from 0 to 7 without gaps.
     */
    public static final SparseArray<String> keys = new SparseArray<String>(8);

    static {
      // Id 0 holds "_all". Ids 1 to 7 hold the remaining names in alphabetical order, so a new
      // name sorted in among them would shift the ids of those after it.
      keys.put(0, "_all");
      keys.put(1, "gameCenterMainViewModel");
      keys.put(2, "gameDetailSettingPopup");
      keys.put(3, "m");
      keys.put(4, "mGameLibraryChildViewModel");
      keys.put(5, "mGameRankingViewModel");
      keys.put(6, "mGameRecommendViewModel");
      // 7 is the highest id in the table, so any id above it, or any negative id, makes
      // convertBrIdToString return null.
      keys.put(7, "vm");
    }
  }
}
