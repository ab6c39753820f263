package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_activity_edit_user_name. It has no variables.
 */
public abstract class LlauncherActivityEditUserNameBinding extends ViewDataBinding {


  public LlauncherActivityEditUserNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static LlauncherActivityEditUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityEditUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityEditUserNameBinding>inflateInternal(inflater, R.layout.llauncher_activity_edit_user_name, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherActivityEditUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityEditUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityEditUserNameBinding>inflateInternal(inflater, R.layout.llauncher_activity_edit_user_name, null, false, component);
  }

  public static LlauncherActivityEditUserNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityEditUserNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherActivityEditUserNameBinding)bind(component, view, R.layout.llauncher_activity_edit_user_name);
  }
}
