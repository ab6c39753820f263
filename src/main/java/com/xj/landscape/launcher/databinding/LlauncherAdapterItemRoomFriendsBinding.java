/*
 * Declares the fields and factory methods for a data-bound list item layout whose views are stored
 * once at construction; the concrete subclass fills the fields from the mapped view tree. Every
 * non-deprecated factory forwards to a deprecated counterpart with DataBindingUtil's default
 * component, and those call ViewDataBinding with this layout's id to inflate the layout or bind an
 * existing view.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xj.landscape.launcher.R;

public abstract class LlauncherAdapterItemRoomFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout itemRootView;

  @NonNull
  public final ShapeImageView ivArrows;

  @NonNull
  public final ShapeImageView ivBanMicrophone;

  @NonNull
  public final ShapeImageView ivGamepad;

  @NonNull
  public final ShapeImageView ivRecording;

  @NonNull
  public final ShapeConstraintLayout layoutAvatar;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final ShapeTextView tvState;

  @NonNull
  public final ShapeTextView tvUsername;

  /**
   * Stores the views handed in by the subclass; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  public LlauncherAdapterItemRoomFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout itemRootView, ShapeImageView ivArrows,
      ShapeImageView ivBanMicrophone, ShapeImageView ivGamepad, ShapeImageView ivRecording,
      ShapeConstraintLayout layoutAvatar, TextView tvAvatar, ShapeTextView tvState,
      ShapeTextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRootView = itemRootView;
    this.ivArrows = ivArrows;
    this.ivBanMicrophone = ivBanMicrophone;
    this.ivGamepad = ivGamepad;
    this.ivRecording = ivRecording;
    this.layoutAvatar = layoutAvatar;
    this.tvAvatar = tvAvatar;
    this.tvState = tvState;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static LlauncherAdapterItemRoomFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LlauncherAdapterItemRoomFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LlauncherAdapterItemRoomFriendsBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LlauncherAdapterItemRoomFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to the one layout these fields describe; the result type comes
    // from the declared return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_adapter_item_room_friends, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LlauncherAdapterItemRoomFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_adapter_item_room_friends, null, false, component);
  }

  @Deprecated
  public static LlauncherAdapterItemRoomFriendsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id to this class.
    return (LlauncherAdapterItemRoomFriendsBinding)bind(component, view, R.layout.llauncher_adapter_item_room_friends);
  }
}
