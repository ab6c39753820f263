/*
 * Links the mapping button row layout to its abstract binding. It maps four view IDs to slots 1 to
 * 4 of an array, with slot 0 for the root, and passes those slots to the superclass constructor.
 * The layout binds no variables, so invalidateAll and executeBindings only set and clear a dirty
 * flag.
 */
package com.xj.devicesetting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.xj.devicesetting.R;

public class LlauncherLayoutMappingButtonTextBindingImpl extends LlauncherLayoutMappingButtonTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so these four IDs fill slots 1 to 4 of a 5-entry
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_view, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_tip_button, 3);
        sViewsWithIds.put(R.id.tv_right_mapping, 4);
    }

    public LlauncherLayoutMappingButtonTextBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the tree under root and stores each view in its slot. For example,
        // tv_right_mapping is placed in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LlauncherLayoutMappingButtonTextBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The arguments follow the superclass parameter order. bgView comes from slot 1,
        // ivTipButton from slot 3 and the root layout2 from slot 0. A type mismatch in the layout
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ShapeView) bindings[1]
            , (ShapeImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ShapeTextView) bindings[4]
            , (TextView) bindings[2]
            );
        // This clears the root's marker tag, and setRootTag then records this binding on the root
        // view.
        this.layout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. This call in the constructor overwrites the all-bits value
                // that the field initializer set once super returned.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reports pending work until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored, and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions, so clearing the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
