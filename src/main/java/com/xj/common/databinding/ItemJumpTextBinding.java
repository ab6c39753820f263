package com.xj.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.common.R;

/**
 * Binding of item_jump_text: a focusable row (layout2) with title, content and an arrow.
 */
public abstract class ItemJumpTextBinding extends ViewDataBinding {
  @NonNull
  public final com.hjq.shape.view.ShapeView bgView;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupStartIcon;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.ImageView ivStartIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layout2;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  public ItemJumpTextBinding(Object _bindingComponent, View _root, int _localFieldCount, com.hjq.shape.view.ShapeView bgView, androidx.constraintlayout.widget.Group groupStartIcon, android.widget.ImageView ivArrow, android.widget.ImageView ivStartIcon, androidx.constraintlayout.widget.ConstraintLayout layout2, android.widget.TextView tvContent, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.groupStartIcon = groupStartIcon;
    this.ivArrow = ivArrow;
    this.ivStartIcon = ivStartIcon;
    this.layout2 = layout2;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemJumpTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJumpTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJumpTextBinding>inflateInternal(inflater, R.layout.item_jump_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJumpTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJumpTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemJumpTextBinding>inflateInternal(inflater, R.layout.item_jump_text, null, false, component);
  }

  public static ItemJumpTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJumpTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemJumpTextBinding)bind(component, view, R.layout.item_jump_text);
  }
}
