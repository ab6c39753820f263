/*
 * Concrete binding for the fragment container layout. Its public constructor collects the views
 * into a five-slot array, and the private one casts each slot into the parent's fields, with slot
 * 0 as the root frame. The dirty flags only mark a rebind as pending, and executeBindings clears
 * them without updating views.
 */
package com.xj.landscape.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

public class LlauncherActivityFragmentContainerBindingImpl extends LlauncherActivityFragmentContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is kept for the root, so ids start at 1, and each number must match a cast in the
    // private constructor.
    sViewsWithIds.put(R.id.view_bg, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.back_btn, 3);
    sViewsWithIds.put(R.id.tv_back, 4);
  }

  public LlauncherActivityFragmentContainerBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LlauncherActivityFragmentContainerBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[3]
      , (android.widget.FrameLayout) bindings[2]
      , (android.widget.FrameLayout) bindings[0]
      , (android.widget.TextView) bindings[4]
      , (android.view.View) bindings[1]
      );
    this.rootLayout.setTag(null);
    // Tags the root with this binding so DataBindingUtil.getBinding returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets one bit so hasPendingBindings reports true until executeBindings runs.
        mDirtyFlags = 0x1L;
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
      // Returns true for any id, though nothing is stored.
      return variableSet;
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
   * All bits are set until the constructor's invalidateAll replaces them with 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
