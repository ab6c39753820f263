/*
 * Resolves data-binding objects for this module's nine layouts. A layout resource id is first
 * turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * checked against the expected "layout/<name>_0" string before the matching binding class is
 * built. getLayoutId goes the other way, turning such a tag back into a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variable ids through InnerBrLookup.
 * collectDependencies returns the mappers of the libraries and modules whose bindings this module
 * relies on, and all tables are filled once in static initializers.
 */
package com.xj.cloud;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.cloud.databinding.CloudActivitiySettingsLayoutBindingImpl;
import com.xj.cloud.databinding.CloudActivityGameSettingBindingImpl;
import com.xj.cloud.databinding.CloudDialogListItemTextBindingImpl;
import com.xj.cloud.databinding.CloudDialogListSelectBindingImpl;
import com.xj.cloud.databinding.CloudFragmentSettingBindingImpl;
import com.xj.cloud.databinding.CloudGameActivityBindingImpl;
import com.xj.cloud.databinding.CloudItemSettingSwitchBindingImpl;
import com.xj.cloud.databinding.CloudPopupHomeCommonFocusBindingImpl;
import com.xj.cloud.databinding.CloudSidebarSettingsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_CLOUDACTIVITIYSETTINGSLAYOUT = 1;

  private static final int LAYOUT_CLOUDACTIVITYGAMESETTING = 2;

  private static final int LAYOUT_CLOUDDIALOGLISTITEMTEXT = 3;

  private static final int LAYOUT_CLOUDDIALOGLISTSELECT = 4;

  private static final int LAYOUT_CLOUDFRAGMENTSETTING = 5;

  private static final int LAYOUT_CLOUDGAMEACTIVITY = 6;

  private static final int LAYOUT_CLOUDITEMSETTINGSWITCH = 7;

  private static final int LAYOUT_CLOUDPOPUPHOMECOMMONFOCUS = 8;

  private static final int LAYOUT_CLOUDSIDEBARSETTINGSFRAGMENT = 9;

  /**
   * Maps each R.layout id listed below to its local index and is sized for those nine entries;
   * getDataBinder accepts only layouts found here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_activitiy_settings_layout, LAYOUT_CLOUDACTIVITIYSETTINGSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_activity_game_setting, LAYOUT_CLOUDACTIVITYGAMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_dialog_list_item_text, LAYOUT_CLOUDDIALOGLISTITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_dialog_list_select, LAYOUT_CLOUDDIALOGLISTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_fragment_setting, LAYOUT_CLOUDFRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_game_activity, LAYOUT_CLOUDGAMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_setting_switch, LAYOUT_CLOUDITEMSETTINGSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_popup_home_common_focus, LAYOUT_CLOUDPOPUPHOMECOMMONFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_sidebar_settings_fragment, LAYOUT_CLOUDSIDEBARSETTINGSFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table yields 0 and falls through to the null return. For
    // example, R.layout.cloud_view_moving_handle_controller exists in R but is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view carries no tag cannot be matched to a tag string, so it
      // throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLOUDACTIVITIYSETTINGSLAYOUT: {
          // Only the _0 tag of each layout is accepted, so a view tagged with any other string for
          // the same layout throws IllegalArgumentException instead of being bound.
          if ("layout/cloud_activitiy_settings_layout_0".equals(tag)) {
            return new CloudActivitiySettingsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_activitiy_settings_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDACTIVITYGAMESETTING: {
          if ("layout/cloud_activity_game_setting_0".equals(tag)) {
            return new CloudActivityGameSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_activity_game_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDDIALOGLISTITEMTEXT: {
          if ("layout/cloud_dialog_list_item_text_0".equals(tag)) {
            return new CloudDialogListItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_dialog_list_item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDDIALOGLISTSELECT: {
          if ("layout/cloud_dialog_list_select_0".equals(tag)) {
            return new CloudDialogListSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_dialog_list_select is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDFRAGMENTSETTING: {
          if ("layout/cloud_fragment_setting_0".equals(tag)) {
            return new CloudFragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDGAMEACTIVITY: {
          if ("layout/cloud_game_activity_0".equals(tag)) {
            return new CloudGameActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_game_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDITEMSETTINGSWITCH: {
          if ("layout/cloud_item_setting_switch_0".equals(tag)) {
            return new CloudItemSettingSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_setting_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDPOPUPHOMECOMMONFOCUS: {
          if ("layout/cloud_popup_home_common_focus_0".equals(tag)) {
            return new CloudPopupHomeCommonFocusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_popup_home_common_focus is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDSIDEBARSETTINGSFRAGMENT: {
          if ("layout/cloud_sidebar_settings_fragment_0".equals(tag)) {
            return new CloudSidebarSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_sidebar_settings_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned only for layouts outside this module's table, which lets the caller look
    // for the binding elsewhere.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For the multi-root variant, a null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. A known layout with an untagged first root throws,
      // and every other path through this method ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse lookup: "layout/cloud_game_activity_0" gives R.layout.cloud_game_activity. A null or
    // unrecognised tag gives 0, the same no-match value getDataBinder uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry returns null; for example, 8 gives null, since SparseArray.get is called
    // without a default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 covers the six fixed mappers plus the one loaded by name.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.xj.base.DataBinderMapperImpl());
    result.add(new com.xj.common.DataBinderMapperImpl());
    result.add(new com.xj.muugi.shortcut.DataBinderMapperImpl());
    result.add(new com.xj.pcvirtualbtn.DataBinderMapperImpl());
    // Loaded by name, as the app's merged mapper loads module mappers, so this module's bindings
    // resolve while the PC-game module's mapper is not in the build.
    try {
      result.add((DataBinderMapper) Class.forName("com.xj.prilefen.DataBinderMapperImpl").getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException ignored) {
    }
    // If the named class is absent or cannot be constructed, the exception is swallowed and the
    // list holds six mappers.
    return result;
  }

  /**
   * Holds binding variable ids 0 to 2 and their names, which convertBrIdToString reads; any other
   * id has no name.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "m");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Maps tags to resource ids for getLayoutId. Its keys are the same tag strings that
   * getDataBinder compares against, so the two tables must change together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/cloud_activitiy_settings_layout_0", R.layout.cloud_activitiy_settings_layout);
      sKeys.put("layout/cloud_activity_game_setting_0", R.layout.cloud_activity_game_setting);
      sKeys.put("layout/cloud_dialog_list_item_text_0", R.layout.cloud_dialog_list_item_text);
      sKeys.put("layout/cloud_dialog_list_select_0", R.layout.cloud_dialog_list_select);
      sKeys.put("layout/cloud_fragment_setting_0", R.layout.cloud_fragment_setting);
      sKeys.put("layout/cloud_game_activity_0", R.layout.cloud_game_activity);
      sKeys.put("layout/cloud_item_setting_switch_0", R.layout.cloud_item_setting_switch);
      sKeys.put("layout/cloud_popup_home_common_focus_0", R.layout.cloud_popup_home_common_focus);
      sKeys.put("layout/cloud_sidebar_settings_fragment_0", R.layout.cloud_sidebar_settings_fragment);
    }
  }
}
