/*
 * Gives the macro-record screen typed access to its views; it declares no data variables or
 * expressions. A static table assigns each view ID a slot number. The public constructor has
 * mapBindings walk the inflated tree into a 31-slot array, and the private constructor passes
 * those slots to the superclass fields and keeps slot 0 as the root. mDirtyFlags records whether a
 * rebind is pending: invalidateAll sets it and schedules a rebind, and executeBindings only clears
 * it.
 */
package com.xj.devicesetting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.devicesetting.R;

public class ActivityMacroRecordBindingImpl extends ActivityMacroRecordBinding  {

    /**
     * Null tells mapBindings that no included layouts need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID maps to the array slot where mapBindings stores the view carrying that ID; slots
        // 1 to 30 are used and slot 0 is the root. For example, btn_save goes to slot 3, which the
        // private constructor casts to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_original_button, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_save, 3);
        sViewsWithIds.put(R.id.btn_reset, 4);
        sViewsWithIds.put(R.id.btn_add, 5);
        sViewsWithIds.put(R.id.btn_record, 6);
        sViewsWithIds.put(R.id.tv_action_number, 7);
        sViewsWithIds.put(R.id.tv_time_interval, 8);
        sViewsWithIds.put(R.id.tv_pressed, 9);
        sViewsWithIds.put(R.id.tv_duration, 10);
        sViewsWithIds.put(R.id.tv_released, 11);
        sViewsWithIds.put(R.id.cl_macro, 12);
        sViewsWithIds.put(R.id.bg_view, 13);
        sViewsWithIds.put(R.id.rv_time_interval, 14);
        sViewsWithIds.put(R.id.rv_macro, 15);
        sViewsWithIds.put(R.id.fl_block_view, 16);
        sViewsWithIds.put(R.id.cl_trigger_title, 17);
        sViewsWithIds.put(R.id.tv_trigger_title, 18);
        sViewsWithIds.put(R.id.switch_left, 19);
        sViewsWithIds.put(R.id.switch_right, 20);
        sViewsWithIds.put(R.id.cl_key_cycle, 21);
        sViewsWithIds.put(R.id.bg_view_key_cycle, 22);
        sViewsWithIds.put(R.id.tv_title_key_cycle, 23);
        sViewsWithIds.put(R.id.iv_switch_key_cycle, 24);
        sViewsWithIds.put(R.id.cl_cycle_time, 25);
        sViewsWithIds.put(R.id.bg_cycle_time, 26);
        sViewsWithIds.put(R.id.tv_cycle_time, 27);
        sViewsWithIds.put(R.id.ed_cycle_time, 28);
        sViewsWithIds.put(R.id.iv_shadow, 29);
        sViewsWithIds.put(R.id.loading_iv, 30);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout rootView;

    /**
     * With every bit set, the binding counts as dirty from construction until the first
     * executeBindings; invalidateAll then narrows the flags to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    public ActivityMacroRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 31 is one more than the highest slot, 30, because slot 0 holds the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityMacroRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so a slot index, its
        // cast and the ID table must change together. For example, bg_cycle_time maps to slot 26
        // and is passed first. The 0 is the number of observable local fields, which matches
        // onFieldChange observing nothing.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeView) bindings[26]
            , (com.hjq.shape.view.ShapeView) bindings[13]
            , (com.hjq.shape.view.ShapeView) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[25]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[17]
            , (com.hjq.shape.view.ShapeEditText) bindings[28]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (com.hjq.shape.view.ShapeImageView) bindings[29]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.hjq.shape.view.ShapeTextView) bindings[19]
            , (com.hjq.shape.view.ShapeTextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (com.hjq.shape.view.ShapeTextView) bindings[18]
            );
        this.rootView = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        // Clears the tag the inflater left on the root; setRootTag then stores this binding on the
        // root view so it can be found from the view later.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written and read under this object's lock because invalidation and
                // binding can run on different threads.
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
        // Returns true for every id and stores nothing, since no variables exist to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so clearing the flag is the whole bind, and
            // hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
}
