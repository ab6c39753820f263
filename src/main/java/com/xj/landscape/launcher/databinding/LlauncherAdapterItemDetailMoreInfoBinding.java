package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.hjq.shape.view.ShapeImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_adapter_item_detail_more_info. It has no variables.
 */
public abstract class LlauncherAdapterItemDetailMoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flInfo;

  @NonNull
  public final ShapeImageView ivBase;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  public LlauncherAdapterItemDetailMoreInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flInfo, ShapeImageView ivBase, TextView tvCompanyName, TextView tvDes, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flInfo = flInfo;
    this.ivBase = ivBase;
    this.tvCompanyName = tvCompanyName;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @NonNull
  public static LlauncherAdapterItemDetailMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherAdapterItemDetailMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherAdapterItemDetailMoreInfoBinding>inflateInternal(inflater, R.layout.llauncher_adapter_item_detail_more_info, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherAdapterItemDetailMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherAdapterItemDetailMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherAdapterItemDetailMoreInfoBinding>inflateInternal(inflater, R.layout.llauncher_adapter_item_detail_more_info, null, false, component);
  }

  public static LlauncherAdapterItemDetailMoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherAdapterItemDetailMoreInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherAdapterItemDetailMoreInfoBinding)bind(component, view, R.layout.llauncher_adapter_item_detail_more_info);
  }
}
