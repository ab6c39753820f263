/*
 * Declares the user-info layout's 26 views as final typed fields, together with a UserInfoVM slot
 * and static helpers that produce a binding for llauncher_activity_user_info. The two inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal with the layout id. bind does the same for
 * a view already in the tree. A subclass finds the views, passes them to the constructor in
 * parameter order, and implements setVm to fill mVm.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xj.dpadrecyclerview.DpadRecyclerView;
import com.xj.landscape.launcher.R;
import com.xj.landscape.launcher.vm.UserInfoVM;

public abstract class LlauncherActivityUserInfoBinding extends ViewDataBinding {

  /**
   * Most of the text and button fields share the ShapeTextView type. The compiler therefore cannot
   * catch a subclass that passes two of them in swapped positions.
   */
  @NonNull
  public final ShapeTextView btnAddFriend;

  @NonNull
  public final ShapeTextView btnBlock;

  @NonNull
  public final ShapeTextView btnDeleteFriend;

  @NonNull
  public final ShapeTextView btnMore;

  @NonNull
  public final ShapeTextView btnReport;

  @NonNull
  public final LinearLayout clGameAvatarMask;

  @NonNull
  public final ShapeFrameLayout flAvatar;

  @NonNull
  public final FrameLayout flBlockList;

  @NonNull
  public final ShapeFrameLayout flMaskAvatar;

  /**
   * A ConstraintLayout Guideline used to position other views. It is held in a field like any
   * other view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout layoutLeft;

  @NonNull
  public final ConstraintLayout layoutMask;

  @NonNull
  public final ConstraintLayout layoutMore;

  @NonNull
  public final ConstraintLayout layoutRight;

  /**
   * One of five ConstraintLayout fields. Which view fills it is decided by whoever calls the
   * constructor.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final DpadRecyclerView recyclerView;

  @NonNull
  public final ShapeTextView tvAvatar;

  @NonNull
  public final ShapeTextView tvFriendCount;

  @NonNull
  public final ShapeTextView tvFriendTitle;

  @NonNull
  public final TextView tvGameNameMask;

  @NonNull
  public final ShapeTextView tvLastGameTitle;

  @NonNull
  public final ShapeTextView tvMaskAvatar;

  @NonNull
  public final ShapeTextView tvMoreTitle;

  @NonNull
  public final ShapeTextView tvNickName;

  @NonNull
  public final ShapeTextView tvState;

  @NonNull
  public final ShapeTextView tvUserName;

  /**
   * Holds whatever setVm last stored. getVm returns it, and it is null before any call.
   */
  @Bindable
  protected UserInfoVM mVm;

  /**
   * Each view argument is assigned straight to its final field, in the same order as the parameter
   * list. The first three arguments go to ViewDataBinding, which records the component, the root
   * and the local field count.
   */
  public LlauncherActivityUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnAddFriend, ShapeTextView btnBlock,
      ShapeTextView btnDeleteFriend, ShapeTextView btnMore, ShapeTextView btnReport,
      LinearLayout clGameAvatarMask, ShapeFrameLayout flAvatar, FrameLayout flBlockList,
      ShapeFrameLayout flMaskAvatar, Guideline guideline, ConstraintLayout layoutLeft,
      ConstraintLayout layoutMask, ConstraintLayout layoutMore, ConstraintLayout layoutRight,
      ConstraintLayout layoutRoot, DpadRecyclerView recyclerView, ShapeTextView tvAvatar,
      ShapeTextView tvFriendCount, ShapeTextView tvFriendTitle, TextView tvGameNameMask,
      ShapeTextView tvLastGameTitle, ShapeTextView tvMaskAvatar, ShapeTextView tvMoreTitle,
      ShapeTextView tvNickName, ShapeTextView tvState, ShapeTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFriend = btnAddFriend;
    this.btnBlock = btnBlock;
    this.btnDeleteFriend = btnDeleteFriend;
    this.btnMore = btnMore;
    this.btnReport = btnReport;
    this.clGameAvatarMask = clGameAvatarMask;
    this.flAvatar = flAvatar;
    this.flBlockList = flBlockList;
    this.flMaskAvatar = flMaskAvatar;
    this.guideline = guideline;
    this.layoutLeft = layoutLeft;
    this.layoutMask = layoutMask;
    this.layoutMore = layoutMore;
    this.layoutRight = layoutRight;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.tvAvatar = tvAvatar;
    this.tvFriendCount = tvFriendCount;
    this.tvFriendTitle = tvFriendTitle;
    this.tvGameNameMask = tvGameNameMask;
    this.tvLastGameTitle = tvLastGameTitle;
    this.tvMaskAvatar = tvMaskAvatar;
    this.tvMoreTitle = tvMoreTitle;
    this.tvNickName = tvNickName;
    this.tvState = tvState;
    this.tvUserName = tvUserName;
  }

  public abstract void setVm(@Nullable UserInfoVM vm);

  @Nullable
  public UserInfoVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot set to true, the tree is added to root. With false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static LlauncherActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_activity_user_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static LlauncherActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, which gives the same result as the four-argument form with no
   * parent.
   */
  @NonNull
  @Deprecated
  public static LlauncherActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_activity_user_info, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout. It uses the default component.
   */
  public static LlauncherActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
   */
  @Deprecated
  public static LlauncherActivityUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherActivityUserInfoBinding)bind(component, view, R.layout.llauncher_activity_user_info);
  }
}
