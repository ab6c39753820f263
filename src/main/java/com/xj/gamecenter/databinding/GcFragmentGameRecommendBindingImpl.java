/*
 * Concrete binding for the recommend layout. The static table gives its two views with ids slots 1
 * and 2, and the constructor fills a three-slot array through mapBindings. It passes slots 1 and 2
 * to the parent and keeps slot 0, the root LinearLayout, for itself. mDirtyFlags, locked on this,
 * turns non-zero in invalidateAll and returns to zero in executeBindings, and hasPendingBindings
 * reports nothing beyond that.
 */
package com.xj.gamecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xj.gamecenter.BR;
import com.xj.gamecenter.R;

public class GcFragmentGameRecommendBindingImpl extends GcFragmentGameRecommendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mPageRefresh, 1);
    sViewsWithIds.put(R.id.rv, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public GcFragmentGameRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Three slots cover the root and both ids.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private GcFragmentGameRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (com.drake.brv.PageRefreshLayout) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once mapping has read it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // While this stays non-zero, hasPendingBindings answers true.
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
    // An unknown id returns false, which tells the caller the variable does not belong to this
    // layout.
    if (BR.mGameRecommendViewModel == variableId) {
      setMGameRecommendViewModel((com.xj.gamecenter.vm.GameRecommendViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMGameRecommendViewModel(@Nullable com.xj.gamecenter.vm.GameRecommendViewModel MGameRecommendViewModel) {
    this.mMGameRecommendViewModel = MGameRecommendViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldCount is 0, so no observable field is registered that could report a change.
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
