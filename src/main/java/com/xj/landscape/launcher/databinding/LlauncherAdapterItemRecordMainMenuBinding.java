package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.hjq.shape.view.ShapeImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_adapter_item_record_main_menu. It has no variables.
 */
public abstract class LlauncherAdapterItemRecordMainMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final View rootItem;

  @NonNull
  public final TextView taskCountTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ShapeImageView viewBg;

  public LlauncherAdapterItemRecordMainMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverIv, View rootItem, TextView taskCountTv, TextView titleTv, ShapeImageView viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverIv = coverIv;
    this.rootItem = rootItem;
    this.taskCountTv = taskCountTv;
    this.titleTv = titleTv;
    this.viewBg = viewBg;
  }

  @NonNull
  public static LlauncherAdapterItemRecordMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherAdapterItemRecordMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherAdapterItemRecordMainMenuBinding>inflateInternal(inflater, R.layout.llauncher_adapter_item_record_main_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherAdapterItemRecordMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherAdapterItemRecordMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherAdapterItemRecordMainMenuBinding>inflateInternal(inflater, R.layout.llauncher_adapter_item_record_main_menu, null, false, component);
  }

  public static LlauncherAdapterItemRecordMainMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherAdapterItemRecordMainMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherAdapterItemRecordMainMenuBinding)bind(component, view, R.layout.llauncher_adapter_item_record_main_menu);
  }
}
