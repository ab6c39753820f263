/*
 * View binding for a comment-detail picture item. It holds the ConstraintLayout root and its
 * RoundedImageView. It is built only through bind, which looks the image up by id and throws a
 * NullPointerException naming the id when it is absent. inflate inflates the item layout and
 * passes the root to bind.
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

public final class GcAdapterItemCommentDetailsPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivGameCommentPic;

  private GcAdapterItemCommentDetailsPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivGameCommentPic) {
    this.rootView = rootView;
    this.ivGameCommentPic = ivGameCommentPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GcAdapterItemCommentDetailsPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GcAdapterItemCommentDetailsPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means bind always receives the item root itself. When
    // attachToParent is true, parent must be non-null, because the root is added to it here by
    // hand.
    View root = inflater.inflate(R.layout.gc_adapter_item_comment_details_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GcAdapterItemCommentDetailsPicBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break out to the error path below, while a found view
    // returns from inside the block.
    missingId: {
      id = R.id.iv_game_comment_pic;
      RoundedImageView ivGameCommentPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGameCommentPic == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new GcAdapterItemCommentDetailsPicBinding((ConstraintLayout) rootView, ivGameCommentPic);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
