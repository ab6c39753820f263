/*
 * Does the same view mapping and rebind cycle as the other calibration dialog implementation,
 * using the same four IDs in slots 1 to 4 and the root in slot 0. The layout has no variables or
 * expressions. A rebind therefore only sets the dirty flag through invalidateAll and clears it in
 * executeBindings.
 */
package com.xj.devicesetting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xj.devicesetting.R;

public class LlauncherDialogFragmentGamepadCalibrationBindingSw600dpImpl extends LlauncherDialogFragmentGamepadCalibrationBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The IDs map to slots 1 to 4, and slot 0 is kept for the root, which gives the array size
        // of 5 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_device_popup, 2);
        sViewsWithIds.put(R.id.tv_msg, 3);
        sViewsWithIds.put(R.id.btn_start, 4);
    }

    public LlauncherDialogFragmentGamepadCalibrationBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills the array from the view tree under root. For example, tv_msg is placed
        // in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LlauncherDialogFragmentGamepadCalibrationBindingSw600dpImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The arguments are in superclass parameter order, so slot 4 (btnStart) is passed before
        // the root in slot 0. A mismatched view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (ShapeTextView) bindings[4]
            , (ShapeConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ShapeTextView) bindings[3]
            , (ShapeTextView) bindings[1]
            );
        // This removes the root's marker tag. setRootTag then records this binding on the root
        // view for later lookups.
        this.commonFocusCl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer sets all bits right after super returns. This call in the
                // constructor narrows the value to the single bit that marks a pending rebind.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable is discarded, and true is returned for every ID.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout binds no values, so resetting the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
