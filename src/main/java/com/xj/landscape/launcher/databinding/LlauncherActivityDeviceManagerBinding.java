/*
 * Typed view holder for the device manager screen's layout. The static inflate and bind methods
 * hand the layout resource to the data binding library, which builds the concrete subclass. That
 * subclass passes in the seven views it has located, and they are fixed as public final fields. A
 * DeviceManagerVM can be attached through the abstract setVm and read back with getVm, while the
 * subclass decides what setting it actually does.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.xj.dpadrecyclerview.DpadRecyclerView;
import com.xj.landscape.launcher.R;
import com.xj.landscape.launcher.vm.DeviceManagerVM;

import eightbitlab.com.blurview.BlurView;

public abstract class LlauncherActivityDeviceManagerBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout leftLayout;

  @NonNull
  public final ShapeLinearLayout mainBgIv;

  @NonNull
  public final DpadRecyclerView menuRv;

  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView titleTv;

  /**
   * Backing field for the vm layout variable. It is null until setVm is called, and getVm simply
   * returns it.
   */
  @Bindable
  protected DeviceManagerVM mVm;

  /**
   * Called by the concrete subclass with views it has already located; the local field count is
   * how many observable fields that subclass watches.
   */
  public LlauncherActivityDeviceManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlurView blurView, FrameLayout flContainer, FrameLayout leftLayout,
      ShapeLinearLayout mainBgIv, DpadRecyclerView menuRv, ShapeConstraintLayout rootView,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.flContainer = flContainer;
    this.leftLayout = leftLayout;
    this.mainBgIv = mainBgIv;
    this.menuRv = menuRv;
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  public abstract void setVm(@Nullable DeviceManagerVM vm);

  @Nullable
  public DeviceManagerVM getVm() {
    return mVm;
  }

  @NonNull
  public static LlauncherActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, which may be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters for the root; with true
    // the root is also added to it.
    return ViewDataBinding.<LlauncherActivityDeviceManagerBinding>inflateInternal(inflater, R.layout.llauncher_activity_device_manager, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied and the view is
    // returned detached.
    return ViewDataBinding.<LlauncherActivityDeviceManagerBinding>inflateInternal(inflater, R.layout.llauncher_activity_device_manager, null, false, component);
  }

  public static LlauncherActivityDeviceManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityDeviceManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from this layout; the cast narrows the library's general
    // return type to this class.
    return (LlauncherActivityDeviceManagerBinding)bind(component, view, R.layout.llauncher_activity_device_manager);
  }
}
