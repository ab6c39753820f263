/*
 * Concrete binding for the content item layout. It resolves the seven ids through a static
 * id-to-slot table and passes the views, plus the root, to the parent constructor. It has no
 * variables or observed fields, so invalidateAll only sets a dirty flag and requests a rebind, and
 * executeBindings only clears that flag.
 */
package com.xj.landscape.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

public class LlauncherAdapterMenuContentItemBindingImpl extends LlauncherAdapterMenuContentItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_avatar, 1);
    sViewsWithIds.put(R.id.iv_default_content, 2);
    sViewsWithIds.put(R.id.tv_avatar, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_online_statue, 5);
    sViewsWithIds.put(R.id.iv_focus_btn, 6);
    sViewsWithIds.put(R.id.iv_arrow, 7);
  }

  private long mDirtyFlags = -1L;

  public LlauncherAdapterMenuContentItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 8 is the root plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LlauncherAdapterMenuContentItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots follow sViewsWithIds. For example, iv_arrow was mapped to 7, so bindings[7] fills
    // ivArrow, and bindings[2] fills ivDefaultContent.
    super(bindingComponent, root, 0
        , (com.hjq.shape.layout.ShapeFrameLayout) bindings[1]
        , (com.hjq.shape.view.ShapeImageView) bindings[7]
        , (com.hjq.shape.view.ShapeImageView) bindings[2]
        , (com.hjq.shape.view.ShapeImageView) bindings[6]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
        , (com.hjq.shape.view.ShapeTextView) bindings[3]
        , (com.hjq.shape.view.ShapeTextView) bindings[5]
        , (com.hjq.shape.view.ShapeTextView) bindings[4]
        );
    // Removes the inflation tag from the root. setRootTag then ties this binding to that view.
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
    // Accepts every variable id but keeps nothing, since there is no variable to set.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Done under the lock so it pairs with hasPendingBindings. Once it has run, no bindings are
    // pending.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
