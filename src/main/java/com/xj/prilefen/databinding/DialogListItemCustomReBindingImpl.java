/*
 * Concrete binding for dialog_list_item_custom_re. It finds the root and five id-tagged views in
 * one mapBindings pass. The root becomes the parent's layout2 field, so no separate root field is
 * kept. A dirty-flag long tracks pending rebinds: invalidateAll sets it, and executeBindings
 * clears it without changing any view.
 */
package com.xj.prilefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.prilefen.R;

public class DialogListItemCustomReBindingImpl extends DialogListItemCustomReBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Values are slots in the mapBindings array. For example, tv_title goes to bindings[1] and
    // iv_select_tag to bindings[5].
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.iv_et_start, 2);
    sViewsWithIds.put(R.id.tv_x, 3);
    sViewsWithIds.put(R.id.iv_et_end, 4);
    sViewsWithIds.put(R.id.iv_select_tag, 5);
  }

  public DialogListItemCustomReBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: index 0 for the root and five for the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogListItemCustomReBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[0], the root, is passed as layout2. Other arguments follow parent order; for
    // example, ivEtEnd comes from bindings[4].
    super(bindingComponent, root, 0, (com.hjq.shape.view.ShapeEditText) bindings[4], (com.hjq.shape.view.ShapeEditText) bindings[2], (android.widget.ImageView) bindings[5], (com.hjq.shape.layout.ShapeRelativeLayout) bindings[0], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3]);
    // Clears the root's own tag before setRootTag attaches this binding to root.
    this.layout2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 marks the binding dirty until executeBindings runs.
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
    // Any variableId is reported as set, and nothing is stored.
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
        // Resetting the flags to 0 makes hasPendingBindings return false.
        mDirtyFlags = 0;
    }
  }
}
