package com.xj.devicesetting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public class ItemMotionControlBindingImpl extends ItemMotionControlBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.pic_layout, 2);
        sViewsWithIds.put(R.id.response_curve, 3);
        sViewsWithIds.put(R.id.view_left, 4);
        sViewsWithIds.put(R.id.tv_title_left, 5);
        sViewsWithIds.put(R.id.left_seekbar, 6);
        sViewsWithIds.put(R.id.tv_left_seekbar_l, 7);
        sViewsWithIds.put(R.id.tv_left_seekbar_r, 8);
        sViewsWithIds.put(R.id.view_right, 9);
        sViewsWithIds.put(R.id.tv_title_right, 10);
        sViewsWithIds.put(R.id.right_seekbar, 11);
        sViewsWithIds.put(R.id.tv_right_seekbar_l, 12);
        sViewsWithIds.put(R.id.tv_right_seekbar_r, 13);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ItemMotionControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemMotionControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.xj.devicesetting.devicefunctions.view.DeviceSettingSingleDragSeekbar) bindings[6]
            , (com.xj.common.view.PicOrTextFocusSelectLinearLayout) bindings[2]
            , (com.xj.devicesetting.devicefunctions.view.GyrosCurveView) bindings[3]
            , (com.xj.devicesetting.devicefunctions.view.DeviceSettingSingleDragSeekbar) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.hjq.shape.view.ShapeView) bindings[4]
            , (com.hjq.shape.view.ShapeView) bindings[9]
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
