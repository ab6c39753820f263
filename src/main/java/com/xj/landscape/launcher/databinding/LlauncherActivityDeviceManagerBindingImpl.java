/*
 * Concrete binding for the device manager layout. The public constructor lets the library walk the
 * inflated tree and collect views into a seven-slot array, and the private constructor hands each
 * slot to the parent's final fields. Dirty flags record whether a rebind is pending.
 * executeBindings only clears them, so no view takes values from the vm.
 */
package com.xj.landscape.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.BR;
import com.xj.landscape.launcher.R;

public class LlauncherActivityDeviceManagerBindingImpl extends LlauncherActivityDeviceManagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which is
    // why numbering starts at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_bg_iv, 1);
    sViewsWithIds.put(R.id.blurView, 2);
    sViewsWithIds.put(R.id.fl_container, 3);
    sViewsWithIds.put(R.id.left_layout, 4);
    sViewsWithIds.put(R.id.title_tv, 5);
    sViewsWithIds.put(R.id.menu_rv, 6);
  }

  public LlauncherActivityDeviceManagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LlauncherActivityDeviceManagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (eightbitlab.com.blurview.BlurView) bindings[2]
      , (android.widget.FrameLayout) bindings[3]
      , (android.widget.FrameLayout) bindings[4]
      , (com.hjq.shape.layout.ShapeLinearLayout) bindings[1]
      , (com.xj.dpadrecyclerview.DpadRecyclerView) bindings[6]
      , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
      , (android.widget.TextView) bindings[5]
      );
    this.rootView.setTag(null);
    // Tags the root with this binding so DataBindingUtil.getBinding on that view returns this
    // object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a single bit so hasPendingBindings reports true until executeBindings resets the
        // flags to 0.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the vm id is accepted; any other id returns false so the caller knows it was not
    // applied.
    if (BR.vm == variableId) {
      setVm((com.xj.landscape.launcher.vm.DeviceManagerVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.xj.landscape.launcher.vm.DeviceManagerVM Vm) {
    // Stores the reference only; no dirty bit is set and no rebind is requested.
    this.mVm = Vm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before any
   * caller can read it.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
