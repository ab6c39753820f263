/*
 * Inflates the gc_adapter_item_home_game_heated layout and wraps its root LinearLayout, which is
 * exposed both through getRoot and as thumbnailsGameBannerRoot, so both refer to the same view.
 * Callers use inflate, which always inflates detached, adds the view to the parent only when
 * asked, and then hands it to bind to build the holder.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xj.gamecenter.R;

public final class GcAdapterItemHomeGameHeatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout thumbnailsGameBannerRoot;

  @NonNull
  public static GcAdapterItemHomeGameHeatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GcAdapterItemHomeGameHeatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, which
    // is what bind must cast. When attachToParent is true, parent must be non-null or the addView
    // call below throws.
    View root = inflater.inflate(R.layout.gc_adapter_item_home_game_heated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private GcAdapterItemHomeGameHeatedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout thumbnailsGameBannerRoot) {
    this.rootView = rootView;
    this.thumbnailsGameBannerRoot = thumbnailsGameBannerRoot;
  }

  @NonNull
  public static GcAdapterItemHomeGameHeatedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root has no child lookups; it is itself the banner root. A layout whose top view is not
    // a LinearLayout fails this cast with ClassCastException.
    LinearLayout thumbnailsGameBannerRoot = (LinearLayout) rootView;

    return new GcAdapterItemHomeGameHeatedBinding((LinearLayout) rootView, thumbnailsGameBannerRoot
    );
  }
}
