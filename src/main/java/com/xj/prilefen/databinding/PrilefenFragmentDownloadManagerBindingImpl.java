/*
 * Looks up the download manager's tab layout and view pager by id once, at construction, and hands
 * them to the abstract holder. Binding passes do no view work: executeBindings only clears the
 * pending flag that invalidateAll sets.
 */
package com.xj.prilefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.xj.common.view.DpadViewPager;
import com.xj.prilefen.R;
import com.xj.prilefen.view.CommonGameLibraryTabLayout;

public class PrilefenFragmentDownloadManagerBindingImpl extends PrilefenFragmentDownloadManagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root ShapeConstraintLayout, so the two ids take slots 1 and 2 and mapBindings
    // gets an array size of 3.
    sViewsWithIds.put(R.id.tabLayout, 1);
    sViewsWithIds.put(R.id.gmViewPager, 2);
  }
  @NonNull
  private final ShapeConstraintLayout mboundView0;

  public PrilefenFragmentDownloadManagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
      );
  }
  private PrilefenFragmentDownloadManagerBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Passes 0 observed fields; a view whose type differs from its cast here throws
    // ClassCastException during construction.
    super(bindingComponent, root, 0
      , (DpadViewPager) bindings[2]
      , (CommonGameLibraryTabLayout) bindings[1]
      );
    this.mboundView0 = (ShapeConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass, so hasPendingBindings is true until
    // that pass runs.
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
    // Nothing is observed, so field changes never request a rebind.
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
