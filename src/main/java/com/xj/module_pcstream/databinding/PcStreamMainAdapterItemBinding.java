/*
 * Gives typed access to pc_stream_main_adapter_item: the root ShapeConstraintLayout (also exposed
 * as devItemLayout), an ImageView for device state and a ShapeTextView title. inflate inflates
 * against parent without attaching, adds the root to parent only when attachToParent is true, and
 * then binds. bind checks dev_state_image and then title_tv, and throws a NullPointerException
 * that names the first one missing.
 */
package com.xj.module_pcstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xj.module_pcstream.R;

public final class PcStreamMainAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Refers to the same object as the private rootView, exposed under this public name.
   */
  @NonNull
  public final ShapeConstraintLayout devItemLayout;

  @NonNull
  public final ImageView devStateImage;

  @NonNull
  public final ShapeTextView titleTv;

  private PcStreamMainAdapterItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout devItemLayout, @NonNull ImageView devStateImage,
      @NonNull ShapeTextView titleTv) {
    this.rootView = rootView;
    this.devItemLayout = devItemLayout;
    this.devStateImage = devStateImage;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PcStreamMainAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PcStreamMainAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies parent's layout params to the root without
    // adding it.
    View root = inflater.inflate(R.layout.pc_stream_main_adapter_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PcStreamMainAdapterItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException before any child check.
      ShapeConstraintLayout devItemLayout = (ShapeConstraintLayout) rootView;

      id = R.id.dev_state_image;
      ImageView devStateImage = ViewBindings.findChildViewById(rootView, id);
      if (devStateImage == null) {
        break missingId;
      }

      id = R.id.title_tv;
      ShapeTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new PcStreamMainAdapterItemBinding((ShapeConstraintLayout) rootView, devItemLayout,
          devStateImage, titleTv);
    }
    // id still holds the lookup that returned null, and it is reported by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
