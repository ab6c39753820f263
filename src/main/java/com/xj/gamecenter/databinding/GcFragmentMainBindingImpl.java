/*
 * Concrete binding for the main layout. Eight view ids map to slots 1 to 8, and mapBindings fills
 * a nine-slot array from the inflated tree. The private constructor casts each slot into the
 * parent's alphabetical parameter list. Slot 0 is the StateLayout root itself, so this class keeps
 * no separate root field, and a dirty-flag word locked on this tracks work pending between
 * invalidateAll and executeBindings.
 */
package com.xj.gamecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xj.gamecenter.BR;
import com.xj.gamecenter.R;

public class GcFragmentMainBindingImpl extends GcFragmentMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.game_center_vp, 1);
    sViewsWithIds.put(R.id.mToolbar, 2);
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.gc_main_search_sfl, 4);
    sViewsWithIds.put(R.id.search_iv, 5);
    sViewsWithIds.put(R.id.down_cl, 6);
    sViewsWithIds.put(R.id.down_iv, 7);
    sViewsWithIds.put(R.id.downloadBagView, 8);
  }

  public GcFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Nine slots: the root plus eight ids.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private GcFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Trace: bindings[6] is down_cl and becomes downCl, the first argument; bindings[0], the
      // root, goes to stateLayout near the end.
      super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (android.widget.ImageView) bindings[7]
      , (com.hjq.shape.view.ShapeView) bindings[8]
      , (androidx.viewpager.widget.ViewPager) bindings[1]
      , (android.widget.FrameLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.ImageView) bindings[5]
      , (com.drake.statelayout.StateLayout) bindings[0]
      , (com.xj.base.view.tablayout.DslTabLayout) bindings[3]
      );
    // stateLayout is the root here, so its tag is the one cleared after mapping.
    this.stateLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only this one BR id is recognised; any other id returns false and changes nothing.
    if (BR.gameCenterMainViewModel == variableId) {
      setGameCenterMainViewModel((com.xj.gamecenter.vm.GameCenterMainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGameCenterMainViewModel(@Nullable com.xj.gamecenter.vm.GameCenterMainViewModel GameCenterMainViewModel) {
    // Stores the reference only; no dirty bit or rebind follows.
    this.mGameCenterMainViewModel = GameCenterMainViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false because no observable fields are registered.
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
