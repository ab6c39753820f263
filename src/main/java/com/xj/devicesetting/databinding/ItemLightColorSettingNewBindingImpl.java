package com.xj.devicesetting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public class ItemLightColorSettingNewBindingImpl extends ItemLightColorSettingNewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_switch, 1);
        sViewsWithIds.put(R.id.left_hsv_h_select, 2);
        sViewsWithIds.put(R.id.left_hsv_s_select, 3);
        sViewsWithIds.put(R.id.left_hsv_v_select, 4);
        sViewsWithIds.put(R.id.left_hsv_spreed_select, 5);
        sViewsWithIds.put(R.id.right_hsv_h_select, 6);
        sViewsWithIds.put(R.id.right_hsv_s_select, 7);
        sViewsWithIds.put(R.id.right_hsv_v_select, 8);
        sViewsWithIds.put(R.id.right_hsv_spreed_select, 9);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ItemLightColorSettingNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemLightColorSettingNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.xj.devicesetting.devicefunctions.view.HSVColorSelectHLayout) bindings[2]
            , (com.xj.devicesetting.devicefunctions.view.HSVColorSelectSLayout) bindings[3]
            , (com.xj.devicesetting.devicefunctions.view.HSVColorSelectLLayout) bindings[5]
            , (com.xj.devicesetting.devicefunctions.view.HSVColorSelectLLayout) bindings[4]
            , (com.xj.devicesetting.devicefunctions.view.HSVColorSelectHLayout) bindings[6]
            , (com.xj.devicesetting.devicefunctions.view.HSVColorSelectSLayout) bindings[7]
            , (com.xj.devicesetting.devicefunctions.view.HSVColorSelectLLayout) bindings[9]
            , (com.xj.devicesetting.devicefunctions.view.HSVColorSelectLLayout) bindings[8]
            , (com.xj.devicesetting.devicefunctions.view.SwitchView) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
