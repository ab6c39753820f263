/*
 * Wraps the select-product list item layout, which has a device image, a state image and a name
 * text, in typed references. inflate builds the view from the layout resource and hands it to
 * bind. bind checks the required children in order: iv_device, then iv_state, then tv_device_name.
 * The first one missing is reported in a NullPointerException. The root ShapeConstraintLayout is
 * kept both as the private root behind getRoot and as the public rootView field.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xj.landscape.launcher.R;

public final class LlauncherAdapterSelectProductItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout root;

  @NonNull
  public final ShapeImageView ivDevice;

  @NonNull
  public final ShapeImageView ivState;

  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvDeviceName;

  @NonNull
  public static LlauncherAdapterSelectProductItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the item is built without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlauncherAdapterSelectProductItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind always gets the item root, not the
    // parent. A true attachToParent requires a non-null parent.
    View view = inflater.inflate(R.layout.llauncher_adapter_select_product_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return root;
  }

  private LlauncherAdapterSelectProductItemBinding(@NonNull ShapeConstraintLayout root,
      @NonNull ShapeImageView ivDevice, @NonNull ShapeImageView ivState,
      @NonNull ShapeConstraintLayout rootView, @NonNull ShapeTextView tvDeviceName) {
    this.root = root;
    this.ivDevice = ivDevice;
    this.ivState = ivState;
    this.rootView = rootView;
    this.tvDeviceName = tvDeviceName;
  }

  @NonNull
  public static LlauncherAdapterSelectProductItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is overwritten before each one. If both iv_state and
    // tv_device_name are absent, only iv_state is named, because the break happens at the first
    // miss.
    missingId: {
      id = R.id.iv_device;
      ShapeImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }
      id = R.id.iv_state;
      ShapeImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }
      // The root is cast without a check, so binding a view that is not a ShapeConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      ShapeConstraintLayout rootView_ = (ShapeConstraintLayout) rootView;
      id = R.id.tv_device_name;
      ShapeTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }
      return new LlauncherAdapterSelectProductItemBinding((ShapeConstraintLayout) rootView,
          ivDevice, ivState, rootView_, tvDeviceName);
    }
    // Reached only through a break, with id set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
