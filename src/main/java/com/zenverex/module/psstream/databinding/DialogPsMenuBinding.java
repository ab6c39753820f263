package com.zenverex.module.psstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenverex.module.psstream.R;

/**
 * Holds the views of dialog_ps_menu: the list of menu entries.
 */
public abstract class DialogPsMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMain;

  public DialogPsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMain = rvMain;
  }

  @NonNull
  public static DialogPsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPsMenuBinding>inflateInternal(inflater, R.layout.dialog_ps_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPsMenuBinding>inflateInternal(inflater, R.layout.dialog_ps_menu, null, false, component);
  }

  public static DialogPsMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPsMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPsMenuBinding)bind(component, view, R.layout.dialog_ps_menu);
  }
}
