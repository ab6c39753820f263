package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.xj.common.view.CommonLoadingView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_steam_page. It has no variables.
 */
public abstract class LlauncherSteamPageBinding extends ViewDataBinding {
  @NonNull
  public final CommonLoadingView commonLoading;

  @NonNull
  public final FrameLayout webContainer;

  public LlauncherSteamPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonLoadingView commonLoading, FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonLoading = commonLoading;
    this.webContainer = webContainer;
  }

  @NonNull
  public static LlauncherSteamPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherSteamPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherSteamPageBinding>inflateInternal(inflater, R.layout.llauncher_steam_page, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherSteamPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherSteamPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherSteamPageBinding>inflateInternal(inflater, R.layout.llauncher_steam_page, null, false, component);
  }

  public static LlauncherSteamPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherSteamPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherSteamPageBinding)bind(component, view, R.layout.llauncher_steam_page);
  }
}
