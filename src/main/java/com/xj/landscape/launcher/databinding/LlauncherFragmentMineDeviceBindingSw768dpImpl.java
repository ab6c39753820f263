/*
 * Binds the views of one fragment layout to typed fields and tracks whether a rebind is pending.
 * The public constructor has mapBindings walk the inflated tree into a 23-slot array, using
 * sViewsWithIds to place each id in its slot. The private constructor then casts those slots into
 * the superclass fields. A single dirty-flag word, guarded by the instance monitor, is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings. No view is written
 * during a binding pass.
 */
package com.xj.landscape.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.landscape.launcher.R;

public class LlauncherFragmentMineDeviceBindingSw768dpImpl extends LlauncherFragmentMineDeviceBinding  {

    /**
     * The layout includes no sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_empty_mine_device, 1);
        sViewsWithIds.put(R.id.tv_empty_title, 2);
        sViewsWithIds.put(R.id.iv_empty_logo, 3);
        sViewsWithIds.put(R.id.tv_empty_hint, 4);
        sViewsWithIds.put(R.id.cl_mine_device, 5);
        sViewsWithIds.put(R.id.dp_device, 6);
        sViewsWithIds.put(R.id.cl_device_menu, 7);
        sViewsWithIds.put(R.id.btn_left_menu, 8);
        sViewsWithIds.put(R.id.tv_menu_left, 9);
        sViewsWithIds.put(R.id.iv_menu_left, 10);
        sViewsWithIds.put(R.id.view_block_left, 11);
        sViewsWithIds.put(R.id.btn_mid_menu, 12);
        sViewsWithIds.put(R.id.tv_menu_mid, 13);
        sViewsWithIds.put(R.id.iv_menu_mid, 14);
        sViewsWithIds.put(R.id.view_block_mid, 15);
        sViewsWithIds.put(R.id.btn_right_menu, 16);
        sViewsWithIds.put(R.id.tv_menu_right, 17);
        sViewsWithIds.put(R.id.iv_menu_right, 18);
        sViewsWithIds.put(R.id.view_block_right, 19);
        sViewsWithIds.put(R.id.common_loading, 20);
        sViewsWithIds.put(R.id.btn_delete, 21);
        sViewsWithIds.put(R.id.guideline_center, 22);
    }

    public LlauncherFragmentMineDeviceBindingSw768dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 is the 22 ids below plus the root in slot 0. A slot stays null if its id is
        // not found in the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LlauncherFragmentMineDeviceBindingSw768dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. So bindings[21]
        // (btn_delete) comes first and the root in bindings[0] sits in the middle. A view whose
        // class does not match its cast throws ClassCastException here. The 0 means no local
        // fields are observed.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[21]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[8]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[12]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[1]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5]
            , (com.xj.common.view.CommonLoadingView) bindings[20]
            , (com.xj.landscape.launcher.ui.HomeDpadHorizontalRecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (com.hjq.shape.view.ShapeImageView) bindings[3]
            , (com.hjq.shape.view.ShapeImageView) bindings[10]
            , (com.hjq.shape.view.ShapeImageView) bindings[14]
            , (com.hjq.shape.view.ShapeImageView) bindings[18]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[13]
            , (com.hjq.shape.view.ShapeTextView) bindings[17]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (com.hjq.shape.view.ShapeTextView) bindings[15]
            , (com.hjq.shape.view.ShapeTextView) bindings[19]
            );
        // Clears the root's view tag once mapping is done, then tags the root with this binding so
        // the binding can be found from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit. Any nonzero value, including the all-ones start value, makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // Schedules a later pass through ViewDataBinding that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is checked, because it holds no included bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.constantEight is accepted. The value is cast, so an object that is not a
        // MineDeviceVM throws ClassCastException. Any other id returns false, so the caller knows
        // it was not handled.
        if (com.xj.landscape.launcher.BR.constantEight == variableId) {
            setVm((com.xj.landscape.launcher.vm.MineDeviceVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.xj.landscape.launcher.vm.MineDeviceVM Vm) {
        // Stores the view model without setting a dirty bit or requesting a rebind.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change is ever acted on.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. No expressions are bound, views stay untouched,
            // and hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag; all bits set until the first invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
