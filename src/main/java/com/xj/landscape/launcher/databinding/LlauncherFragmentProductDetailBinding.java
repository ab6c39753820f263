package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_fragment_product_detail. It has no variables.
 */
public abstract class LlauncherFragmentProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.xj.dpadrecyclerview.DpadRecyclerView recyclerView;

  public LlauncherFragmentProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.xj.dpadrecyclerview.DpadRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LlauncherFragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherFragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherFragmentProductDetailBinding>inflateInternal(inflater, R.layout.llauncher_fragment_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherFragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherFragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherFragmentProductDetailBinding>inflateInternal(inflater, R.layout.llauncher_fragment_product_detail, null, false, component);
  }

  public static LlauncherFragmentProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherFragmentProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherFragmentProductDetailBinding)bind(component, view, R.layout.llauncher_fragment_product_detail);
  }
}
