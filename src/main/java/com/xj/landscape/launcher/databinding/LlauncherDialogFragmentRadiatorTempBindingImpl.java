/*
 * Concrete binding for the radiator temperature dialog, created through the abstract class's
 * inflate and bind methods. mapBindings scans the root for the twelve ids in the static table and
 * returns thirteen views, with slot 0 being the root. The private constructor casts each slot to
 * its widget type and passes it to the superclass in field order. The layout has no variables, so
 * rebinding only sets and clears a dirty flag.
 */
package com.xj.landscape.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

public class LlauncherDialogFragmentRadiatorTempBindingImpl extends LlauncherDialogFragmentRadiatorTempBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers follow this table, not the order of the fields. For example,
        // btn_mode_close sits in slot 7, yet it is passed first, as btnModeClose.
        sViewsWithIds.put(R.id.closeIv, 1);
        sViewsWithIds.put(R.id.iv_device, 2);
        sViewsWithIds.put(R.id.cl_radiator_temp, 3);
        sViewsWithIds.put(R.id.iv_radiator_temp, 4);
        sViewsWithIds.put(R.id.tv_radiator_temp_title, 5);
        sViewsWithIds.put(R.id.cl_device_menu, 6);
        sViewsWithIds.put(R.id.btn_mode_close, 7);
        sViewsWithIds.put(R.id.view_block_close, 8);
        sViewsWithIds.put(R.id.btn_mode_mute, 9);
        sViewsWithIds.put(R.id.view_block_mute, 10);
        sViewsWithIds.put(R.id.btn_mode_overclock, 11);
        sViewsWithIds.put(R.id.view_block_overclock, 12);
    }

    public LlauncherDialogFragmentRadiatorTempBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 must equal the twelve table entries plus the root slot, or the indexes
        // used in the constructor would not line up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LlauncherDialogFragmentRadiatorTempBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed, and onFieldChange returns false for
        // every change.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[6]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (com.hjq.shape.view.ShapeImageView) bindings[2]
            , (com.hjq.shape.view.ShapeImageView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (com.hjq.shape.view.ShapeView) bindings[8]
            , (com.hjq.shape.view.ShapeView) bindings[10]
            , (com.hjq.shape.view.ShapeView) bindings[12]
            );
        // commonFocusCl is the root view from slot 0. Its layout tag is cleared after mapping, and
        // setRootTag then stores this binding on root.
        this.commonFocusCl.setTag(null);
        setRootTag(root);
        // Setting flag 0x1 here and calling requestRebind schedules one executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // With no expressions to evaluate, executing the bindings only clears the flag. After
            // that, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
