package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_fragment_cloud_order_list. It has no variables.
 */
public abstract class LlauncherFragmentCloudOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final com.xj.prilefen.widgets.BoundFocusRecyclerView rvList;

  public LlauncherFragmentCloudOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEmpty, com.xj.prilefen.widgets.BoundFocusRecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.rvList = rvList;
  }

  @NonNull
  public static LlauncherFragmentCloudOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherFragmentCloudOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherFragmentCloudOrderListBinding>inflateInternal(inflater, R.layout.llauncher_fragment_cloud_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherFragmentCloudOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherFragmentCloudOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherFragmentCloudOrderListBinding>inflateInternal(inflater, R.layout.llauncher_fragment_cloud_order_list, null, false, component);
  }

  public static LlauncherFragmentCloudOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherFragmentCloudOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherFragmentCloudOrderListBinding)bind(component, view, R.layout.llauncher_fragment_cloud_order_list);
  }
}
