/*
 * Concrete binding for the active-room layout. It finds each view once, through a static table
 * that maps view ids to slots, and passes them to the abstract parent's constructor. No variables
 * or observed fields are stored, so the rebind cycle only toggles a dirty flag. The constructor
 * calls invalidateAll, which marks the binding dirty and requests a rebind, and executeBindings
 * then clears the flag without touching any view.
 */
package com.xj.landscape.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

public class LlauncherAdapterMenuActiveRoomBindingImpl extends LlauncherAdapterMenuActiveRoomBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_room_logo, 1);
    sViewsWithIds.put(R.id.tv_room_name, 2);
    sViewsWithIds.put(R.id.cl_room_member, 3);
    sViewsWithIds.put(R.id.fl_avatar_1, 4);
    sViewsWithIds.put(R.id.fl_back_1, 5);
    sViewsWithIds.put(R.id.tv_avatar_1, 6);
    sViewsWithIds.put(R.id.fl_avatar_2, 7);
    sViewsWithIds.put(R.id.fl_back_2, 8);
    sViewsWithIds.put(R.id.tv_avatar_2, 9);
    sViewsWithIds.put(R.id.fl_avatar_3, 10);
    sViewsWithIds.put(R.id.fl_back_3, 11);
    sViewsWithIds.put(R.id.tv_avatar_3, 12);
    sViewsWithIds.put(R.id.fl_avatar_4, 13);
    sViewsWithIds.put(R.id.fl_back_4, 14);
    sViewsWithIds.put(R.id.tv_avatar_4, 15);
    sViewsWithIds.put(R.id.fl_avatar_5, 16);
    sViewsWithIds.put(R.id.fl_back_5, 17);
    sViewsWithIds.put(R.id.tv_avatar_5, 18);
    sViewsWithIds.put(R.id.tv_invite, 19);
    sViewsWithIds.put(R.id.tv_member_count, 20);
  }

  /**
   * Starts with every bit set, so the binding counts as dirty even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public LlauncherAdapterMenuActiveRoomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sizes the array at 21, which is the root plus 20 mapped ids. If an id is added to
    // sViewsWithIds, this count has to grow with it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private LlauncherAdapterMenuActiveRoomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast uses the slot given in sViewsWithIds. For example, R.id.cl_room_member was put at
    // 3, so bindings[3] becomes clRoomMember. Slot 0 is the root view that became rootView.
    super(bindingComponent, root, 0
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[3]
        , (com.hjq.shape.layout.ShapeFrameLayout) bindings[4]
        , (com.hjq.shape.layout.ShapeFrameLayout) bindings[7]
        , (com.hjq.shape.layout.ShapeFrameLayout) bindings[10]
        , (com.hjq.shape.layout.ShapeFrameLayout) bindings[13]
        , (com.hjq.shape.layout.ShapeFrameLayout) bindings[16]
        , (com.hjq.shape.layout.ShapeFrameLayout) bindings[5]
        , (com.hjq.shape.layout.ShapeFrameLayout) bindings[8]
        , (com.hjq.shape.layout.ShapeFrameLayout) bindings[11]
        , (com.hjq.shape.layout.ShapeFrameLayout) bindings[14]
        , (com.hjq.shape.layout.ShapeFrameLayout) bindings[17]
        , (com.hjq.shape.view.ShapeImageView) bindings[1]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
        , (com.hjq.shape.view.ShapeTextView) bindings[6]
        , (com.hjq.shape.view.ShapeTextView) bindings[9]
        , (com.hjq.shape.view.ShapeTextView) bindings[12]
        , (com.hjq.shape.view.ShapeTextView) bindings[15]
        , (com.hjq.shape.view.ShapeTextView) bindings[18]
        , (com.hjq.shape.view.ShapeTextView) bindings[19]
        , (com.hjq.shape.view.ShapeTextView) bindings[20]
        , (com.hjq.shape.view.ShapeTextView) bindings[2]
        );
    // Clears the tag that data binding puts on the inflated root. setRootTag then records this
    // binding on that root, so a later bind or getBinding on the view finds it.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The dirty flag is only read and written while holding the instance lock. This keeps it
    // consistent whether invalidateAll, hasPendingBindings or executeBindings runs first.
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // Schedules executeBindings rather than running it now.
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
    // Returns true for any variableId without storing the value, because this binding has nothing
    // to apply it to.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count is 0, so no change ever
    // triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole of the binding work: no expressions exist, so no view is
      // updated.
      mDirtyFlags = 0;
    }
  }
}
