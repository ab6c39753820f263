/*
 * Holds typed references to the views of the content item layout: an avatar frame and text, a
 * default content image, a title, online-status text, a focus button image, an arrow and the root
 * container. The bind and inflate overloads either wrap an existing view or inflate the layout.
 * They call ViewDataBinding with this layout id, falling back to DataBindingUtil's default
 * component, and cast the result. A subclass collects the views and passes them to the
 * constructor, which stores each in a public final field for callers to use directly.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xj.landscape.launcher.R;

public abstract class LlauncherAdapterMenuContentItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout flAvatar;

  @NonNull
  public final ShapeImageView ivArrow;

  @NonNull
  public final ShapeImageView ivDefaultContent;

  @NonNull
  public final ShapeImageView ivFocusBtn;

  /**
   * The inflated root view, taken from slot 0 rather than looked up by id.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvAvatar;

  /**
   * Found by the id tv_online_statue. The field name follows that id as written.
   */
  @NonNull
  public final ShapeTextView tvOnlineStatue;

  @NonNull
  public final ShapeTextView tvTitle;

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static LlauncherAdapterMenuContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LlauncherAdapterMenuContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherAdapterMenuContentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from llauncher_adapter_menu_content_item.
    // The layout id decides which binding class is built.
    return (LlauncherAdapterMenuContentItemBinding)ViewDataBinding.bind(component, view, R.layout.llauncher_adapter_menu_content_item);
  }

  @Deprecated
  @NonNull
  public static LlauncherAdapterMenuContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new view stays
    // detached.
    return (LlauncherAdapterMenuContentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_adapter_menu_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherAdapterMenuContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LlauncherAdapterMenuContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the XML root's layout params are not applied until a parent adds the view.
    return (LlauncherAdapterMenuContentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_adapter_menu_content_item, null, false, component);
  }

  /**
   * The argument order here must line up with the Impl's super call. Several views share a type,
   * so a swap would compile and still bind the wrong view.
   */
  public LlauncherAdapterMenuContentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeFrameLayout flAvatar, ShapeImageView ivArrow,
      ShapeImageView ivDefaultContent, ShapeImageView ivFocusBtn, ShapeConstraintLayout rootView,
      ShapeTextView tvAvatar, ShapeTextView tvOnlineStatue, ShapeTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAvatar = flAvatar;
    this.ivArrow = ivArrow;
    this.ivDefaultContent = ivDefaultContent;
    this.ivFocusBtn = ivFocusBtn;
    this.rootView = rootView;
    this.tvAvatar = tvAvatar;
    this.tvOnlineStatue = tvOnlineStatue;
    this.tvTitle = tvTitle;
  }
}
