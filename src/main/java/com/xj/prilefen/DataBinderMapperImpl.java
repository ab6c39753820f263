/*
 * Resolves an Android layout resource id plus the tag on an inflated root view to the matching
 * generated data binding for this module, and maps tag strings back to layout ids and
 * binding-resource ids back to names. A binding request goes from getDataBinder through
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns the resource id into a small internal number. It then
 * passes to bindLayoutsLow or bindLayointsHigh by blocks of 50, and the root view's tag is checked
 * before the binding is constructed. getLayoutId reads the separate InnerLayoutIdLookup table and
 * convertBrIdToString reads InnerBrLookup; all three tables are static and filled during class
 * initialization. collectDependencies lists the mappers of other modules so layouts defined there
 * can be resolved alongside this one.
 */
package com.xj.prilefen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.prilefen.databinding.ActivityPcGameSettingBindingImpl;
import com.xj.prilefen.databinding.ActivityPcSettingItemFragmentBindingImpl;
import com.xj.prilefen.databinding.DialogListItemTextBindingImpl;
import com.xj.prilefen.databinding.ItemSettingMatchBtnBindingImpl;
import com.xj.prilefen.databinding.ItemSettingSwitchBindingImpl;
import com.xj.prilefen.databinding.DialogListItemCustomReBindingImpl;
import com.xj.prilefen.databinding.DialogListSecletBindingImpl;
import com.xj.prilefen.databinding.EnvParamsInputDialogLayoutBindingImpl;
import com.xj.prilefen.databinding.ItemSettingInputEtBindingImpl;
import com.xj.prilefen.databinding.PrilefenActivityEnvLayerDetailBindingImpl;
import com.xj.prilefen.databinding.PrilefenActivityFileSelectorBindingImpl;
import com.xj.prilefen.databinding.PrilefenActivityGameLibraryMainBindingImpl;
import com.xj.prilefen.databinding.PrilefenActivityLocalGameDetailBindingImpl;
import com.xj.prilefen.databinding.PrilefenDialogConfirmDialogBindingImpl;
import com.xj.prilefen.databinding.PrilefenDialogGameCircleQrBindingImpl;
import com.xj.prilefen.databinding.PrilefenDialogImportedGameInfoEditBindingImpl;
import com.xj.prilefen.databinding.PrilefenDialogLoadingProgressBindingImpl;
import com.xj.prilefen.databinding.PrilefenDialogOptionsListBindingImpl;
import com.xj.prilefen.databinding.PrilefenFragmentDownloadManagerBindingImpl;
import com.xj.prilefen.databinding.PrilefenFragmentDownloadTasksBindingImpl;
import com.xj.prilefen.databinding.PrilefenFragmentFileSelectorBindingImpl;
import com.xj.prilefen.databinding.PrilefenFragmentGameManageBindingImpl;
import com.xj.prilefen.databinding.PrilefenFragmentGameLibListBindingImpl;
import com.xj.prilefen.databinding.PrilefenFragmentGameLibraryBindingImpl;
import com.xj.prilefen.databinding.PrilefenGlHomeTabItemBindingImpl;
import com.xj.prilefen.databinding.PrilefenMobileGameItemBindingImpl;
import com.xj.prilefen.databinding.PrilefenPromotionalDialogBindingImpl;
import com.xj.prilefen.databinding.PrilefenPromotionalDiaogAdpaterItemBindingImpl;
import com.xj.prilefen.databinding.PrilefenReinstallDepDialogBindingImpl;

import com.xj.prilefen.databinding.PrilefenFSteamPersonalInfoBindingImpl;
import com.xj.prilefen.databinding.PrilefenFragmentGlSteamTabBindingImpl;
import com.xj.prilefen.databinding.PrilefenSteamLoginGuideBindingImpl;
import com.xj.prilefen.databinding.PrilefenSidebarProgressItemBindingImpl;
import com.xj.prilefen.databinding.PrilefenAdapterItemCompatibilityLayerBindingImpl;
import com.xj.prilefen.databinding.PrilefenActivityEnvSearchBindingImpl;
import com.xj.prilefen.databinding.PrilefenFragmentEnvLayerListBindingImpl;
import com.xj.prilefen.databinding.PrilefenFragmentEnvLayerMainBindingImpl;
import com.xj.prilefen.databinding.PrilefenFragmentPcruntimeListBindingImpl;
import com.xj.prilefen.databinding.DialogPcEmuSetupBindingImpl;
import com.xj.prilefen.databinding.PrilefenSidebarHubTypeFragmentBindingImpl;
import com.xj.prilefen.databinding.PrilefenActivitiySettingsLayoutBindingImpl;
import com.xj.prilefen.databinding.PrilefenSidebarControlsFragmentBindingImpl;
import com.xj.prilefen.databinding.PrilefenSidebarSettingsFragmentBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and root view tags to their binding classes. Every layout
 * appears in three places, and all three must agree: an internal number in
 * INTERNAL_LAYOUT_ID_LOOKUP, a tag entry in InnerLayoutIdLookup, and a case in bindLayoutsLow or
 * bindLayointsHigh that tests the same tag string.
 * Layouts whose binding classes are not in the build yet keep their number but have neither a
 * lookup entry nor a case (they bind to null); each gets both back with its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 in alphabetical order of layout name, and 0 is never assigned
   * because SparseIntArray.get returns 0 for an absent key, which getDataBinder treats as "not
   * this module". Numbers 1 to 50 are served by bindLayoutsLow and 51 to 100 by bindLayointsHigh.
   * Renumbering is harmless while constants are referenced by name, but a layout whose number
   * crosses 50 must move its case to the other method.
   */
  private static final int LAYOUT_ACTIVITYPCGAMESETTING = 1;

  private static final int LAYOUT_ACTIVITYPCSETTINGITEMFRAGMENT = 2;

  private static final int LAYOUT_DIALOGLISTITEMCUSTOMRE = 3;

  /**
   * Like numbers 9, 13, 14, 21, 23, 25, 45 and 46, this number is never put into
   * INTERNAL_LAYOUT_ID_LOOKUP and no switch case tests it, so it is reserved but unreachable on
   * the binding path.
   */
  private static final int LAYOUT_DIALOGLISTITEMCUSTOMSINGLE = 4;

  private static final int LAYOUT_DIALOGLISTITEMTEXT = 5;

  private static final int LAYOUT_DIALOGLISTSECLET = 6;

  private static final int LAYOUT_DIALOGPCEMUSETUP = 7;

  private static final int LAYOUT_ENVPARAMSINPUTDIALOGLAYOUT = 8;

  private static final int LAYOUT_ITEMSETTINGAUTOUPDATE = 9;

  private static final int LAYOUT_ITEMSETTINGINPUTET = 10;

  private static final int LAYOUT_ITEMSETTINGMATCHBTN = 11;

  private static final int LAYOUT_ITEMSETTINGSWITCH = 12;

  private static final int LAYOUT_ITEMSETUPGAMEPAD = 13;

  private static final int LAYOUT_LLAUNCHERDIALOGLISTSELECT = 14;

  private static final int LAYOUT_WINEMUACTIVITIYSETTINGSLAYOUT = 15;

  private static final int LAYOUT_WINEMUACTIVITYENVLAYERDETAIL = 16;

  private static final int LAYOUT_WINEMUACTIVITYENVSEARCH = 17;

  private static final int LAYOUT_WINEMUACTIVITYFILESELECTOR = 18;

  private static final int LAYOUT_WINEMUACTIVITYGAMELIBRARYMAIN = 19;

  private static final int LAYOUT_WINEMUACTIVITYLOCALGAMEDETAIL = 20;

  private static final int LAYOUT_WINEMUACTIVITYMOBILEGAMEMANAGE = 21;

  private static final int LAYOUT_WINEMUADAPTERITEMCOMPATIBILITYLAYER = 22;

  private static final int LAYOUT_WINEMUADAPTERITEMGAMECIRCLE = 23;

  private static final int LAYOUT_WINEMUDIALOGCONFIRMDIALOG = 24;

  private static final int LAYOUT_WINEMUDIALOGGAMECIRCLE = 25;

  private static final int LAYOUT_WINEMUDIALOGGAMECIRCLEQR = 26;

  private static final int LAYOUT_WINEMUDIALOGIMPORTEDGAMEINFOEDIT = 27;

  private static final int LAYOUT_WINEMUDIALOGLOADINGPROGRESS = 28;

  private static final int LAYOUT_WINEMUDIALOGOPTIONSLIST = 29;

  private static final int LAYOUT_WINEMUFSTEAMPERSONALINFO = 30;

  private static final int LAYOUT_WINEMUFRAGMENTDOWNLOADMANAGER = 31;

  private static final int LAYOUT_WINEMUFRAGMENTDOWNLOADTASKS = 32;

  private static final int LAYOUT_WINEMUFRAGMENTENVLAYERLIST = 33;

  private static final int LAYOUT_WINEMUFRAGMENTENVLAYERMAIN = 34;

  private static final int LAYOUT_WINEMUFRAGMENTFILESELECTOR = 35;

  private static final int LAYOUT_WINEMUFRAGMENTGAMELIBLIST = 36;

  private static final int LAYOUT_WINEMUFRAGMENTGAMELIBRARY = 37;

  private static final int LAYOUT_WINEMUFRAGMENTGAMEMANAGE = 38;

  private static final int LAYOUT_WINEMUFRAGMENTGLSTEAMTAB = 39;

  private static final int LAYOUT_WINEMUFRAGMENTPCRUNTIMELIST = 40;

  private static final int LAYOUT_WINEMUGLHOMETABITEM = 41;

  private static final int LAYOUT_WINEMUMOBILEGAMEITEM = 42;

  private static final int LAYOUT_WINEMUPROMOTIONALDIALOG = 43;

  private static final int LAYOUT_WINEMUPROMOTIONALDIAOGADPATERITEM = 44;

  private static final int LAYOUT_WINEMURECOVERDEFAULTDIALOG = 45;

  private static final int LAYOUT_WINEMURECOVERDEFAULTITEM = 46;

  private static final int LAYOUT_WINEMUREINSTALLDEPDIALOG = 47;

  private static final int LAYOUT_WINEMUSIDEBARCONTROLSFRAGMENT = 48;

  private static final int LAYOUT_WINEMUSIDEBARHUBTYPEFRAGMENT = 49;

  private static final int LAYOUT_WINEMUSIDEBARPROGRESSITEM = 50;

  private static final int LAYOUT_WINEMUSIDEBARSETTINGSFRAGMENT = 51;

  /**
   * As the highest number, 52 fixes the largest block index that getDataBinder can compute at (52
   * - 1) / 50 = 1.
   */
  private static final int LAYOUT_WINEMUSTEAMLOGINGUIDE = 52;

  /**
   * Keyed by R.layout resource id, valued by internal number. It receives 43 entries although
   * sized for 52, because nine numbered layouts are never put. It is public, but the methods in
   * this class only read it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Runs once during class initialization, before any method of this class can execute, so
    // getDataBinder never sees a partly filled table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pc_game_setting, LAYOUT_ACTIVITYPCGAMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pc_setting_item_fragment, LAYOUT_ACTIVITYPCSETTINGITEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_item_text, LAYOUT_DIALOGLISTITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_match_btn, LAYOUT_ITEMSETTINGMATCHBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_switch, LAYOUT_ITEMSETTINGSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_item_custom_re, LAYOUT_DIALOGLISTITEMCUSTOMRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_seclet, LAYOUT_DIALOGLISTSECLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.env_params_input_dialog_layout, LAYOUT_ENVPARAMSINPUTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_input_et, LAYOUT_ITEMSETTINGINPUTET);
    // Each pairing must use the constant whose case in bindLayoutsLow or bindLayointsHigh tests
    // the tag for this same layout name, otherwise a valid view would fail its tag check with
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prilefen_activity_env_layer_detail, LAYOUT_WINEMUACTIVITYENVLAYERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prilefen_activity_file_selector, LAYOUT_WINEMUACTIVITYFILESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prilefen_activity_game_library_main, LAYOUT_WINEMUACTIVITYGAMELIBRARYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prilefen_activity_local_game_detail, LAYOUT_WINEMUACTIVITYLOCALGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prilefen_dialog_confirm_dialog, LAYOUT_WINEMUDIALOGCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prilefen_dialog_game_circle_qr, LAYOUT_WINEMUDIALOGGAMECIRCLEQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prilefen_dialog_imported_game_info_edit, LAYOUT_WINEMUDIALOGIMPORTEDGAMEINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prilefen_dialog_loading_progress, LAYOUT_WINEMUDIALOGLOADINGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prilefen_dialog_options_list, LAYOUT_WINEMUDIALOGOPTIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prilefen_fragment_download_manager, LAYOUT_WINEMUFRAGMENTDOWNLOADMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prilefen_fragment_download_tasks, LAYOUT_WINEMUFRAGMENTDOWNLOADTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prilefen_fragment_file_selector, LAYOUT_WINEMUFRAGMENTFILESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prilefen_fragment_game_lib_list, LAYOUT_WINEMUFRAGMENTGAMELIBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prilefen_fragment_game_library, LAYOUT_WINEMUFRAGMENTGAMELIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prilefen_fragment_game_manage, LAYOUT_WINEMUFRAGMENTGAMEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prilefen_gl_home_tab_item, LAYOUT_WINEMUGLHOMETABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prilefen_mobile_game_item, LAYOUT_WINEMUMOBILEGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prilefen_promotional_dialog, LAYOUT_WINEMUPROMOTIONALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prilefen_promotional_diaog_adpater_item, LAYOUT_WINEMUPROMOTIONALDIAOGADPATERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prilefen_reinstall_dep_dialog, LAYOUT_WINEMUREINSTALLDEPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prilefen_f_steam_personal_info, LAYOUT_WINEMUFSTEAMPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prilefen_fragment_gl_steam_tab, LAYOUT_WINEMUFRAGMENTGLSTEAMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prilefen_steam_login_guide, LAYOUT_WINEMUSTEAMLOGINGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prilefen_sidebar_progress_item, LAYOUT_WINEMUSIDEBARPROGRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prilefen_adapter_item_compatibility_layer, LAYOUT_WINEMUADAPTERITEMCOMPATIBILITYLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prilefen_activity_env_search, LAYOUT_WINEMUACTIVITYENVSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prilefen_fragment_env_layer_list, LAYOUT_WINEMUFRAGMENTENVLAYERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prilefen_fragment_env_layer_main, LAYOUT_WINEMUFRAGMENTENVLAYERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prilefen_fragment_pcruntime_list, LAYOUT_WINEMUFRAGMENTPCRUNTIMELIST);
    // Put order does not matter even though this number 7 comes after much higher ones:
    // SparseIntArray keeps its keys sorted and finds them by binary search. Putting one resource
    // id twice would keep only the last number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pc_emu_setup, LAYOUT_DIALOGPCEMUSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prilefen_sidebar_hub_type_fragment, LAYOUT_WINEMUSIDEBARHUBTYPEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prilefen_activitiy_settings_layout, LAYOUT_WINEMUACTIVITIYSETTINGSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prilefen_sidebar_controls_fragment, LAYOUT_WINEMUSIDEBARCONTROLSFRAGMENT);
    // This is the 43rd and last entry; numbers 51 and 52 are both registered, so bindLayointsHigh
    // is reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prilefen_sidebar_settings_fragment, LAYOUT_WINEMUSIDEBARSETTINGSFRAGMENT);
  }

  /**
   * Returns null when the layout id is not registered here or its number has no case. It throws
   * when the id is registered but the root view's tag is missing (RuntimeException) or differs
   * from the expected string (IllegalArgumentException).
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module, or one of the nine unregistered layouts of this module,
    // gives 0 and skips to the null return, which lets a caller that combines several mappers move
    // on to the next one.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and handed to the helper, because every case accepts only one
      // exact tag string for its layout. A view with no tag can match none of them, so it fails
      // early with a generic RuntimeException instead of a per-layout message.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the 50-number block. Example: LAYOUT_WINEMUSTEAMLOGINGUIDE is 52,
      // (52 - 1) / 50 = 1, so it goes to bindLayointsHigh; LAYOUT_WINEMUSIDEBARPROGRESSITEM is 50,
      // 49 / 50 = 0, so bindLayoutsLow. No registered number yields 2 or more, so the switch needs
      // no other case.
      switch((localizedLayoutId-1)/50) {
        case 0:
          return bindLayoutsLow(component, view, localizedLayoutId, tag);
        case 1:
          return bindLayointsHigh(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for an unregistered id, and also when a helper returns null because no case matches
    // a positive number inside its block.
    return null;
  }

  /**
   * Handles the multi-root form of the request. A null or empty array gives null before any
   * lookup. For a registered layout the first view's tag is still required, so an untagged view
   * fails the same way as in the single-view overload; after that every path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; any further views in the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this module binds to multiple root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers see a single "not found"
    // result. Example: "layout/prilefen_steam_login_guide_0" returns
    // R.layout.prilefen_steam_login_guide, while "layout/prilefen_steam_login_guide_1" returns 0.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup holds all 52 tags, including those of the nine layouts absent from
    // INTERNAL_LAYOUT_ID_LOOKUP. Example: "layout/item_setting_auto_update_0" returns
    // R.layout.item_setting_auto_update here, while getDataBinder returns null for that same id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores boxed Integers, so the null check has to come before unboxing; returning the
    // looked-up value directly for an unknown tag would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a new list and new mapper instances on each call; the initial capacity of 9 matches the
   * number of mappers added. A caller that merges mappers can use these to resolve layouts and
   * binding ids for which this class returns null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.xj.base.DataBinderMapperImpl());
    result.add(new com.xj.common.DataBinderMapperImpl());
    result.add(new com.xj.dpadrecyclerview.DataBinderMapperImpl());
    result.add(new com.xj.muugi.shortcut.DataBinderMapperImpl());
    result.add(new com.xj.pcvirtualbtn.DataBinderMapperImpl());
    result.add(new com.xj.steam.api.DataBinderMapperImpl());
    result.add(new com.xj.prilefen.api.DataBinderMapperImpl());
    return result;
  }

  /**
   * Serves internal numbers 1 to 50. Each case performs one exact comparison on the tag and either
   * constructs the binding from the component and root view or throws; a case never returns null.
   * Cases are not in numeric order, which a switch on int constants allows, and a number in this
   * range without a case falls through to the final null.
   */
  private ViewDataBinding bindLayoutsLow(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYPCGAMESETTING: {
        // The literal is the receiver of equals, so the comparison is true only when the tag is a
        // String with identical content. Example: "layout/activity_pc_game_setting_1", a tag with
        // a trailing space, or a non-String CharSequence with the same characters all go to the
        // throw below.
        if ("layout/activity_pc_game_setting_0".equals(tag)) {
          return new ActivityPcGameSettingBindingImpl(component, view);
        }
        // A registered layout with a mismatched tag is treated as an error, unlike an unregistered
        // layout id, which yields null. The message names both the layout and the tag actually
        // received.
        throw new IllegalArgumentException("The tag for activity_pc_game_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLISTITEMTEXT: {
        if ("layout/dialog_list_item_text_0".equals(tag)) {
          return new DialogListItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGMATCHBTN: {
        if ("layout/item_setting_match_btn_0".equals(tag)) {
          return new ItemSettingMatchBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_match_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGSWITCH: {
        if ("layout/item_setting_switch_0".equals(tag)) {
          return new ItemSettingSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPCSETTINGITEMFRAGMENT: {
        if ("layout/activity_pc_setting_item_fragment_0".equals(tag)) {
          return new ActivityPcSettingItemFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pc_setting_item_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLISTITEMCUSTOMRE: {
        if ("layout/dialog_list_item_custom_re_0".equals(tag)) {
          return new DialogListItemCustomReBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_item_custom_re is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLISTSECLET: {
        if ("layout/dialog_list_seclet_0".equals(tag)) {
          return new DialogListSecletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_seclet is invalid. Received: " + tag);
      }
      case  LAYOUT_ENVPARAMSINPUTDIALOGLAYOUT: {
        if ("layout/env_params_input_dialog_layout_0".equals(tag)) {
          return new EnvParamsInputDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for env_params_input_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGINPUTET: {
        if ("layout/item_setting_input_et_0".equals(tag)) {
          return new ItemSettingInputEtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_input_et is invalid. Received: " + tag);
      }
      // The tag literal and the R.layout name share the same layout name, and the binding is
      // constructed only when the tag ends in _0.
      case  LAYOUT_WINEMUACTIVITYENVLAYERDETAIL: {
        if ("layout/prilefen_activity_env_layer_detail_0".equals(tag)) {
          return new PrilefenActivityEnvLayerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prilefen_activity_env_layer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_WINEMUACTIVITYFILESELECTOR: {
        if ("layout/prilefen_activity_file_selector_0".equals(tag)) {
          return new PrilefenActivityFileSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prilefen_activity_file_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_WINEMUACTIVITYGAMELIBRARYMAIN: {
        if ("layout/prilefen_activity_game_library_main_0".equals(tag)) {
          return new PrilefenActivityGameLibraryMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prilefen_activity_game_library_main is invalid. Received: " + tag);
      }
      case  LAYOUT_WINEMUACTIVITYLOCALGAMEDETAIL: {
        if ("layout/prilefen_activity_local_game_detail_0".equals(tag)) {
          return new PrilefenActivityLocalGameDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prilefen_activity_local_game_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_WINEMUDIALOGCONFIRMDIALOG: {
        if ("layout/prilefen_dialog_confirm_dialog_0".equals(tag)) {
          return new PrilefenDialogConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prilefen_dialog_confirm_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_WINEMUDIALOGGAMECIRCLEQR: {
        if ("layout/prilefen_dialog_game_circle_qr_0".equals(tag)) {
          return new PrilefenDialogGameCircleQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prilefen_dialog_game_circle_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_WINEMUDIALOGIMPORTEDGAMEINFOEDIT: {
        if ("layout/prilefen_dialog_imported_game_info_edit_0".equals(tag)) {
          return new PrilefenDialogImportedGameInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prilefen_dialog_imported_game_info_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_WINEMUDIALOGLOADINGPROGRESS: {
        if ("layout/prilefen_dialog_loading_progress_0".equals(tag)) {
          return new PrilefenDialogLoadingProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prilefen_dialog_loading_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_WINEMUDIALOGOPTIONSLIST: {
        if ("layout/prilefen_dialog_options_list_0".equals(tag)) {
          return new PrilefenDialogOptionsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prilefen_dialog_options_list is invalid. Received: " + tag);
      }
      // This case (number 35) sits before the download cases (31 and 32); only the value of the
      // constant decides which case runs.
      case  LAYOUT_WINEMUFRAGMENTFILESELECTOR: {
        if ("layout/prilefen_fragment_file_selector_0".equals(tag)) {
          return new PrilefenFragmentFileSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prilefen_fragment_file_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_WINEMUFRAGMENTDOWNLOADMANAGER: {
        if ("layout/prilefen_fragment_download_manager_0".equals(tag)) {
          return new PrilefenFragmentDownloadManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prilefen_fragment_download_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_WINEMUFRAGMENTDOWNLOADTASKS: {
        if ("layout/prilefen_fragment_download_tasks_0".equals(tag)) {
          return new PrilefenFragmentDownloadTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prilefen_fragment_download_tasks is invalid. Received: " + tag);
      }
      case  LAYOUT_WINEMUFRAGMENTGAMELIBLIST: {
        if ("layout/prilefen_fragment_game_lib_list_0".equals(tag)) {
          return new PrilefenFragmentGameLibListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prilefen_fragment_game_lib_list is invalid. Received: " + tag);
      }
      case  LAYOUT_WINEMUFRAGMENTGAMELIBRARY: {
        if ("layout/prilefen_fragment_game_library_0".equals(tag)) {
          return new PrilefenFragmentGameLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prilefen_fragment_game_library is invalid. Received: " + tag);
      }
      case  LAYOUT_WINEMUFRAGMENTGAMEMANAGE: {
        if ("layout/prilefen_fragment_game_manage_0".equals(tag)) {
          return new PrilefenFragmentGameManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prilefen_fragment_game_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_WINEMUGLHOMETABITEM: {
        if ("layout/prilefen_gl_home_tab_item_0".equals(tag)) {
          return new PrilefenGlHomeTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prilefen_gl_home_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WINEMUMOBILEGAMEITEM: {
        if ("layout/prilefen_mobile_game_item_0".equals(tag)) {
          return new PrilefenMobileGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prilefen_mobile_game_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WINEMUPROMOTIONALDIALOG: {
        if ("layout/prilefen_promotional_dialog_0".equals(tag)) {
          return new PrilefenPromotionalDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prilefen_promotional_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_WINEMUPROMOTIONALDIAOGADPATERITEM: {
        if ("layout/prilefen_promotional_diaog_adpater_item_0".equals(tag)) {
          return new PrilefenPromotionalDiaogAdpaterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prilefen_promotional_diaog_adpater_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WINEMUREINSTALLDEPDIALOG: {
        if ("layout/prilefen_reinstall_dep_dialog_0".equals(tag)) {
          return new PrilefenReinstallDepDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prilefen_reinstall_dep_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_WINEMUFSTEAMPERSONALINFO: {
        if ("layout/prilefen_f_steam_personal_info_0".equals(tag)) {
          return new PrilefenFSteamPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prilefen_f_steam_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_WINEMUFRAGMENTGLSTEAMTAB: {
        if ("layout/prilefen_fragment_gl_steam_tab_0".equals(tag)) {
          return new PrilefenFragmentGlSteamTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prilefen_fragment_gl_steam_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_WINEMUSIDEBARPROGRESSITEM: {
        if ("layout/prilefen_sidebar_progress_item_0".equals(tag)) {
          return new PrilefenSidebarProgressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prilefen_sidebar_progress_item is invalid. Received: " + tag);
      }
      // Number 22 handled near the end of the switch; moving cases around changes nothing, but
      // deleting one while its number stays in INTERNAL_LAYOUT_ID_LOOKUP makes getDataBinder
      // return null for that layout.
      case  LAYOUT_WINEMUADAPTERITEMCOMPATIBILITYLAYER: {
        if ("layout/prilefen_adapter_item_compatibility_layer_0".equals(tag)) {
          return new PrilefenAdapterItemCompatibilityLayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prilefen_adapter_item_compatibility_layer is invalid. Received: " + tag);
      }
      case  LAYOUT_WINEMUACTIVITYENVSEARCH: {
        if ("layout/prilefen_activity_env_search_0".equals(tag)) {
          return new PrilefenActivityEnvSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prilefen_activity_env_search is invalid. Received: " + tag);
      }
      case  LAYOUT_WINEMUFRAGMENTENVLAYERLIST: {
        if ("layout/prilefen_fragment_env_layer_list_0".equals(tag)) {
          return new PrilefenFragmentEnvLayerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prilefen_fragment_env_layer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_WINEMUFRAGMENTENVLAYERMAIN: {
        if ("layout/prilefen_fragment_env_layer_main_0".equals(tag)) {
          return new PrilefenFragmentEnvLayerMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prilefen_fragment_env_layer_main is invalid. Received: " + tag);
      }
      case  LAYOUT_WINEMUFRAGMENTPCRUNTIMELIST: {
        if ("layout/prilefen_fragment_pcruntime_list_0".equals(tag)) {
          return new PrilefenFragmentPcruntimeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prilefen_fragment_pcruntime_list is invalid. Received: " + tag);
      }
      // LAYOUT_DIALOGPCEMUSETUP is 7 but its case comes after numbers in the 40s; it still belongs
      // in this method because 7 is at most 50.
      case  LAYOUT_DIALOGPCEMUSETUP: {
        if ("layout/dialog_pc_emu_setup_0".equals(tag)) {
          return new DialogPcEmuSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pc_emu_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_WINEMUSIDEBARHUBTYPEFRAGMENT: {
        if ("layout/prilefen_sidebar_hub_type_fragment_0".equals(tag)) {
          return new PrilefenSidebarHubTypeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prilefen_sidebar_hub_type_fragment is invalid. Received: " + tag);
      }
      // Number 15, like number 7 above, belongs to the first block despite its late position among
      // the cases.
      case  LAYOUT_WINEMUACTIVITIYSETTINGSLAYOUT: {
        if ("layout/prilefen_activitiy_settings_layout_0".equals(tag)) {
          return new PrilefenActivitiySettingsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prilefen_activitiy_settings_layout is invalid. Received: " + tag);
      }
      // Number 48 is the last case written in this method; 49 and 50 are handled earlier in the
      // switch.
      case  LAYOUT_WINEMUSIDEBARCONTROLSFRAGMENT: {
        if ("layout/prilefen_sidebar_controls_fragment_0".equals(tag)) {
          return new PrilefenSidebarControlsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prilefen_sidebar_controls_fragment is invalid. Received: " + tag);
      }
    }
    // The nine unregistered numbers in 1 to 50 have no case and would land here, but getDataBinder
    // never passes them, since they are absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Serves the second block, numbers 51 to 100; only 51 and 52 exist. A number of 101 or more
   * would compute block 2 in getDataBinder, whose switch has no case for it, and so would return
   * null without any tag check.
   */
  private ViewDataBinding bindLayointsHigh(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51 is the first value routed here: (51 - 1) / 50 = 1.
      case  LAYOUT_WINEMUSIDEBARSETTINGSFRAGMENT: {
        if ("layout/prilefen_sidebar_settings_fragment_0".equals(tag)) {
          return new PrilefenSidebarSettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prilefen_sidebar_settings_fragment is invalid. Received: " + tag);
      }
      // Same rule as every case: the whole tag must equal the literal, otherwise
      // IllegalArgumentException.
      case  LAYOUT_WINEMUSTEAMLOGINGUIDE: {
        if ("layout/prilefen_steam_login_guide_0".equals(tag)) {
          return new PrilefenSteamLoginGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prilefen_steam_login_guide is invalid. Received: " + tag);
      }
    }
    // None of the numbers registered in INTERNAL_LAYOUT_ID_LOOKUP reach this return.
    return null;
  }

  /**
   * Looks the id up in InnerBrLookup; SparseArray.get returns null for an absent key. Example: 2
   * gives "vm", while 3 or -1 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Binding-resource names indexed by integer id, with three entries at 0, 1 and 2. It is filled
   * once in its own static initializer, and convertBrIdToString only reads it.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 holds "_all".
      sKeys.put(0, "_all");
      sKeys.put(1, "m");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Tag-to-resource table for getLayoutId. Every key has the form layout/<name>_0, the same
   * strings the binding cases compare, but this table lists all 52 layouts while the binding path
   * covers 43.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The constructor argument is a capacity, not an entry count: 52 is rounded up to a 64-bucket
     * table whose 0.75 load factor allows 48 entries, so putting all 52 causes one resize during
     * class initialization.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      sKeys.put("layout/activity_pc_game_setting_0", R.layout.activity_pc_game_setting);
      sKeys.put("layout/activity_pc_setting_item_fragment_0", R.layout.activity_pc_setting_item_fragment);
      sKeys.put("layout/dialog_list_item_custom_re_0", R.layout.dialog_list_item_custom_re);
      // This key has number 4 but no INTERNAL_LAYOUT_ID_LOOKUP entry and no case, so it resolves
      // here but not in getDataBinder.
      sKeys.put("layout/dialog_list_item_custom_single_0", R.layout.dialog_list_item_custom_single);
      sKeys.put("layout/dialog_list_item_text_0", R.layout.dialog_list_item_text);
      sKeys.put("layout/dialog_list_seclet_0", R.layout.dialog_list_seclet);
      sKeys.put("layout/dialog_pc_emu_setup_0", R.layout.dialog_pc_emu_setup);
      sKeys.put("layout/env_params_input_dialog_layout_0", R.layout.env_params_input_dialog_layout);
      sKeys.put("layout/item_setting_auto_update_0", R.layout.item_setting_auto_update);
      sKeys.put("layout/item_setting_input_et_0", R.layout.item_setting_input_et);
      sKeys.put("layout/item_setting_match_btn_0", R.layout.item_setting_match_btn);
      sKeys.put("layout/item_setting_switch_0", R.layout.item_setting_switch);
      sKeys.put("layout/item_setup_game_pad_0", R.layout.item_setup_game_pad);
      sKeys.put("layout/llauncher_dialog_list_select_0", R.layout.llauncher_dialog_list_select);
      sKeys.put("layout/prilefen_activitiy_settings_layout_0", R.layout.prilefen_activitiy_settings_layout);
      sKeys.put("layout/prilefen_activity_env_layer_detail_0", R.layout.prilefen_activity_env_layer_detail);
      sKeys.put("layout/prilefen_activity_env_search_0", R.layout.prilefen_activity_env_search);
      sKeys.put("layout/prilefen_activity_file_selector_0", R.layout.prilefen_activity_file_selector);
      sKeys.put("layout/prilefen_activity_game_library_main_0", R.layout.prilefen_activity_game_library_main);
      sKeys.put("layout/prilefen_activity_local_game_detail_0", R.layout.prilefen_activity_local_game_detail);
      // Likewise unregistered on the binding path (number 21).
      sKeys.put("layout/prilefen_activity_mobile_game_manage_0", R.layout.prilefen_activity_mobile_game_manage);
      sKeys.put("layout/prilefen_adapter_item_compatibility_layer_0", R.layout.prilefen_adapter_item_compatibility_layer);
      sKeys.put("layout/prilefen_adapter_item_game_circle_0", R.layout.prilefen_adapter_item_game_circle);
      sKeys.put("layout/prilefen_dialog_confirm_dialog_0", R.layout.prilefen_dialog_confirm_dialog);
      sKeys.put("layout/prilefen_dialog_game_circle_0", R.layout.prilefen_dialog_game_circle);
      sKeys.put("layout/prilefen_dialog_game_circle_qr_0", R.layout.prilefen_dialog_game_circle_qr);
      sKeys.put("layout/prilefen_dialog_imported_game_info_edit_0", R.layout.prilefen_dialog_imported_game_info_edit);
      sKeys.put("layout/prilefen_dialog_loading_progress_0", R.layout.prilefen_dialog_loading_progress);
      sKeys.put("layout/prilefen_dialog_options_list_0", R.layout.prilefen_dialog_options_list);
      sKeys.put("layout/prilefen_f_steam_personal_info_0", R.layout.prilefen_f_steam_personal_info);
      sKeys.put("layout/prilefen_fragment_download_manager_0", R.layout.prilefen_fragment_download_manager);
      sKeys.put("layout/prilefen_fragment_download_tasks_0", R.layout.prilefen_fragment_download_tasks);
      sKeys.put("layout/prilefen_fragment_env_layer_list_0", R.layout.prilefen_fragment_env_layer_list);
      sKeys.put("layout/prilefen_fragment_env_layer_main_0", R.layout.prilefen_fragment_env_layer_main);
      sKeys.put("layout/prilefen_fragment_file_selector_0", R.layout.prilefen_fragment_file_selector);
      sKeys.put("layout/prilefen_fragment_game_lib_list_0", R.layout.prilefen_fragment_game_lib_list);
      sKeys.put("layout/prilefen_fragment_game_library_0", R.layout.prilefen_fragment_game_library);
      sKeys.put("layout/prilefen_fragment_game_manage_0", R.layout.prilefen_fragment_game_manage);
      sKeys.put("layout/prilefen_fragment_gl_steam_tab_0", R.layout.prilefen_fragment_gl_steam_tab);
      sKeys.put("layout/prilefen_fragment_pcruntime_list_0", R.layout.prilefen_fragment_pcruntime_list);
      sKeys.put("layout/prilefen_gl_home_tab_item_0", R.layout.prilefen_gl_home_tab_item);
      sKeys.put("layout/prilefen_mobile_game_item_0", R.layout.prilefen_mobile_game_item);
      sKeys.put("layout/prilefen_promotional_dialog_0", R.layout.prilefen_promotional_dialog);
      sKeys.put("layout/prilefen_promotional_diaog_adpater_item_0", R.layout.prilefen_promotional_diaog_adpater_item);
      // This entry and the next (numbers 45 and 46) are also absent from
      // INTERNAL_LAYOUT_ID_LOOKUP; only getLayoutId can resolve them.
      sKeys.put("layout/prilefen_recover_default_dialog_0", R.layout.prilefen_recover_default_dialog);
      sKeys.put("layout/prilefen_recover_default_item_0", R.layout.prilefen_recover_default_item);
      sKeys.put("layout/prilefen_reinstall_dep_dialog_0", R.layout.prilefen_reinstall_dep_dialog);
      sKeys.put("layout/prilefen_sidebar_controls_fragment_0", R.layout.prilefen_sidebar_controls_fragment);
      sKeys.put("layout/prilefen_sidebar_hub_type_fragment_0", R.layout.prilefen_sidebar_hub_type_fragment);
      sKeys.put("layout/prilefen_sidebar_progress_item_0", R.layout.prilefen_sidebar_progress_item);
      sKeys.put("layout/prilefen_sidebar_settings_fragment_0", R.layout.prilefen_sidebar_settings_fragment);
      // The 52nd key; each tag appears once, so no later put replaces an earlier value.
      sKeys.put("layout/prilefen_steam_login_guide_0", R.layout.prilefen_steam_login_guide);
    }
  }
}
