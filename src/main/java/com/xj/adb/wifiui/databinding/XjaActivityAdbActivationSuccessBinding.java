/*
 * Inflates or wraps the view tree of R.layout.xja_activity_adb_activation_success and holds typed
 * references to its required views. inflate builds the tree, optionally adds it to a parent, then
 * hands the root to bind. bind looks up each child by ID and builds the holder. If any child is
 * absent, bind throws instead of returning a partial binding.
 */
package com.xj.adb.wifiui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xj.adb.wifiui.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class XjaActivityAdbActivationSuccessBinding implements ViewBinding {
  /**
   * The same object as main; both come from the root passed to bind.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView iamge;

  @NonNull
  public final ShapeConstraintLayout main;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public static XjaActivityAdbActivationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_* attributes get no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XjaActivityAdbActivationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, even when attaching. The parent is used only to build
    // LayoutParams, and inflate therefore returns the root itself rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.xja_activity_adb_activation_success, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite the @Nullable mark, or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  private XjaActivityAdbActivationSuccessBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView btnBack, @NonNull ImageView iamge, @NonNull ShapeConstraintLayout main,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.iamge = iamge;
    this.main = main;
    this.titleTv = titleTv;
  }

  @NonNull
  public static XjaActivityAdbActivationSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iamge;
      ImageView iamge = ViewBindings.findChildViewById(rootView, id);
      if (iamge == null) {
        break missingId;
      }

      // main is the root cast, not a child lookup. A root of another type fails here with
      // ClassCastException, not the NullPointerException below.
      ShapeConstraintLayout main = (ShapeConstraintLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new XjaActivityAdbActivationSuccessBinding((ShapeConstraintLayout) rootView, btnBack,
          iamge, main, titleTv);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
