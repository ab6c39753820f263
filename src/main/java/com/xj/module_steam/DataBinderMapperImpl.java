/*
 * Turns a layout resource id and its inflated view into the matching typed binding for the six
 * layouts this module handles, and answers reverse lookups from layout tags and binding ids.
 * Layout ids are first translated to local codes 1 to 6, and a view is accepted only when its root
 * tag equals the layout name with a _0 suffix. Layouts missing from the table yield null.
 * collectDependencies lists the mappers of other modules that the data binding runtime also
 * consults.
 */
package com.xj.module_steam;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.module_steam.databinding.SteamChangeAccountActivityBindingImpl;
import com.xj.module_steam.databinding.SteamChangeAccountListItemBindingImpl;
import com.xj.module_steam.databinding.SteamDeviceConfirmationBindingImpl;
import com.xj.module_steam.databinding.SteamLoginActivityBindingImpl;
import com.xj.module_steam.databinding.SteamLoginBindingImpl;
import com.xj.module_steam.databinding.SteamLoginInputVerificationCodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_STEAMCHANGEACCOUNTACTIVITY = 1;

  private static final int LAYOUT_STEAMCHANGEACCOUNTLISTITEM = 2;

  private static final int LAYOUT_STEAMDEVICECONFIRMATION = 3;

  private static final int LAYOUT_STEAMLOGIN = 4;

  private static final int LAYOUT_STEAMLOGINACTIVITY = 5;

  private static final int LAYOUT_STEAMLOGININPUTVERIFICATIONCODE = 6;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the local codes start at 1: a
   * result of 0 means the layout is not handled here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xj.module_steam.R.layout.steam_change_account_activity, LAYOUT_STEAMCHANGEACCOUNTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xj.module_steam.R.layout.steam_change_account_list_item, LAYOUT_STEAMCHANGEACCOUNTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xj.module_steam.R.layout.steam_device_confirmation, LAYOUT_STEAMDEVICECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xj.module_steam.R.layout.steam_login, LAYOUT_STEAMLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xj.module_steam.R.layout.steam_login_activity, LAYOUT_STEAMLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xj.module_steam.R.layout.steam_login_input_verification_code, LAYOUT_STEAMLOGININPUTVERIFICATIONCODE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.xj.base.DataBinderMapperImpl());
    result.add(new com.xj.common.DataBinderMapperImpl());
    result.add(new com.xj.dpadrecyclerview.DataBinderMapperImpl());
    result.add(new com.xj.muugi.shortcut.DataBinderMapperImpl());
    result.add(new com.xj.steam.api.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.steam_login gives 4, while a layout from another module gives 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so it is rejected before any
      // binding is built.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_STEAMCHANGEACCOUNTACTIVITY: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the throw below.
          if ("layout/steam_change_account_activity_0".equals(tag)) {
            return new SteamChangeAccountActivityBindingImpl(component, view);
          }
          // A wrong tag is an error rather than a null result, because the layout id has already
          // placed the view under this mapper.
          throw new IllegalArgumentException("The tag for steam_change_account_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STEAMCHANGEACCOUNTLISTITEM: {
          if ("layout/steam_change_account_list_item_0".equals(tag)) {
            return new SteamChangeAccountListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for steam_change_account_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STEAMDEVICECONFIRMATION: {
          if ("layout/steam_device_confirmation_0".equals(tag)) {
            return new SteamDeviceConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for steam_device_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_STEAMLOGIN: {
          // Worked case: R.layout.steam_login maps to 4, the tag layout/steam_login_0 matches, and
          // a SteamLoginBindingImpl wraps the view.
          if ("layout/steam_login_0".equals(tag)) {
            return new SteamLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for steam_login is invalid. Received: " + tag);
        }
        case  LAYOUT_STEAMLOGINACTIVITY: {
          if ("layout/steam_login_activity_0".equals(tag)) {
            return new SteamLoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for steam_login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STEAMLOGININPUTVERIFICATIONCODE: {
          if ("layout/steam_login_input_verification_code_0".equals(tag)) {
            return new SteamLoginInputVerificationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for steam_login_input_verification_code is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table; every handled id either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // No merge layouts here; only the first view's tag is checked
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      // The check fails only for a handled layout whose first view has no tag; a null or empty
      // array, or an unknown layout, passes through.
      throw new RuntimeException("view must have a tag");
    }
    // This overload returns null in every case that does not throw, so a tagged multi-view root
    // gets no binding from this mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // 0 is the not-found value, for a null tag as well as an unknown one.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry into a NullPointerException; for example,
    // layout/steam_login_0 gives R.layout.steam_login while layout/steam_login_1 gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id but 0 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Index 0 holds _all, the one id declared in BR.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder: each key is the exact tag accepted there for its
     * layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/steam_change_account_activity_0", com.xj.module_steam.R.layout.steam_change_account_activity);
      sKeys.put("layout/steam_change_account_list_item_0", com.xj.module_steam.R.layout.steam_change_account_list_item);
      sKeys.put("layout/steam_device_confirmation_0", com.xj.module_steam.R.layout.steam_device_confirmation);
      sKeys.put("layout/steam_login_0", com.xj.module_steam.R.layout.steam_login);
      sKeys.put("layout/steam_login_activity_0", com.xj.module_steam.R.layout.steam_login_activity);
      sKeys.put("layout/steam_login_input_verification_code_0", com.xj.module_steam.R.layout.steam_login_input_verification_code);
    }
  }
}
