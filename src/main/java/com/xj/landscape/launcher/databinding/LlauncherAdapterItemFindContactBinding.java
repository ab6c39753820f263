package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_adapter_item_find_contact. It has no variables.
 */
public abstract class LlauncherAdapterItemFindContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBtn;

  @NonNull
  public final TextView nameTv;

  public LlauncherAdapterItemFindContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addBtn, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.nameTv = nameTv;
  }

  @NonNull
  public static LlauncherAdapterItemFindContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherAdapterItemFindContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherAdapterItemFindContactBinding>inflateInternal(inflater, R.layout.llauncher_adapter_item_find_contact, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherAdapterItemFindContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherAdapterItemFindContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherAdapterItemFindContactBinding>inflateInternal(inflater, R.layout.llauncher_adapter_item_find_contact, null, false, component);
  }

  public static LlauncherAdapterItemFindContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherAdapterItemFindContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherAdapterItemFindContactBinding)bind(component, view, R.layout.llauncher_adapter_item_find_contact);
  }
}
