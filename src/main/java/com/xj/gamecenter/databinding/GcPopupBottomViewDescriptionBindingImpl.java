/*
 * Concrete binding for the popup layout. Five views with ids get slots 1 to 5, and mapBindings
 * fills a six-slot array. The constructor passes slots 1 to 5 to the parent and keeps slot 0, a
 * ShapeConstraintLayout root, in mboundView0. Since there are no variables, setVariable stores
 * nothing and executeBindings only clears mDirtyFlags.
 */
package com.xj.gamecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xj.gamecenter.R;

public class GcPopupBottomViewDescriptionBindingImpl extends GcPopupBottomViewDescriptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_game_description, 1);
    sViewsWithIds.put(R.id.iv_bpv_description_cancel, 2);
    sViewsWithIds.put(R.id.tv_bpv_game_detail_description_title, 3);
    sViewsWithIds.put(R.id.view_block, 4);
    sViewsWithIds.put(R.id.tv_bpv_game_detail_description, 5);
  }
  // views
  @NonNull
  private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;

  public GcPopupBottomViewDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Six slots: the root plus five ids.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private GcPopupBottomViewDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Example: bindings[5] is tv_bpv_game_detail_description and becomes the third argument,
      // tvBpvGameDetailDescription.
      super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (androidx.core.widget.NestedScrollView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (android.widget.ImageView) bindings[4]
      );
    this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value counts as pending to hasPendingBindings.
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
      // No variables exist here, so every id returns true and nothing is stored.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only clears the flags; there are no view updates to apply.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
