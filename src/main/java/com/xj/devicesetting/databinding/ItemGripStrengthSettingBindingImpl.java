package com.xj.devicesetting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public class ItemGripStrengthSettingBindingImpl extends ItemGripStrengthSettingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.tv_title_top, 2);
        sViewsWithIds.put(R.id.top_progress, 3);
        sViewsWithIds.put(R.id.view_left, 4);
        sViewsWithIds.put(R.id.tv_title_left, 5);
        sViewsWithIds.put(R.id.left_progress, 6);
        sViewsWithIds.put(R.id.view_right, 7);
        sViewsWithIds.put(R.id.tv_title_right, 8);
        sViewsWithIds.put(R.id.right_progress, 9);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ItemGripStrengthSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemGripStrengthSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.xj.devicesetting.devicefunctions.view.DeviceSettingCalliperProgress) bindings[6]
            , (com.xj.devicesetting.devicefunctions.view.DeviceSettingCalliperProgress) bindings[9]
            , (com.xj.devicesetting.devicefunctions.view.DeviceSettingCalliperProgress) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.hjq.shape.view.ShapeView) bindings[4]
            , (com.hjq.shape.view.ShapeView) bindings[7]
            , (com.hjq.shape.view.ShapeView) bindings[1]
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
