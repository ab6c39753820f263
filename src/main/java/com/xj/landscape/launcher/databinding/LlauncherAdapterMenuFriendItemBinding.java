/*
 * Holds typed references to the views of the friend item layout: two avatar containers and avatar
 * text, a centre button, progress, focus and arrow images, title and online-status text, and the
 * root. Some of these are plain FrameLayout and TextView rather than the shape widgets. The static
 * bind and inflate methods wrap or inflate the layout through ViewDataBinding with this layout id,
 * using the default component when none is given. The constructor stores the views that the
 * subclass found in public final fields.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xj.landscape.launcher.R;

public abstract class LlauncherAdapterMenuFriendItemBinding extends ViewDataBinding {
  /**
   * Found by the id avatar_fl. It is a different view from flAvatar, which uses the id fl_avatar.
   */
  @NonNull
  public final ShapeFrameLayout avatarFl;

  @NonNull
  public final TextView avatarTv;

  /**
   * A plain FrameLayout, unlike the shape-based avatarFl.
   */
  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ShapeImageView ivArrow;

  @NonNull
  public final ShapeImageView ivFocusBtn;

  @NonNull
  public final ShapeImageView ivProgress;

  /**
   * The inflated root view itself, taken from slot 0 of the bindings array.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvBtnCenter;

  @NonNull
  public final ShapeTextView tvOnlineStatue;

  @NonNull
  public final ShapeTextView tvTitle;

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static LlauncherAdapterMenuFriendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LlauncherAdapterMenuFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherAdapterMenuFriendItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses the binding class, so this cast needs a view from
    // llauncher_adapter_menu_friend_item.
    return (LlauncherAdapterMenuFriendItemBinding)ViewDataBinding.bind(component, view, R.layout.llauncher_adapter_menu_friend_item);
  }

  @Deprecated
  @NonNull
  public static LlauncherAdapterMenuFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root right away.
    return (LlauncherAdapterMenuFriendItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_adapter_menu_friend_item, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherAdapterMenuFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LlauncherAdapterMenuFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout params on the XML root are not applied here.
    return (LlauncherAdapterMenuFriendItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_adapter_menu_friend_item, null, false, component);
  }

  /**
   * Must match the argument order in the Impl's super call. For example, avatarFl comes from slot
   * 2 and flAvatar from slot 1.
   */
  public LlauncherAdapterMenuFriendItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeFrameLayout avatarFl, TextView avatarTv, FrameLayout flAvatar,
      ShapeImageView ivArrow, ShapeImageView ivFocusBtn, ShapeImageView ivProgress,
      ShapeConstraintLayout rootView, ShapeTextView tvBtnCenter, ShapeTextView tvOnlineStatue,
      ShapeTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarFl = avatarFl;
    this.avatarTv = avatarTv;
    this.flAvatar = flAvatar;
    this.ivArrow = ivArrow;
    this.ivFocusBtn = ivFocusBtn;
    this.ivProgress = ivProgress;
    this.rootView = rootView;
    this.tvBtnCenter = tvBtnCenter;
    this.tvOnlineStatue = tvOnlineStatue;
    this.tvTitle = tvTitle;
  }
}
