package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_adapter_item_game_type. It has no variables.
 */
public abstract class LlauncherAdapterItemGameTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewRoot;

  public LlauncherAdapterItemGameTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogo, TextView tvType, View viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvType = tvType;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static LlauncherAdapterItemGameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherAdapterItemGameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherAdapterItemGameTypeBinding>inflateInternal(inflater, R.layout.llauncher_adapter_item_game_type, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherAdapterItemGameTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherAdapterItemGameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherAdapterItemGameTypeBinding>inflateInternal(inflater, R.layout.llauncher_adapter_item_game_type, null, false, component);
  }

  public static LlauncherAdapterItemGameTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherAdapterItemGameTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherAdapterItemGameTypeBinding)bind(component, view, R.layout.llauncher_adapter_item_game_type);
  }
}
