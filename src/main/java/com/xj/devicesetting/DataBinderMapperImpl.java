/*
 * Picks which ViewDataBinding class to build for an inflated view of this package's layouts, and
 * converts between view tags, layout resource ids and binding-variable names. A layout resource id
 * first passes through INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a local number from 1 to 45.
 * getDataBinder switches on that number, then compares the root view's string tag to choose the
 * plain or the layout-sw600dp implementation class. getLayoutId goes the other way, turning such a
 * tag back into the resource id through InnerLayoutIdLookup, and convertBrIdToString reads names
 * from InnerBrLookup. The three tables are static and filled in static initializers, and the
 * methods here only read them, while collectDependencies returns the mappers of other packages for
 * layouts not listed here.
 */
package com.xj.devicesetting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.databinding.ActivityButtonSettingBindingImpl;
import com.xj.devicesetting.databinding.ActivityButtonSettingBindingSw600dpImpl;
import com.xj.devicesetting.databinding.ActivityDeviceFunctionsBindingImpl;
import com.xj.devicesetting.databinding.ActivityMacroRecordBindingImpl;
import com.xj.devicesetting.databinding.AdapterItemHomeColorBindingImpl;
import com.xj.devicesetting.databinding.AdapterItemMacroRecordBindingImpl;
import com.xj.devicesetting.databinding.AdapterItemMacroTimeIntervalBindingImpl;
import com.xj.devicesetting.databinding.DeviceSettingItemFragmentBindingImpl;
import com.xj.devicesetting.databinding.ItemActivateBtnSelectBindingImpl;
import com.xj.devicesetting.databinding.ItemButtonMappingSettingProBindingImpl;
import com.xj.devicesetting.databinding.ItemButtonSettingNewBindingImpl;
import com.xj.devicesetting.databinding.ItemButtonSettingNewBindingSw600dpImpl;
import com.xj.devicesetting.databinding.ItemDoubleSingleProgressBindingImpl;
import com.xj.devicesetting.databinding.ItemGeneralSwitchBindingImpl;
import com.xj.devicesetting.databinding.ItemGripStrengthSettingBindingImpl;
import com.xj.devicesetting.databinding.ItemJoystickDieSpaceBindingImpl;
import com.xj.devicesetting.databinding.ItemLightBrightnessAndVelocityBindingImpl;
import com.xj.devicesetting.databinding.ItemLightColorSettingBindingImpl;
import com.xj.devicesetting.databinding.ItemLightColorSettingNewBindingImpl;
import com.xj.devicesetting.databinding.ItemLightHomeColorSettingBindingImpl;
import com.xj.devicesetting.databinding.ItemMotionControlBindingImpl;
import com.xj.devicesetting.databinding.ItemPicShowSelectBindingImpl;
import com.xj.devicesetting.databinding.ItemSomatosensorySensitivityBindingImpl;
import com.xj.devicesetting.databinding.ItemTextSelectBindingImpl;
import com.xj.devicesetting.databinding.ItemTriggerDieZoneBindingImpl;
import com.xj.devicesetting.databinding.LayoutViewTextSelectBindingImpl;
import com.xj.devicesetting.databinding.LlauncherActivityGamepadCalibrationBindingImpl;
import com.xj.devicesetting.databinding.LlauncherActivityGamepadCalibrationG7BindingImpl;
import com.xj.devicesetting.databinding.LlauncherActivityGamepadCalibrationG7BindingSw600dpImpl;
import com.xj.devicesetting.databinding.LlauncherActivityGamepadTestBindingImpl;
import com.xj.devicesetting.databinding.LlauncherActivityGamepadTestBindingSw600dpImpl;
import com.xj.devicesetting.databinding.LlauncherActivityGamepadTestG9BindingImpl;
import com.xj.devicesetting.databinding.LlauncherActivityGamepadTestG9BindingSw600dpImpl;
import com.xj.devicesetting.databinding.LlauncherDialogFragmentButtonMappingBindingImpl;
import com.xj.devicesetting.databinding.LlauncherDialogFragmentGamepadCalibrationBindingImpl;
import com.xj.devicesetting.databinding.LlauncherDialogFragmentGamepadCalibrationBindingSw600dpImpl;
import com.xj.devicesetting.databinding.LlauncherLayoutDirectionViewBindingImpl;
import com.xj.devicesetting.databinding.LlauncherLayoutMappingButtonTextBindingImpl;
import com.xj.devicesetting.databinding.LlauncherLayoutMappingButtonV2BindingImpl;
import com.xj.devicesetting.databinding.LlauncherLayoutMappingTriggerViewBindingImpl;
import com.xj.devicesetting.databinding.ViewHomeColorPaletteSelectLayoutBindingImpl;
import com.xj.devicesetting.databinding.ViewHslColorHLayoutBindingImpl;
import com.xj.devicesetting.databinding.ViewHslColorHomeSelectLayoutBindingImpl;
import com.xj.devicesetting.databinding.ViewHslColorSLayoutBindingImpl;
import com.xj.devicesetting.databinding.ViewHsvColorHLayoutBindingImpl;
import com.xj.devicesetting.databinding.ViewHsvColorHomeSelectLayoutBindingImpl;
import com.xj.devicesetting.databinding.ViewHsvColorLLayoutBindingImpl;
import com.xj.devicesetting.databinding.ViewHsvColorSLayoutBindingImpl;
import com.xj.devicesetting.databinding.ViewHsvColorSelectLayoutBindingImpl;
import com.xj.devicesetting.databinding.ViewSwitchBindingImpl;
import com.xj.devicesetting.databinding.ViweHslColorLLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here needs four matching entries: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and one tag per layout
 * variant in InnerLayoutIdLookup. Without the case, a registered layout id passes the > 0 test,
 * falls through the switch and gets null. Without a tag entry, getLayoutId answers 0 for that tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder reads 0 as "not one of these layouts". A constant of 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_ACTIVITYBUTTONSETTING = 1;

  private static final int LAYOUT_ACTIVITYDEVICEFUNCTIONS = 2;

  private static final int LAYOUT_ACTIVITYMACRORECORD = 3;

  private static final int LAYOUT_ADAPTERITEMHOMECOLOR = 4;

  private static final int LAYOUT_ADAPTERITEMMACRORECORD = 5;

  private static final int LAYOUT_ADAPTERITEMMACROTIMEINTERVAL = 6;

  private static final int LAYOUT_DEVICESETTINGITEMFRAGMENT = 7;

  private static final int LAYOUT_ITEMACTIVATEBTNSELECT = 8;

  private static final int LAYOUT_ITEMBUTTONMAPPINGSETTINGPRO = 9;

  /**
   * Local 10 is one of six numbers whose case accepts two tags, one from the layout folder and one
   * from layout-sw600dp. The others are 1, 26, 27, 28 and 30.
   */
  private static final int LAYOUT_ITEMBUTTONSETTINGNEW = 10;

  private static final int LAYOUT_ITEMDOUBLESINGLEPROGRESS = 11;

  private static final int LAYOUT_ITEMGENERALSWITCH = 12;

  private static final int LAYOUT_ITEMGRIPSTRENGTHSETTING = 13;

  private static final int LAYOUT_ITEMJOYSTICKDIESPACE = 14;

  private static final int LAYOUT_ITEMLIGHTBRIGHTNESSANDVELOCITY = 15;

  private static final int LAYOUT_ITEMLIGHTCOLORSETTING = 16;

  private static final int LAYOUT_ITEMLIGHTCOLORSETTINGNEW = 17;

  private static final int LAYOUT_ITEMLIGHTHOMECOLORSETTING = 18;

  private static final int LAYOUT_ITEMMOTIONCONTROL = 19;

  private static final int LAYOUT_ITEMPICSHOWSELECT = 20;

  private static final int LAYOUT_ITEMSOMATOSENSORYSENSITIVITY = 21;

  private static final int LAYOUT_ITEMTEXTSELECT = 22;

  private static final int LAYOUT_ITEMTRIGGERDIEZONE = 23;

  private static final int LAYOUT_LAYOUTVIEWTEXTSELECT = 24;

  private static final int LAYOUT_LLAUNCHERACTIVITYGAMEPADCALIBRATION = 25;

  /**
   * Locals 25 and 26 are separate resources with separate numbers, and only 26 has a
   * layout-sw600dp variant, so only its case tests two tags.
   */
  private static final int LAYOUT_LLAUNCHERACTIVITYGAMEPADCALIBRATIONG7 = 26;

  private static final int LAYOUT_LLAUNCHERACTIVITYGAMEPADTEST = 27;

  /**
   * Locals 27 and 28 both have layout-sw600dp variants, and each is resolved by its tag inside its
   * own case.
   */
  private static final int LAYOUT_LLAUNCHERACTIVITYGAMEPADTESTG9 = 28;

  private static final int LAYOUT_LLAUNCHERDIALOGFRAGMENTBUTTONMAPPING = 29;

  /**
   * Local 30 also has two variants, and its case tests the layout-sw600dp tag first, as local 27
   * does.
   */
  private static final int LAYOUT_LLAUNCHERDIALOGFRAGMENTGAMEPADCALIBRATION = 30;

  private static final int LAYOUT_LLAUNCHERLAYOUTDIRECTIONVIEW = 31;

  private static final int LAYOUT_LLAUNCHERLAYOUTMAPPINGBUTTONTEXT = 32;

  private static final int LAYOUT_LLAUNCHERLAYOUTMAPPINGBUTTONV2 = 33;

  private static final int LAYOUT_LLAUNCHERLAYOUTMAPPINGTRIGGERVIEW = 34;

  private static final int LAYOUT_VIEWHOMECOLORPALETTESELECTLAYOUT = 35;

  private static final int LAYOUT_VIEWHSLCOLORHLAYOUT = 36;

  private static final int LAYOUT_VIEWHSLCOLORHOMESELECTLAYOUT = 37;

  private static final int LAYOUT_VIEWHSLCOLORSLAYOUT = 38;

  private static final int LAYOUT_VIEWHSVCOLORHLAYOUT = 39;

  private static final int LAYOUT_VIEWHSVCOLORHOMESELECTLAYOUT = 40;

  private static final int LAYOUT_VIEWHSVCOLORLLAYOUT = 41;

  private static final int LAYOUT_VIEWHSVCOLORSLAYOUT = 42;

  private static final int LAYOUT_VIEWHSVCOLORSELECTLAYOUT = 43;

  private static final int LAYOUT_VIEWSWITCH = 44;

  /**
   * The numbers run without gaps from 1 to 45, so the highest number equals the count of layouts
   * and the capacity given to INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_VIWEHSLCOLORLLAYOUT = 45;

  /**
   * Maps an R.layout resource id to the local number used by the switch in getDataBinder.
   * SparseIntArray stores int keys without boxing. The 45 is only an initial capacity, and the
   * array grows if more entries are put. Because the field is public and static, every instance of
   * the mapper shares it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Each put pairs one resource id with one local number, so a layout with a layout-sw600dp
    // variant still has only one entry here. getDataBinder tells the variants apart later by the
    // view tag, not by the resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_button_setting, LAYOUT_ACTIVITYBUTTONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_functions, LAYOUT_ACTIVITYDEVICEFUNCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_macro_record, LAYOUT_ACTIVITYMACRORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_home_color, LAYOUT_ADAPTERITEMHOMECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_macro_record, LAYOUT_ADAPTERITEMMACRORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_macro_time_interval, LAYOUT_ADAPTERITEMMACROTIMEINTERVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_setting_item_fragment, LAYOUT_DEVICESETTINGITEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activate_btn_select, LAYOUT_ITEMACTIVATEBTNSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button_mapping_setting_pro, LAYOUT_ITEMBUTTONMAPPINGSETTINGPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button_setting_new, LAYOUT_ITEMBUTTONSETTINGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_double_single_progress, LAYOUT_ITEMDOUBLESINGLEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_general_switch, LAYOUT_ITEMGENERALSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grip_strength_setting, LAYOUT_ITEMGRIPSTRENGTHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_joystick_die_space, LAYOUT_ITEMJOYSTICKDIESPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_light_brightness_and_velocity, LAYOUT_ITEMLIGHTBRIGHTNESSANDVELOCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_light_color_setting, LAYOUT_ITEMLIGHTCOLORSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_light_color_setting_new, LAYOUT_ITEMLIGHTCOLORSETTINGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_light_home_color_setting, LAYOUT_ITEMLIGHTHOMECOLORSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_motion_control, LAYOUT_ITEMMOTIONCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pic_show_select, LAYOUT_ITEMPICSHOWSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_somatosensory_sensitivity, LAYOUT_ITEMSOMATOSENSORYSENSITIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_select, LAYOUT_ITEMTEXTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trigger_die_zone, LAYOUT_ITEMTRIGGERDIEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_text_select, LAYOUT_LAYOUTVIEWTEXTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_gamepad_calibration, LAYOUT_LLAUNCHERACTIVITYGAMEPADCALIBRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_gamepad_calibration_g7, LAYOUT_LLAUNCHERACTIVITYGAMEPADCALIBRATIONG7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_gamepad_test, LAYOUT_LLAUNCHERACTIVITYGAMEPADTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_gamepad_test_g9, LAYOUT_LLAUNCHERACTIVITYGAMEPADTESTG9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_dialog_fragment_button_mapping, LAYOUT_LLAUNCHERDIALOGFRAGMENTBUTTONMAPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_dialog_fragment_gamepad_calibration, LAYOUT_LLAUNCHERDIALOGFRAGMENTGAMEPADCALIBRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_layout_direction_view, LAYOUT_LLAUNCHERLAYOUTDIRECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_layout_mapping_button_text, LAYOUT_LLAUNCHERLAYOUTMAPPINGBUTTONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_layout_mapping_button_v2, LAYOUT_LLAUNCHERLAYOUTMAPPINGBUTTONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_layout_mapping_trigger_view, LAYOUT_LLAUNCHERLAYOUTMAPPINGTRIGGERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_color_palette_select_layout, LAYOUT_VIEWHOMECOLORPALETTESELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hsl_color_h_layout, LAYOUT_VIEWHSLCOLORHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hsl_color_home_select_layout, LAYOUT_VIEWHSLCOLORHOMESELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hsl_color_s_layout, LAYOUT_VIEWHSLCOLORSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hsv_color_h_layout, LAYOUT_VIEWHSVCOLORHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hsv_color_home_select_layout, LAYOUT_VIEWHSVCOLORHOMESELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hsv_color_l_layout, LAYOUT_VIEWHSVCOLORLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hsv_color_s_layout, LAYOUT_VIEWHSVCOLORSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hsv_color_select_layout, LAYOUT_VIEWHSVCOLORSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_switch, LAYOUT_VIEWSWITCH);
    // Distinct layout resources have distinct R.layout ids, so each of the 45 puts adds a new key
    // instead of overwriting an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viwe_hsl_color_l_layout, LAYOUT_VIWEHSLCOLORLLAYOUT);
  }

  /**
   * Returns the mappers of eight other packages in a new ArrayList on each call. Layouts and tags
   * from outside this package can be resolved through them, which is why getDataBinder and
   * getLayoutId answer null or 0 for such input instead of failing.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight adds below, so the list is filled without growing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The first entry belongs to the data binding library itself, not to an app package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.xj.base.DataBinderMapperImpl());
    result.add(new com.xj.bussiness.devicemanagement.DataBinderMapperImpl());
    result.add(new com.xj.common.DataBinderMapperImpl());
    result.add(new com.xj.devicesetting.api.DataBinderMapperImpl());
    result.add(new com.xj.muugi.shortcut.DataBinderMapperImpl());
    result.add(new com.xj.prilefen.DataBinderMapperImpl());
    // Every call creates new mapper objects, and this class keeps no cached copy of the list.
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. Example: layoutId
   * R.layout.item_button_setting_new gives local 10. A root tag of
   * "layout-sw600dp/item_button_setting_new_0" then yields ItemButtonSettingNewBindingSw600dpImpl,
   * and "layout/item_button_setting_new_0" yields ItemButtonSettingNewBindingImpl. Any other tag,
   * such as "layout/view_switch_0", throws IllegalArgumentException naming the layout and the tag
   * received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not put in the static block reads back as 0, the SparseIntArray default, so layouts
    // from other packages go straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so a view of another package's
      // layout that has no tag does not trigger the exception below.
      final Object tag = view.getTag();
      // A root view of a registered layout must carry a tag, because without one neither
      // implementation class can be chosen. The method throws a RuntimeException here instead of
      // returning null, so a caller never quietly receives no binding for one of these layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so no matched case leaves the switch.
      // Only a local number with no case reaches the final null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBUTTONSETTING: {
          // Tags take the form folder name, slash, layout name, then _0. equals is called on the
          // string literal, so a tag that is not a String simply fails to match and ends in the
          // exception.
          if ("layout/activity_button_setting_0".equals(tag)) {
            return new ActivityButtonSettingBindingImpl(component, view);
          }
          // Android picks the layout-sw600dp variant on screens whose smallest width is at least
          // 600dp, and that view carries this tag. The same resource id therefore leads to a
          // different implementation class.
          if ("layout-sw600dp/activity_button_setting_0".equals(tag)) {
            return new ActivityButtonSettingBindingSw600dpImpl(component, view);
          }
          // Reached when the id is activity_button_setting but the tag names neither variant, for
          // example a tag from another layout set on the view. The message includes the received
          // tag.
          throw new IllegalArgumentException("The tag for activity_button_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEFUNCTIONS: {
          if ("layout/activity_device_functions_0".equals(tag)) {
            return new ActivityDeviceFunctionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_functions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMACRORECORD: {
          if ("layout/activity_macro_record_0".equals(tag)) {
            return new ActivityMacroRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_macro_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMHOMECOLOR: {
          if ("layout/adapter_item_home_color_0".equals(tag)) {
            return new AdapterItemHomeColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_home_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMMACRORECORD: {
          if ("layout/adapter_item_macro_record_0".equals(tag)) {
            return new AdapterItemMacroRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_macro_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMMACROTIMEINTERVAL: {
          if ("layout/adapter_item_macro_time_interval_0".equals(tag)) {
            return new AdapterItemMacroTimeIntervalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_macro_time_interval is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICESETTINGITEMFRAGMENT: {
          if ("layout/device_setting_item_fragment_0".equals(tag)) {
            return new DeviceSettingItemFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_setting_item_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVATEBTNSELECT: {
          if ("layout/item_activate_btn_select_0".equals(tag)) {
            return new ItemActivateBtnSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activate_btn_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUTTONMAPPINGSETTINGPRO: {
          if ("layout/item_button_mapping_setting_pro_0".equals(tag)) {
            return new ItemButtonMappingSettingProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_button_mapping_setting_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUTTONSETTINGNEW: {
          if ("layout/item_button_setting_new_0".equals(tag)) {
            return new ItemButtonSettingNewBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_button_setting_new_0".equals(tag)) {
            return new ItemButtonSettingNewBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_button_setting_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOUBLESINGLEPROGRESS: {
          if ("layout/item_double_single_progress_0".equals(tag)) {
            return new ItemDoubleSingleProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_double_single_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENERALSWITCH: {
          if ("layout/item_general_switch_0".equals(tag)) {
            return new ItemGeneralSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_general_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIPSTRENGTHSETTING: {
          if ("layout/item_grip_strength_setting_0".equals(tag)) {
            return new ItemGripStrengthSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grip_strength_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOYSTICKDIESPACE: {
          if ("layout/item_joystick_die_space_0".equals(tag)) {
            return new ItemJoystickDieSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_joystick_die_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIGHTBRIGHTNESSANDVELOCITY: {
          if ("layout/item_light_brightness_and_velocity_0".equals(tag)) {
            return new ItemLightBrightnessAndVelocityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_light_brightness_and_velocity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIGHTCOLORSETTING: {
          if ("layout/item_light_color_setting_0".equals(tag)) {
            return new ItemLightColorSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_light_color_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIGHTCOLORSETTINGNEW: {
          if ("layout/item_light_color_setting_new_0".equals(tag)) {
            return new ItemLightColorSettingNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_light_color_setting_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIGHTHOMECOLORSETTING: {
          if ("layout/item_light_home_color_setting_0".equals(tag)) {
            return new ItemLightHomeColorSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_light_home_color_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOTIONCONTROL: {
          if ("layout/item_motion_control_0".equals(tag)) {
            return new ItemMotionControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_motion_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICSHOWSELECT: {
          if ("layout/item_pic_show_select_0".equals(tag)) {
            return new ItemPicShowSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pic_show_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOMATOSENSORYSENSITIVITY: {
          if ("layout/item_somatosensory_sensitivity_0".equals(tag)) {
            return new ItemSomatosensorySensitivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_somatosensory_sensitivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTSELECT: {
          if ("layout/item_text_select_0".equals(tag)) {
            return new ItemTextSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIGGERDIEZONE: {
          if ("layout/item_trigger_die_zone_0".equals(tag)) {
            return new ItemTriggerDieZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trigger_die_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIEWTEXTSELECT: {
          if ("layout/layout_view_text_select_0".equals(tag)) {
            return new LayoutViewTextSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_text_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LLAUNCHERACTIVITYGAMEPADCALIBRATION: {
          if ("layout/llauncher_activity_gamepad_calibration_0".equals(tag)) {
            return new LlauncherActivityGamepadCalibrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for llauncher_activity_gamepad_calibration is invalid. Received: " + tag);
        }
        // For calibration_g7 both variants share one layoutId, so the tag is the only input that
        // separates the base class from the Sw600dp class.
        case  LAYOUT_LLAUNCHERACTIVITYGAMEPADCALIBRATIONG7: {
          if ("layout/llauncher_activity_gamepad_calibration_g7_0".equals(tag)) {
            return new LlauncherActivityGamepadCalibrationG7BindingImpl(component, view);
          }
          if ("layout-sw600dp/llauncher_activity_gamepad_calibration_g7_0".equals(tag)) {
            return new LlauncherActivityGamepadCalibrationG7BindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for llauncher_activity_gamepad_calibration_g7 is invalid. Received: " + tag);
        }
        case  LAYOUT_LLAUNCHERACTIVITYGAMEPADTEST: {
          // Here the layout-sw600dp tag is tested first. Both tests are exact matches on different
          // literals, so at most one can succeed, and swapping them would not change any result.
          if ("layout-sw600dp/llauncher_activity_gamepad_test_0".equals(tag)) {
            return new LlauncherActivityGamepadTestBindingSw600dpImpl(component, view);
          }
          if ("layout/llauncher_activity_gamepad_test_0".equals(tag)) {
            return new LlauncherActivityGamepadTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for llauncher_activity_gamepad_test is invalid. Received: " + tag);
        }
        case  LAYOUT_LLAUNCHERACTIVITYGAMEPADTESTG9: {
          if ("layout/llauncher_activity_gamepad_test_g9_0".equals(tag)) {
            return new LlauncherActivityGamepadTestG9BindingImpl(component, view);
          }
          if ("layout-sw600dp/llauncher_activity_gamepad_test_g9_0".equals(tag)) {
            return new LlauncherActivityGamepadTestG9BindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for llauncher_activity_gamepad_test_g9 is invalid. Received: " + tag);
        }
        case  LAYOUT_LLAUNCHERDIALOGFRAGMENTBUTTONMAPPING: {
          if ("layout/llauncher_dialog_fragment_button_mapping_0".equals(tag)) {
            return new LlauncherDialogFragmentButtonMappingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for llauncher_dialog_fragment_button_mapping is invalid. Received: " + tag);
        }
        // As for llauncher_activity_gamepad_test, the wide-screen tag is checked first, with the
        // same outcome as the reverse order.
        case  LAYOUT_LLAUNCHERDIALOGFRAGMENTGAMEPADCALIBRATION: {
          if ("layout-sw600dp/llauncher_dialog_fragment_gamepad_calibration_0".equals(tag)) {
            return new LlauncherDialogFragmentGamepadCalibrationBindingSw600dpImpl(component, view);
          }
          if ("layout/llauncher_dialog_fragment_gamepad_calibration_0".equals(tag)) {
            return new LlauncherDialogFragmentGamepadCalibrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for llauncher_dialog_fragment_gamepad_calibration is invalid. Received: " + tag);
        }
        case  LAYOUT_LLAUNCHERLAYOUTDIRECTIONVIEW: {
          if ("layout/llauncher_layout_direction_view_0".equals(tag)) {
            return new LlauncherLayoutDirectionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for llauncher_layout_direction_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LLAUNCHERLAYOUTMAPPINGBUTTONTEXT: {
          if ("layout/llauncher_layout_mapping_button_text_0".equals(tag)) {
            return new LlauncherLayoutMappingButtonTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for llauncher_layout_mapping_button_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LLAUNCHERLAYOUTMAPPINGBUTTONV2: {
          if ("layout/llauncher_layout_mapping_button_v2_0".equals(tag)) {
            return new LlauncherLayoutMappingButtonV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for llauncher_layout_mapping_button_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LLAUNCHERLAYOUTMAPPINGTRIGGERVIEW: {
          if ("layout/llauncher_layout_mapping_trigger_view_0".equals(tag)) {
            return new LlauncherLayoutMappingTriggerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for llauncher_layout_mapping_trigger_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMECOLORPALETTESELECTLAYOUT: {
          if ("layout/view_home_color_palette_select_layout_0".equals(tag)) {
            return new ViewHomeColorPaletteSelectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_color_palette_select_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHSLCOLORHLAYOUT: {
          if ("layout/view_hsl_color_h_layout_0".equals(tag)) {
            return new ViewHslColorHLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hsl_color_h_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHSLCOLORHOMESELECTLAYOUT: {
          if ("layout/view_hsl_color_home_select_layout_0".equals(tag)) {
            return new ViewHslColorHomeSelectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hsl_color_home_select_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHSLCOLORSLAYOUT: {
          if ("layout/view_hsl_color_s_layout_0".equals(tag)) {
            return new ViewHslColorSLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hsl_color_s_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHSVCOLORHLAYOUT: {
          if ("layout/view_hsv_color_h_layout_0".equals(tag)) {
            return new ViewHsvColorHLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hsv_color_h_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHSVCOLORHOMESELECTLAYOUT: {
          if ("layout/view_hsv_color_home_select_layout_0".equals(tag)) {
            return new ViewHsvColorHomeSelectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hsv_color_home_select_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHSVCOLORLLAYOUT: {
          if ("layout/view_hsv_color_l_layout_0".equals(tag)) {
            return new ViewHsvColorLLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hsv_color_l_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHSVCOLORSLAYOUT: {
          if ("layout/view_hsv_color_s_layout_0".equals(tag)) {
            return new ViewHsvColorSLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hsv_color_s_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHSVCOLORSELECTLAYOUT: {
          if ("layout/view_hsv_color_select_layout_0".equals(tag)) {
            return new ViewHsvColorSelectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hsv_color_select_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSWITCH: {
          if ("layout/view_switch_0".equals(tag)) {
            return new ViewSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_switch is invalid. Received: " + tag);
        }
        // This is the last case, local 45. A layout registered later needs its own case here, or
        // its id passes the > 0 test and then leaves the switch with null.
        case  LAYOUT_VIWEHSLCOLORLLAYOUT: {
          if ("layout/viwe_hsl_color_l_layout_0".equals(tag)) {
            return new ViweHslColorLLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viwe_hsl_color_l_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned on two paths: a layoutId absent from INTERNAL_LAYOUT_ID_LOOKUP, or a
    // registered local number with no matching case.
    return null;
  }

  /**
   * Overload for a root given as several views. A null or empty array returns null before any
   * lookup, so views[0] below is never read out of range.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup works as in the single-view method, with 0 meaning the layout does not belong to
    // this package.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a registered layout whose first view has no tag throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes, every layout id ends at the null
      // return. The only other outcome is the exception for an untagged first view.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a root view tag to its R.layout id. Both
   * variants of a layout give the same id, so "layout/activity_button_setting_0" and
   * "layout-sw600dp/activity_button_setting_0" each return R.layout.activity_button_setting.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. An unknown tag also gives 0 below, so both
    // cases read as "not a layout of this package".
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a static nested class, so Java fills its table once, when the class
    // is first used, which happens here on the first non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get yields null for a missing key. The ternary turns that into 0 instead of unboxing
    // null, which would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding-variable id in InnerBrLookup, or null when the id
   * has none, because SparseArray.get returns null for absent keys. For example, 7 gives "vm" and
   * 8 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table from binding-variable id to name, covering 0 through 7 with no gaps. The initial
   * capacity of 8 matches the eight puts.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is "_all", and the names for ids 0 to 7 appear in sorted string order.
      sKeys.put(0, "_all");
      sKeys.put(1, "gameCenterMainViewModel");
      sKeys.put(2, "gameDetailSettingPopup");
      sKeys.put(3, "m");
      sKeys.put(4, "mGameLibraryChildViewModel");
      sKeys.put(5, "mGameRankingViewModel");
      sKeys.put(6, "mGameRecommendViewModel");
      sKeys.put(7, "vm");
    }
  }

  /**
   * Table from view tag to R.layout id, read only by getLayoutId. It holds 51 keys: one per
   * layout, plus a second for each of the six layouts with a layout-sw600dp variant. 51 is also
   * the number given as the HashMap's initial capacity.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // These keys must be exactly the strings compared in getDataBinder. A tag spelled
      // differently in one place would let getLayoutId return a layout id whose binding
      // getDataBinder then rejects with IllegalArgumentException, or the other way round.
      sKeys.put("layout/activity_button_setting_0", R.layout.activity_button_setting);
      sKeys.put("layout-sw600dp/activity_button_setting_0", R.layout.activity_button_setting);
      sKeys.put("layout/activity_device_functions_0", R.layout.activity_device_functions);
      sKeys.put("layout/activity_macro_record_0", R.layout.activity_macro_record);
      sKeys.put("layout/adapter_item_home_color_0", R.layout.adapter_item_home_color);
      sKeys.put("layout/adapter_item_macro_record_0", R.layout.adapter_item_macro_record);
      sKeys.put("layout/adapter_item_macro_time_interval_0", R.layout.adapter_item_macro_time_interval);
      sKeys.put("layout/device_setting_item_fragment_0", R.layout.device_setting_item_fragment);
      sKeys.put("layout/item_activate_btn_select_0", R.layout.item_activate_btn_select);
      sKeys.put("layout/item_button_mapping_setting_pro_0", R.layout.item_button_mapping_setting_pro);
      sKeys.put("layout/item_button_setting_new_0", R.layout.item_button_setting_new);
      sKeys.put("layout-sw600dp/item_button_setting_new_0", R.layout.item_button_setting_new);
      sKeys.put("layout/item_double_single_progress_0", R.layout.item_double_single_progress);
      sKeys.put("layout/item_general_switch_0", R.layout.item_general_switch);
      sKeys.put("layout/item_grip_strength_setting_0", R.layout.item_grip_strength_setting);
      sKeys.put("layout/item_joystick_die_space_0", R.layout.item_joystick_die_space);
      sKeys.put("layout/item_light_brightness_and_velocity_0", R.layout.item_light_brightness_and_velocity);
      sKeys.put("layout/item_light_color_setting_0", R.layout.item_light_color_setting);
      sKeys.put("layout/item_light_color_setting_new_0", R.layout.item_light_color_setting_new);
      sKeys.put("layout/item_light_home_color_setting_0", R.layout.item_light_home_color_setting);
      sKeys.put("layout/item_motion_control_0", R.layout.item_motion_control);
      sKeys.put("layout/item_pic_show_select_0", R.layout.item_pic_show_select);
      sKeys.put("layout/item_somatosensory_sensitivity_0", R.layout.item_somatosensory_sensitivity);
      sKeys.put("layout/item_text_select_0", R.layout.item_text_select);
      sKeys.put("layout/item_trigger_die_zone_0", R.layout.item_trigger_die_zone);
      sKeys.put("layout/layout_view_text_select_0", R.layout.layout_view_text_select);
      sKeys.put("layout/llauncher_activity_gamepad_calibration_0", R.layout.llauncher_activity_gamepad_calibration);
      sKeys.put("layout/llauncher_activity_gamepad_calibration_g7_0", R.layout.llauncher_activity_gamepad_calibration_g7);
      sKeys.put("layout-sw600dp/llauncher_activity_gamepad_calibration_g7_0", R.layout.llauncher_activity_gamepad_calibration_g7);
      // For the llauncher_activity_gamepad_test pair the sw600dp key is put first. The order of
      // puts does not matter, because the keys differ and both map to the same id.
      sKeys.put("layout-sw600dp/llauncher_activity_gamepad_test_0", R.layout.llauncher_activity_gamepad_test);
      sKeys.put("layout/llauncher_activity_gamepad_test_0", R.layout.llauncher_activity_gamepad_test);
      sKeys.put("layout/llauncher_activity_gamepad_test_g9_0", R.layout.llauncher_activity_gamepad_test_g9);
      sKeys.put("layout-sw600dp/llauncher_activity_gamepad_test_g9_0", R.layout.llauncher_activity_gamepad_test_g9);
      sKeys.put("layout/llauncher_dialog_fragment_button_mapping_0", R.layout.llauncher_dialog_fragment_button_mapping);
      sKeys.put("layout-sw600dp/llauncher_dialog_fragment_gamepad_calibration_0", R.layout.llauncher_dialog_fragment_gamepad_calibration);
      sKeys.put("layout/llauncher_dialog_fragment_gamepad_calibration_0", R.layout.llauncher_dialog_fragment_gamepad_calibration);
      sKeys.put("layout/llauncher_layout_direction_view_0", R.layout.llauncher_layout_direction_view);
      sKeys.put("layout/llauncher_layout_mapping_button_text_0", R.layout.llauncher_layout_mapping_button_text);
      sKeys.put("layout/llauncher_layout_mapping_button_v2_0", R.layout.llauncher_layout_mapping_button_v2);
      sKeys.put("layout/llauncher_layout_mapping_trigger_view_0", R.layout.llauncher_layout_mapping_trigger_view);
      sKeys.put("layout/view_home_color_palette_select_layout_0", R.layout.view_home_color_palette_select_layout);
      sKeys.put("layout/view_hsl_color_h_layout_0", R.layout.view_hsl_color_h_layout);
      sKeys.put("layout/view_hsl_color_home_select_layout_0", R.layout.view_hsl_color_home_select_layout);
      sKeys.put("layout/view_hsl_color_s_layout_0", R.layout.view_hsl_color_s_layout);
      sKeys.put("layout/view_hsv_color_h_layout_0", R.layout.view_hsv_color_h_layout);
      sKeys.put("layout/view_hsv_color_home_select_layout_0", R.layout.view_hsv_color_home_select_layout);
      sKeys.put("layout/view_hsv_color_l_layout_0", R.layout.view_hsv_color_l_layout);
      sKeys.put("layout/view_hsv_color_s_layout_0", R.layout.view_hsv_color_s_layout);
      sKeys.put("layout/view_hsv_color_select_layout_0", R.layout.view_hsv_color_select_layout);
      sKeys.put("layout/view_switch_0", R.layout.view_switch);
      // This is the last of the 51 entries, and its key and the matching test in getDataBinder
      // have to change together.
      sKeys.put("layout/viwe_hsl_color_l_layout_0", R.layout.viwe_hsl_color_l_layout);
    }
  }
}
