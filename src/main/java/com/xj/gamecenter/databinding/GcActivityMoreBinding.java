/*
 * Gives typed access to the eight views of gc_activity_more (among them a RecyclerView, a
 * PageRefreshLayout and two BannerViewPager instances) and to its GameCenterMoreViewModel. inflate
 * and bind pass the layout id to ViewDataBinding, which builds the concrete binding and passes the
 * resolved views to the constructor. The overloads without a component fill in DataBindingUtil's
 * default component.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xj.gamecenter.R;
import com.xj.gamecenter.vm.GameCenterMoreViewModel;
import com.zhpan.bannerview.BannerViewPager;

public abstract class GcActivityMoreBinding extends ViewDataBinding {
  @NonNull
  public final ShapeImageView btnMoreTitleBarBack;

  @NonNull
  public final ShapeButton btnMoreTitleBarSearch;

  @NonNull
  public final ConstraintLayout constraintMoreTitleBar;

  @NonNull
  public final PageRefreshLayout pageRefreshLayoutMore;

  @NonNull
  public final RecyclerView recyclerMoreDoubleColumnList;

  @NonNull
  public final ShapeTextView tvMoreTitleBarTitle;

  @NonNull
  public final BannerViewPager viewPagerMoreBannerImg;

  @NonNull
  public final BannerViewPager viewPagerMoreBannerInfo;

  /**
   * Stays null until a subclass's setVm stores a model; getVm returns whatever was stored last.
   */
  @Bindable
  protected GameCenterMoreViewModel mVm;

  /**
   * Views arrive already resolved from the inflated layout in this parameter order; each final
   * field is assigned once.
   */
  public GcActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeImageView btnMoreTitleBarBack, ShapeButton btnMoreTitleBarSearch,
      ConstraintLayout constraintMoreTitleBar, PageRefreshLayout pageRefreshLayoutMore,
      RecyclerView recyclerMoreDoubleColumnList, ShapeTextView tvMoreTitleBarTitle,
      BannerViewPager viewPagerMoreBannerImg, BannerViewPager viewPagerMoreBannerInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoreTitleBarBack = btnMoreTitleBarBack;
    this.btnMoreTitleBarSearch = btnMoreTitleBarSearch;
    this.constraintMoreTitleBar = constraintMoreTitleBar;
    this.pageRefreshLayoutMore = pageRefreshLayoutMore;
    this.recyclerMoreDoubleColumnList = recyclerMoreDoubleColumnList;
    this.tvMoreTitleBarTitle = tvMoreTitleBarTitle;
    this.viewPagerMoreBannerImg = viewPagerMoreBannerImg;
    this.viewPagerMoreBannerInfo = viewPagerMoreBannerInfo;
  }

  /**
   * The subclass decides whether storing the model also triggers a rebind.
   */
  public abstract void setVm(@Nullable GameCenterMoreViewModel vm);

  @Nullable
  public GameCenterMoreViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static GcActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; with a null root, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GcActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GcActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast holds only if gc_activity_more maps to a binding of this type; otherwise it throws
    // ClassCastException.
    return (GcActivityMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gc_activity_more, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GcActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (GcActivityMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gc_activity_more, null, false, _bindingComponent);
  }

  public static GcActivityMoreBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from gc_activity_more.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GcActivityMoreBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (GcActivityMoreBinding)bind(_bindingComponent, view, R.layout.gc_activity_more);
  }
}
