/*
 * Routes data-binding requests for this module's two web-screen layouts to
 * XboxActivityWebBindingImpl. It also lists other modules' mappers so that lookups for their
 * layouts can be passed on to them. A layout resource id is first turned into a local case number
 * through layoutIdMap. The root view's tag is then checked against the expected tag string before
 * the binding is built. Reverse lookups, from tag to layout id and from variable id to name, read
 * static tables held in two nested classes.
 */
package com.xj.bussiness.devicemanagement;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.bussiness.devicemanagement.databinding.XboxActivityWebBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

  static {
    // Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
    // mean "not a layout of this module".
    layoutIdMap.put(R.layout.bussiness_activity_xbox_web, 1);
    layoutIdMap.put(R.layout.xbox_activity_web, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below, one for each module whose layouts
    // this mapper does not handle itself.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.xj.base.DataBinderMapperImpl());
    result.add(new com.xj.common.DataBinderMapperImpl());
    result.add(new com.xj.gamecenter.DataBinderMapperImpl());
    result.add(new com.xj.muugi.shortcut.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // For a layout from another module the lookup gives 0 and the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/bussiness_activity_xbox_web_0".equals(tag)) {
            // The same web screen under the module-prefixed layout name: the same views and ids.
            return new XboxActivityWebBindingImpl(component, view);
          }
          // The layout id and the tag must agree; for example, a view tagged
          // "layout/xbox_activity_web_0" but requested as bussiness_activity_xbox_web ends up
          // here.
          throw new IllegalArgumentException("The tag for bussiness_activity_xbox_web is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/xbox_activity_web_0".equals(tag)) {
            return new XboxActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xbox_activity_web is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; even a tagged view falls through to the null below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag yield 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, for example 8.
    return InnerBrLookup.brIdNames.get(localId);
  }

  /**
   * Maps each tag back to the layout id that getDataBinder expects for it. Being a nested class,
   * it is loaded only on the first getLayoutId call.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(2);

    static {
      layoutIdByTag.put("layout/bussiness_activity_xbox_web_0", R.layout.bussiness_activity_xbox_web);
      layoutIdByTag.put("layout/xbox_activity_web_0", R.layout.xbox_activity_web);
    }
  }

  // Binding variable ids mapped to their variable names.
  public static class InnerBrLookup {
    /**
     * Ids 0 to 7 fill the table exactly, which matches the capacity of 8.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(8);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "gameCenterMainViewModel");
      brIdNames.put(2, "gameDetailSettingPopup");
      brIdNames.put(3, "m");
      brIdNames.put(4, "mGameLibraryChildViewModel");
      brIdNames.put(5, "mGameRankingViewModel");
      brIdNames.put(6, "mGameRecommendViewModel");
      brIdNames.put(7, "vm");
    }
  }
}
