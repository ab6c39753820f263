/*
 * Gives typed access to the views of one list item layout: inflate builds the view tree from that
 * layout and passes it to bind, which looks up each required child by id and hands all of them to
 * the private constructor. A finished binding holds one final reference per child plus the root,
 * so callers read views through fields instead of repeated lookups. bind throws as soon as one
 * child is absent, so every field of a returned binding is set.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.xj.landscape.launcher.R;

public final class LlauncherAdapterItemHighlightsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView coverIv;

  /**
   * Same object as the root returned by getRoot; bind sets both from the one view passed in.
   */
  @NonNull
  public final ConstraintLayout highlightsAdapterItemViewRoot;

  @NonNull
  public final ShapeTextView isReadTv;

  @NonNull
  public final ShapeFrameLayout itemCardView;

  @NonNull
  public final TextView likeNumsTv;

  @NonNull
  public final ShapeView maskBgView;

  @NonNull
  public final ImageView selectCheckStateIv;

  @NonNull
  public final TextView titleTv;

  private LlauncherAdapterItemHighlightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView coverIv, @NonNull ConstraintLayout highlightsAdapterItemViewRoot,
      @NonNull ShapeTextView isReadTv, @NonNull ShapeFrameLayout itemCardView,
      @NonNull TextView likeNumsTv, @NonNull ShapeView maskBgView,
      @NonNull ImageView selectCheckStateIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.highlightsAdapterItemViewRoot = highlightsAdapterItemViewRoot;
    this.isReadTv = isReadTv;
    this.itemCardView = itemCardView;
    this.likeNumsTv = likeNumsTv;
    this.maskBgView = maskBgView;
    this.selectCheckStateIv = selectCheckStateIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlauncherAdapterItemHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlauncherAdapterItemHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, while attaching is
    // left to the branch below, which calls addView only when asked.
    View root = inflater.inflate(R.layout.llauncher_adapter_item_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlauncherAdapterItemHighlightsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each lookup first stores its id in id, so a missing view leaves that id behind for the
    // message. Example: if cover_iv is found but is_read_tv is not, id holds R.id.is_read_tv at
    // the break and the exception names it.
    missingId: {
      id = R.id.cover_iv;
      // findChildViewById searches the views below rootView for the id and returns null if none
      // match.
      ShapeableImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      // The root itself is this field, so no lookup is done; the cast throws ClassCastException if
      // the view passed in is not a ConstraintLayout.
      ConstraintLayout highlightsAdapterItemViewRoot = (ConstraintLayout) rootView;

      id = R.id.is_read_tv;
      ShapeTextView isReadTv = ViewBindings.findChildViewById(rootView, id);
      if (isReadTv == null) {
        break missingId;
      }

      id = R.id.itemCardView;
      ShapeFrameLayout itemCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemCardView == null) {
        break missingId;
      }

      id = R.id.like_nums_tv;
      TextView likeNumsTv = ViewBindings.findChildViewById(rootView, id);
      if (likeNumsTv == null) {
        break missingId;
      }

      id = R.id.mask_bg_view;
      ShapeView maskBgView = ViewBindings.findChildViewById(rootView, id);
      if (maskBgView == null) {
        break missingId;
      }

      id = R.id.select_check_state_iv;
      ImageView selectCheckStateIv = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckStateIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new LlauncherAdapterItemHighlightsBinding((ConstraintLayout) rootView, coverIv,
          highlightsAdapterItemViewRoot, isReadTv, itemCardView, likeNumsTv, maskBgView,
          selectCheckStateIv, titleTv);
    }
    // getResourceName turns the numeric id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
