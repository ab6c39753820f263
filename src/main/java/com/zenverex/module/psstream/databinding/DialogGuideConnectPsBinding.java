package com.zenverex.module.psstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenverex.module.psstream.R;

/**
 * Holds the views of dialog_guide_connect_ps: the guide banner, its page indicator and the back, left and right buttons.
 */
public abstract class DialogGuideConnectPsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ConstraintLayout commonFocusCl;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final ImageView rightIv;

  public DialogGuideConnectPsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv, BannerViewPager bannerView, ConstraintLayout commonFocusCl, IndicatorView indicator, LinearLayout indicatorLayout, ImageView leftIv, ImageView rightIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.bannerView = bannerView;
    this.commonFocusCl = commonFocusCl;
    this.indicator = indicator;
    this.indicatorLayout = indicatorLayout;
    this.leftIv = leftIv;
    this.rightIv = rightIv;
  }

  @NonNull
  public static DialogGuideConnectPsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGuideConnectPsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuideConnectPsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGuideConnectPsBinding>inflateInternal(inflater, R.layout.dialog_guide_connect_ps, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGuideConnectPsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGuideConnectPsBinding>inflateInternal(inflater, R.layout.dialog_guide_connect_ps, null, false, component);
  }

  public static DialogGuideConnectPsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuideConnectPsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGuideConnectPsBinding)bind(component, view, R.layout.dialog_guide_connect_ps);
  }
}
