/*
 * Wraps the "more banner" info layout, a ConstraintLayout root with a GameTagLayout and a title
 * TextView, as a view binding. bind looks up both children in turn and builds the binding only
 * when both exist. The inflate overloads all inflate this layout and then call bind.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xj.common.view.GameTagLayout;
import com.xj.gamecenter.R;

public final class GcAdapterItemMoreBannerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GameTagLayout gameTagMoreBannerTags;

  @NonNull
  public final TextView tvMoreBannerTitle;

  private GcAdapterItemMoreBannerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GameTagLayout gameTagMoreBannerTags, @NonNull TextView tvMoreBannerTitle) {
    this.rootView = rootView;
    this.gameTagMoreBannerTags = gameTagMoreBannerTags;
    this.tvMoreBannerTitle = tvMoreBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GcAdapterItemMoreBannerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GcAdapterItemMoreBannerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that the manual addView below is the only attach.
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.gc_adapter_item_more_banner_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GcAdapterItemMoreBannerInfoBinding bind(@NonNull View rootView) {
    int id;
    // The views are checked in order, tags first and then title. Because id is reassigned before
    // each lookup, the error names the first view found missing.
    missingId: {
      id = R.id.game_tag_more_banner_tags;
      GameTagLayout gameTagMoreBannerTags = ViewBindings.findChildViewById(rootView, id);
      if (gameTagMoreBannerTags == null) {
        break missingId;
      }

      id = R.id.tv_more_banner_title;
      TextView tvMoreBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreBannerTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new GcAdapterItemMoreBannerInfoBinding((ConstraintLayout) rootView,
          gameTagMoreBannerTags, tvMoreBannerTitle);
    }
    // Converts the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
