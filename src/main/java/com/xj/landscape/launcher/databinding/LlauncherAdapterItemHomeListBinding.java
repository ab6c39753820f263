package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.xj.landscape.launcher.ui.HomeDpadHorizontalRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_adapter_item_home_list. It has no variables.
 */
public abstract class LlauncherAdapterItemHomeListBinding extends ViewDataBinding {
  @NonNull
  public final HomeDpadHorizontalRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  public LlauncherAdapterItemHomeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HomeDpadHorizontalRecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LlauncherAdapterItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherAdapterItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherAdapterItemHomeListBinding>inflateInternal(inflater, R.layout.llauncher_adapter_item_home_list, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherAdapterItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherAdapterItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherAdapterItemHomeListBinding>inflateInternal(inflater, R.layout.llauncher_adapter_item_home_list, null, false, component);
  }

  public static LlauncherAdapterItemHomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherAdapterItemHomeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherAdapterItemHomeListBinding)bind(component, view, R.layout.llauncher_adapter_item_home_list);
  }
}
