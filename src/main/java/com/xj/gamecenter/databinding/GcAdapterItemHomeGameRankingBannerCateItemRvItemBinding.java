/*
 * Holds typed references to a single game card: a ConstraintLayout container, a cover image, name
 * and description text, a tag row and a download button. These are the same kinds of views the
 * three-card layout repeats for each card. There is no bindable variable, so callers fill these
 * views directly. The static overloads fix the layout resource and use DataBindingUtil's default
 * component when none is given.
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

public abstract class GcAdapterItemHomeGameRankingBannerCateItemRvItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverIv;

  @NonNull
  public final DownloadProgressButton downloadBtn;

  @NonNull
  public final TextView gameDescTv;

  @NonNull
  public final TextView gameNameTv;

  @NonNull
  public final ConstraintLayout itemRootCl;

  @NonNull
  public final GameTagLayout tagDsl;

  /**
   * The views arrive already resolved from the inflated tree, and the constructor only stores
   * them; parameters follow the alphabetical order of the field names.
   */
  public GcAdapterItemHomeGameRankingBannerCateItemRvItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RoundedImageView coverIv,
      DownloadProgressButton downloadBtn, TextView gameDescTv, TextView gameNameTv,
      ConstraintLayout itemRootCl, GameTagLayout tagDsl) {
    // The local field count is the number of observable fields this binding would listen to.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverIv = coverIv;
    this.downloadBtn = downloadBtn;
    this.gameDescTv = gameDescTv;
    this.gameNameTv = gameNameTv;
    this.itemRootCl = itemRootCl;
    this.tagDsl = tagDsl;
  }

  @NonNull
  public static GcAdapterItemHomeGameRankingBannerCateItemRvItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GcAdapterItemHomeGameRankingBannerCateItemRvItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GcAdapterItemHomeGameRankingBannerCateItemRvItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached card, so it gets no parent layout
    // params.
    return ViewDataBinding.<GcAdapterItemHomeGameRankingBannerCateItemRvItemBinding>inflateInternal(inflater, R.layout.gc_adapter_item_home_game_ranking_banner_cate_item_rv_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GcAdapterItemHomeGameRankingBannerCateItemRvItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the card is added to root as well as returned wrapped in this
    // binding.
    return ViewDataBinding.<GcAdapterItemHomeGameRankingBannerCateItemRvItemBinding>inflateInternal(inflater, R.layout.gc_adapter_item_home_game_ranking_banner_cate_item_rv_item, root, attachToRoot, component);
  }

  public static GcAdapterItemHomeGameRankingBannerCateItemRvItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GcAdapterItemHomeGameRankingBannerCateItemRvItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the single-card layout, because the result is cast to this type.
    return (GcAdapterItemHomeGameRankingBannerCateItemRvItemBinding)bind(component, view, R.layout.gc_adapter_item_home_game_ranking_banner_cate_item_rv_item);
  }
}
