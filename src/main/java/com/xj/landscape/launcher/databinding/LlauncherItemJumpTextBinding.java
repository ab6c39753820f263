package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.hjq.shape.view.ShapeImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_item_jump_text. It has no variables.
 */
public abstract class LlauncherItemJumpTextBinding extends ViewDataBinding {
  @NonNull
  public final ShapeImageView bgView;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.FrameLayout layout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public LlauncherItemJumpTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeImageView bgView, android.widget.ImageView ivArrow,
      android.widget.FrameLayout layout, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.ivArrow = ivArrow;
    this.layout = layout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LlauncherItemJumpTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherItemJumpTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherItemJumpTextBinding>inflateInternal(inflater, R.layout.llauncher_item_jump_text, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherItemJumpTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherItemJumpTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherItemJumpTextBinding>inflateInternal(inflater, R.layout.llauncher_item_jump_text, null, false, component);
  }

  public static LlauncherItemJumpTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherItemJumpTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherItemJumpTextBinding)bind(component, view, R.layout.llauncher_item_jump_text);
  }
}
