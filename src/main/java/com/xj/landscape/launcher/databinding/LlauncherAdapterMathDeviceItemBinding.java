/*
 * Plain view binding for the device item layout, exposing eighteen child views plus the outer
 * root. inflate builds the tree detached, adds it to the parent if asked, and then bind looks up
 * every child by id in a fixed order, stopping at the first one that is absent and throwing with
 * its resource name. All fields are final and set only in the private constructor, which only bind
 * calls after every lookup succeeds, so an instance never holds a missing view.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xj.landscape.launcher.R;

public final class LlauncherAdapterMathDeviceItemBinding implements ViewBinding {
  /**
   * Outer root returned by getRoot; kept apart from the rootView field below, which holds a child
   * view with id root_view.
   */
  @NonNull
  private final ShapeConstraintLayout rootView_;

  @NonNull
  public final ShapeConstraintLayout clRadiatorTemp;

  @NonNull
  public final ShapeImageView ivBatteryPercentageL;

  @NonNull
  public final ShapeImageView ivBatteryPercentageM;

  @NonNull
  public final ShapeImageView ivBatteryPercentageR;

  @NonNull
  public final ShapeImageView ivDevice;

  @NonNull
  public final ShapeImageView ivEmptyDevice;

  @NonNull
  public final ShapeImageView ivRadiatorTemp;

  @NonNull
  public final ShapeLinearLayout llBatteryLr;

  @NonNull
  public final ShapeLinearLayout llEmptyView;

  @NonNull
  public final ShapeLinearLayout llMainBattery;

  /**
   * A descendant found by R.id.root_view, not the object getRoot returns; code that needs the
   * item's outer view must use getRoot.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvBatteryL;

  @NonNull
  public final ShapeTextView tvBatteryR;

  @NonNull
  public final ShapeTextView tvDeviceName;

  @NonNull
  public final ShapeTextView tvDeviceNoConnect;

  @NonNull
  public final ShapeTextView tvEmptyTitle;

  @NonNull
  public final ShapeTextView tvMainBattery;

  @NonNull
  public final ShapeTextView tvRadiatorTempTitle;

  /**
   * Parameters arrive in field order and bind passes them in that order, so adding a view means
   * changing the fields, this list and the call in bind together.
   */
  private LlauncherAdapterMathDeviceItemBinding(@NonNull ShapeConstraintLayout rootView_,
      @NonNull ShapeConstraintLayout clRadiatorTemp, @NonNull ShapeImageView ivBatteryPercentageL,
      @NonNull ShapeImageView ivBatteryPercentageM, @NonNull ShapeImageView ivBatteryPercentageR,
      @NonNull ShapeImageView ivDevice, @NonNull ShapeImageView ivEmptyDevice,
      @NonNull ShapeImageView ivRadiatorTemp, @NonNull ShapeLinearLayout llBatteryLr,
      @NonNull ShapeLinearLayout llEmptyView, @NonNull ShapeLinearLayout llMainBattery,
      @NonNull ShapeConstraintLayout rootView, @NonNull ShapeTextView tvBatteryL,
      @NonNull ShapeTextView tvBatteryR, @NonNull ShapeTextView tvDeviceName,
      @NonNull ShapeTextView tvDeviceNoConnect, @NonNull ShapeTextView tvEmptyTitle,
      @NonNull ShapeTextView tvMainBattery, @NonNull ShapeTextView tvRadiatorTempTitle) {
    this.rootView_ = rootView_;
    this.clRadiatorTemp = clRadiatorTemp;
    this.ivBatteryPercentageL = ivBatteryPercentageL;
    this.ivBatteryPercentageM = ivBatteryPercentageM;
    this.ivBatteryPercentageR = ivBatteryPercentageR;
    this.ivDevice = ivDevice;
    this.ivEmptyDevice = ivEmptyDevice;
    this.ivRadiatorTemp = ivRadiatorTemp;
    this.llBatteryLr = llBatteryLr;
    this.llEmptyView = llEmptyView;
    this.llMainBattery = llMainBattery;
    this.rootView = rootView;
    this.tvBatteryL = tvBatteryL;
    this.tvBatteryR = tvBatteryR;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNoConnect = tvDeviceNoConnect;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvMainBattery = tvMainBattery;
    this.tvRadiatorTempTitle = tvRadiatorTempTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    // Returns the outer root held in rootView_, not the rootView field.
    return rootView_;
  }

  @NonNull
  public static LlauncherAdapterMathDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlauncherAdapterMathDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind works on the single item root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.llauncher_adapter_math_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlauncherAdapterMathDeviceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out on a miss leaves the failing id
    // in place for the message below; lookups run in this order, so only the first missing view is
    // reported even when several are absent.
    missingId: {
      id = R.id.cl_radiator_temp;
      ShapeConstraintLayout clRadiatorTemp = ViewBindings.findChildViewById(rootView, id);
      if (clRadiatorTemp == null) {
        break missingId;
      }

      id = R.id.iv_battery_percentage_l;
      ShapeImageView ivBatteryPercentageL = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryPercentageL == null) {
        break missingId;
      }

      id = R.id.iv_battery_percentage_m;
      ShapeImageView ivBatteryPercentageM = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryPercentageM == null) {
        break missingId;
      }

      id = R.id.iv_battery_percentage_r;
      ShapeImageView ivBatteryPercentageR = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryPercentageR == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ShapeImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_empty_device;
      ShapeImageView ivEmptyDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyDevice == null) {
        break missingId;
      }

      id = R.id.iv_radiator_temp;
      ShapeImageView ivRadiatorTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivRadiatorTemp == null) {
        break missingId;
      }

      id = R.id.ll_battery_lr;
      ShapeLinearLayout llBatteryLr = ViewBindings.findChildViewById(rootView, id);
      if (llBatteryLr == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      ShapeLinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.ll_main_battery;
      ShapeLinearLayout llMainBattery = ViewBindings.findChildViewById(rootView, id);
      if (llMainBattery == null) {
        break missingId;
      }

      id = R.id.root_view;
      // ViewBindings.findChildViewById searches the root's children, not the root itself, so this
      // match is an inner view; it is named innerRootView locally to avoid clashing with the
      // rootView parameter.
      ShapeConstraintLayout innerRootView = ViewBindings.findChildViewById(rootView, id);
      if (innerRootView == null) {
        break missingId;
      }

      id = R.id.tv_battery_l;
      ShapeTextView tvBatteryL = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryL == null) {
        break missingId;
      }

      id = R.id.tv_battery_r;
      ShapeTextView tvBatteryR = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryR == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      ShapeTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_no_connect;
      ShapeTextView tvDeviceNoConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNoConnect == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      ShapeTextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_main_battery;
      ShapeTextView tvMainBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvMainBattery == null) {
        break missingId;
      }

      id = R.id.tv_radiator_temp_title;
      ShapeTextView tvRadiatorTempTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRadiatorTempTitle == null) {
        break missingId;
      }

      // The cast requires the outer root to be a ShapeConstraintLayout; innerRootView goes into
      // the twelfth argument, the rootView field, while the outer root fills rootView_.
      return new LlauncherAdapterMathDeviceItemBinding((ShapeConstraintLayout) rootView,
          clRadiatorTemp, ivBatteryPercentageL, ivBatteryPercentageM, ivBatteryPercentageR,
          ivDevice, ivEmptyDevice, ivRadiatorTemp, llBatteryLr, llEmptyView, llMainBattery,
          innerRootView, tvBatteryL, tvBatteryR, tvDeviceName, tvDeviceNoConnect, tvEmptyTitle,
          tvMainBattery, tvRadiatorTempTitle);
    }
    // getResourceName produces the full name of the missing id; for example, a layout without
    // tv_device_name yields a message ending in id/tv_device_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
