/*
 * Holds typed references to the views of the llauncher_activity_gamedetail layout, plus a
 * GameDetailVM slot. Those views are a PlayerView with a NiftySlider seek bar and time labels,
 * plain and blurred background images, shadow shapes, a HomeRecyclerView, share and show-video
 * buttons and a loading view. Instances come from the inflate overloads or from bind, which build
 * the concrete subclass. Its constructor hands every view to this constructor once, so the final
 * fields are ready when inflate or bind returns. The view model is written by the abstract
 * setViewModel and read by getViewModel.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeView;
import com.litao.slider.NiftySlider;
import com.xj.common.view.BlurImageView;
import com.xj.common.view.CommonLoadingView;
import com.xj.landscape.launcher.R;
import com.xj.landscape.launcher.ui.HomeRecyclerView;
import com.xj.landscape.launcher.vm.GameDetailVM;

public abstract class LlauncherActivityGamedetailBinding extends ViewDataBinding {
  @NonNull
  public final ShapeView bottomShapeView;

  @NonNull
  public final BlurImageView btnShare;

  @NonNull
  public final BlurImageView btnShowVideo;

  @NonNull
  public final CommonLoadingView commonLoading;

  /**
   * The layout's root view; the subclass fills it from slot 0, so content and getRoot() are the
   * same view.
   */
  @NonNull
  public final ShapeConstraintLayout content;

  @NonNull
  public final FrameLayout flPlaySeekbar;

  @NonNull
  public final ShapeView fullShapeView;

  /**
   * A ConstraintLayout Group, which applies a visibility change to all of its referenced views
   * together.
   */
  @NonNull
  public final Group groupShadow;

  @NonNull
  public final ShapeImageView ivBackImageBlock;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgBlur;

  @NonNull
  public final ImageView ivSmallIcon;

  @NonNull
  public final NiftySlider playSeekbar;

  @NonNull
  public final TextView playTimeDurationTv;

  @NonNull
  public final TextView playTimeTv;

  @NonNull
  public final PlayerView playView;

  @NonNull
  public final HomeRecyclerView rvMain;

  @NonNull
  public final ShapeView topShapeView;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final LinearLayout videoMenuLl;

  @NonNull
  public final TextView videoPlayBtn;

  @NonNull
  public final View viewLeftMenuBlock;

  /**
   * Protected so the subclass setter writes it directly; null until setViewModel is called.
   */
  @Bindable
  protected GameDetailVM mViewModel;

  /**
   * Views arrive in alphabetical field order; several neighbours share a type (ImageViews,
   * BlurImageViews, the time TextViews), so a swapped argument compiles but binds the wrong view.
   */
  public LlauncherActivityGamedetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeView bottomShapeView, BlurImageView btnShare,
      BlurImageView btnShowVideo, CommonLoadingView commonLoading,
      ShapeConstraintLayout content, FrameLayout flPlaySeekbar, ShapeView fullShapeView,
      Group groupShadow, ShapeImageView ivBackImageBlock, ImageView ivBg, ImageView ivBgBlur,
      ImageView ivSmallIcon, NiftySlider playSeekbar, TextView playTimeDurationTv,
      TextView playTimeTv, PlayerView playView, HomeRecyclerView rvMain, ShapeView topShapeView,
      TextView tvGameName, LinearLayout videoMenuLl, TextView videoPlayBtn, View viewLeftMenuBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomShapeView = bottomShapeView;
    this.btnShare = btnShare;
    this.btnShowVideo = btnShowVideo;
    this.commonLoading = commonLoading;
    this.content = content;
    this.flPlaySeekbar = flPlaySeekbar;
    this.fullShapeView = fullShapeView;
    this.groupShadow = groupShadow;
    this.ivBackImageBlock = ivBackImageBlock;
    this.ivBg = ivBg;
    this.ivBgBlur = ivBgBlur;
    this.ivSmallIcon = ivSmallIcon;
    this.playSeekbar = playSeekbar;
    this.playTimeDurationTv = playTimeDurationTv;
    this.playTimeTv = playTimeTv;
    this.playView = playView;
    this.rvMain = rvMain;
    this.topShapeView = topShapeView;
    this.tvGameName = tvGameName;
    this.videoMenuLl = videoMenuLl;
    this.videoPlayBtn = videoPlayBtn;
    this.viewLeftMenuBlock = viewLeftMenuBlock;
  }

  /**
   * Abstract so the subclass decides whether setting the view model refreshes any view.
   */
  public abstract void setViewModel(@Nullable GameDetailVM viewModel);

  /**
   * Returns the last value passed to setViewModel, or null if none was set.
   */
  @Nullable
  public GameDetailVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the caller must add getRoot() to
   * root, which only supplies layout parameters.
   */
  @NonNull
  public static LlauncherActivityGamedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityGamedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding built for its root.
    return ViewDataBinding.<LlauncherActivityGamedetailBinding>inflateInternal(inflater, R.layout.llauncher_activity_gamedetail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, which suits passing getRoot() to setContentView.
   */
  @NonNull
  public static LlauncherActivityGamedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityGamedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<LlauncherActivityGamedetailBinding>inflateInternal(inflater, R.layout.llauncher_activity_gamedetail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, so no new views are created.
   */
  public static LlauncherActivityGamedetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityGamedetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from llauncher_activity_gamedetail, the layout id
    // passed here.
    return (LlauncherActivityGamedetailBinding)bind(component, view, R.layout.llauncher_activity_gamedetail);
  }
}
