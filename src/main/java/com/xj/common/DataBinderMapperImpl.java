/*
 * Maps this module's Android layout resources to their data binding classes and back again. A
 * static table turns each R.layout id into a small local number from 1 to 9. getDataBinder
 * switches on that number and checks the root view's tag before it builds the matching binding.
 * getLayoutId does the reverse lookup, from tag text to R.layout id, through InnerLayoutIdLookup.
 * collectDependencies gives the data binding runtime the mappers of other modules, so layouts not
 * listed here can be resolved elsewhere.
 */
package com.xj.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.common.databinding.CommActivityWebBindingImpl;
import com.xj.common.databinding.CommBottomPopupViewPreLaunchingGameBindingImpl;
import com.xj.common.databinding.CommBottomPopupViewSwitchModeBindingImpl;
import com.xj.common.databinding.CommBottomPopupViewTipsBindingImpl;
import com.xj.common.databinding.CommDialogFragmentBindingImpl;
import com.xj.common.databinding.CommDialogFragmentVerifyBindingImpl;
import com.xj.common.databinding.CommItemPicAndTextBindingImpl;
import com.xj.common.databinding.CommSwitchBtnBindingImpl;
import com.xj.common.databinding.ItemJumpTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean a layout this mapper does not know.
   */
  private static final int LAYOUT_COMMACTIVITYWEB = 1;

  private static final int LAYOUT_COMMBOTTOMPOPUPVIEWPRELAUNCHINGGAME = 2;

  private static final int LAYOUT_COMMBOTTOMPOPUPVIEWSWITCHMODE = 3;

  private static final int LAYOUT_COMMBOTTOMPOPUPVIEWTIPS = 4;

  private static final int LAYOUT_COMMDIALOGFRAGMENT = 5;

  private static final int LAYOUT_COMMDIALOGFRAGMENTVERIFY = 6;

  private static final int LAYOUT_COMMITEMPICANDTEXT = 7;

  private static final int LAYOUT_COMMSWITCHBTN = 8;

  private static final int LAYOUT_ITEMJUMPTEXT = 9;

  /**
   * Keyed by R.layout id and valued by local id. Its nine entries match the nine cases in
   * getDataBinder, so a layout added to one must also be added to the other and to
   * InnerLayoutIdLookup.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(9);

  static {
    layoutIds.put(R.layout.comm_activity_web, LAYOUT_COMMACTIVITYWEB);
    layoutIds.put(R.layout.comm_bottom_popup_view_pre_launching_game, LAYOUT_COMMBOTTOMPOPUPVIEWPRELAUNCHINGGAME);
    layoutIds.put(R.layout.comm_bottom_popup_view_switch_mode, LAYOUT_COMMBOTTOMPOPUPVIEWSWITCHMODE);
    layoutIds.put(R.layout.comm_bottom_popup_view_tips, LAYOUT_COMMBOTTOMPOPUPVIEWTIPS);
    layoutIds.put(R.layout.comm_dialog_fragment, LAYOUT_COMMDIALOGFRAGMENT);
    layoutIds.put(R.layout.comm_dialog_fragment_verify, LAYOUT_COMMDIALOGFRAGMENTVERIFY);
    layoutIds.put(R.layout.comm_item_pic_and_text, LAYOUT_COMMITEMPICANDTEXT);
    layoutIds.put(R.layout.comm_switch_btn, LAYOUT_COMMSWITCHBTN);
    layoutIds.put(R.layout.item_jump_text, LAYOUT_ITEMJUMPTEXT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.comm_switch_btn gives 8, and a root tagged "layout/comm_switch_btn_0" then
    // yields a CommSwitchBtnBindingImpl. A layout id from another module gives 0, so the method
    // falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // An untagged root of a known layout is treated as an error, not as an unknown layout, so it
      // throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMACTIVITYWEB: {
          // The tag must equal this exact string. A known layout whose root carries any other tag
          // throws IllegalArgumentException, naming the layout and the tag it received.
          if ("layout/comm_activity_web_0".equals(tag)) {
            return new CommActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comm_activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMBOTTOMPOPUPVIEWPRELAUNCHINGGAME: {
          if ("layout/comm_bottom_popup_view_pre_launching_game_0".equals(tag)) {
            return new CommBottomPopupViewPreLaunchingGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comm_bottom_popup_view_pre_launching_game is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMBOTTOMPOPUPVIEWSWITCHMODE: {
          if ("layout/comm_bottom_popup_view_switch_mode_0".equals(tag)) {
            return new CommBottomPopupViewSwitchModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comm_bottom_popup_view_switch_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMBOTTOMPOPUPVIEWTIPS: {
          if ("layout/comm_bottom_popup_view_tips_0".equals(tag)) {
            return new CommBottomPopupViewTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comm_bottom_popup_view_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMDIALOGFRAGMENT: {
          if ("layout/comm_dialog_fragment_0".equals(tag)) {
            return new CommDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comm_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMDIALOGFRAGMENTVERIFY: {
          if ("layout/comm_dialog_fragment_verify_0".equals(tag)) {
            return new CommDialogFragmentVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comm_dialog_fragment_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMITEMPICANDTEXT: {
          if ("layout/comm_item_pic_and_text_0".equals(tag)) {
            return new CommItemPicAndTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comm_item_pic_and_text is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMSWITCHBTN: {
          if ("layout/comm_switch_btn_0".equals(tag)) {
            return new CommSwitchBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comm_switch_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJUMPTEXT: {
          if ("layout/item_jump_text_0".equals(tag)) {
            return new ItemJumpTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jump_text is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIds.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null at once. For a layout in layoutIds, the first view must
    // carry a tag or a RuntimeException is thrown.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, the same no-layout value that the SparseIntArray lookup
    // uses. For example, "layout/item_jump_text_0" maps to R.layout.item_jump_text.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, the only key, which maps to "_all".
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list of four mappers is built on each call, and the initial capacity matches the
    // four adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.xj.base.DataBinderMapperImpl());
    result.add(new com.xj.muugi.shortcut.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-entry table from binding variable id to name, read by convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder: each tag string there maps back here to its
   * R.layout id, so the strings in both places must stay identical.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/comm_activity_web_0", R.layout.comm_activity_web);
      sKeys.put("layout/comm_bottom_popup_view_pre_launching_game_0", R.layout.comm_bottom_popup_view_pre_launching_game);
      sKeys.put("layout/comm_bottom_popup_view_switch_mode_0", R.layout.comm_bottom_popup_view_switch_mode);
      sKeys.put("layout/comm_bottom_popup_view_tips_0", R.layout.comm_bottom_popup_view_tips);
      sKeys.put("layout/comm_dialog_fragment_0", R.layout.comm_dialog_fragment);
      sKeys.put("layout/comm_dialog_fragment_verify_0", R.layout.comm_dialog_fragment_verify);
      sKeys.put("layout/comm_item_pic_and_text_0", R.layout.comm_item_pic_and_text);
      sKeys.put("layout/comm_switch_btn_0", R.layout.comm_switch_btn);
      sKeys.put("layout/item_jump_text_0", R.layout.item_jump_text);
    }
  }
}
