/*
 * Concrete binding for the feedback layout. The library's walk of the tree fills a nine-slot
 * array: eight id slots go to the parent's fields, and slot 0, the root, is held privately because
 * it has no id entry. Without variables, the dirty flags only record that a rebind is pending.
 * executeBindings clears them without touching any view.
 */
package com.xj.landscape.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

public class LlauncherActivityFeedbackBindingImpl extends LlauncherActivityFeedbackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers here must match the casts in the private constructor; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_my_fb, 2);
    sViewsWithIds.put(R.id.phone_email_et, 3);
    sViewsWithIds.put(R.id.report_et, 4);
    sViewsWithIds.put(R.id.counter_tv, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
    sViewsWithIds.put(R.id.upload_log_cb, 7);
    sViewsWithIds.put(R.id.config_btn, 8);
  }
  @NonNull
  private final com.hjq.shape.layout.ShapeFrameLayout mboundView0;

  public LlauncherActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root plus eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LlauncherActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.hjq.shape.view.ShapeTextView) bindings[8]
      , (android.widget.TextView) bindings[5]
      , (android.widget.ImageView) bindings[1]
      , (com.hjq.shape.view.ShapeEditText) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (com.hjq.shape.view.ShapeEditText) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (com.hjq.shape.view.ShapeCheckBox) bindings[7]
      );
    // The root ShapeFrameLayout has no entry in sViewsWithIds, so it is kept here rather than as a
    // public field.
    this.mboundView0 = (com.hjq.shape.layout.ShapeFrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so DataBindingUtil.getBinding can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One pending bit is enough; hasPendingBindings stays true until executeBindings zeroes
        // the flags.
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
    // Returns true for every id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so a change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
