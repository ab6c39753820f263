/*
 * Fills the time-interval list-item binding; the layout has no variables. Four view IDs map to
 * slots 1 to 4, mapBindings fills a 5-slot array with the root at slot 0, and the private
 * constructor reorders those slots into the superclass parameters. The binding is dirty from
 * creation until executeBindings clears the flag.
 */
package com.xj.devicesetting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.devicesetting.R;

public class AdapterItemMacroTimeIntervalBindingImpl extends AdapterItemMacroTimeIntervalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here differ from argument order: line_top takes slot 3 and line_bottom
        // takes slot 4.
        sViewsWithIds.put(R.id.cl_time_interval, 1);
        sViewsWithIds.put(R.id.ed_time_interval, 2);
        sViewsWithIds.put(R.id.line_top, 3);
        sViewsWithIds.put(R.id.line_bottom, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    private long mDirtyFlags = -1L;
    public AdapterItemMacroTimeIntervalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover four IDs plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterItemMacroTimeIntervalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4], which is line_bottom, is passed before bindings[3], line_top, to match the
        // superclass order of lineBottom then lineTop.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[1]
            , (com.xj.devicesetting.macro.view.MacroShapeEditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // The tag is cleared and setRootTag records this binding on the root view.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and requestRebind schedules the clearing pass.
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
        // No variables exist, so the value is ignored and true is returned for any id.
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
        // Clearing the flag is the whole bind, because the layout has no expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
