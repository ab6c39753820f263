/*
 * Wraps the thumbnails item layout, a LinearLayout root holding a BannerViewPager, as a view
 * binding with no observable state. The inflate methods inflate the layout and hand its root to
 * bind. bind looks up the required child by id and builds the binding, failing with a
 * NullPointerException that names the missing id.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xj.gamecenter.R;
import com.zhpan.bannerview.BannerViewPager;

public final class GcAdapterItemHomeGameThumbnailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager thumbnailsGameBanner;

  /**
   * This is the same object as rootView; the layout root is exposed under this name as well.
   */
  @NonNull
  public final LinearLayout thumbnailsGameBannerRoot;

  private GcAdapterItemHomeGameThumbnailsBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager thumbnailsGameBanner,
      @NonNull LinearLayout thumbnailsGameBannerRoot) {
    this.rootView = rootView;
    this.thumbnailsGameBanner = thumbnailsGameBanner;
    this.thumbnailsGameBannerRoot = thumbnailsGameBannerRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GcAdapterItemHomeGameThumbnailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GcAdapterItemHomeGameThumbnailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that parent only supplies LayoutParams. The view is then
    // added by hand when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.gc_adapter_item_home_game_thumbnails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GcAdapterItemHomeGameThumbnailsBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that finds nothing breaks out of the labelled block. id still holds the id that
    // failed, and that id is named in the exception.
    missingId: {
      id = R.id.thumbnailsGameBanner;
      BannerViewPager thumbnailsGameBanner = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailsGameBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      LinearLayout thumbnailsGameBannerRoot = (LinearLayout) rootView;

      return new GcAdapterItemHomeGameThumbnailsBinding((LinearLayout) rootView,
          thumbnailsGameBanner, thumbnailsGameBannerRoot);
    }
    // getResourceName turns the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
