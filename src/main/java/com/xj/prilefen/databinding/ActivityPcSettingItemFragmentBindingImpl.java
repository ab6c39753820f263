/*
 * Concrete binding for activity_pc_setting_item_fragment. It finds the root and eight id-tagged
 * views in one mapBindings pass and passes them to the parent in its parameter order. A dirty-flag
 * long tracks pending rebinds: invalidateAll sets it, and executeBindings clears it without
 * updating any view. There are no variables or observed fields, so setVariable and onFieldChange
 * store nothing.
 */
package com.xj.prilefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.prilefen.R;

public class ActivityPcSettingItemFragmentBindingImpl extends ActivityPcSettingItemFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final FrameLayout rootLayout;

  /**
   * -1 keeps the binding pending until the constructor's invalidateAll sets the flags to 1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Values are slots in the mapBindings array. For example, recyclerView goes to bindings[1] and
    // second_rv to bindings[8].
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.scroll_view, 2);
    sViewsWithIds.put(R.id.game_mode_layout, 3);
    sViewsWithIds.put(R.id.view_bg, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tv_desc, 6);
    sViewsWithIds.put(R.id.pic_layout, 7);
    sViewsWithIds.put(R.id.second_rv, 8);
  }

  public ActivityPcSettingItemFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: index 0 for the FrameLayout root plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityPcSettingItemFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // gameModeLayout comes from bindings[3], not bindings[1], because arguments follow the parent
    // constructor's order rather than slot order.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (com.xj.common.view.PicOrTextFocusSelectLinearLayout) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[1], (androidx.core.widget.NestedScrollView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[8], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (com.hjq.shape.view.ShapeView) bindings[4]);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // The root's own tag is cleared before setRootTag attaches this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit, 1, is enough to mark the binding dirty.
        mDirtyFlags = 1;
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
    // Returns true for any variableId and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so every change callback returns false and no rebind follows.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flags finishes the rebind. hasPendingBindings then returns false.
        mDirtyFlags = 0;
    }
  }
}
