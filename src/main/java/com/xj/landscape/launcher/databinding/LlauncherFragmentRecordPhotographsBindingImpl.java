/*
 * Fills the abstract photographs binding from an inflated view tree and keeps a dirty flag for it.
 * mapBindings puts the root and nine identified views into a 10-slot array, and the private
 * constructor casts them into the superclass fields. invalidateAll sets the flag,
 * hasPendingBindings reads it and executeBindings clears it, all under the instance monitor. No
 * view is written during a pass.
 */
package com.xj.landscape.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.landscape.launcher.R;

public class LlauncherFragmentRecordPhotographsBindingImpl extends LlauncherFragmentRecordPhotographsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 9, and slot 0 holds the root. The id for the menu layout is
     * R.id.menuRoot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photographs_recyclerView, 1);
        sViewsWithIds.put(R.id.empty_layout, 2);
        sViewsWithIds.put(R.id.empty_tip_tv, 3);
        sViewsWithIds.put(R.id.menuRoot, 4);
        sViewsWithIds.put(R.id.share_btn, 5);
        sViewsWithIds.put(R.id.del_btn, 6);
        sViewsWithIds.put(R.id.cancel_select_btn, 7);
        sViewsWithIds.put(R.id.permanent_del_btn, 8);
        sViewsWithIds.put(R.id.back_btn, 9);
    }

    public LlauncherFragmentRecordPhotographsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the 9 ids plus the root. An id not found in the tree leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LlauncherFragmentRecordPhotographsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots, so bindings[9] (back_btn) is
        // first. A view of the wrong class throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[9]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[7]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[8]
            , (com.xj.dpadrecyclerview.DpadRecyclerView) bindings[1]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[5]
            );
        // Clears the root's view tag, then setRootTag records this binding on the root.
        this.listScreenRoot.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled pass sees a finished binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit. Any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass that ends in executeBindings.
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

    // The layout declares no variables; every id is reported as set.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass binds nothing, so clearing the flag is all it does.
            mDirtyFlags = 0;
        }
    }

    // dirty flag; all bits set until the first invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
