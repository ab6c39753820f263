/*
 * Connects the calibration dialog's inflated view tree to the abstract binding. It does this by
 * mapping each view ID to a slot in an array and passing those slots to the superclass
 * constructor. The layout has no variables or expressions, so the rebind cycle only sets and
 * clears a dirty flag. The cycle runs invalidateAll, requestRebind and then executeBindings.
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

public class LlauncherDialogFragmentGamepadCalibrationBindingImpl extends LlauncherDialogFragmentGamepadCalibrationBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 of the bindings array is reserved for the root view, so the four IDs take slots 1
        // to 4 and the array has 5 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_device_popup, 2);
        sViewsWithIds.put(R.id.tv_msg, 3);
        sViewsWithIds.put(R.id.btn_start, 4);
    }

    public LlauncherDialogFragmentGamepadCalibrationBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the tree under root and stores each view in its slot. For example, the
        // view with ID btn_start lands in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LlauncherDialogFragmentGamepadCalibrationBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. btnStart comes
        // first from slot 4, and the root comes from slot 0. A view whose type differs from the
        // cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ShapeTextView) bindings[4]
            , (ShapeConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ShapeTextView) bindings[3]
            , (ShapeTextView) bindings[1]
            );
        // This clears the marker tag on the root view. setRootTag then stores this binding on the
        // root, so later lookups of the view find it.
        this.commonFocusCl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because nothing else can be dirty. The field starts with all
                // bits set when super returns, and this call in the constructor replaces that with
                // 1.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not stored, and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to push to the views, so clearing the flag is all a rebind
            // does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
