/*
 * Declares the typed binding for the ranking banner layout: one BannerViewPager reference plus a
 * bindable GameRankingViewModel variable whose setter the subclass supplies. Every inflate
 * overload ends in inflateInternal with the banner layout resource, and every bind overload ends
 * in the library bind call for an existing view. The overloads without a component argument pass
 * DataBindingUtil's default component. Only the overloads that take an explicit component are
 * deprecated.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.gamecenter.R;
import com.xj.gamecenter.vm.GameRankingViewModel;
import com.zhpan.bannerview.BannerViewPager;

public abstract class GcAdapterItemHomeGameRankingBannerBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager mRakingTopGameVp;

  /**
   * The getter reads this field; in this document only the implementation's setter writes it.
   */
  @Bindable
  protected GameRankingViewModel mMGameRankingViewModel;

  public GcAdapterItemHomeGameRankingBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager mRakingTopGameVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRakingTopGameVp = mRakingTopGameVp;
  }

  public abstract void setMGameRankingViewModel(@Nullable GameRankingViewModel mGameRankingViewModel);

  @Nullable
  public GameRankingViewModel getMGameRankingViewModel() {
    return mMGameRankingViewModel;
  }

  @NonNull
  public static GcAdapterItemHomeGameRankingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GcAdapterItemHomeGameRankingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GcAdapterItemHomeGameRankingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view, so layout params from a parent
    // are not applied.
    return ViewDataBinding.<GcAdapterItemHomeGameRankingBannerBinding>inflateInternal(inflater, R.layout.gc_adapter_item_home_game_ranking_banner, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GcAdapterItemHomeGameRankingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<GcAdapterItemHomeGameRankingBannerBinding>inflateInternal(inflater, R.layout.gc_adapter_item_home_game_ranking_banner, root, attachToRoot, component);
  }

  public static GcAdapterItemHomeGameRankingBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GcAdapterItemHomeGameRankingBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (GcAdapterItemHomeGameRankingBannerBinding)bind(component, view, R.layout.gc_adapter_item_home_game_ranking_banner);
  }
}
