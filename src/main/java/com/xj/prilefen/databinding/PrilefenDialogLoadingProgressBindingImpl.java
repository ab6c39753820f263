/*
 * Finds the dialog's two id'd views once, when constructed, and passes them to the abstract
 * holder. The layout declares no variables or expressions, so the dirty flag only records whether
 * a rebind is pending: invalidateAll sets it and schedules a pass, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.xj.prilefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.xj.prilefen.R;

public class PrilefenDialogLoadingProgressBindingImpl extends PrilefenDialogLoadingProgressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Keys are view ids and values are slots in the bindings array; slot 0 holds the root, so
    // tvTitle is read from bindings[1] and progressBar from bindings[2].
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
  }
  @NonNull
  private final ShapeConstraintLayout mboundView0;

  public PrilefenDialogLoadingProgressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the array size: the root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
      );
  }
  private PrilefenDialogLoadingProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ProgressBar) bindings[2]
      , (TextView) bindings[1]
      );
    this.mboundView0 = (ShapeConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that the binding can later be retrieved from that
    // view.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
