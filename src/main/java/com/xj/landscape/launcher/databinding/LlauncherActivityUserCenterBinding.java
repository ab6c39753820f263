/*
 * Declares the user-center layout's views as final typed fields, plus a UserViewModel slot and
 * static helpers that inflate or bind llauncher_activity_user_center. Both non-deprecated inflate
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal with the layout id. bind works the same way for a view that
 * already exists. A subclass provides the views through the constructor and implements setVm.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeImageView;
import com.xj.landscape.launcher.R;
import com.xj.landscape.launcher.ui.usercenter.UserViewModel;
import com.xj.landscape.launcher.view.AvatarView;
import com.xj.prilefen.widgets.BoundFocusRecyclerView;

public abstract class LlauncherActivityUserCenterBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final ShapeImageView ivAvatarFocusStroke;

  @NonNull
  public final AvatarView ivUserAvatar;

  @NonNull
  public final LinearLayout llCanPlayTime;

  @NonNull
  public final ShapeFrameLayout pageContainer;

  @NonNull
  public final BoundFocusRecyclerView rvUserMenu;

  @NonNull
  public final TextView tvCanPlayTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Set by the subclass in setVm and read by getVm. It is null until a model is set.
   */
  @Bindable
  protected UserViewModel mVm;

  /**
   * Parameters arrive in alphabetical field order, not layout order. Swapping two views of the
   * same type, such as tvCanPlayTime and tvUserName, would still compile but would point each
   * field at the other view.
   */
  public LlauncherActivityUserCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnRecharge, ShapeImageView ivAvatarFocusStroke,
      AvatarView ivUserAvatar, LinearLayout llCanPlayTime, ShapeFrameLayout pageContainer,
      BoundFocusRecyclerView rvUserMenu, TextView tvCanPlayTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.ivAvatarFocusStroke = ivAvatarFocusStroke;
    this.ivUserAvatar = ivUserAvatar;
    this.llCanPlayTime = llCanPlayTime;
    this.pageContainer = pageContainer;
    this.rvUserMenu = rvUserMenu;
    this.tvCanPlayTime = tvCanPlayTime;
    this.tvUserName = tvUserName;
  }

  public abstract void setVm(@Nullable UserViewModel vm);

  @Nullable
  public UserViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot set to true, the inflated tree is added to root. With false, root only lends
   * its layout parameters.
   */
  @NonNull
  public static LlauncherActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_activity_user_center, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root view.
   */
  @NonNull
  public static LlauncherActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_activity_user_center, null, false, component);
  }

  /**
   * Binds a view that was inflated from this layout, using the default component.
   */
  public static LlauncherActivityUserCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind for this layout id to this type.
   */
  @Deprecated
  public static LlauncherActivityUserCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherActivityUserCenterBinding)bind(component, view, R.layout.llauncher_activity_user_center);
  }
}
