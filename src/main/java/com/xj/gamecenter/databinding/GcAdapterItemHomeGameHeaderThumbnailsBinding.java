/*
 * Exposes the two views of the home-page header thumbnail item, a ShadowLayout root and a rounded
 * game image, plus static factories that inflate or bind
 * R.layout.gc_adapter_item_home_game_header_thumbnails. The layout has no binding variables, so
 * callers set the image themselves. Each overload without a component delegates to the one that
 * takes DataBindingUtil.getDefaultComponent().
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.xj.base.view.RoundedImageView;
import com.xj.gamecenter.R;

public abstract class GcAdapterItemHomeGameHeaderThumbnailsBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final RoundedImageView thumbnailsGameIv;

  /**
   * Stores the views found by the subclass; the field count tells the base class how many
   * observable fields the subclass watches.
   */
  public GcAdapterItemHomeGameHeaderThumbnailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout shadowLayout, RoundedImageView thumbnailsGameIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = shadowLayout;
    this.thumbnailsGameIv = thumbnailsGameIv;
  }

  @NonNull
  public static GcAdapterItemHomeGameHeaderThumbnailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the thumbnail is added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GcAdapterItemHomeGameHeaderThumbnailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GcAdapterItemHomeGameHeaderThumbnailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here or in the overload below, always with the thumbnail layout id.
    return ViewDataBinding.<GcAdapterItemHomeGameHeaderThumbnailsBinding>inflateInternal(inflater, R.layout.gc_adapter_item_home_game_header_thumbnails, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GcAdapterItemHomeGameHeaderThumbnailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no parent layout params apply.
    return ViewDataBinding.<GcAdapterItemHomeGameHeaderThumbnailsBinding>inflateInternal(inflater, R.layout.gc_adapter_item_home_game_header_thumbnails, null, false, component);
  }

  public static GcAdapterItemHomeGameHeaderThumbnailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GcAdapterItemHomeGameHeaderThumbnailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the thumbnail layout; the cast narrows the general
    // ViewDataBinding that the base bind returns.
    return (GcAdapterItemHomeGameHeaderThumbnailsBinding)bind(component, view, R.layout.gc_adapter_item_home_game_header_thumbnails);
  }
}
