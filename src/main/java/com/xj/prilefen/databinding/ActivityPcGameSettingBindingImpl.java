/*
 * Concrete binding for activity_pc_game_setting. It finds the root and six id-tagged views in one
 * mapBindings pass and passes them to the abstract parent. A single long of dirty flags records
 * whether a rebind is pending: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it without touching any view. setVariable routes BR.M to setM, which only stores the
 * model.
 */
package com.xj.prilefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.prilefen.BR;
import com.xj.prilefen.R;

public class ActivityPcGameSettingBindingImpl extends ActivityPcGameSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1 sets every bit, so the binding reads as pending until invalidateAll in the constructor
   * replaces the value.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is a slot in the array mapBindings returns. For example, rv_setting_title lands
    // in bindings[1], which the private constructor passes on as rvSettingTitle.
    sViewsWithIds.put(R.id.rv_setting_title, 1);
    sViewsWithIds.put(R.id.tv_device_name, 2);
    sViewsWithIds.put(R.id.layout_setting_item, 3);
    sViewsWithIds.put(R.id.btn_b, 4);
    sViewsWithIds.put(R.id.btn_x, 5);
    sViewsWithIds.put(R.id.common_loading, 6);
  }

  public ActivityPcGameSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: index 0 for the root plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityPcGameSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order. For example, btnB comes
    // from bindings[4] and btnX from bindings[5].
    super(bindingComponent, root, 0, (com.hjq.shape.view.ShapeTextView) bindings[4], (com.hjq.shape.view.ShapeTextView) bindings[5], (com.xj.common.view.CommonLoadingView) bindings[6], (android.widget.FrameLayout) bindings[3], (com.xj.common.view.DeviceTitleRecyclerView) bindings[1], (android.widget.TextView) bindings[2]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's own tag is cleared first. setRootTag then attaches this binding to root, so later
    // lookups on the view can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Value 2 marks the binding dirty. hasPendingBindings reports true until executeBindings
        // resets it to 0.
        mDirtyFlags = 2;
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
    boolean variableSet = true;
    if (BR.M == variableId) {
      // Any non-null variable that is not a GameSettingViewModel throws ClassCastException at this
      // cast.
      setM((com.xj.prilefen.settings.GameSettingViewModel) variable);
    }
    else {
      // Every id other than BR.M (3) returns false, so the caller learns the variable was not
      // taken.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable com.xj.prilefen.settings.GameSettingViewModel M) {
    // Only assigns mM. No dirty bit is set and no rebind is requested.
    this.mM = M;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observables are registered and field changes never trigger
    // a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Resetting the flags to 0 is the whole rebind, because no expression in this binding
        // reads mM.
        mDirtyFlags = 0;
    }
  }
}
