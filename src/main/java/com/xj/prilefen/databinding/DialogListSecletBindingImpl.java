/*
 * Finds the dialog's recycler view, overlay and loading view by id and passes them, together with
 * the FrameLayout root, to DialogListSecletBinding. The layout has no variables, so invalidateAll
 * marks the single dirty bit and requests a rebind. executeBindings only clears that bit, so
 * hasPendingBindings reports true until the scheduled pass runs.
 */
package com.xj.prilefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.prilefen.R;

public class DialogListSecletBindingImpl extends DialogListSecletBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is kept for the root, so these ids take slots 1 to 3 of the array of size 4 used
    // below.
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.view_global_overlay, 2);
    sViewsWithIds.put(R.id.common_loading, 3);
  }

  public DialogListSecletBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogListSecletBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameter order differs from slot order: common_loading maps to 3, so bindings[3] becomes
    // commonLoading, the first view argument.
    super(bindingComponent, root, 0, (com.xj.common.view.CommonLoadingView) bindings[3], (android.widget.FrameLayout) bindings[0], (com.hjq.shape.layout.ShapeRecyclerView) bindings[1], (android.view.View) bindings[2]);
    this.dialogLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist; every id is ignored and true is returned.
    boolean variableSet = true;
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
}
