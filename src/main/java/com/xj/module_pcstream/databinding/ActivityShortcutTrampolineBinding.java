package com.xj.module_pcstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.module_pcstream.R;

/**
 * Typed holder for the views of activity_shortcut_trampoline: the shortcut trampoline.
 */
public abstract class ActivityShortcutTrampolineBinding extends ViewDataBinding {
  public ActivityShortcutTrampolineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityShortcutTrampolineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShortcutTrampolineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShortcutTrampolineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShortcutTrampolineBinding>inflateInternal(inflater, R.layout.activity_shortcut_trampoline, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShortcutTrampolineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityShortcutTrampolineBinding>inflateInternal(inflater, R.layout.activity_shortcut_trampoline, null, false, component);
  }

  public static ActivityShortcutTrampolineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShortcutTrampolineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShortcutTrampolineBinding)bind(component, view, R.layout.activity_shortcut_trampoline);
  }
}
