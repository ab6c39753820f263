/*
 * Connects the thumbnail layout to its binding with no data expressions. The constructor maps the
 * two views, clears the root's tag and marks the binding dirty once. executeBindings only clears
 * that mark, because nothing is bound to a variable.
 */
package com.xj.gamecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.gamecenter.R;

public class GcAdapterItemHomeGameHeaderThumbnailsBindingImpl extends GcAdapterItemHomeGameHeaderThumbnailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.thumbnails_game_iv, 1);
  }

  private long mDirtyFlags = -1L;

  public GcAdapterItemHomeGameHeaderThumbnailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root ShadowLayout and the image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private GcAdapterItemHomeGameHeaderThumbnailsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observed fields, since the layout binds no variables.
    super(bindingComponent, root, 0
        , (com.lihang.ShadowLayout) bindings[0]
        , (com.xj.base.view.RoundedImageView) bindings[1]
        );
    this.shadowLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag keeps hasPendingBindings true until the next executeBindings clears it.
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
