/*
 * Holds typed references to a layout that repeats one game card three times. Each card is a
 * ConstraintLayout container with a RoundedImageView cover, name and description TextViews, a
 * GameTagLayout and a DownloadProgressButton, and the suffixes 1 to 3 tell the cards apart. There
 * are no bindable variables, so callers fill the cards themselves. The static inflate and bind
 * overloads fix the layout resource and fall back to DataBindingUtil's default component when none
 * is passed.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.base.view.RoundedImageView;
import com.xj.common.view.DownloadProgressButton;
import com.xj.common.view.GameTagLayout;
import com.xj.gamecenter.R;

public abstract class GcAdapterItemHomeGameRankingBannerCateItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverIv1;

  @NonNull
  public final RoundedImageView coverIv2;

  @NonNull
  public final RoundedImageView coverIv3;

  @NonNull
  public final DownloadProgressButton downloadBtn1;

  @NonNull
  public final DownloadProgressButton downloadBtn2;

  @NonNull
  public final DownloadProgressButton downloadBtn3;

  @NonNull
  public final TextView gameDescTv1;

  @NonNull
  public final TextView gameDescTv2;

  @NonNull
  public final TextView gameDescTv3;

  @NonNull
  public final TextView gameNameTv1;

  @NonNull
  public final TextView gameNameTv2;

  @NonNull
  public final TextView gameNameTv3;

  @NonNull
  public final ConstraintLayout itemView1;

  @NonNull
  public final ConstraintLayout itemView2;

  @NonNull
  public final ConstraintLayout itemView3;

  @NonNull
  public final GameTagLayout tagDsl1;

  @NonNull
  public final GameTagLayout tagDsl2;

  @NonNull
  public final GameTagLayout tagDsl3;

  /**
   * Parameters are grouped by kind, three of each in alphabetical field order, not card by card.
   * Swapping two arguments of the same type would still compile but would wire the views to the
   * wrong card.
   */
  public GcAdapterItemHomeGameRankingBannerCateItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView coverIv1, RoundedImageView coverIv2,
      RoundedImageView coverIv3, DownloadProgressButton downloadBtn1,
      DownloadProgressButton downloadBtn2, DownloadProgressButton downloadBtn3,
      TextView gameDescTv1, TextView gameDescTv2, TextView gameDescTv3, TextView gameNameTv1,
      TextView gameNameTv2, TextView gameNameTv3, ConstraintLayout itemView1,
      ConstraintLayout itemView2, ConstraintLayout itemView3, GameTagLayout tagDsl1,
      GameTagLayout tagDsl2, GameTagLayout tagDsl3) {
    // The local field count sizes the observable fields this binding listens to; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverIv1 = coverIv1;
    this.coverIv2 = coverIv2;
    this.coverIv3 = coverIv3;
    this.downloadBtn1 = downloadBtn1;
    this.downloadBtn2 = downloadBtn2;
    this.downloadBtn3 = downloadBtn3;
    this.gameDescTv1 = gameDescTv1;
    this.gameDescTv2 = gameDescTv2;
    this.gameDescTv3 = gameDescTv3;
    this.gameNameTv1 = gameNameTv1;
    this.gameNameTv2 = gameNameTv2;
    this.gameNameTv3 = gameNameTv3;
    this.itemView1 = itemView1;
    this.itemView2 = itemView2;
    this.itemView3 = itemView3;
    this.tagDsl1 = tagDsl1;
    this.tagDsl2 = tagDsl2;
    this.tagDsl3 = tagDsl3;
  }

  @NonNull
  public static GcAdapterItemHomeGameRankingBannerCateItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GcAdapterItemHomeGameRankingBannerCateItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GcAdapterItemHomeGameRankingBannerCateItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached LinearLayout root.
    return ViewDataBinding.<GcAdapterItemHomeGameRankingBannerCateItemBinding>inflateInternal(inflater, R.layout.gc_adapter_item_home_game_ranking_banner_cate_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GcAdapterItemHomeGameRankingBannerCateItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root.
    return ViewDataBinding.<GcAdapterItemHomeGameRankingBannerCateItemBinding>inflateInternal(inflater, R.layout.gc_adapter_item_home_game_ranking_banner_cate_item, root, attachToRoot, component);
  }

  public static GcAdapterItemHomeGameRankingBannerCateItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GcAdapterItemHomeGameRankingBannerCateItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the three-card layout, because the result is cast to this type.
    return (GcAdapterItemHomeGameRankingBannerCateItemBinding)bind(component, view, R.layout.gc_adapter_item_home_game_ranking_banner_cate_item);
  }
}
