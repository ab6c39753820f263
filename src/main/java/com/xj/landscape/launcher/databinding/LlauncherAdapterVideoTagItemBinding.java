/*
 * Builds a typed holder for the video tag item layout. inflate creates the view tree and hands its
 * root to bind, which looks up the cover image and the custom info view by id and stores them
 * beside the ConstraintLayout root. Every inflate path ends in bind, so a layout that lacks either
 * child fails as soon as the binding is created, not later when a field is used.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.xj.landscape.launcher.R;
import com.xj.landscape.launcher.view.CustomInfoView;

public final class LlauncherAdapterVideoTagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView ivCover;

  @NonNull
  public final CustomInfoView viewCustom;

  @NonNull
  public static LlauncherAdapterVideoTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlauncherAdapterVideoTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.llauncher_adapter_video_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private LlauncherAdapterVideoTagItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView ivCover, @NonNull CustomInfoView viewCustom) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.viewCustom = viewCustom;
  }

  @NonNull
  public static LlauncherAdapterVideoTagItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labelled block and jumps to the error code below, so
    // only a full set of children reaches the return.
    missingId: {
      // The order decides the report. If both views are absent, id still holds iv_cover, so
      // iv_cover is the name that is reported.
      id = R.id.iv_cover;
      ShapeImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.view_custom;
      CustomInfoView viewCustom = ViewBindings.findChildViewById(rootView, id);
      if (viewCustom == null) {
        break missingId;
      }

      return new LlauncherAdapterVideoTagItemBinding((ConstraintLayout) rootView, ivCover,
          viewCustom);
    }
    // Turns the numeric id into its full resource name, of the form package:id/name, so that the
    // exception names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
