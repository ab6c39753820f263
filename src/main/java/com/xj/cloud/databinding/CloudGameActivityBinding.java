/*
 * Gives typed access to the eleven views of the cloud_game_activity layout, plus one
 * LauncherCloudGameViewModel variable held in mVm. The abstract setVm leaves the concrete subclass
 * to store the model and decide what follows. getVm reads the field back. The static inflate and
 * bind methods mirror those of the other bindings: the short forms add
 * DataBindingUtil.getDefaultComponent(), and the long forms pass the fixed layout id to
 * ViewDataBinding.
 */
package com.xj.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.veltetro.movingrtc.view.TYMovingGameView;
import com.xj.cloud.R;
import com.xj.cloud.ui.setting.CloudActivityDrawerContent;
import com.xj.cloud.view.TYMovingHandleView;
import com.xj.cloud.vm.LauncherCloudGameViewModel;

public abstract class CloudGameActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnLayout;

  @NonNull
  public final CloudActivityDrawerContent drawerWineSlider;

  @NonNull
  public final ShapeImageView ivBg;

  @NonNull
  public final ShapeImageView ivShadow;

  @NonNull
  public final FrameLayout layoutDrawer;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final TYMovingGameView movingGameView;

  @NonNull
  public final TYMovingHandleView movingHandleView;

  @NonNull
  public final ShapeFrameLayout topHintView;

  @NonNull
  public final ShapeTextView tvStatus;

  @NonNull
  public final TextView tvTopMessage;

  /**
   * Protected so the subclass setter can write it, and it stays null until setVm is called.
   */
  @Bindable
  protected LauncherCloudGameViewModel mVm;

  /**
   * Stores each view it is given as-is in its final field after the base class has recorded the
   * component, root and observed-field count.
   */
  public CloudGameActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnLayout, CloudActivityDrawerContent drawerWineSlider, ShapeImageView ivBg,
      ShapeImageView ivShadow, FrameLayout layoutDrawer, ImageView loadingIv,
      TYMovingGameView movingGameView, TYMovingHandleView movingHandleView,
      ShapeFrameLayout topHintView, ShapeTextView tvStatus, TextView tvTopMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.drawerWineSlider = drawerWineSlider;
    this.ivBg = ivBg;
    this.ivShadow = ivShadow;
    this.layoutDrawer = layoutDrawer;
    this.loadingIv = loadingIv;
    this.movingGameView = movingGameView;
    this.movingHandleView = movingHandleView;
    this.topHintView = topHintView;
    this.tvStatus = tvStatus;
    this.tvTopMessage = tvTopMessage;
  }

  /**
   * Abstract so the concrete binding decides whether setting the model also schedules a rebind.
   */
  public abstract void setVm(@Nullable LauncherCloudGameViewModel vm);

  @Nullable
  public LauncherCloudGameViewModel getVm() {
    // Returns whatever setVm last stored, or null if it was never called or was given null.
    return mVm;
  }

  @NonNull
  public static CloudGameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent, while with false parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudGameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The fixed layout id ties every binding created here to cloud_game_activity.
    return ViewDataBinding.<CloudGameActivityBinding>inflateInternal(inflater, R.layout.cloud_game_activity, parent, attachToParent, component);
  }

  @NonNull
  public static CloudGameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudGameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach leaves the root detached until the caller adds it.
    return ViewDataBinding.<CloudGameActivityBinding>inflateInternal(inflater, R.layout.cloud_game_activity, null, false, component);
  }

  public static CloudGameActivityBinding bind(@NonNull View view) {
    // The view must be the root of an inflated cloud_game_activity layout for this binding type to
    // come back.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudGameActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind call having built a binding for this layout id.
    return (CloudGameActivityBinding)bind(component, view, R.layout.cloud_game_activity);
  }
}
