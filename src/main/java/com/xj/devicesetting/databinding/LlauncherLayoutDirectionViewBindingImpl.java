/*
 * Binds the direction pad layout by mapping 11 view IDs to slots 1 to 11 of an array, with slot 0
 * for the root. The slots are then handed to the abstract binding's constructor in its parameter
 * order. The layout has no variables or expressions, so the rebind cycle only toggles a dirty
 * flag.
 */
package com.xj.devicesetting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeView;
import com.xj.devicesetting.R;
import com.xj.devicesetting.devicefunctions.view.DirectionShapeImageView;

public class LlauncherLayoutDirectionViewBindingImpl extends LlauncherLayoutDirectionViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow the arrows' order in a 3x3 grid read row by row, skipping the
        // centre: up-left is 2, up is 3, up-right is 4, left is 5, right is 6, and so on. The
        // background takes slot 1, and the mapping container and icon take slots 10 and 11.
        sViewsWithIds.put(R.id.direction_view_bg, 1);
        sViewsWithIds.put(R.id.iv_direction_up_left, 2);
        sViewsWithIds.put(R.id.iv_direction_up, 3);
        sViewsWithIds.put(R.id.iv_direction_up_right, 4);
        sViewsWithIds.put(R.id.iv_direction_left, 5);
        sViewsWithIds.put(R.id.iv_direction_right, 6);
        sViewsWithIds.put(R.id.iv_direction_down_left, 7);
        sViewsWithIds.put(R.id.iv_direction_down, 8);
        sViewsWithIds.put(R.id.iv_direction_down_right, 9);
        sViewsWithIds.put(R.id.cl_mapping_direction, 10);
        sViewsWithIds.put(R.id.iv_mapping_button_direction, 11);
    }

    public LlauncherLayoutDirectionViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array has 12 entries: the 11 mapped IDs plus the root at slot 0. mapBindings places
        // each view in its slot by walking the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LlauncherLayoutDirectionViewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each cast picks the slot for the matching parameter. For example, the third parameter,
        // ivDirectionDown, reads slot 8. A view whose type differs from its cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[10]
            , (ShapeView) bindings[1]
            , (DirectionShapeImageView) bindings[8]
            , (DirectionShapeImageView) bindings[7]
            , (DirectionShapeImageView) bindings[9]
            , (DirectionShapeImageView) bindings[5]
            , (DirectionShapeImageView) bindings[6]
            , (DirectionShapeImageView) bindings[3]
            , (DirectionShapeImageView) bindings[2]
            , (DirectionShapeImageView) bindings[4]
            , (ImageView) bindings[11]
            , (ConstraintLayout) bindings[0]
            );
        // This clears the root's marker tag. setRootTag then stores this binding on the root so it
        // can be found from the view later.
        this.viewDirection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because there are no expressions. This call replaces the
                // all-bits value the field initializer set when super returned.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true between construction or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variableId is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because localFieldCount is 0. Changes therefore
        // never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no values to bind into the arrows, so resetting the flag completes a
            // rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
