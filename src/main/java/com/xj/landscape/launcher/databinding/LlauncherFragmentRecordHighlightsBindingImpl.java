/*
 * Fills the abstract highlights binding from an inflated view tree and keeps a one-word dirty flag
 * for it. mapBindings places the root and ten identified views into an 11-slot array, and the
 * private constructor casts them into the superclass fields. invalidateAll, hasPendingBindings and
 * executeBindings share the flag under the instance monitor. A binding pass only clears the flag,
 * so views are never touched.
 */
package com.xj.landscape.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.landscape.launcher.R;

public class LlauncherFragmentRecordHighlightsBindingImpl extends LlauncherFragmentRecordHighlightsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 10. Slot 0 is the FrameLayout root, later assigned to listScreenRoot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.highlights_recyclerView, 1);
        sViewsWithIds.put(R.id.empty_layout, 2);
        sViewsWithIds.put(R.id.empty_tip_tv, 3);
        sViewsWithIds.put(R.id.menu_root, 4);
        sViewsWithIds.put(R.id.open_btn, 5);
        sViewsWithIds.put(R.id.share_btn, 6);
        sViewsWithIds.put(R.id.del_btn, 7);
        sViewsWithIds.put(R.id.cancel_select_btn, 8);
        sViewsWithIds.put(R.id.permanent_del_btn, 9);
        sViewsWithIds.put(R.id.back_btn, 10);
    }

    public LlauncherFragmentRecordHighlightsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the 10 ids plus the root. A missing id leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LlauncherFragmentRecordHighlightsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's alphabetical parameter order, so bindings[10]
        // (back_btn) comes first. A mismatched view class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[10]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[8]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.xj.dpadrecyclerview.DpadRecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[5]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[9]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[6]
            );
        // Clears the root's tag after mapping. setRootTag then ties this binding to the root so it
        // can be found from the view.
        this.listScreenRoot.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the scheduled pass runs on a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind.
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
        // With no observed fields, every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag; all bits set until the first invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
