/*
 * Concrete binding for the ranking layout. A static table gives the three views with ids slots 1
 * to 3. The constructor fills all four slots from the inflated tree in one mapBindings pass and
 * hands them to the parent. mDirtyFlags, guarded by this, records whether a rebind is pending
 * until executeBindings clears it.
 */
package com.xj.gamecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xj.gamecenter.BR;
import com.xj.gamecenter.R;

public class GcFragmentGameRankingBindingImpl extends GcFragmentGameRankingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is kept for the root, so the ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topView, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.gameRv, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public GcFragmentGameRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // The array has four slots: the root plus the three ids above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private GcFragmentGameRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.drake.brv.PageRefreshLayout) bindings[2]
      , (android.view.View) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first rebind pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero word counts as pending; the exact bit matters only inside this class.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock its writers use, so a clear made in executeBindings on another
        // thread is seen.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.mGameRankingViewModel == variableId) {
      // The cast throws ClassCastException for a value of another type, while null passes through.
      setMGameRankingViewModel((com.xj.gamecenter.vm.GameRankingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMGameRankingViewModel(@Nullable com.xj.gamecenter.vm.GameRankingViewModel MGameRankingViewModel) {
    // Only stores the reference; it sets no dirty bit and requests no rebind.
    this.mMGameRankingViewModel = MGameRankingViewModel;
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
