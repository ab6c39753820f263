package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_page_menu_item. It has no variables.
 */
public abstract class LlauncherPageMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShapeConstraintLayout layout;

  @NonNull
  public final TextView redView;

  @NonNull
  public final View selectView;

  @NonNull
  public final ShapeTextView tvRightContent;

  @NonNull
  public final TextView tvTitle;

  public LlauncherPageMenuItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, ShapeConstraintLayout layout, TextView redView, View selectView, ShapeTextView tvRightContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layout = layout;
    this.redView = redView;
    this.selectView = selectView;
    this.tvRightContent = tvRightContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LlauncherPageMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherPageMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherPageMenuItemBinding>inflateInternal(inflater, R.layout.llauncher_page_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherPageMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherPageMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherPageMenuItemBinding>inflateInternal(inflater, R.layout.llauncher_page_menu_item, null, false, component);
  }

  public static LlauncherPageMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherPageMenuItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherPageMenuItemBinding)bind(component, view, R.layout.llauncher_page_menu_item);
  }
}
