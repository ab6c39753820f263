/*
 * Concrete binding for prilefen_reinstall_dep_dialog. The public constructor gathers the root
 * RelativeLayout and eight id-tagged views into a nine-slot array, passes them to the abstract
 * base in its parameter order, and registers itself on the root. With no variables or observed
 * fields, the binding's only state is a dirty flag, which executeBindings clears.
 */
package com.xj.prilefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.xj.prilefen.R;

public class PrilefenReinstallDepDialogBindingImpl extends PrilefenReinstallDepDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers here decide the indices read in the private constructor; slot 0 is the root, so
    // the eight ids fill slots 1 to 8 and mapBindings gets a size of 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pb_indeterminate, 1);
    sViewsWithIds.put(R.id.layout_dialog, 2);
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.title_tv, 4);
    sViewsWithIds.put(R.id.desc_tv, 5);
    sViewsWithIds.put(R.id.layout_btn, 6);
    sViewsWithIds.put(R.id.btn_cancel, 7);
    sViewsWithIds.put(R.id.btn_ok, 8);
  }

  private long mDirtyFlags = -1L;

  public PrilefenReinstallDepDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private PrilefenReinstallDepDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices are reordered to match the base parameter order: btnCancel is slot 7 and btnOk is
    // slot 8. Swapping these two casts would still compile, because both are ShapeTextView.
    super(bindingComponent, root, 0
        , (ShapeTextView) bindings[7]
        , (ShapeTextView) bindings[8]
        , (TextView) bindings[5]
        , (RelativeLayout) bindings[0]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[2]
        , (ProgressBar) bindings[1]
        , (TextView) bindings[4]
        );
    this.dialogLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first rebind runs.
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

}
