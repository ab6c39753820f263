package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.hjq.shape.layout.ShapeConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_adapter_user_account_manage_item. It has no variables.
 */
public abstract class LlauncherAdapterUserAccountManageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubContent;

  public LlauncherAdapterUserAccountManageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, TextView tvName, TextView tvSubContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvName = tvName;
    this.tvSubContent = tvSubContent;
  }

  @NonNull
  public static LlauncherAdapterUserAccountManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherAdapterUserAccountManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherAdapterUserAccountManageItemBinding>inflateInternal(inflater, R.layout.llauncher_adapter_user_account_manage_item, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherAdapterUserAccountManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherAdapterUserAccountManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherAdapterUserAccountManageItemBinding>inflateInternal(inflater, R.layout.llauncher_adapter_user_account_manage_item, null, false, component);
  }

  public static LlauncherAdapterUserAccountManageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherAdapterUserAccountManageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherAdapterUserAccountManageItemBinding)bind(component, view, R.layout.llauncher_adapter_user_account_manage_item);
  }
}
