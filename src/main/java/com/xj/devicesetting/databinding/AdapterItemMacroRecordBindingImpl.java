/*
 * Fills the macro record list-item binding from an inflated view tree; this layout declares no
 * variables. The static table gives eight view IDs the slots 1 to 8. The public constructor has
 * mapBindings fill a 9-slot array, and the private constructor passes those slots to the
 * superclass in its parameter order. The dirty flag starts fully set, is narrowed by
 * invalidateAll, and is cleared by executeBindings.
 */
package com.xj.devicesetting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.devicesetting.R;

public class AdapterItemMacroRecordBindingImpl extends AdapterItemMacroRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this table, not the field order. For example, btn_delete lands in
        // slot 3 and becomes btnDelete, the first view argument.
        sViewsWithIds.put(R.id.fl_marco_button, 1);
        sViewsWithIds.put(R.id.iv_marco_button, 2);
        sViewsWithIds.put(R.id.btn_delete, 3);
        sViewsWithIds.put(R.id.cl_marco_button_time, 4);
        sViewsWithIds.put(R.id.ed_marco_button_time, 5);
        sViewsWithIds.put(R.id.fl_marco_button_up, 6);
        sViewsWithIds.put(R.id.iv_marco_button_up, 7);
        sViewsWithIds.put(R.id.iv_add_marco, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    private long mDirtyFlags = -1L;
    public AdapterItemMacroRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the eight IDs plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterItemMacroRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument comes from bindings[3] and the fourth from bindings[1]. Each cast
        // must match the view class in the XML, or construction throws ClassCastException; slot 5,
        // for example, must be a MacroShapeEditText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[4]
            , (com.xj.devicesetting.macro.view.MacroShapeEditText) bindings[5]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[1]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.hjq.shape.view.ShapeImageView) bindings[2]
            , (com.hjq.shape.view.ShapeImageView) bindings[7]
            );
        // This root is a plain ConstraintLayout. Its tag is cleared, and setRootTag then stores
        // this binding on it so it can be found from the view.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit; requestRebind then schedules executeBindings.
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
        // Stores nothing and reports success for any id.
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
            // No expressions exist to evaluate, so the only work is clearing the flag so that
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
