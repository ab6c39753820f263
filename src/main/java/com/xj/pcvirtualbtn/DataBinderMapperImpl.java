package com.xj.pcvirtualbtn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.pcvirtualbtn.databinding.ControlProfileListActivityBindingImpl;
import com.xj.pcvirtualbtn.databinding.ControlProfileListItemBindingImpl;
import com.xj.pcvirtualbtn.databinding.EditProFileNameDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of com.xj.pcvirtualbtn: its three data-binding layouts, found by resource id
 * and checked by the root view's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray INTERNAL_LAYOUT_IDS = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_IDS.put(R.layout.control_profile_list_activity, 1);
    INTERNAL_LAYOUT_IDS.put(R.layout.control_profile_list_item, 2);
    INTERNAL_LAYOUT_IDS.put(R.layout.edit_pro_file_name_dialog, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> mappers = new ArrayList<>(1);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
    if (localizedLayoutId <= 0) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch (localizedLayoutId) {
      case 1:
        if ("layout/control_profile_list_activity_0".equals(tag)) {
          return new ControlProfileListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_profile_list_activity is invalid. Received: " + tag);
      case 2:
        if ("layout/control_profile_list_item_0".equals(tag)) {
          return new ControlProfileListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_profile_list_item is invalid. Received: " + tag);
      case 3:
        if ("layout/edit_pro_file_name_dialog_0".equals(tag)) {
          return new EditProFileNameDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_pro_file_name_dialog is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_IDS.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.LAYOUT_IDS_BY_TAG.get(tag);
    return layoutId != null ? layoutId.intValue() : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.BR_NAMES.get(localId);
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<>(3);

    static {
      LAYOUT_IDS_BY_TAG.put("layout/control_profile_list_activity_0", R.layout.control_profile_list_activity);
      LAYOUT_IDS_BY_TAG.put("layout/control_profile_list_item_0", R.layout.control_profile_list_item);
      LAYOUT_IDS_BY_TAG.put("layout/edit_pro_file_name_dialog_0", R.layout.edit_pro_file_name_dialog);
    }
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> BR_NAMES = new SparseArray<>(1);

    static {
      BR_NAMES.put(0, "_all");
    }
  }
}
