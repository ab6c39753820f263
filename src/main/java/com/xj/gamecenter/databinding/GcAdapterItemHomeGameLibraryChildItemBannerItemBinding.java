/*
 * Abstract data-binding holder for one banner page,
 * gc_adapter_item_home_game_library_child_item_banner_item. It exposes the root LinearLayout
 * bannerGameLl together with the cover image, game name and tag views. Every static bind or
 * inflate overload delegates to ViewDataBinding with this layout id, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. The concrete instance the
 * library returns is GcAdapterItemHomeGameLibraryChildItemBannerItemBindingImpl.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.base.view.RoundedImageView;
import com.xj.common.view.GameTagLayout;
import com.xj.gamecenter.R;

public abstract class GcAdapterItemHomeGameLibraryChildItemBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerGameLl;

  @NonNull
  public final RoundedImageView coverIv;

  @NonNull
  public final TextView gameNameTv;

  @NonNull
  public final GameTagLayout tagDsl;

  /**
   * Here the root view is itself a field (bannerGameLl), so the subclass passes slot 0 of its
   * bindings array as the first view. _localFieldCount goes unchanged to ViewDataBinding.
   */
  public GcAdapterItemHomeGameLibraryChildItemBannerItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout bannerGameLl, RoundedImageView coverIv,
      TextView gameNameTv, GameTagLayout tagDsl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerGameLl = bannerGameLl;
    this.coverIv = coverIv;
    this.gameNameTv = gameNameTv;
    this.tagDsl = tagDsl;
  }

  /**
   * view must be the top view of an inflated instance of this layout, for example a page view a
   * banner adapter already holds.
   */
  public static GcAdapterItemHomeGameLibraryChildItemBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GcAdapterItemHomeGameLibraryChildItemBannerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the page is added to root. When it is false, root only provides
    // the layout params for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GcAdapterItemHomeGameLibraryChildItemBannerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component-taking forms are marked deprecated; the one-argument bind and the one- and
    // three-argument inflate forms supply the default component themselves.
    return (GcAdapterItemHomeGameLibraryChildItemBannerItemBinding)bind(component, view, R.layout.gc_adapter_item_home_game_library_child_item_banner_item);
  }

  @Deprecated
  @NonNull
  public static GcAdapterItemHomeGameLibraryChildItemBannerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id selects the concrete binding class; the cast relies on that mapping.
    return (GcAdapterItemHomeGameLibraryChildItemBannerItemBinding)inflateInternal(inflater, R.layout.gc_adapter_item_home_game_library_child_item_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static GcAdapterItemHomeGameLibraryChildItemBannerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GcAdapterItemHomeGameLibraryChildItemBannerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the top view's layout_ attributes are not applied until the page is
    // added to a container.
    return (GcAdapterItemHomeGameLibraryChildItemBannerItemBinding)inflateInternal(inflater, R.layout.gc_adapter_item_home_game_library_child_item_banner_item, null, false, component);
  }
}
