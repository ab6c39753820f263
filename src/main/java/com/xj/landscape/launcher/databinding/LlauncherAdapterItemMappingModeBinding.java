/*
 * Wraps one list item layout so callers reach its child views through fields: inflate builds the
 * view tree and hands it to bind, which finds each required child by id and passes them to the
 * private constructor. The layout root is held twice, in the private rootView_ returned by getRoot
 * and in the public rootView field, both set from the same view in bind. bind throws as soon as a
 * required child is missing, so a returned binding has every field set.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xj.landscape.launcher.R;

public final class LlauncherAdapterItemMappingModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ShapeTextView descTv;

  @NonNull
  public final ShapeFrameLayout itemCardView;

  @NonNull
  public final ImageView premierModelIv;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final ShapeTextView titleTv;

  private LlauncherAdapterItemMappingModeBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ShapeTextView descTv, @NonNull ShapeFrameLayout itemCardView,
      @NonNull ImageView premierModelIv, @NonNull ConstraintLayout rootView,
      @NonNull ImageView selectedImage, @NonNull ShapeTextView titleTv) {
    this.rootView_ = rootView_;
    this.descTv = descTv;
    this.itemCardView = itemCardView;
    this.premierModelIv = premierModelIv;
    this.rootView = rootView;
    this.selectedImage = selectedImage;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LlauncherAdapterItemMappingModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlauncherAdapterItemMappingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take layout params from it; attaching happens only through
    // the addView call below.
    View root = inflater.inflate(R.layout.llauncher_adapter_item_mapping_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlauncherAdapterItemMappingModeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id is updated before every lookup, so a break leaves the id of the first missing child for
    // the exception. Lookups run in the order desc_tv, item_cardView, premier_model_iv,
    // selected_image, title_tv; for example, if desc_tv and item_cardView exist but
    // premier_model_iv does not, the message names premier_model_iv.
    missingId: {
      id = R.id.desc_tv;
      ShapeTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.item_cardView;
      ShapeFrameLayout itemCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemCardView == null) {
        break missingId;
      }

      id = R.id.premier_model_iv;
      ImageView premierModelIv = ViewBindings.findChildViewById(rootView, id);
      if (premierModelIv == null) {
        break missingId;
      }

      // The root needs no lookup; the cast throws ClassCastException if the given view is not a
      // ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.selected_image;
      ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      id = R.id.title_tv;
      ShapeTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new LlauncherAdapterItemMappingModeBinding((ConstraintLayout) rootView, descTv,
          itemCardView, premierModelIv, rootLayout, selectedImage, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
