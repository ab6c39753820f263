/*
 * Gives typed access to every view of the game details layout, gc_activity_game_details, and to
 * its bound view model. Callers get an instance through inflate or bind. Both pass the layout id
 * to ViewDataBinding, which builds the concrete binding and hands the resolved views to the
 * constructor. From then on, each view field is fixed for the binding's life. The view model is
 * held in mVm: getVm reads it here, while storing it through setVm is left to the subclass. The
 * overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the ones that take one.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.xj.base.view.CstViewPager;
import com.xj.base.view.RoundedImageView;
import com.xj.base.view.tablayout.DslTabLayout;
import com.xj.common.view.DownloadProgressButton;
import com.xj.common.view.ExpandableTextView;
import com.xj.gamecenter.R;
import com.xj.gamecenter.vm.GameCenterGameDetailsViewModel;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * Abstract because setVm has no body here, so every instance is a subclass that supplies it;
 * callers can hold this type without knowing which subclass they got.
 */
public abstract class GcActivityGameDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierGameDetailsDescription;

  @NonNull
  public final DownloadProgressButton btnGameDetailsDownloadGame;

  @NonNull
  public final ShapeImageView btnGameDetailsTitleBarBack;

  @NonNull
  public final ShapeCheckBox cbGameDetailsTitleBarCollect;

  @NonNull
  public final ShapeConstraintLayout constraintGameDetailsBottom;

  @NonNull
  public final CstViewPager gameDetailsVp;

  @NonNull
  public final FrameLayout gameDetailsVpFl;

  @NonNull
  public final IndicatorView indicatorGameDetailsView;

  @NonNull
  public final ShapeImageView ivGameDetailsBg;

  @NonNull
  public final RoundedImageView ivGameDetailsIcon;

  @NonNull
  public final ShapeLinearLayout llGameDetailsRating;

  @NonNull
  public final LinearLayout llyGameDetailsCompany;

  @NonNull
  public final LinearLayout llyGameDetailsDescription;

  @NonNull
  public final PageRefreshLayout pageRefreshLayoutGameDetails;

  @NonNull
  public final RecyclerView recyclerGameDetailsTags;

  @NonNull
  public final NestedScrollView scrollGameDetails;

  /**
   * Two separate DslTabLayout instances; nothing in this binding links tabLayout and tabLayoutTop,
   * so keeping their selection in step is up to callers.
   */
  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final DslTabLayout tabLayoutTop;

  @NonNull
  public final ConstraintLayout titleBarGameDetails;

  @NonNull
  public final ShapeTextView tvGameDetailCollectCount;

  @NonNull
  public final ShapeTextView tvGameDetailTitleBar;

  @NonNull
  public final ShapeTextView tvGameDetailsCompanyName;

  @NonNull
  public final ExpandableTextView tvGameDetailsDescription;

  @NonNull
  public final TextView tvGameDetailsDescriptionExpand;

  @NonNull
  public final TextView tvGameDetailsDownloadSpeed;

  @NonNull
  public final TextView tvGameDetailsMore;

  @NonNull
  public final ShapeTextView tvGameDetailsName;

  @NonNull
  public final ShapeTextView tvGameDetailsPicVideo;

  @NonNull
  public final ShapeTextView tvGameDetailsRating;

  @NonNull
  public final ShapeTextView tvGameDetailsRatingScore;

  @NonNull
  public final ShapeTextView tvGameDetailsShowAllComment;

  @NonNull
  public final ShapeTextView tvGameDetailsTitleBarTitle;

  @NonNull
  public final ShapeTextView tvGameDetailsToRating;

  @NonNull
  public final ShapeTextView tvGameDetailsToRatingTop;

  @NonNull
  public final ShapeView vGameDetailsGradientBg;

  @NonNull
  public final BannerViewPager viewPagerGameDetailsPreview;

  @Bindable
  protected GameCenterGameDetailsViewModel mVm;

  /**
   * Called only by subclasses, which pass views already resolved from the inflated layout in
   * exactly this parameter order. _localFieldCount tells ViewDataBinding how many observable
   * fields the subclass watches. Every view field is final and set once here, so a binding can't
   * be re-pointed at other views.
   */
  public GcActivityGameDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierGameDetailsDescription, DownloadProgressButton btnGameDetailsDownloadGame,
      ShapeImageView btnGameDetailsTitleBarBack, ShapeCheckBox cbGameDetailsTitleBarCollect,
      ShapeConstraintLayout constraintGameDetailsBottom, CstViewPager gameDetailsVp,
      FrameLayout gameDetailsVpFl, IndicatorView indicatorGameDetailsView,
      ShapeImageView ivGameDetailsBg, RoundedImageView ivGameDetailsIcon,
      ShapeLinearLayout llGameDetailsRating, LinearLayout llyGameDetailsCompany,
      LinearLayout llyGameDetailsDescription, PageRefreshLayout pageRefreshLayoutGameDetails,
      RecyclerView recyclerGameDetailsTags, NestedScrollView scrollGameDetails,
      DslTabLayout tabLayout, DslTabLayout tabLayoutTop, ConstraintLayout titleBarGameDetails,
      ShapeTextView tvGameDetailCollectCount, ShapeTextView tvGameDetailTitleBar,
      ShapeTextView tvGameDetailsCompanyName, ExpandableTextView tvGameDetailsDescription,
      TextView tvGameDetailsDescriptionExpand, TextView tvGameDetailsDownloadSpeed,
      TextView tvGameDetailsMore, ShapeTextView tvGameDetailsName,
      ShapeTextView tvGameDetailsPicVideo, ShapeTextView tvGameDetailsRating,
      ShapeTextView tvGameDetailsRatingScore, ShapeTextView tvGameDetailsShowAllComment,
      ShapeTextView tvGameDetailsTitleBarTitle, ShapeTextView tvGameDetailsToRating,
      ShapeTextView tvGameDetailsToRatingTop, ShapeView vGameDetailsGradientBg,
      BannerViewPager viewPagerGameDetailsPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierGameDetailsDescription = barrierGameDetailsDescription;
    this.btnGameDetailsDownloadGame = btnGameDetailsDownloadGame;
    this.btnGameDetailsTitleBarBack = btnGameDetailsTitleBarBack;
    this.cbGameDetailsTitleBarCollect = cbGameDetailsTitleBarCollect;
    this.constraintGameDetailsBottom = constraintGameDetailsBottom;
    this.gameDetailsVp = gameDetailsVp;
    this.gameDetailsVpFl = gameDetailsVpFl;
    this.indicatorGameDetailsView = indicatorGameDetailsView;
    this.ivGameDetailsBg = ivGameDetailsBg;
    this.ivGameDetailsIcon = ivGameDetailsIcon;
    this.llGameDetailsRating = llGameDetailsRating;
    this.llyGameDetailsCompany = llyGameDetailsCompany;
    this.llyGameDetailsDescription = llyGameDetailsDescription;
    this.pageRefreshLayoutGameDetails = pageRefreshLayoutGameDetails;
    this.recyclerGameDetailsTags = recyclerGameDetailsTags;
    this.scrollGameDetails = scrollGameDetails;
    this.tabLayout = tabLayout;
    this.tabLayoutTop = tabLayoutTop;
    this.titleBarGameDetails = titleBarGameDetails;
    this.tvGameDetailCollectCount = tvGameDetailCollectCount;
    this.tvGameDetailTitleBar = tvGameDetailTitleBar;
    this.tvGameDetailsCompanyName = tvGameDetailsCompanyName;
    this.tvGameDetailsDescription = tvGameDetailsDescription;
    this.tvGameDetailsDescriptionExpand = tvGameDetailsDescriptionExpand;
    this.tvGameDetailsDownloadSpeed = tvGameDetailsDownloadSpeed;
    this.tvGameDetailsMore = tvGameDetailsMore;
    this.tvGameDetailsName = tvGameDetailsName;
    this.tvGameDetailsPicVideo = tvGameDetailsPicVideo;
    this.tvGameDetailsRating = tvGameDetailsRating;
    this.tvGameDetailsRatingScore = tvGameDetailsRatingScore;
    this.tvGameDetailsShowAllComment = tvGameDetailsShowAllComment;
    this.tvGameDetailsTitleBarTitle = tvGameDetailsTitleBarTitle;
    this.tvGameDetailsToRating = tvGameDetailsToRating;
    this.tvGameDetailsToRatingTop = tvGameDetailsToRatingTop;
    this.vGameDetailsGradientBg = vGameDetailsGradientBg;
    this.viewPagerGameDetailsPreview = viewPagerGameDetailsPreview;
  }

  /**
   * The subclass decides what storing the model involves, for instance whether it also schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable GameCenterGameDetailsViewModel vm);

  @Nullable
  public GameCenterGameDetailsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static GcActivityGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GcActivityGameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GcActivityGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast assumes the binder registered for gc_activity_game_details returns this type; any
    // other layout id here would fail with ClassCastException.
    return (GcActivityGameDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gc_activity_game_details, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GcActivityGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Same as the four-argument form called with a null parent and attachToRoot false.
    return (GcActivityGameDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gc_activity_game_details, null, false, _bindingComponent);
  }

  /**
   * For a view tree already inflated from gc_activity_game_details without a binding; the view
   * passed must be that layout's root.
   */
  public static GcActivityGameDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GcActivityGameDetailsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id selects which binder handles the view, and the cast relies on it producing a
    // subclass of this type.
    return (GcActivityGameDetailsBinding)bind(_bindingComponent, view, R.layout.gc_activity_game_details);
  }
}
