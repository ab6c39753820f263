/*
 * Wires the banner item layout to its binding with no data expressions. The constructor maps seven
 * views, stores them and marks the binding dirty once. With no variables and no observed fields,
 * executeBindings only clears that mark, and setVariable and onFieldChange change nothing.
 */
package com.xj.gamecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.gamecenter.R;

public class GcAdapterItemHomeGameHeaderBannerBindingImpl extends GcAdapterItemHomeGameHeaderBannerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cover_iv, 1);
    sViewsWithIds.put(R.id.video_container_fl, 2);
    sViewsWithIds.put(R.id.sampleCoverVideo, 3);
    sViewsWithIds.put(R.id.item, 4);
    sViewsWithIds.put(R.id.gameNameTv, 5);
    sViewsWithIds.put(R.id.tagDsl, 6);
  }

  /**
   * The root view is kept here because the base class declares no field for it.
   */
  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public GcAdapterItemHomeGameHeaderBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root plus the six views listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private GcAdapterItemHomeGameHeaderBannerBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observed fields, because nothing in this layout is bound to a variable.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.FrameLayout) bindings[4]
        , (com.xj.gamecenter.view.SampleCoverVideo) bindings[3]
        , (com.xj.common.view.GameTagLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag that located the root during mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the only flag this binding uses, so hasPendingBindings is true until
        // executeBindings clears it.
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
    // There are no expressions to evaluate, so clearing the flag is the whole rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
