/*
 * Finds the input dialog's five id-bearing views and passes them, with the RelativeLayout root, to
 * EnvParamsInputDialogLayoutBinding. The layout has no variables, so invalidateAll only sets one
 * dirty bit and requests a rebind. executeBindings clears that bit without touching any view.
 */
package com.xj.prilefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.prilefen.R;

public class EnvParamsInputDialogLayoutBindingImpl extends EnvParamsInputDialogLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Every bit is set at start, so the binding reads as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot 0 is the root; the five ids fill slots 1 to 5, which matches the array size 6 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_dialog, 1);
    sViewsWithIds.put(R.id.tv_alert_dialog_text, 2);
    sViewsWithIds.put(R.id.et_content, 3);
    sViewsWithIds.put(R.id.cancel, 4);
    sViewsWithIds.put(R.id.ok, 5);
  }

  public EnvParamsInputDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private EnvParamsInputDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The two same-typed views depend on these indices: cancel maps to 4 and ok to 5. Swapping
    // bindings[4] and bindings[5] would still compile but would wire the two buttons the wrong way
    // round.
    super(bindingComponent, root, 0, (com.hjq.shape.view.ShapeTextView) bindings[4], (android.widget.RelativeLayout) bindings[0], (com.hjq.shape.view.ShapeEditText) bindings[3], (android.widget.LinearLayout) bindings[1], (com.hjq.shape.view.ShapeTextView) bindings[5], (android.widget.TextView) bindings[2]);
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
    // No variables exist; the id and value are ignored and true is returned.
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
