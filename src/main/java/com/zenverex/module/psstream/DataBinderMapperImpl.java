/*
 * Resolves data-binding objects for this module's fifteen layouts. A static table turns each
 * R.layout id into a small local constant; getDataBinder switches on that constant, checks the
 * root view's tag against the expected "layout/<name>_0" string and builds the matching binding
 * class, and getLayoutId runs the other way from tag to layout id. Layout ids not in the table
 * yield null or 0, collectDependencies returns five other mappers, and convertBrIdToString maps
 * variable ids 0 and 1 to names.
 */
package com.zenverex.module.psstream;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenverex.module.psstream.databinding.ActivityHomePsBindingImpl;
import com.zenverex.module.psstream.databinding.ActivityPsAddControllerBindingImpl;
import com.zenverex.module.psstream.databinding.ActivityPsIpBindingImpl;
import com.zenverex.module.psstream.databinding.ActivityPsNicknamePsnRegisterBindingImpl;
import com.zenverex.module.psstream.databinding.ActivityPsPinCodeBindingImpl;
import com.zenverex.module.psstream.databinding.ActivityPsSettingLayoutBindingImpl;
import com.zenverex.module.psstream.databinding.DialogGuideConnectPsBindingImpl;
import com.zenverex.module.psstream.databinding.DialogPsMenuBindingImpl;
import com.zenverex.module.psstream.databinding.DialogWakeLoadingBindingImpl;
import com.zenverex.module.psstream.databinding.FragmentBasicSettingBindingImpl;
import com.zenverex.module.psstream.databinding.FragmentExportImportSettingBindingImpl;
import com.zenverex.module.psstream.databinding.FragmentStreamSettingBindingImpl;
import com.zenverex.module.psstream.databinding.ItemBasicSettingBindingImpl;
import com.zenverex.module.psstream.databinding.LayoutViewSettingTextSelectBindingImpl;
import com.zenverex.module.psstream.databinding.PsLayoutViewTextSelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 must keep
   * meaning "not one of these layouts"; each constant has to stay unique and positive.
   */
  private static final int LAYOUT_ACTIVITYHOMEPS = 1;

  private static final int LAYOUT_ACTIVITYPSADDCONTROLLER = 2;

  private static final int LAYOUT_ACTIVITYPSIP = 3;

  private static final int LAYOUT_ACTIVITYPSNICKNAMEPSNREGISTER = 4;

  private static final int LAYOUT_ACTIVITYPSPINCODE = 5;

  private static final int LAYOUT_ACTIVITYPSSETTINGLAYOUT = 6;

  private static final int LAYOUT_DIALOGGUIDECONNECTPS = 7;

  private static final int LAYOUT_DIALOGPSMENU = 8;

  private static final int LAYOUT_DIALOGWAKELOADING = 9;

  private static final int LAYOUT_FRAGMENTBASICSETTING = 10;

  private static final int LAYOUT_FRAGMENTEXPORTIMPORTSETTING = 11;

  private static final int LAYOUT_FRAGMENTSTREAMSETTING = 12;

  /**
   * Constants 1 to 15 follow the alphabetical layout order of the static block; only their
   * distinctness matters to the switch.
   */
  private static final int LAYOUT_ITEMBASICSETTING = 13;

  private static final int LAYOUT_LAYOUTVIEWSETTINGTEXTSELECT = 14;

  private static final int LAYOUT_PSLAYOUTVIEWTEXTSELECT = 15;

  /**
   * Capacity 15 matches the number of layouts registered in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each R.layout id maps to its own local constant; a layout added to the module needs an entry
    // here, a constant above and a case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_ps, LAYOUT_ACTIVITYHOMEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ps_add_controller, LAYOUT_ACTIVITYPSADDCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ps_ip, LAYOUT_ACTIVITYPSIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ps_nickname_psn_register, LAYOUT_ACTIVITYPSNICKNAMEPSNREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ps_pin_code, LAYOUT_ACTIVITYPSPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ps_setting_layout, LAYOUT_ACTIVITYPSSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide_connect_ps, LAYOUT_DIALOGGUIDECONNECTPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ps_menu, LAYOUT_DIALOGPSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wake_loading, LAYOUT_DIALOGWAKELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basic_setting, LAYOUT_FRAGMENTBASICSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_export_import_setting, LAYOUT_FRAGMENTEXPORTIMPORTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stream_setting, LAYOUT_FRAGMENTSTREAMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basic_setting, LAYOUT_ITEMBASICSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_setting_text_select, LAYOUT_LAYOUTVIEWSETTINGTEXTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ps_layout_view_text_select, LAYOUT_PSLAYOUTVIEWTEXTSELECT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table looks up as 0, fails the > 0 test and reaches the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // getTag reads the tag set on the root view; the cases compare it with String.equals, so a
      // tag that is not a String never matches and ends in an exception.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here, before any case runs, with a
      // RuntimeException rather than null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOMEPS: {
          // The tag must equal this exact string; any other value, such as
          // "layout/activity_home_ps_1", throws IllegalArgumentException naming the received tag.
          if ("layout/activity_home_ps_0".equals(tag)) {
            return new ActivityHomePsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_ps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPSADDCONTROLLER: {
          if ("layout/activity_ps_add_controller_0".equals(tag)) {
            return new ActivityPsAddControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ps_add_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPSIP: {
          if ("layout/activity_ps_ip_0".equals(tag)) {
            return new ActivityPsIpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ps_ip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPSNICKNAMEPSNREGISTER: {
          if ("layout/activity_ps_nickname_psn_register_0".equals(tag)) {
            return new ActivityPsNicknamePsnRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ps_nickname_psn_register is invalid. Received: " + tag);
        }
        // Each case follows the same pattern: one accepted tag string, one binding class,
        // otherwise an exception.
        case  LAYOUT_ACTIVITYPSPINCODE: {
          if ("layout/activity_ps_pin_code_0".equals(tag)) {
            return new ActivityPsPinCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ps_pin_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPSSETTINGLAYOUT: {
          if ("layout/activity_ps_setting_layout_0".equals(tag)) {
            return new ActivityPsSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ps_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDECONNECTPS: {
          if ("layout/dialog_guide_connect_ps_0".equals(tag)) {
            return new DialogGuideConnectPsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide_connect_ps is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPSMENU: {
          if ("layout/dialog_ps_menu_0".equals(tag)) {
            return new DialogPsMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ps_menu is invalid. Received: " + tag);
        }
        // dialog_wake_loading, case 9, builds DialogWakeLoadingBindingImpl from the component and
        // the root view.
        case  LAYOUT_DIALOGWAKELOADING: {
          if ("layout/dialog_wake_loading_0".equals(tag)) {
            return new DialogWakeLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wake_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASICSETTING: {
          if ("layout/fragment_basic_setting_0".equals(tag)) {
            return new FragmentBasicSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basic_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPORTIMPORTSETTING: {
          if ("layout/fragment_export_import_setting_0".equals(tag)) {
            return new FragmentExportImportSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_export_import_setting is invalid. Received: " + tag);
        }
        // fragment_stream_setting is case 12; its accepted tag is the layout name wrapped as
        // layout/..._0.
        case  LAYOUT_FRAGMENTSTREAMSETTING: {
          if ("layout/fragment_stream_setting_0".equals(tag)) {
            return new FragmentStreamSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stream_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASICSETTING: {
          if ("layout/item_basic_setting_0".equals(tag)) {
            return new ItemBasicSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_basic_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIEWSETTINGTEXTSELECT: {
          if ("layout/layout_view_setting_text_select_0".equals(tag)) {
            return new LayoutViewSettingTextSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_setting_text_select is invalid. Received: " + tag);
        }
        // The last case, local id 15; a local id outside 1 to 15 cannot reach the switch because
        // the table holds only these values, so the switch needs no default.
        case  LAYOUT_PSLAYOUTVIEWTEXTSELECT: {
          if ("layout/ps_layout_view_text_select_0".equals(tag)) {
            return new PsLayoutViewTextSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ps_layout_view_text_select is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table, since every case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view overload; unknown ids skip the tag check and return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same result as a tag with no entry.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so unknown tags return 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List collectDependencies() {
    // Five mappers are added, matching the initial capacity, and come back in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper classes from other packages; each one is constructed anew on every call.
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.xj.base.DataBinderMapperImpl());
    result.add(new com.xj.common.DataBinderMapperImpl());
    result.add(new com.xj.muugi.shortcut.DataBinderMapperImpl());
    return result;
  }

  /**
   * Tag strings here are exactly the ones getDataBinder accepts, so getLayoutId(tag) followed by
   * getDataBinder with the same root view resolves that layout's binding.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 15 for the fifteen tag-to-layout entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Keys follow the pattern layout/<layout name>_0, e.g. activity_home_ps gives
      // layout/activity_home_ps_0.
      sKeys.put("layout/activity_home_ps_0", R.layout.activity_home_ps);
      sKeys.put("layout/activity_ps_add_controller_0", R.layout.activity_ps_add_controller);
      sKeys.put("layout/activity_ps_ip_0", R.layout.activity_ps_ip);
      sKeys.put("layout/activity_ps_nickname_psn_register_0", R.layout.activity_ps_nickname_psn_register);
      sKeys.put("layout/activity_ps_pin_code_0", R.layout.activity_ps_pin_code);
      sKeys.put("layout/activity_ps_setting_layout_0", R.layout.activity_ps_setting_layout);
      sKeys.put("layout/dialog_guide_connect_ps_0", R.layout.dialog_guide_connect_ps);
      sKeys.put("layout/dialog_ps_menu_0", R.layout.dialog_ps_menu);
      sKeys.put("layout/dialog_wake_loading_0", R.layout.dialog_wake_loading);
      sKeys.put("layout/fragment_basic_setting_0", R.layout.fragment_basic_setting);
      sKeys.put("layout/fragment_export_import_setting_0", R.layout.fragment_export_import_setting);
      sKeys.put("layout/fragment_stream_setting_0", R.layout.fragment_stream_setting);
      sKeys.put("layout/item_basic_setting_0", R.layout.item_basic_setting);
      sKeys.put("layout/layout_view_setting_text_select_0", R.layout.layout_view_setting_text_select);
      sKeys.put("layout/ps_layout_view_text_select_0", R.layout.ps_layout_view_text_select);
    }
  }

  public static class InnerBrLookup {
    /**
     * Two entries, ids 0 and 1 with names _all and vm; convertBrIdToString reads this array.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }
}
