package com.xj.mapping;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.mapping.databinding.DialogHidModelPopupBindingImpl;
import com.xj.mapping.databinding.DialogNoSupportModelPopupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their generated binding classes. Layouts from other
 * modules are left to the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGHIDMODELPOPUP = 1;

  private static final int LAYOUT_DIALOGNOSUPPORTMODELPOPUP = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hid_model_popup, LAYOUT_DIALOGHIDMODELPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_support_model_popup, LAYOUT_DIALOGNOSUPPORTMODELPOPUP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGHIDMODELPOPUP: {
          if ("layout/dialog_hid_model_popup_0".equals(tag)) {
            return new DialogHidModelPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hid_model_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOSUPPORTMODELPOPUP: {
          if ("layout/dialog_no_support_model_popup_0".equals(tag)) {
            return new DialogNoSupportModelPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_support_model_popup is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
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
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.xj.base.DataBinderMapperImpl());
    result.add(new com.xj.common.DataBinderMapperImpl());
    return result;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dialog_hid_model_popup_0", R.layout.dialog_hid_model_popup);
      sKeys.put("layout/dialog_no_support_model_popup_0", R.layout.dialog_no_support_model_popup);
    }
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
