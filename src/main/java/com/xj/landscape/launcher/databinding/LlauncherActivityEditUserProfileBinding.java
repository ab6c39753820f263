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
 * Holds the id-bearing views of llauncher_activity_edit_user_profile. It has no variables.
 */
public abstract class LlauncherActivityEditUserProfileBinding extends ViewDataBinding {


  public LlauncherActivityEditUserProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static LlauncherActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityEditUserProfileBinding>inflateInternal(inflater, R.layout.llauncher_activity_edit_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityEditUserProfileBinding>inflateInternal(inflater, R.layout.llauncher_activity_edit_user_profile, null, false, component);
  }

  public static LlauncherActivityEditUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityEditUserProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherActivityEditUserProfileBinding)bind(component, view, R.layout.llauncher_activity_edit_user_profile);
  }
}
