/*
 * Resolves data-binding layouts for this module and hands the rest of the lookup to five
 * dependency mappers. Its own tables hold no layout ids and only one variable name, for id 0. So
 * getDataBinder returns null and getLayoutId returns 0 for every input, and real bindings must
 * come from the mappers listed in collectDependencies.
 */
package com.xj.prilefen.api;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout ids this mapper binds itself. The array starts with no entries, so get returns 0 for
   * any layout id.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_IDS = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 fits exactly the five mappers added below.
    ArrayList<DataBinderMapper> mappers = new ArrayList<>(5);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.drake.brv.DataBinderMapperImpl());
    mappers.add(new com.xj.base.DataBinderMapperImpl());
    mappers.add(new com.xj.common.DataBinderMapperImpl());
    mappers.add(new com.xj.muugi.shortcut.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from INTERNAL_LAYOUT_IDS reads as 0, so the tag check applies only to
    // ids stored with a positive value. Returning null tells the caller this mapper has no binding
    // for the layout.
    if (INTERNAL_LAYOUT_IDS.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked. A null or empty array skips the check and goes
    // straight to null.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_IDS.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from LAYOUT_IDS_BY_TAG, so callers
    // cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.LAYOUT_IDS_BY_TAG.get(tag);
    return layoutId != null ? layoutId.intValue() : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids without an entry. For example, 0 yields "_all", while
    // BR.M (3) yields null.
    return InnerBrLookup.BR_NAMES.get(localId);
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<>(0);
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> BR_NAMES = new SparseArray<>(1);

    static {
      BR_NAMES.put(0, "_all");
    }
  }
}
