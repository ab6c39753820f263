/*
 * Concrete binding for the download manager layout. It collects the root LinearLayout and six
 * id-bearing views in one pass, hands them to the abstract parent, and tracks pending work in one
 * dirty-flag long that starts with every bit set. No view here reads the vm variable, so
 * executeBindings only clears the flags and setVm only stores the reference.
 */
package com.xj.gamecenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xj.gamecenter.BR;
import com.xj.gamecenter.R;

public class GcActivityDownloadManagerBindingImpl extends GcActivityDownloadManagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 holds the root, so ids take 1 to 6
   * and mapBindings is asked for 7 slots.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.downloadTitleBar, 1);
    sViewsWithIds.put(R.id.ivDelete, 2);
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.allStartTv, 4);
    sViewsWithIds.put(R.id.tvAllChecked, 5);
    sViewsWithIds.put(R.id.taskViewPage, 6);
  }
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public GcActivityDownloadManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private GcActivityDownloadManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order: allStartTv comes
    // first but is read from bindings[4], and 0 observable fields are watched.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (com.hjq.bar.TitleBar) bindings[1]
      , (android.widget.LinearLayout) bindings[2]
      , (com.xj.base.view.tablayout.DslTabLayout) bindings[3]
      , (com.xj.base.view.CstViewPager) bindings[6]
      , (com.hjq.shape.view.ShapeCheckBox) bindings[5]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared, then setRootTag records this binding on root so
    // DataBindingUtil.getBinding can find it later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, after every field is set, because it schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value; any nonzero value counts as pending.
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
    // Any id other than BR.vm returns false, telling the caller this layout has no such variable.
    if (BR.vm == variableId) {
      setVm((com.xj.base.base.viewmodel.EntityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.xj.base.base.viewmodel.EntityViewModel Vm) {
    // Only stores the reference: no dirty bit is set and no rebind is requested.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
