/*
 * Binds the default mine device layout. mapBindings fills 22 slots from the root: slot 0 is the
 * root and slots 1 to 21 are the ids in sViewsWithIds. The private constructor casts them into the
 * superclass parameter order. The layout has no guideline_center entry, so that argument is passed
 * as null. A synchronized dirty flag, set by invalidateAll and zeroed by executeBindings, drives
 * hasPendingBindings, and the MineDeviceVM variable is only stored.
 */
package com.xj.landscape.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.landscape.launcher.BR;
import com.xj.landscape.launcher.R;
import com.xj.landscape.launcher.vm.MineDeviceVM;

public class LlauncherFragmentMineDeviceBindingImpl extends LlauncherFragmentMineDeviceBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must agree with the indexes cast in the private constructor. For example,
    // btn_delete is slot 21 and is read first because btnDelete leads the superclass parameters.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cl_empty_mine_device, 1);
    sViewsWithIds.put(R.id.tv_empty_title, 2);
    sViewsWithIds.put(R.id.iv_empty_logo, 3);
    sViewsWithIds.put(R.id.tv_empty_hint, 4);
    sViewsWithIds.put(R.id.cl_mine_device, 5);
    sViewsWithIds.put(R.id.dp_device, 6);
    sViewsWithIds.put(R.id.cl_device_menu, 7);
    sViewsWithIds.put(R.id.btn_left_menu, 8);
    sViewsWithIds.put(R.id.tv_menu_left, 9);
    sViewsWithIds.put(R.id.iv_menu_left, 10);
    sViewsWithIds.put(R.id.view_block_left, 11);
    sViewsWithIds.put(R.id.btn_mid_menu, 12);
    sViewsWithIds.put(R.id.tv_menu_mid, 13);
    sViewsWithIds.put(R.id.iv_menu_mid, 14);
    sViewsWithIds.put(R.id.view_block_mid, 15);
    sViewsWithIds.put(R.id.btn_right_menu, 16);
    sViewsWithIds.put(R.id.tv_menu_right, 17);
    sViewsWithIds.put(R.id.iv_menu_right, 18);
    sViewsWithIds.put(R.id.view_block_right, 19);
    sViewsWithIds.put(R.id.common_loading, 20);
    sViewsWithIds.put(R.id.btn_delete, 21);
  }

  public LlauncherFragmentMineDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 22 is the highest slot, 21, plus one for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private LlauncherFragmentMineDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The null in the tenth view position fills guidelineCenter, since this layout maps no
    // guideline.
    super(bindingComponent, root, 0
        , (com.hjq.shape.view.ShapeTextView) bindings[21]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[8]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[12]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[1]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5]
        , (com.xj.common.view.CommonLoadingView) bindings[20]
        , (com.xj.landscape.launcher.ui.HomeDpadHorizontalRecyclerView) bindings[6]
        , null
        , (com.hjq.shape.view.ShapeImageView) bindings[3]
        , (com.hjq.shape.view.ShapeImageView) bindings[10]
        , (com.hjq.shape.view.ShapeImageView) bindings[14]
        , (com.hjq.shape.view.ShapeImageView) bindings[18]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
        , (com.hjq.shape.view.ShapeTextView) bindings[4]
        , (com.hjq.shape.view.ShapeTextView) bindings[2]
        , (com.hjq.shape.view.ShapeTextView) bindings[9]
        , (com.hjq.shape.view.ShapeTextView) bindings[13]
        , (com.hjq.shape.view.ShapeTextView) bindings[17]
        , (com.hjq.shape.view.ShapeTextView) bindings[11]
        , (com.hjq.shape.view.ShapeTextView) bindings[15]
        , (com.hjq.shape.view.ShapeTextView) bindings[19]
        );
    // rootView is the superclass field just filled from slot 0. Its tag is cleared before
    // setRootTag attaches this binding to root, and invalidateAll then queues the first pass.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero value keeps hasPendingBindings true until executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Other ids return false. A value that is not a MineDeviceVM throws ClassCastException on the
    // cast.
    if (BR.vm == variableId) {
      setVm((com.xj.landscape.launcher.vm.MineDeviceVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable MineDeviceVM Vm) {
    // This only stores the model, with no rebind requested.
    this.mVm = Vm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no binding expressions, a pass only resets the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
