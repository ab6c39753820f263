/*
 * Gives typed access to the card, image and video player views of one game details preview item.
 * inflate inflates the layout without attaching it, adds it to the parent when asked, and passes
 * the root to bind. bind looks up the three children in order and throws a NullPointerException
 * naming the first absent id.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.xj.base.view.RoundedImageView;
import com.xj.gamecenter.R;

public final class GcAdapterItemGameDetailsPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardGameDetailsPreviewItem;

  @NonNull
  public final RoundedImageView ivGameDetailsPreviewItem;

  /**
   * bind requires both the image and the video player, so the layout must carry each of them for
   * every preview item, whichever one it shows.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoGameDetailsPreviewItem;

  /**
   * Private, so only bind creates instances, after it has checked that each view exists.
   */
  private GcAdapterItemGameDetailsPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardGameDetailsPreviewItem,
      @NonNull RoundedImageView ivGameDetailsPreviewItem,
      @NonNull StandardGSYVideoPlayer videoGameDetailsPreviewItem) {
    this.rootView = rootView;
    this.cardGameDetailsPreviewItem = cardGameDetailsPreviewItem;
    this.ivGameDetailsPreviewItem = ivGameDetailsPreviewItem;
    this.videoGameDetailsPreviewItem = videoGameDetailsPreviewItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GcAdapterItemGameDetailsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static GcAdapterItemGameDetailsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gc_adapter_item_game_details_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GcAdapterItemGameDetailsPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is set before each lookup, so when the card, image or video is missing, the error names
    // that view and the later lookups are skipped.
    missingId: {
      id = R.id.card_game_details_preview_item;
      CardView cardGameDetailsPreviewItem = ViewBindings.findChildViewById(rootView, id);
      if (cardGameDetailsPreviewItem == null) {
        break missingId;
      }

      id = R.id.iv_game_details_preview_item;
      RoundedImageView ivGameDetailsPreviewItem = ViewBindings.findChildViewById(rootView, id);
      if (ivGameDetailsPreviewItem == null) {
        break missingId;
      }

      id = R.id.video_game_details_preview_item;
      StandardGSYVideoPlayer videoGameDetailsPreviewItem = ViewBindings.findChildViewById(rootView, id);
      if (videoGameDetailsPreviewItem == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a ConstraintLayout throws a
      // ClassCastException here, after all three children were found.
      return new GcAdapterItemGameDetailsPreviewBinding((ConstraintLayout) rootView,
          cardGameDetailsPreviewItem, ivGameDetailsPreviewItem, videoGameDetailsPreviewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
