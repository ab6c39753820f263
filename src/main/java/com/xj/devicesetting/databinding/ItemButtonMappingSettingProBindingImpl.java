/*
 * Concrete binding for the mapping-settings layout. It maps the inflated tree into a 17-slot
 * array: slot 0 is the root, slot 1 is the included trigger layout's binding, and slots 2 to 16
 * are the views with ids. The layout has no variables or expressions of its own, so binding work
 * consists of tracking dirty bits and passing invalidation, lifecycle and execution on to the
 * included viewTrigger binding. Construction ends with invalidateAll, so a first bind is always
 * scheduled.
 */
package com.xj.devicesetting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.devicesetting.BR;
import com.xj.devicesetting.R;

public class ItemButtonMappingSettingProBindingImpl extends ItemButtonMappingSettingProBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots in total: the root, one include and the 15 id-bearing views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The include sits directly under the root (index 0), and its binding is stored in slot 1
        // of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"llauncher_layout_mapping_trigger_view"},
            new int[] {1},
            new int[] {R.layout.llauncher_layout_mapping_trigger_view});
        // Maps each view id to its slot in the bindings array; the constructor reads back, for
        // example, slot 6 for bg_sync_switch_view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_layout_switch, 2);
        sViewsWithIds.put(R.id.tv_title_layout_switch, 3);
        sViewsWithIds.put(R.id.iv_change_layout_logo, 4);
        sViewsWithIds.put(R.id.cl_sync_switch, 5);
        sViewsWithIds.put(R.id.bg_sync_switch_view, 6);
        sViewsWithIds.put(R.id.tv_sync_switch_title, 7);
        sViewsWithIds.put(R.id.iv_sync_switch, 8);
        sViewsWithIds.put(R.id.mapping_list_view, 9);
        sViewsWithIds.put(R.id.iv_button_A, 10);
        sViewsWithIds.put(R.id.iv_button_B, 11);
        sViewsWithIds.put(R.id.iv_button_X, 12);
        sViewsWithIds.put(R.id.iv_button_Y, 13);
        sViewsWithIds.put(R.id.btn_mapping_view, 14);
        sViewsWithIds.put(R.id.btn_mapping_select, 15);
        sViewsWithIds.put(R.id.btn_trigger_key_view, 16);
    }
    /**
     * Starts with every bit set, so the binding counts as dirty until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemButtonMappingSettingProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 17-element array using the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemButtonMappingSettingProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for viewTrigger, which is the only case that
        // onFieldChange handles. The array indices below must match the table: bindings[6] is
        // bg_sync_switch_view, bindings[2] is btn_layout_switch, and so on.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeView) bindings[6]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2]
            , (com.xj.devicesetting.buttonsetting.MappingButtonTextView) bindings[15]
            , (com.xj.devicesetting.buttonsetting.MappingButtonViewV2) bindings[14]
            , (com.xj.devicesetting.buttonsetting.MappingButtonViewV2) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.hjq.shape.view.ShapeImageView) bindings[10]
            , (com.hjq.shape.view.ShapeImageView) bindings[11]
            , (com.hjq.shape.view.ShapeImageView) bindings[12]
            , (com.hjq.shape.view.ShapeImageView) bindings[13]
            , (com.hjq.shape.view.ShapeImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.xj.devicesetting.databinding.LlauncherLayoutMappingTriggerViewBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's plain tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Registers viewTrigger as a binding contained in this one.
        setContainedBinding(this.viewTrigger);
        setRootTag(root);
        // Schedules the first bind of both this binding and the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. It is separate from bit 0x1, which
                // onChangeViewTrigger sets; any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so both rebind on the same pass.
        viewTrigger.invalidateAll();
        // Schedules executeBindings to run later instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit set, or if the included binding has its
            // own pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTrigger.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored, and no variable is stored on this binding.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include, so observers inside it follow the same lifecycle.
        viewTrigger.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 (viewTrigger) is handled; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTrigger((com.xj.devicesetting.databinding.LlauncherLayoutMappingTriggerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTrigger(LlauncherLayoutMappingTriggerViewBinding ViewTrigger, int fieldId) {
        // Only a whole-binding change (BR._all) sets dirty bit 0x1 and returns true. A change to a
        // specific field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change raised during execution sets
            // fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        // The only work is running the included binding's pending bindings, because this layout
        // has no expressions of its own.
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewTrigger);
    }
}
