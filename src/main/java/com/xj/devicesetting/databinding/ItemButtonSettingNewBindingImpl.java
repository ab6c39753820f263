/*
 * Concrete binding for the item_button_setting_new variant that has no bottom container. It maps
 * the inflated tree into nine slots: the root in slot 0 and eight id-bearing views in slots 1 to
 * 8. Because there are no includes, variables or observed fields, binding work is limited to
 * setting and clearing a single dirty bit.
 */
package com.xj.devicesetting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.devicesetting.R;

public class ItemButtonSettingNewBindingImpl extends ItemButtonSettingNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This variant contains no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_device, 1);
        sViewsWithIds.put(R.id.btn_layout_switch, 2);
        sViewsWithIds.put(R.id.tv_title_layout_switch, 3);
        sViewsWithIds.put(R.id.iv_change_layout_logo, 4);
        // The slot order is not field order: l4 is 5, r4 is 6, l5 is 7 and r5 is 8, and the
        // constructor casts must follow these numbers.
        sViewsWithIds.put(R.id.btn_mapping_l4, 5);
        sViewsWithIds.put(R.id.btn_mapping_r4, 6);
        sViewsWithIds.put(R.id.btn_mapping_l5, 7);
        sViewsWithIds.put(R.id.btn_mapping_r5, 8);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;

    public ItemButtonSettingNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemButtonSettingNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed-field count 0. clBottomView is passed as null because this variant's table has
        // no cl_bottom_view id.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2]
            , (com.xj.devicesetting.buttonsetting.MappingButtonViewV2) bindings[5]
            , (com.xj.devicesetting.buttonsetting.MappingButtonViewV2) bindings[7]
            , (com.xj.devicesetting.buttonsetting.MappingButtonViewV2) bindings[6]
            , (com.xj.devicesetting.buttonsetting.MappingButtonViewV2) bindings[8]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.hjq.shape.view.ShapeImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first, empty bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because there is only one reason to rebind: a full
                // invalidation.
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
        // Both arguments are ignored; no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work, so hasPendingBindings returns false afterward.
            mDirtyFlags = 0;
        }
    }
}
