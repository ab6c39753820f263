/*
 * Binds the social fragment layout by locating its views once and storing them in the base class
 * fields. The layout has no binding expressions, so the dirty-flag cycle that ViewDataBinding
 * drives is only cleared and never updates views. The static id map and the constructor fix where
 * each view lands. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the instance lock.
 */
package com.xj.landscape.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xj.landscape.launcher.BR;
import com.xj.landscape.launcher.R;
import com.xj.landscape.launcher.vm.MainMenuVM;

public class LlauncherFragmentSocialBindingImpl extends LlauncherFragmentSocialBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array built by mapBindings. Slot 0 is left for the root,
   * which is why there are 17 entries for 18 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.scroll_view, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_message, 3);
    sViewsWithIds.put(R.id.iv_add_friend, 4);
    sViewsWithIds.put(R.id.rv_apply_friend, 5);
    sViewsWithIds.put(R.id.cl_active, 6);
    sViewsWithIds.put(R.id.tv_active, 7);
    sViewsWithIds.put(R.id.rv_active, 8);
    sViewsWithIds.put(R.id.cl_room, 9);
    sViewsWithIds.put(R.id.tv_room, 10);
    sViewsWithIds.put(R.id.rv_room, 11);
    sViewsWithIds.put(R.id.cl_friend, 12);
    sViewsWithIds.put(R.id.tv_friend, 13);
    sViewsWithIds.put(R.id.rv_friend, 14);
    sViewsWithIds.put(R.id.cl_contacts, 15);
    sViewsWithIds.put(R.id.tv_contacts, 16);
    sViewsWithIds.put(R.id.rv_contacts, 17);
  }

  public LlauncherFragmentSocialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an 18-slot array. For example, R.id.cl_active is mapped to 6, so the
    // cl_active view ends up in bindings[6].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private LlauncherFragmentSocialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because no observable fields are tracked. layoutContent takes
    // bindings[0], the root.
    super(bindingComponent, root, 0
      , (ShapeConstraintLayout) bindings[6]
      , (ShapeConstraintLayout) bindings[15]
      , (ShapeConstraintLayout) bindings[12]
      , (ShapeConstraintLayout) bindings[9]
      , (ImageView) bindings[4]
      , (ImageView) bindings[3]
      , (ShapeConstraintLayout) bindings[0]
      , (RecyclerView) bindings[8]
      , (RecyclerView) bindings[5]
      , (RecyclerView) bindings[17]
      , (RecyclerView) bindings[14]
      , (RecyclerView) bindings[11]
      , (NestedScrollView) bindings[1]
      , (ShapeTextView) bindings[7]
      , (ShapeTextView) bindings[16]
      , (ShapeTextView) bindings[13]
      , (ShapeTextView) bindings[10]
      , (TextView) bindings[2]
      );
    // Clears the root's tag before setRootTag stores this binding on it.
    this.layoutContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks work as pending; executeBindings resets the flags to 0.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports true from invalidateAll until the next executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.vm is accepted; any other id leaves the binding unchanged and returns false.
    if (BR.vm == variableId) {
      setVm((MainMenuVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable MainMenuVM Vm) {
    // Only stores the view model. No dirty bit is set and no rebind is requested.
    this.mVm = Vm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The layout has no bound expressions, so clearing the flags is all that a rebind does.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
