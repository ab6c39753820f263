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
 * Holds the id-bearing views of llauncher_fragment_setting_account. It has no variables.
 */
public abstract class LlauncherFragmentSettingAccountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public LlauncherFragmentSettingAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LlauncherFragmentSettingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherFragmentSettingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherFragmentSettingAccountBinding>inflateInternal(inflater, R.layout.llauncher_fragment_setting_account, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherFragmentSettingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherFragmentSettingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherFragmentSettingAccountBinding>inflateInternal(inflater, R.layout.llauncher_fragment_setting_account, null, false, component);
  }

  public static LlauncherFragmentSettingAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherFragmentSettingAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherFragmentSettingAccountBinding)bind(component, view, R.layout.llauncher_fragment_setting_account);
  }
}
