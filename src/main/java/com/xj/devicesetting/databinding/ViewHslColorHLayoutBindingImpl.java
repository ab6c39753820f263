/*
 * Looks up the root ConstraintLayout and eight id-tagged child views in an inflated view tree,
 * then passes them, cast to their widget types, to the parent binding's constructor. These are a
 * seek bar, an image, several texts and shape backgrounds. The static id table fixes each view's
 * slot in the array that mapBindings fills, and the constructor reads those slots back by number.
 * With no variables or expressions, a binding pass here only moves a single dirty flag:
 * invalidateAll in the constructor sets it, and executeBindings clears it.
 */
package com.xj.devicesetting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public class ViewHslColorHLayoutBindingImpl extends ViewHslColorHLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Numbering starts at 1 because the
        // constructor reads slot 0 as the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_color, 3);
        sViewsWithIds.put(R.id.tv_final_color, 4);
        sViewsWithIds.put(R.id.h_seek_bar, 5);
        sViewsWithIds.put(R.id.tv_start_procces, 6);
        sViewsWithIds.put(R.id.tv_end_procces, 7);
        sViewsWithIds.put(R.id.view_block_bg, 8);
    }

    public ViewHslColorHLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array size: the root in slot 0 plus the eight ids above. A smaller count
        // would leave slot 8 without room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewHslColorHLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not the slot order, so the
        // seek bar in slot 5 comes first. A view whose class differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.xj.devicesetting.devicefunctions.view.HSLColorSeekBar) bindings[5]
            , (com.hjq.shape.view.ShapeImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.hjq.shape.view.ShapeView) bindings[1]
            , (com.hjq.shape.view.ShapeView) bindings[8]
            );
        // Clears the root's own tag before setRootTag records this binding on the root view.
        this.layout_2.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only touched under this object's lock, the same lock that hasPendingBindings
        // and executeBindings take.
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x1. Any nonzero value
                // counts as pending.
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
        // Returns true for every variableId and keeps nothing, since the class has no variable
        // fields to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the parent was given a count of 0), so a change
        // never asks for a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions need evaluating, so a pass only resets the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
