/*
 * Concrete binding for the friend item layout. It looks up nine ids through a static table, passes
 * the views and the root to the parent constructor, and then marks itself dirty. No variables or
 * observed fields exist, so the rebind cycle only sets the dirty flag in invalidateAll and clears
 * it in executeBindings.
 */
package com.xj.landscape.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

public class LlauncherAdapterMenuFriendItemBindingImpl extends LlauncherAdapterMenuFriendItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_avatar, 1);
    sViewsWithIds.put(R.id.avatar_fl, 2);
    sViewsWithIds.put(R.id.avatar_tv, 3);
    sViewsWithIds.put(R.id.tv_btn_center, 4);
    sViewsWithIds.put(R.id.iv_progress, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.tv_online_statue, 7);
    sViewsWithIds.put(R.id.iv_focus_btn, 8);
    sViewsWithIds.put(R.id.iv_arrow, 9);
  }

  private long mDirtyFlags = -1L;

  public LlauncherAdapterMenuFriendItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 10 is the root plus the nine mapped ids. Adding an id to sViewsWithIds means raising
    // this count too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private LlauncherAdapterMenuFriendItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Casts must agree with each view's real class. avatar_tv, at slot 3, is cast to TextView, and
    // fl_avatar, at slot 1, to FrameLayout.
    super(bindingComponent, root, 0
        , (com.hjq.shape.layout.ShapeFrameLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        , (com.hjq.shape.view.ShapeImageView) bindings[9]
        , (com.hjq.shape.view.ShapeImageView) bindings[8]
        , (com.hjq.shape.view.ShapeImageView) bindings[5]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
        , (com.hjq.shape.view.ShapeTextView) bindings[4]
        , (com.hjq.shape.view.ShapeTextView) bindings[7]
        , (com.hjq.shape.view.ShapeTextView) bindings[6]
        );
    // Clears the root's inflation tag. setRootTag then records this binding on the view.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
    // Returns true for any variable id without storing the value.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the dirty flag. No view values are written, because nothing is bound.
      mDirtyFlags = 0;
    }
  }
}
