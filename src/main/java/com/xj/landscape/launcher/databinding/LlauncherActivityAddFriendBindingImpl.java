/*
 * Concrete binding for llauncher_activity_add_friend that has no bound variables or expressions.
 * mapBindings gathers the root and the six views listed in sViewsWithIds into one array, and the
 * constructor hands those references to the base class by index. The only state kept is a dirty
 * flag. invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.xj.landscape.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeEditText;
import com.xj.landscape.launcher.R;

public class LlauncherActivityAddFriendBindingImpl extends LlauncherActivityAddFriendBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
    // children use slots 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_content, 1);
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.tv_list_name, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.back_btn, 5);
    sViewsWithIds.put(R.id.tv_back, 6);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;

  public LlauncherActivityAddFriendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 7 is the root plus the six listed ids. sIncludes is null because the layout
    // declares no included bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LlauncherActivityAddFriendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast reads the slot assigned in the static block. For example, back_btn is slot 5 and
    // becomes the FrameLayout field, and tv_back is slot 6 and becomes a TextView.
    super(bindingComponent, root, 0, (FrameLayout) bindings[5], (ShapeEditText) bindings[2], (LinearLayout) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[6], (TextView) bindings[3]);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag on the root layout once it has been mapped.
    this.rootLayout.setTag(null);
    // Tags the root so that later lookups from this view can find this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks everything dirty, so hasPendingBindings returns true until executeBindings runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variable id and stores nothing, because this layout declares no
    // variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Reports no change, since no observable fields are registered.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Running the bindings only clears the dirty flag, because there are no expressions to
        // evaluate.
        mDirtyFlags = 0;
    }
  }
}
