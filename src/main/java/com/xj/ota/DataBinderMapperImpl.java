package com.xj.ota;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.ota.databinding.ActivityT4nliteOtaOtaBindingImpl;
import com.xj.ota.databinding.AdapterItemFirmwareBindingImpl;
import com.xj.ota.databinding.PopupFirmwareListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binds this module's data-binding layouts to their binding classes. Any other layout id gives
 * null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ADAPTERITEMFIRMWARE = 1;

  private static final int LAYOUT_POPUPFIRMWARELIST = 2;

  private static final int LAYOUT_ACTIVITYT4NLITEOTAOTA = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_t4nlite_ota_ota, LAYOUT_ACTIVITYT4NLITEOTAOTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_firmware, LAYOUT_ADAPTERITEMFIRMWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_firmware_list, LAYOUT_POPUPFIRMWARELIST);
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
        case  LAYOUT_ADAPTERITEMFIRMWARE: {
          if ("layout/adapter_item_firmware_0".equals(tag)) {
            return new AdapterItemFirmwareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_firmware is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPFIRMWARELIST: {
          if ("layout/popup_firmware_list_0".equals(tag)) {
            return new PopupFirmwareListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_firmware_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYT4NLITEOTAOTA: {
          if ("layout/activity_t4nlite_ota_ota_0".equals(tag)) {
            return new ActivityT4nliteOtaOtaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_t4nlite_ota_ota is invalid. Received: " + tag);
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
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.xj.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.a, "a");
      sKeys.put(BR.vm, "vm");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_t4nlite_ota_ota_0", R.layout.activity_t4nlite_ota_ota);
      sKeys.put("layout/adapter_item_firmware_0", R.layout.adapter_item_firmware);
      sKeys.put("layout/popup_firmware_list_0", R.layout.popup_firmware_list);
    }
  }
}
