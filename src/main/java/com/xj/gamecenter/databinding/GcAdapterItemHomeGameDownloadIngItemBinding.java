/*
 * Holds typed references to the views of the download-list row and to the row's MyDownloadEntity
 * variable, and offers static factories that inflate or bind that row layout. Each inflate
 * overload ends in inflateInternal with R.layout.gc_adapter_item_home_game_download_ing_item, and
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The bind overloads go
 * through ViewDataBinding.bind with the same layout id. The concrete subclass supplies setM, which
 * stores the entity in mM for getM to return. The views arrive once through the constructor and
 * are final.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.base.view.RoundedImageView;
import com.xj.common.view.DownloadProgressButton;
import com.xj.common.view.GameTagLayout;
import com.xj.common.view.RoundedProgressBar;
import com.xj.gamecenter.R;
import com.xj.gamecenter.data.model.MyDownloadEntity;

public abstract class GcAdapterItemHomeGameDownloadIngItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cb;

  @NonNull
  public final RoundedImageView coverIv;

  @NonNull
  public final DownloadProgressButton downloadBtn;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final TextView gameNameTv;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final RoundedProgressBar progressView;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final GameTagLayout tagDsl;

  /**
   * Written by the subclass's setM and read by getM; it stays null until setM is called.
   */
  @Bindable
  protected MyDownloadEntity mM;

  /**
   * Receives each child view already located by the subclass, plus the number of observable fields
   * the subclass watches, and stores the views in final fields.
   */
  public GcAdapterItemHomeGameDownloadIngItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cb, RoundedImageView coverIv,
      DownloadProgressButton downloadBtn, TextView fileSizeTv, TextView gameNameTv,
      ConstraintLayout item, RoundedProgressBar progressView, TextView statusTv,
      GameTagLayout tagDsl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.coverIv = coverIv;
    this.downloadBtn = downloadBtn;
    this.fileSizeTv = fileSizeTv;
    this.gameNameTv = gameNameTv;
    this.item = item;
    this.progressView = progressView;
    this.statusTv = statusTv;
    this.tagDsl = tagDsl;
  }

  /**
   * The shown implementation stores the entity, starts observing it and schedules a rebind; null
   * is accepted.
   */
  public abstract void setM(@Nullable MyDownloadEntity m);

  @Nullable
  public MyDownloadEntity getM() {
    return mM;
  }

  @NonNull
  public static GcAdapterItemHomeGameDownloadIngItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GcAdapterItemHomeGameDownloadIngItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GcAdapterItemHomeGameDownloadIngItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A null root means the row is inflated without parent layout params, following
    // LayoutInflater's rules.
    return ViewDataBinding.<GcAdapterItemHomeGameDownloadIngItemBinding>inflateInternal(inflater, R.layout.gc_adapter_item_home_game_download_ing_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GcAdapterItemHomeGameDownloadIngItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GcAdapterItemHomeGameDownloadIngItemBinding>inflateInternal(inflater, R.layout.gc_adapter_item_home_game_download_ing_item, null, false, component);
  }

  /**
   * The view must be the root of this row layout for the lookup by layout id to yield this binding
   * type.
   */
  public static GcAdapterItemHomeGameDownloadIngItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GcAdapterItemHomeGameDownloadIngItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (GcAdapterItemHomeGameDownloadIngItemBinding)bind(component, view, R.layout.gc_adapter_item_home_game_download_ing_item);
  }
}
