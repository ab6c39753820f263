/*
 * Resolves the 25 slots of the personal-info layout in one tree walk and passes 24 of them,
 * reordered, to the abstract holder's constructor. Slot numbers come from the static id-to-slot
 * table, so that table and the cast list in the private constructor must agree. The layout has no
 * variables or expressions, so binding passes only clear a pending flag that invalidateAll sets.
 */
package com.xj.prilefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.xj.common.view.CommonLoadingView;
import com.xj.prilefen.R;
import com.xj.prilefen.ui.gamelibrary.steam.ui.SteamCommonGraph;
import com.xj.prilefen.ui.gamelibrary.steam.ui.SteamLoginGuideView;

public class PrilefenFSteamPersonalInfoBindingImpl extends PrilefenFSteamPersonalInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Values are slot numbers; slot 0 is reserved for the root FrameLayout, so numbering starts at
    // 1.
    sViewsWithIds.put(R.id.nested_scroll, 1);
    sViewsWithIds.put(R.id.layout, 2);
    sViewsWithIds.put(R.id.iv_icon, 3);
    sViewsWithIds.put(R.id.tv_u_name, 4);
    sViewsWithIds.put(R.id.view_change_account, 5);
    sViewsWithIds.put(R.id.tv_update_time, 6);
    sViewsWithIds.put(R.id.tv_level, 7);
    sViewsWithIds.put(R.id.tv_play_duration_t, 8);
    sViewsWithIds.put(R.id.tv_play_duration, 9);
    sViewsWithIds.put(R.id.tv_play_duration_unit, 10);
    sViewsWithIds.put(R.id.tv_game_count_t, 11);
    sViewsWithIds.put(R.id.tv_game_count, 12);
    sViewsWithIds.put(R.id.tv_account_value_t, 13);
    sViewsWithIds.put(R.id.tv_account_value, 14);
    sViewsWithIds.put(R.id.tv_age_limit_t, 15);
    sViewsWithIds.put(R.id.tv_age_limit, 16);
    sViewsWithIds.put(R.id.tv_age_limit_unit, 17);
    sViewsWithIds.put(R.id.view_game_duration, 18);
    sViewsWithIds.put(R.id.graph_game_duration, 19);
    sViewsWithIds.put(R.id.graph_game_duration_loading, 20);
    sViewsWithIds.put(R.id.view_game_price, 21);
    sViewsWithIds.put(R.id.graph_game_price, 22);
    sViewsWithIds.put(R.id.graph_price_loading, 23);
    // The largest slot is 24, which is why the array size passed to mapBindings is 25.
    sViewsWithIds.put(R.id.steam_login_guide_view, 24);
  }
  @NonNull
  private final FrameLayout mboundView0;

  public PrilefenFSteamPersonalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds)
      );
  }
  private PrilefenFSteamPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the holder's field order, not slot order: graphGameDuration comes first but
    // reads bindings[19], while nestedScroll, slot 1, comes seventh. A cast throws
    // ClassCastException if the view at an id has a different type than the one expected.
    super(bindingComponent, root, 0
      , (SteamCommonGraph) bindings[19]
      , (CommonLoadingView) bindings[20]
      , (SteamCommonGraph) bindings[22]
      , (CommonLoadingView) bindings[23]
      , (ImageView) bindings[3]
      , (ConstraintLayout) bindings[2]
      , (NestedScrollView) bindings[1]
      , (SteamLoginGuideView) bindings[24]
      , (TextView) bindings[14]
      , (TextView) bindings[13]
      , (TextView) bindings[16]
      , (TextView) bindings[15]
      , (TextView) bindings[17]
      , (TextView) bindings[12]
      , (TextView) bindings[11]
      , (TextView) bindings[7]
      , (TextView) bindings[9]
      , (TextView) bindings[8]
      , (TextView) bindings[10]
      , (TextView) bindings[4]
      , (TextView) bindings[6]
      , (ShapeTextView) bindings[5]
      , (ShapeView) bindings[18]
      , (ShapeView) bindings[21]
      );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the tag on the root; setRootTag then stores this binding on the root so the binding
    // can be looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Drops mDirtyFlags from its all-ones start value to 1 and schedules the first pass through
    // requestRebind.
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
      // Stays true from construction or invalidateAll until executeBindings runs and zeroes the
      // flag.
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
    // No observable fields are registered, since the local field count is 0, so no change triggers
    // a rebind.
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
