package com.xj.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xj.common.R;

/**
 * View binding of comm_game_tag_view: the three tag slots of GameTagLayout.
 */
public final class CommGameTagViewBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.hjq.shape.view.ShapeTextView tagTv1;

  @NonNull
  public final com.hjq.shape.view.ShapeTextView tagTv2;

  @NonNull
  public final com.hjq.shape.view.ShapeTextView tagTv3;

  private CommGameTagViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.hjq.shape.view.ShapeTextView tagTv1, @NonNull com.hjq.shape.view.ShapeTextView tagTv2, @NonNull com.hjq.shape.view.ShapeTextView tagTv3) {
    this.rootView = rootView;
    this.tagTv1 = tagTv1;
    this.tagTv2 = tagTv2;
    this.tagTv3 = tagTv3;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommGameTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommGameTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_game_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommGameTagViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tagTv1;
      com.hjq.shape.view.ShapeTextView tagTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tagTv1 == null) {
        break missingId;
      }

      id = R.id.tagTv2;
      com.hjq.shape.view.ShapeTextView tagTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tagTv2 == null) {
        break missingId;
      }

      id = R.id.tagTv3;
      com.hjq.shape.view.ShapeTextView tagTv3 = ViewBindings.findChildViewById(rootView, id);
      if (tagTv3 == null) {
        break missingId;
      }

      return new CommGameTagViewBinding((android.widget.LinearLayout) rootView, tagTv1, tagTv2, tagTv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
