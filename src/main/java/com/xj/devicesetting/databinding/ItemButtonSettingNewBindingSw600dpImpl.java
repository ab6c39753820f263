/*
 * Concrete binding for the item_button_setting_new variant that includes a bottom container. It
 * maps ten slots, so every field of the base type, including clBottomView, receives a view. The
 * rest matches ItemButtonSettingNewBindingImpl: one dirty bit, no variables and no observed
 * fields. The slot numbers differ from that class, so the casts in each constructor are tied to
 * its own table.
 */
package com.xj.devicesetting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.devicesetting.R;

public class ItemButtonSettingNewBindingSw600dpImpl extends ItemButtonSettingNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_device, 1);
        // Slot 2 is taken by cl_bottom_view, which shifts every later id up by one compared with
        // the other variant; for example, btn_mapping_l4 is slot 6 here and slot 5 there.
        sViewsWithIds.put(R.id.cl_bottom_view, 2);
        sViewsWithIds.put(R.id.btn_layout_switch, 3);
        sViewsWithIds.put(R.id.tv_title_layout_switch, 4);
        sViewsWithIds.put(R.id.iv_change_layout_logo, 5);
        sViewsWithIds.put(R.id.btn_mapping_l4, 6);
        sViewsWithIds.put(R.id.btn_mapping_r4, 7);
        sViewsWithIds.put(R.id.btn_mapping_l5, 8);
        sViewsWithIds.put(R.id.btn_mapping_r5, 9);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;

    public ItemButtonSettingNewBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemButtonSettingNewBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other variant, clBottomView is passed a real view (bindings[2]), so it is
        // non-null when this class is used.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[3]
            , (com.xj.devicesetting.buttonsetting.MappingButtonViewV2) bindings[6]
            , (com.xj.devicesetting.buttonsetting.MappingButtonViewV2) bindings[8]
            , (com.xj.devicesetting.buttonsetting.MappingButtonViewV2) bindings[7]
            , (com.xj.devicesetting.buttonsetting.MappingButtonViewV2) bindings[9]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.hjq.shape.view.ShapeImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit records the only rebind reason, a full invalidation.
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
        // With no observed fields, every change is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole bind, because this layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
}
