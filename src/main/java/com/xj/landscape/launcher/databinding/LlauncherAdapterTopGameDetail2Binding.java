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
 * Holds the id-bearing views of llauncher_adapter_top_game_detail2. It has no variables.
 */
public abstract class LlauncherAdapterTopGameDetail2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView platformRv;

  @NonNull
  public final RecyclerView tagRv;

  public LlauncherAdapterTopGameDetail2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView platformRv, RecyclerView tagRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.platformRv = platformRv;
    this.tagRv = tagRv;
  }

  @NonNull
  public static LlauncherAdapterTopGameDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherAdapterTopGameDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherAdapterTopGameDetail2Binding>inflateInternal(inflater, R.layout.llauncher_adapter_top_game_detail2, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherAdapterTopGameDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherAdapterTopGameDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherAdapterTopGameDetail2Binding>inflateInternal(inflater, R.layout.llauncher_adapter_top_game_detail2, null, false, component);
  }

  public static LlauncherAdapterTopGameDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherAdapterTopGameDetail2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherAdapterTopGameDetail2Binding)bind(component, view, R.layout.llauncher_adapter_top_game_detail2);
  }
}
