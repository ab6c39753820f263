/*
 * Exposes typed references to the views of the home-page banner item (cover image, game name, tag
 * row, video player and its container) and static factories that inflate or bind
 * R.layout.gc_adapter_item_home_game_header_banner. The layout declares no binding variables, so
 * callers fill these views directly. Each overload without a component delegates to the one that
 * takes DataBindingUtil.getDefaultComponent().
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.common.view.GameTagLayout;
import com.xj.gamecenter.R;
import com.xj.gamecenter.view.SampleCoverVideo;

public abstract class GcAdapterItemHomeGameHeaderBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView gameNameTv;

  @NonNull
  public final FrameLayout item;

  @NonNull
  public final SampleCoverVideo sampleCoverVideo;

  @NonNull
  public final GameTagLayout tagDsl;

  @NonNull
  public final FrameLayout videoContainerFl;

  /**
   * Stores the views located by the subclass; the field count passed up is how many observable
   * fields the subclass tracks.
   */
  public GcAdapterItemHomeGameHeaderBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverIv, TextView gameNameTv, FrameLayout item,
      SampleCoverVideo sampleCoverVideo, GameTagLayout tagDsl, FrameLayout videoContainerFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverIv = coverIv;
    this.gameNameTv = gameNameTv;
    this.item = item;
    this.sampleCoverVideo = sampleCoverVideo;
    this.tagDsl = tagDsl;
    this.videoContainerFl = videoContainerFl;
  }

  @NonNull
  public static GcAdapterItemHomeGameHeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the banner item is added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GcAdapterItemHomeGameHeaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GcAdapterItemHomeGameHeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, always with the banner item layout
    // id.
    return ViewDataBinding.<GcAdapterItemHomeGameHeaderBannerBinding>inflateInternal(inflater, R.layout.gc_adapter_item_home_game_header_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GcAdapterItemHomeGameHeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params apply.
    return ViewDataBinding.<GcAdapterItemHomeGameHeaderBannerBinding>inflateInternal(inflater, R.layout.gc_adapter_item_home_game_header_banner, null, false, component);
  }

  public static GcAdapterItemHomeGameHeaderBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GcAdapterItemHomeGameHeaderBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the banner item layout; the cast narrows the general
    // ViewDataBinding that the base bind returns.
    return (GcAdapterItemHomeGameHeaderBannerBinding)bind(component, view, R.layout.gc_adapter_item_home_game_header_banner);
  }
}
