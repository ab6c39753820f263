/*
 * Wraps the "more banner" image layout, a ConstraintLayout root holding one RoundedImageView, as a
 * view binding. Inflating goes through bind, which requires that image view. If the view is
 * missing, bind throws a NullPointerException that names its resource id.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xj.base.view.RoundedImageView;
import com.xj.gamecenter.R;

public final class GcAdapterItemMoreBannerImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivMoreBannerImg;

  private GcAdapterItemMoreBannerImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivMoreBannerImg) {
    this.rootView = rootView;
    this.ivMoreBannerImg = ivMoreBannerImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GcAdapterItemMoreBannerImgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GcAdapterItemMoreBannerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent only supplies LayoutParams. The view is then added by
    // hand when attachToParent is true, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.gc_adapter_item_more_banner_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GcAdapterItemMoreBannerImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_more_banner_img;
      // findChildViewById searches the root's descendants for the id and returns null if it is
      // absent.
      RoundedImageView ivMoreBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreBannerImg == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new GcAdapterItemMoreBannerImgBinding((ConstraintLayout) rootView, ivMoreBannerImg);
    }
    // Reached only from the break above. id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
