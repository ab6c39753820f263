/*
 * Holds typed references to the nine views of R.layout.xja_activity_developer_options: the root
 * plus eight children found by ID. Both inflate overloads end in bind, which checks the children
 * in a fixed order. bind stops at the first one missing and reports it by resource name. Callers
 * reach the views through the public final fields, and reach the tree through getRoot.
 */
package com.xj.adb.wifiui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xj.adb.wifiui.R;
import com.xj.adb.wifiui.widget.StepView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class XjaActivityDeveloperOptionsBinding implements ViewBinding {
  /**
   * Identical to main; getRoot returns it typed as ShapeConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnY;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final ShapeConstraintLayout main;

  @NonNull
  public final StepView step1;

  @NonNull
  public final ShapeTextView sureTv;

  @NonNull
  public final TextView titleDescTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public static XjaActivityDeveloperOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XjaActivityDeveloperOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. Attaching, when asked,
    // is done by hand just below.
    View root = inflater.inflate(R.layout.xja_activity_developer_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  private XjaActivityDeveloperOptionsBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView btnBack, @NonNull TextView btnY, @NonNull ImageView coverImage,
      @NonNull LinearLayout leftLayout, @NonNull ShapeConstraintLayout main,
      @NonNull StepView step1, @NonNull ShapeTextView sureTv, @NonNull TextView titleDescTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnY = btnY;
    this.coverImage = coverImage;
    this.leftLayout = leftLayout;
    this.main = main;
    this.step1 = step1;
    this.sureTv = sureTv;
    this.titleDescTv = titleDescTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static XjaActivityDeveloperOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and the first failure wins. Example: if btn_back and btn_y exist but
    // cover_image does not, id holds R.id.cover_image at the break, the message names it, and
    // leftLayout, step1 and the rest are never searched.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_y;
      TextView btnY = ViewBindings.findChildViewById(rootView, id);
      if (btnY == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      // The root doubles as main. It must be a ShapeConstraintLayout, or the cast throws
      // ClassCastException before the remaining lookups run.
      ShapeConstraintLayout main = (ShapeConstraintLayout) rootView;

      id = R.id.step1;
      // findChildViewById is generic, so the cast to StepView happens at this assignment. A view
      // with this ID but another class throws ClassCastException rather than taking the
      // missing-view path.
      StepView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      // Same rule for ShapeTextView. The view must exist under sure_tv and have this class.
      ShapeTextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.title_desc_tv;
      TextView titleDescTv = ViewBindings.findChildViewById(rootView, id);
      if (titleDescTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new XjaActivityDeveloperOptionsBinding((ShapeConstraintLayout) rootView, btnBack, btnY,
          coverImage, leftLayout, main, step1, sureTv, titleDescTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break from the block above, with id set to the lookup that returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
