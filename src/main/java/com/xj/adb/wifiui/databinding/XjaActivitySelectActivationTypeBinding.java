/*
 * Binds R.layout.xja_activity_select_activation_type to a holder with seven children found by ID
 * plus the root, exposed as main. inflate produces the root and passes it to bind. bind checks
 * each required child in turn and either returns the filled holder or throws naming the first
 * absent ID. sure_tv is a ShapeConstraintLayout container here, not a text view, so callers treat
 * it as a layout.
 */
package com.xj.adb.wifiui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xj.adb.wifiui.R;
import com.xj.adb.wifiui.widget.StepView;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class XjaActivitySelectActivationTypeBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnY;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final ShapeConstraintLayout main;

  @NonNull
  public final StepView step1;

  /**
   * A layout rather than a TextView. Code that casts sure_tv to a text view would fail with this
   * layout.
   */
  @NonNull
  public final ShapeConstraintLayout sureTv;

  @NonNull
  public final TextView titleDescTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public static XjaActivitySelectActivationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XjaActivitySelectActivationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root's XML attributes; the root is not
    // attached by the inflater.
    View root = inflater.inflate(R.layout.xja_activity_select_activation_type, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  private XjaActivitySelectActivationTypeBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView btnBack, @NonNull TextView btnY, @NonNull LinearLayout leftLayout,
      @NonNull ShapeConstraintLayout main, @NonNull StepView step1,
      @NonNull ShapeConstraintLayout sureTv, @NonNull TextView titleDescTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnY = btnY;
    this.leftLayout = leftLayout;
    this.main = main;
    this.step1 = step1;
    this.sureTv = sureTv;
    this.titleDescTv = titleDescTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static XjaActivitySelectActivationTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so on a break it identifies the failing view for the
    // message after the block.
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

      id = R.id.leftLayout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      // Not searched: the root itself becomes main, and the cast fails for any root that is not a
      // ShapeConstraintLayout.
      ShapeConstraintLayout main = (ShapeConstraintLayout) rootView;

      id = R.id.step1;
      StepView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      // The generic lookup casts to ShapeConstraintLayout at this assignment. A differently typed
      // view under sure_tv throws ClassCastException instead of reaching the missing-ID message.
      ShapeConstraintLayout sureTv = ViewBindings.findChildViewById(rootView, id);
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

      return new XjaActivitySelectActivationTypeBinding((ShapeConstraintLayout) rootView, btnBack,
          btnY, leftLayout, main, step1, sureTv, titleDescTv, titleTv);
    }
    // Example: if step1 is absent, id is R.id.step1 and the thrown message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
