/*
 * Holds typed references to the views of the active-room menu item layout: a room logo, a room
 * name, invite and member-count text, a member container and five avatar slots. The static bind
 * and inflate methods either wrap a view that already exists or inflate the layout. All of them
 * end in ViewDataBinding with this layout id, using DataBindingUtil's default component when none
 * is passed, and cast the result to this type. A subclass finds the views and passes them to the
 * constructor, which keeps them in public final fields that adapter code reads directly.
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

public abstract class LlauncherAdapterMenuActiveRoomBinding extends ViewDataBinding {
  /**
   * Container for the avatar slots, found by the id cl_room_member.
   */
  @NonNull
  public final ShapeConstraintLayout clRoomMember;

  /**
   * First of five avatar slots. Each slot N is made of flAvatarN, flBackN and tvAvatarN, filled
   * from the views with ids fl_avatar_N, fl_back_N and tv_avatar_N.
   */
  @NonNull
  public final ShapeFrameLayout flAvatar1;

  @NonNull
  public final ShapeFrameLayout flAvatar2;

  @NonNull
  public final ShapeFrameLayout flAvatar3;

  @NonNull
  public final ShapeFrameLayout flAvatar4;

  @NonNull
  public final ShapeFrameLayout flAvatar5;

  @NonNull
  public final ShapeFrameLayout flBack1;

  @NonNull
  public final ShapeFrameLayout flBack2;

  @NonNull
  public final ShapeFrameLayout flBack3;

  @NonNull
  public final ShapeFrameLayout flBack4;

  @NonNull
  public final ShapeFrameLayout flBack5;

  @NonNull
  public final ShapeImageView ivRoomLogo;

  /**
   * The layout's root view itself rather than a child found by id; the Impl takes it from slot 0
   * of the bindings array.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvAvatar1;

  @NonNull
  public final ShapeTextView tvAvatar2;

  @NonNull
  public final ShapeTextView tvAvatar3;

  @NonNull
  public final ShapeTextView tvAvatar4;

  @NonNull
  public final ShapeTextView tvAvatar5;

  @NonNull
  public final ShapeTextView tvInvite;

  @NonNull
  public final ShapeTextView tvMemberCount;

  @NonNull
  public final ShapeTextView tvRoomName;

  /**
   * Wraps a view that was already inflated from this layout, so no new views are created. The
   * default component is used.
   */
  public static LlauncherAdapterMenuActiveRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout under an optional parent. When attachToRoot is true, the new view is added
   * to root straight away.
   */
  @NonNull
  public static LlauncherAdapterMenuActiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherAdapterMenuActiveRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, so the cast holds only if the view really came from
    // llauncher_adapter_menu_active_room.
    return (LlauncherAdapterMenuActiveRoomBinding)ViewDataBinding.bind(component, view, R.layout.llauncher_adapter_menu_active_room);
  }

  @Deprecated
  @NonNull
  public static LlauncherAdapterMenuActiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LlauncherAdapterMenuActiveRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_adapter_menu_active_room, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The layout params declared on the XML root are therefore not turned
   * into real params until a parent adds the view.
   */
  @NonNull
  public static LlauncherAdapterMenuActiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LlauncherAdapterMenuActiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LlauncherAdapterMenuActiveRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_adapter_menu_active_room, null, false, component);
  }

  /**
   * Parameter order must match the argument order in the Impl's super call. A swap between two
   * views of the same type would compile and then silently bind the wrong view. _localFieldCount
   * is the number of observed fields, which is 0 here.
   */
  public LlauncherAdapterMenuActiveRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout clRoomMember, ShapeFrameLayout flAvatar1,
      ShapeFrameLayout flAvatar2, ShapeFrameLayout flAvatar3, ShapeFrameLayout flAvatar4,
      ShapeFrameLayout flAvatar5, ShapeFrameLayout flBack1, ShapeFrameLayout flBack2,
      ShapeFrameLayout flBack3, ShapeFrameLayout flBack4, ShapeFrameLayout flBack5,
      ShapeImageView ivRoomLogo, ShapeConstraintLayout rootView, ShapeTextView tvAvatar1,
      ShapeTextView tvAvatar2, ShapeTextView tvAvatar3, ShapeTextView tvAvatar4,
      ShapeTextView tvAvatar5, ShapeTextView tvInvite, ShapeTextView tvMemberCount,
      ShapeTextView tvRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoomMember = clRoomMember;
    this.flAvatar1 = flAvatar1;
    this.flAvatar2 = flAvatar2;
    this.flAvatar3 = flAvatar3;
    this.flAvatar4 = flAvatar4;
    this.flAvatar5 = flAvatar5;
    this.flBack1 = flBack1;
    this.flBack2 = flBack2;
    this.flBack3 = flBack3;
    this.flBack4 = flBack4;
    this.flBack5 = flBack5;
    this.ivRoomLogo = ivRoomLogo;
    this.rootView = rootView;
    this.tvAvatar1 = tvAvatar1;
    this.tvAvatar2 = tvAvatar2;
    this.tvAvatar3 = tvAvatar3;
    this.tvAvatar4 = tvAvatar4;
    this.tvAvatar5 = tvAvatar5;
    this.tvInvite = tvInvite;
    this.tvMemberCount = tvMemberCount;
    this.tvRoomName = tvRoomName;
  }
}
