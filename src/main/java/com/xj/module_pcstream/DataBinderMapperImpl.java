/*
 * Maps this module's layout resources to their data-binding classes and back. A static table turns
 * each framework layout id into a small local id, then getDataBinder switches on that local id,
 * checks the root view's tag and constructs the matching binding, while getLayoutId turns a tag
 * string back into the layout id. The lookup tables are filled in static initializers when the
 * class loads, so they are ready before any method runs, and the methods here only read them. Ids
 * this module does not know yield null or 0 rather than an error. collectDependencies returns the
 * mappers of other libraries and modules to consult alongside this one, and convertBrIdToString
 * turns a binding variable id into its name through a third static table.
 */
package com.xj.module_pcstream;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.module_pcstream.databinding.ActivityShortcutTrampolineBindingImpl;
import com.xj.module_pcstream.databinding.DialogGuideConnectPcBindingImpl;
import com.xj.module_pcstream.databinding.PcPopupLoadingBindingImpl;
import com.xj.module_pcstream.databinding.PcSettingFlowItemBindingImpl;
import com.xj.module_pcstream.databinding.PcSettingSliderItemBindingImpl;
import com.xj.module_pcstream.databinding.PcSettingSwitchItem2BindingImpl;
import com.xj.module_pcstream.databinding.PcSettingSwitchItemBindingImpl;
import com.xj.module_pcstream.databinding.PcSettingTextItemBindingImpl;
import com.xj.module_pcstream.databinding.PcStreamAdapterSettingItemBindingImpl;
import com.xj.module_pcstream.databinding.PcStreamAddDevIpActivityBindingImpl;
import com.xj.module_pcstream.databinding.PcStreamAddGameInfoActivityBindingImpl;
import com.xj.module_pcstream.databinding.PcStreamAddGameSelectPathActivityBindingImpl;
import com.xj.module_pcstream.databinding.PcStreamAdvancedSettingFragmentBindingImpl;
import com.xj.module_pcstream.databinding.PcStreamAudioSettingFragmentBindingImpl;
import com.xj.module_pcstream.databinding.PcStreamBasicSettingFragmentBindingImpl;
import com.xj.module_pcstream.databinding.PcStreamCheckNetDialogBindingImpl;
import com.xj.module_pcstream.databinding.PcStreamCommonDialogBindingImpl;
import com.xj.module_pcstream.databinding.PcStreamConfirmDialogBindingImpl;
import com.xj.module_pcstream.databinding.PcStreamDescFocusDialogBindingImpl;
import com.xj.module_pcstream.databinding.PcStreamDevDetailsActivityBindingImpl;
import com.xj.module_pcstream.databinding.PcStreamDialogWakeLoadingBindingImpl;
import com.xj.module_pcstream.databinding.PcStreamHandlerSettingFragmentBindingImpl;
import com.xj.module_pcstream.databinding.PcStreamHostSettingFragmentBindingImpl;
import com.xj.module_pcstream.databinding.PcStreamInputSettingFragmentBindingImpl;
import com.xj.module_pcstream.databinding.PcStreamInterfaceSettingFragmentBindingImpl;
import com.xj.module_pcstream.databinding.PcStreamListTitleMenuDialogBindingImpl;
import com.xj.module_pcstream.databinding.PcStreamMainActivityBindingImpl;
import com.xj.module_pcstream.databinding.PcStreamScreenControlBtnSettingFragmentBindingImpl;
import com.xj.module_pcstream.databinding.PcStreamSettingActivityBindingImpl;
import com.xj.module_pcstream.databinding.PcStreamShareActivityBindingImpl;
import com.xj.module_pcstream.databinding.PcStreamTestFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method here is a lookup over static tables, so an instance holds no state of its own and
 * separate instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 31 without gaps, one per layout, and 0 is never used.
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder relies on that to tell an
   * unknown layout from a known one. Any renumbering must keep every id positive and unique, and
   * each id must still match one case in the switch of getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYSHORTCUTTRAMPOLINE = 1;

  private static final int LAYOUT_DIALOGGUIDECONNECTPC = 2;

  private static final int LAYOUT_PCPOPUPLOADING = 3;

  private static final int LAYOUT_PCSETTINGFLOWITEM = 4;

  private static final int LAYOUT_PCSETTINGSLIDERITEM = 5;

  private static final int LAYOUT_PCSETTINGSWITCHITEM = 6;

  private static final int LAYOUT_PCSETTINGSWITCHITEM2 = 7;

  private static final int LAYOUT_PCSETTINGTEXTITEM = 8;

  private static final int LAYOUT_PCSTREAMADAPTERSETTINGITEM = 9;

  private static final int LAYOUT_PCSTREAMADDDEVIPACTIVITY = 10;

  private static final int LAYOUT_PCSTREAMADDGAMEINFOACTIVITY = 11;

  private static final int LAYOUT_PCSTREAMADDGAMESELECTPATHACTIVITY = 12;

  private static final int LAYOUT_PCSTREAMADVANCEDSETTINGFRAGMENT = 13;

  private static final int LAYOUT_PCSTREAMAUDIOSETTINGFRAGMENT = 14;

  private static final int LAYOUT_PCSTREAMBASICSETTINGFRAGMENT = 15;

  private static final int LAYOUT_PCSTREAMCHECKNETDIALOG = 16;

  private static final int LAYOUT_PCSTREAMCOMMONDIALOG = 17;

  private static final int LAYOUT_PCSTREAMCONFIRMDIALOG = 18;

  private static final int LAYOUT_PCSTREAMDESCFOCUSDIALOG = 19;

  private static final int LAYOUT_PCSTREAMDEVDETAILSACTIVITY = 20;

  private static final int LAYOUT_PCSTREAMDIALOGWAKELOADING = 21;

  private static final int LAYOUT_PCSTREAMHANDLERSETTINGFRAGMENT = 22;

  private static final int LAYOUT_PCSTREAMHOSTSETTINGFRAGMENT = 23;

  private static final int LAYOUT_PCSTREAMINPUTSETTINGFRAGMENT = 24;

  private static final int LAYOUT_PCSTREAMINTERFACESETTINGFRAGMENT = 25;

  private static final int LAYOUT_PCSTREAMLISTTITLEMENUDIALOG = 26;

  private static final int LAYOUT_PCSTREAMMAINACTIVITY = 27;

  private static final int LAYOUT_PCSTREAMSCREENCONTROLBTNSETTINGFRAGMENT = 28;

  private static final int LAYOUT_PCSTREAMSETTINGACTIVITY = 29;

  private static final int LAYOUT_PCSTREAMSHAREACTIVITY = 30;

  /**
   * This is the highest local id, and the count 31 also sizes INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. Adding a layout means adding a constant here, an entry in both
   * tables and a case in getDataBinder.
   */
  private static final int LAYOUT_PCSTREAMTESTFRAGMENT = 31;

  /**
   * Keyed by R.layout resource id, valued by the local ids above. It is public and mutable, so a
   * put from elsewhere would change which binding getDataBinder builds; the code shown writes it
   * only in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each layout gets exactly one entry, and since the resource ids are distinct, no put
    // overwrites another. The table ends with 31 keys, matching its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shortcut_trampoline, LAYOUT_ACTIVITYSHORTCUTTRAMPOLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide_connect_pc, LAYOUT_DIALOGGUIDECONNECTPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pc_popup_loading, LAYOUT_PCPOPUPLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pc_setting_flow_item, LAYOUT_PCSETTINGFLOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pc_setting_slider_item, LAYOUT_PCSETTINGSLIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pc_setting_switch_item, LAYOUT_PCSETTINGSWITCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pc_setting_switch_item2, LAYOUT_PCSETTINGSWITCHITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pc_setting_text_item, LAYOUT_PCSETTINGTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pc_stream_adapter_setting_item, LAYOUT_PCSTREAMADAPTERSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pc_stream_add_dev_ip_activity, LAYOUT_PCSTREAMADDDEVIPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pc_stream_add_game_info_activity, LAYOUT_PCSTREAMADDGAMEINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pc_stream_add_game_select_path_activity, LAYOUT_PCSTREAMADDGAMESELECTPATHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pc_stream_advanced_setting_fragment, LAYOUT_PCSTREAMADVANCEDSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pc_stream_audio_setting_fragment, LAYOUT_PCSTREAMAUDIOSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pc_stream_basic_setting_fragment, LAYOUT_PCSTREAMBASICSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pc_stream_check_net_dialog, LAYOUT_PCSTREAMCHECKNETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pc_stream_common_dialog, LAYOUT_PCSTREAMCOMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pc_stream_confirm_dialog, LAYOUT_PCSTREAMCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pc_stream_desc_focus_dialog, LAYOUT_PCSTREAMDESCFOCUSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pc_stream_dev_details_activity, LAYOUT_PCSTREAMDEVDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pc_stream_dialog_wake_loading, LAYOUT_PCSTREAMDIALOGWAKELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pc_stream_handler_setting_fragment, LAYOUT_PCSTREAMHANDLERSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pc_stream_host_setting_fragment, LAYOUT_PCSTREAMHOSTSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pc_stream_input_setting_fragment, LAYOUT_PCSTREAMINPUTSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pc_stream_interface_setting_fragment, LAYOUT_PCSTREAMINTERFACESETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pc_stream_list_title_menu_dialog, LAYOUT_PCSTREAMLISTTITLEMENUDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pc_stream_main_activity, LAYOUT_PCSTREAMMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pc_stream_screen_control_btn_setting_fragment, LAYOUT_PCSTREAMSCREENCONTROLBTNSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pc_stream_setting_activity, LAYOUT_PCSTREAMSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pc_stream_share_activity, LAYOUT_PCSTREAMSHAREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pc_stream_test_fragment, LAYOUT_PCSTREAMTESTFRAGMENT);

  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, so ids outside 0 to 2 come back as
    // null rather than failing. For example, 1 yields "viewModel" and 5 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of six new mapper instances on every call, so each caller gets its own list,
   * in the order the entries are added below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The androidx base-adapter mapper comes first, followed by the BRV library mapper and four
    // further module mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.xj.base.DataBinderMapperImpl());
    result.add(new com.xj.common.DataBinderMapperImpl());
    result.add(new com.xj.muugi.shortcut.DataBinderMapperImpl());
    result.add(new com.xj.pcvirtualbtn.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for a single root view. For example, a view inflated from
   * pc_stream_main_activity arrives with layoutId R.layout.pc_stream_main_activity, and the lookup
   * gives 27. Its tag "layout/pc_stream_main_activity_0" then matches, and a
   * PcStreamMainActivityBindingImpl is constructed around component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent from the table, so get returns 0 and the method
    // goes straight to return null without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A known layout whose root
      // view carries no tag fails with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout name written as "layout/<name>_0".
      // equals is called on the literal, so a tag that is not a String simply fails the match and
      // reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSHORTCUTTRAMPOLINE: {
          if ("layout/activity_shortcut_trampoline_0".equals(tag)) {
            return new ActivityShortcutTrampolineBindingImpl(component, view);
          }
          // A known layout with any other tag is rejected with an IllegalArgumentException that
          // names the layout and echoes the received tag. A mismatch between the id passed in and
          // the view's real layout therefore surfaces at once instead of producing the wrong
          // binding class.
          throw new IllegalArgumentException("The tag for activity_shortcut_trampoline is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDECONNECTPC: {
          if ("layout/dialog_guide_connect_pc_0".equals(tag)) {
            return new DialogGuideConnectPcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide_connect_pc is invalid. Received: " + tag);
        }
        case  LAYOUT_PCPOPUPLOADING: {
          if ("layout/pc_popup_loading_0".equals(tag)) {
            return new PcPopupLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pc_popup_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_PCSETTINGFLOWITEM: {
          if ("layout/pc_setting_flow_item_0".equals(tag)) {
            return new PcSettingFlowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pc_setting_flow_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PCSETTINGSLIDERITEM: {
          if ("layout/pc_setting_slider_item_0".equals(tag)) {
            return new PcSettingSliderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pc_setting_slider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PCSETTINGSWITCHITEM: {
          if ("layout/pc_setting_switch_item_0".equals(tag)) {
            return new PcSettingSwitchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pc_setting_switch_item is invalid. Received: " + tag);
        }
        // pc_setting_switch_item2 has its own local id 7 and its own tag, separate from
        // pc_setting_switch_item at 6, so the two switch-item layouts always get different binding
        // classes.
        case  LAYOUT_PCSETTINGSWITCHITEM2: {
          if ("layout/pc_setting_switch_item2_0".equals(tag)) {
            return new PcSettingSwitchItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pc_setting_switch_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PCSETTINGTEXTITEM: {
          if ("layout/pc_setting_text_item_0".equals(tag)) {
            return new PcSettingTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pc_setting_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PCSTREAMADAPTERSETTINGITEM: {
          if ("layout/pc_stream_adapter_setting_item_0".equals(tag)) {
            return new PcStreamAdapterSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pc_stream_adapter_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PCSTREAMADDDEVIPACTIVITY: {
          if ("layout/pc_stream_add_dev_ip_activity_0".equals(tag)) {
            return new PcStreamAddDevIpActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pc_stream_add_dev_ip_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PCSTREAMADDGAMEINFOACTIVITY: {
          if ("layout/pc_stream_add_game_info_activity_0".equals(tag)) {
            return new PcStreamAddGameInfoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pc_stream_add_game_info_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PCSTREAMADDGAMESELECTPATHACTIVITY: {
          if ("layout/pc_stream_add_game_select_path_activity_0".equals(tag)) {
            return new PcStreamAddGameSelectPathActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pc_stream_add_game_select_path_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PCSTREAMADVANCEDSETTINGFRAGMENT: {
          if ("layout/pc_stream_advanced_setting_fragment_0".equals(tag)) {
            return new PcStreamAdvancedSettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pc_stream_advanced_setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PCSTREAMAUDIOSETTINGFRAGMENT: {
          if ("layout/pc_stream_audio_setting_fragment_0".equals(tag)) {
            return new PcStreamAudioSettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pc_stream_audio_setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PCSTREAMBASICSETTINGFRAGMENT: {
          if ("layout/pc_stream_basic_setting_fragment_0".equals(tag)) {
            return new PcStreamBasicSettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pc_stream_basic_setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PCSTREAMCHECKNETDIALOG: {
          if ("layout/pc_stream_check_net_dialog_0".equals(tag)) {
            return new PcStreamCheckNetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pc_stream_check_net_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PCSTREAMCOMMONDIALOG: {
          if ("layout/pc_stream_common_dialog_0".equals(tag)) {
            return new PcStreamCommonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pc_stream_common_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PCSTREAMCONFIRMDIALOG: {
          if ("layout/pc_stream_confirm_dialog_0".equals(tag)) {
            return new PcStreamConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pc_stream_confirm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PCSTREAMDESCFOCUSDIALOG: {
          if ("layout/pc_stream_desc_focus_dialog_0".equals(tag)) {
            return new PcStreamDescFocusDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pc_stream_desc_focus_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PCSTREAMDEVDETAILSACTIVITY: {
          if ("layout/pc_stream_dev_details_activity_0".equals(tag)) {
            return new PcStreamDevDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pc_stream_dev_details_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PCSTREAMDIALOGWAKELOADING: {
          if ("layout/pc_stream_dialog_wake_loading_0".equals(tag)) {
            return new PcStreamDialogWakeLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pc_stream_dialog_wake_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_PCSTREAMHANDLERSETTINGFRAGMENT: {
          if ("layout/pc_stream_handler_setting_fragment_0".equals(tag)) {
            return new PcStreamHandlerSettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pc_stream_handler_setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PCSTREAMHOSTSETTINGFRAGMENT: {
          if ("layout/pc_stream_host_setting_fragment_0".equals(tag)) {
            return new PcStreamHostSettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pc_stream_host_setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PCSTREAMINPUTSETTINGFRAGMENT: {
          if ("layout/pc_stream_input_setting_fragment_0".equals(tag)) {
            return new PcStreamInputSettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pc_stream_input_setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PCSTREAMINTERFACESETTINGFRAGMENT: {
          if ("layout/pc_stream_interface_setting_fragment_0".equals(tag)) {
            return new PcStreamInterfaceSettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pc_stream_interface_setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PCSTREAMLISTTITLEMENUDIALOG: {
          if ("layout/pc_stream_list_title_menu_dialog_0".equals(tag)) {
            return new PcStreamListTitleMenuDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pc_stream_list_title_menu_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PCSTREAMMAINACTIVITY: {
          if ("layout/pc_stream_main_activity_0".equals(tag)) {
            return new PcStreamMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pc_stream_main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PCSTREAMSCREENCONTROLBTNSETTINGFRAGMENT: {
          if ("layout/pc_stream_screen_control_btn_setting_fragment_0".equals(tag)) {
            return new PcStreamScreenControlBtnSettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pc_stream_screen_control_btn_setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PCSTREAMSETTINGACTIVITY: {
          if ("layout/pc_stream_setting_activity_0".equals(tag)) {
            return new PcStreamSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pc_stream_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PCSTREAMSHAREACTIVITY: {
          if ("layout/pc_stream_share_activity_0".equals(tag)) {
            return new PcStreamShareActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pc_stream_share_activity is invalid. Received: " + tag);
        }
        // This is the last case, local id 31. Every local id from 1 to 31 has a case, so any
        // positive value from the table reaches one of them and either returns a binding or
        // throws.
        case  LAYOUT_PCSTREAMTESTFRAGMENT: {
          if ("layout/pc_stream_test_fragment_0".equals(tag)) {
            return new PcStreamTestFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pc_stream_test_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown here, because every matching case above returns
    // or throws. A null result lets the caller look elsewhere, for instance in the mappers from
    // collectDependencies.
    return null;
  }

  /**
   * Overload for a binding built over several root views. For a known layout, only the first
   * view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so no tag check and no exception
    // happen for it.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] always exists here because the null and empty cases returned above; the remaining
      // elements are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are no case labels, so once the tag check passes, every local id leaves the switch
      // and the method returns null; none of this module's layouts is built through this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id. A null tag returns 0 before the
   * map is consulted, and an unknown tag also yields 0. For example,
   * "layout/pc_setting_text_item_0" yields R.layout.pc_setting_text_item.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is checked before unboxing, because returning tmpVal directly would throw a
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag-to-layout table read by getLayoutId. Its keys are the same 31 tag strings that
   * getDataBinder compares against, so the two must change together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Public and mutable like the other tables, and sized for its 31 entries, one per tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Every key follows "layout/" plus the layout name plus "_0", and each maps to a distinct
      // layout id. Passing getLayoutId(tag) back into getDataBinder with a view carrying that same
      // tag therefore selects the matching case.
      sKeys.put("layout/activity_shortcut_trampoline_0", R.layout.activity_shortcut_trampoline);
      sKeys.put("layout/dialog_guide_connect_pc_0", R.layout.dialog_guide_connect_pc);
      sKeys.put("layout/pc_popup_loading_0", R.layout.pc_popup_loading);
      sKeys.put("layout/pc_setting_flow_item_0", R.layout.pc_setting_flow_item);
      sKeys.put("layout/pc_setting_slider_item_0", R.layout.pc_setting_slider_item);
      sKeys.put("layout/pc_setting_switch_item_0", R.layout.pc_setting_switch_item);
      sKeys.put("layout/pc_setting_switch_item2_0", R.layout.pc_setting_switch_item2);
      sKeys.put("layout/pc_setting_text_item_0", R.layout.pc_setting_text_item);
      sKeys.put("layout/pc_stream_adapter_setting_item_0", R.layout.pc_stream_adapter_setting_item);
      sKeys.put("layout/pc_stream_add_dev_ip_activity_0", R.layout.pc_stream_add_dev_ip_activity);
      sKeys.put("layout/pc_stream_add_game_info_activity_0", R.layout.pc_stream_add_game_info_activity);
      sKeys.put("layout/pc_stream_add_game_select_path_activity_0", R.layout.pc_stream_add_game_select_path_activity);
      sKeys.put("layout/pc_stream_advanced_setting_fragment_0", R.layout.pc_stream_advanced_setting_fragment);
      sKeys.put("layout/pc_stream_audio_setting_fragment_0", R.layout.pc_stream_audio_setting_fragment);
      sKeys.put("layout/pc_stream_basic_setting_fragment_0", R.layout.pc_stream_basic_setting_fragment);
      sKeys.put("layout/pc_stream_check_net_dialog_0", R.layout.pc_stream_check_net_dialog);
      sKeys.put("layout/pc_stream_common_dialog_0", R.layout.pc_stream_common_dialog);
      sKeys.put("layout/pc_stream_confirm_dialog_0", R.layout.pc_stream_confirm_dialog);
      sKeys.put("layout/pc_stream_desc_focus_dialog_0", R.layout.pc_stream_desc_focus_dialog);
      sKeys.put("layout/pc_stream_dev_details_activity_0", R.layout.pc_stream_dev_details_activity);
      sKeys.put("layout/pc_stream_dialog_wake_loading_0", R.layout.pc_stream_dialog_wake_loading);
      sKeys.put("layout/pc_stream_handler_setting_fragment_0", R.layout.pc_stream_handler_setting_fragment);
      sKeys.put("layout/pc_stream_host_setting_fragment_0", R.layout.pc_stream_host_setting_fragment);
      sKeys.put("layout/pc_stream_input_setting_fragment_0", R.layout.pc_stream_input_setting_fragment);
      sKeys.put("layout/pc_stream_interface_setting_fragment_0", R.layout.pc_stream_interface_setting_fragment);
      sKeys.put("layout/pc_stream_list_title_menu_dialog_0", R.layout.pc_stream_list_title_menu_dialog);
      sKeys.put("layout/pc_stream_main_activity_0", R.layout.pc_stream_main_activity);
      sKeys.put("layout/pc_stream_screen_control_btn_setting_fragment_0", R.layout.pc_stream_screen_control_btn_setting_fragment);
      sKeys.put("layout/pc_stream_setting_activity_0", R.layout.pc_stream_setting_activity);
      sKeys.put("layout/pc_stream_share_activity_0", R.layout.pc_stream_share_activity);
      sKeys.put("layout/pc_stream_test_fragment_0", R.layout.pc_stream_test_fragment);
    }
  }

  // Maps binding variable ids to their names.
  public static class InnerBrLookup {
    /**
     * Capacity 3 matches the three ids, 0 to 2, put below, and convertBrIdToString reads this
     * table directly.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Ids 0, 1 and 2 are separate entries, so "viewModel" and "vm" are different variable names
      // with different ids, not two names for one id.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "vm");
    }
  }
}
