/*
 * Wraps the select-device list item layout in typed view references. The two-argument inflate
 * builds the view tree from the layout resource, and every factory path ends in bind. bind looks
 * up each required child by ID and builds the holder. The root ShapeConstraintLayout is held
 * twice: as the private root returned by getRoot, and as the public rootView field. If a required
 * child is absent, bind throws NullPointerException naming the missing resource.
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

public final class LlauncherAdapterSelectDeviceItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout root;

  @NonNull
  public final ShapeImageView ivDevice;

  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvDeviceName;

  @NonNull
  public static LlauncherAdapterSelectDeviceItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the item gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlauncherAdapterSelectDeviceItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches by hand afterwards, so bind receives the item's own
    // root rather than the parent. Passing attachToParent true with a null parent fails at
    // addView.
    View view = inflater.inflate(R.layout.llauncher_adapter_select_device_item, parent, false);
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

  private LlauncherAdapterSelectDeviceItemBinding(@NonNull ShapeConstraintLayout root,
      @NonNull ShapeImageView ivDevice, @NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView tvDeviceName) {
    this.root = root;
    this.ivDevice = ivDevice;
    this.rootView = rootView;
    this.tvDeviceName = tvDeviceName;
  }

  @NonNull
  public static LlauncherAdapterSelectDeviceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing ID, so
    // the code after the block can name it. When every lookup succeeds, the method returns from
    // inside the block instead.
    missingId: {
      id = R.id.iv_device;
      ShapeImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }
      // Assumes the view passed in is the item's root ShapeConstraintLayout; any other view type
      // throws ClassCastException here.
      ShapeConstraintLayout rootView_ = (ShapeConstraintLayout) rootView;
      id = R.id.tv_device_name;
      ShapeTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }
      return new LlauncherAdapterSelectDeviceItemBinding((ShapeConstraintLayout) rootView, ivDevice,
          rootView_, tvDeviceName);
    }
    // getResourceName turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
