package com.xj.devicesetting.databinding;

import android.util.SparseIntArray;
import android.view.View;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public class ActivityButtonSettingBindingImpl extends ActivityButtonSettingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abxy_btn_iv, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.btn_gamepad_test, 3);
        sViewsWithIds.put(R.id.btn_m1, 4);
        sViewsWithIds.put(R.id.btn_m2, 5);
        sViewsWithIds.put(R.id.btn_m3, 6);
        sViewsWithIds.put(R.id.btn_m4, 7);
        sViewsWithIds.put(R.id.btn_model_switch, 8);
        sViewsWithIds.put(R.id.btn_model_xbox, 9);
        sViewsWithIds.put(R.id.rv_button_left, 10);
        sViewsWithIds.put(R.id.rv_button_right, 11);
    }
    @NonNull
    private final View mboundView0;

    public ActivityButtonSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityButtonSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.xj.devicesetting.buttonsetting.MappingButtonView) bindings[4]
            , (com.xj.devicesetting.buttonsetting.MappingButtonView) bindings[5]
            , (com.xj.devicesetting.buttonsetting.MappingButtonView) bindings[6]
            , (com.xj.devicesetting.buttonsetting.MappingButtonView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
