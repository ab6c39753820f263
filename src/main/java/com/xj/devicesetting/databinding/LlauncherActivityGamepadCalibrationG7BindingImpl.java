package com.xj.devicesetting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public class LlauncherActivityGamepadCalibrationG7BindingImpl extends LlauncherActivityGamepadCalibrationG7Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.btn_first, 2);
        sViewsWithIds.put(R.id.btn_previous, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
        sViewsWithIds.put(R.id.btn_last, 5);
        sViewsWithIds.put(R.id.iv_device_popup, 6);
        sViewsWithIds.put(R.id.tv_blue_dot, 7);
        sViewsWithIds.put(R.id.tv_calibration_step, 8);
        sViewsWithIds.put(R.id.tv_hint, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public LlauncherActivityGamepadCalibrationG7BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LlauncherActivityGamepadCalibrationG7BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeTextView) bindings[1]
            , (ShapeTextView) bindings[2]
            , (ShapeTextView) bindings[5]
            , (ShapeTextView) bindings[4]
            , (ShapeTextView) bindings[3]
            , (ImageView) bindings[6]
            , (ShapeTextView) bindings[7]
            , (ShapeTextView) bindings[8]
            , (ShapeTextView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
