/*
 * Declares typed handles for every view of the mine device fragment layout plus a MineDeviceVM
 * variable, and leaves setVm to layout-specific subclasses. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.llauncher_fragment_mine_device. The bind overloads
 * reach the library's bind lookup for that same layout. Both use DataBindingUtil's default
 * component when none is passed, and the library chooses which concrete subclass to construct.
 * That subclass's constructor hands each located view to the constructor here, which stores it in
 * the matching final field.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xj.common.view.CommonLoadingView;
import com.xj.landscape.launcher.R;
import com.xj.landscape.launcher.ui.HomeDpadHorizontalRecyclerView;
import com.xj.landscape.launcher.vm.MineDeviceVM;

public abstract class LlauncherFragmentMineDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnDelete;

  @NonNull
  public final ShapeConstraintLayout btnLeftMenu;

  @NonNull
  public final ShapeConstraintLayout btnMidMenu;

  @NonNull
  public final ShapeConstraintLayout btnRightMenu;

  @NonNull
  public final ConstraintLayout clDeviceMenu;

  @NonNull
  public final ShapeConstraintLayout clEmptyMineDevice;

  @NonNull
  public final ShapeConstraintLayout clMineDevice;

  @NonNull
  public final CommonLoadingView commonLoading;

  @NonNull
  public final HomeDpadHorizontalRecyclerView dpDevice;

  /**
   * This is Nullable because one subclass passes null when its layout lacks this guideline, so
   * callers must check before using it.
   */
  @Nullable
  public final Guideline guidelineCenter;

  @NonNull
  public final ShapeImageView ivEmptyLogo;

  @NonNull
  public final ShapeImageView ivMenuLeft;

  @NonNull
  public final ShapeImageView ivMenuMid;

  @NonNull
  public final ShapeImageView ivMenuRight;

  /**
   * This is the inflated root itself; subclasses fill it from slot 0 of their mapped bindings and
   * clear its tag during construction.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvEmptyHint;

  @NonNull
  public final ShapeTextView tvEmptyTitle;

  @NonNull
  public final ShapeTextView tvMenuLeft;

  @NonNull
  public final ShapeTextView tvMenuMid;

  @NonNull
  public final ShapeTextView tvMenuRight;

  @NonNull
  public final ShapeTextView viewBlockLeft;

  @NonNull
  public final ShapeTextView viewBlockMid;

  @NonNull
  public final ShapeTextView viewBlockRight;

  /**
   * Only the subclasses' setVm writes this field, so it stays null until a model is set, and getVm
   * returns whatever was last stored.
   */
  @Bindable
  protected MineDeviceVM mVm;

  /**
   * Parameters follow the alphabetical order of the fields. Many share a type, so a subclass that
   * swaps two of them still compiles but wires the wrong view.
   */
  public LlauncherFragmentMineDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnDelete, ShapeConstraintLayout btnLeftMenu,
      ShapeConstraintLayout btnMidMenu, ShapeConstraintLayout btnRightMenu,
      ConstraintLayout clDeviceMenu, ShapeConstraintLayout clEmptyMineDevice,
      ShapeConstraintLayout clMineDevice, CommonLoadingView commonLoading,
      HomeDpadHorizontalRecyclerView dpDevice, Guideline guidelineCenter, ShapeImageView ivEmptyLogo,
      ShapeImageView ivMenuLeft, ShapeImageView ivMenuMid, ShapeImageView ivMenuRight,
      ShapeConstraintLayout rootView, ShapeTextView tvEmptyHint, ShapeTextView tvEmptyTitle,
      ShapeTextView tvMenuLeft, ShapeTextView tvMenuMid, ShapeTextView tvMenuRight,
      ShapeTextView viewBlockLeft, ShapeTextView viewBlockMid, ShapeTextView viewBlockRight) {
    // The local field count tells the base how many observable fields to track, and both
    // subclasses pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnLeftMenu = btnLeftMenu;
    this.btnMidMenu = btnMidMenu;
    this.btnRightMenu = btnRightMenu;
    this.clDeviceMenu = clDeviceMenu;
    this.clEmptyMineDevice = clEmptyMineDevice;
    this.clMineDevice = clMineDevice;
    this.commonLoading = commonLoading;
    this.dpDevice = dpDevice;
    this.guidelineCenter = guidelineCenter;
    this.ivEmptyLogo = ivEmptyLogo;
    this.ivMenuLeft = ivMenuLeft;
    this.ivMenuMid = ivMenuMid;
    this.ivMenuRight = ivMenuRight;
    this.rootView = rootView;
    this.tvEmptyHint = tvEmptyHint;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvMenuLeft = tvMenuLeft;
    this.tvMenuMid = tvMenuMid;
    this.tvMenuRight = tvMenuRight;
    this.viewBlockLeft = viewBlockLeft;
    this.viewBlockMid = viewBlockMid;
    this.viewBlockRight = viewBlockRight;
  }

  public abstract void setVm(@Nullable MineDeviceVM vm);

  @Nullable
  public MineDeviceVM getVm() {
    return mVm;
  }

  @NonNull
  public static LlauncherFragmentMineDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With the default component supplied, this reduces to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LlauncherFragmentMineDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // This routes to the two-argument form with the default component, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherFragmentMineDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates the layout and builds its binding; when attachToRoot is true the view is added
    // to root.
    return ViewDataBinding.<LlauncherFragmentMineDeviceBinding>inflateInternal(inflater, R.layout.llauncher_fragment_mine_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LlauncherFragmentMineDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent nothing is attached, and LayoutInflater creates no parent layout params
    // for the root element.
    return ViewDataBinding.<LlauncherFragmentMineDeviceBinding>inflateInternal(inflater, R.layout.llauncher_fragment_mine_device, null, false, component);
  }

  public static LlauncherFragmentMineDeviceBinding bind(@NonNull View view) {
    // This binds an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherFragmentMineDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library binding for a view inflated from this layout is returned, cast to this type.
    return (LlauncherFragmentMineDeviceBinding)bind(component, view, R.layout.llauncher_fragment_mine_device);
  }
}
