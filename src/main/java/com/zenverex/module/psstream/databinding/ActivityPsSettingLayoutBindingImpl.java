/*
 * Connects activity_ps_setting_layout to ActivityPsSettingLayoutBinding. A static map places five
 * view ids in slots 1 to 5. The constructor scans the root into a six-slot array, passes each
 * slot, cast, into the parent's fields, and then schedules a first pass. A value given to
 * setVariable is kept in mVm, but executeBindings only clears the dirty flags, so no view is
 * updated from it.
 */
package com.zenverex.module.psstream.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenverex.module.psstream.BR;
import com.zenverex.module.psstream.R;

public class ActivityPsSettingLayoutBindingImpl extends ActivityPsSettingLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root ConstraintLayout (mainLayout) and the ids use 1 to 5, so
        // mapBindings is given a size of 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting_title_rv, 1);
        sViewsWithIds.put(R.id.tv_device_name, 2);
        sViewsWithIds.put(R.id.fl_container, 3);
        sViewsWithIds.put(R.id.btn_y, 4);
        sViewsWithIds.put(R.id.btn_b, 5);
    }

    public ActivityPsSettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPsSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the parent constructor: btnB comes from slot 5 and btnY from slot 4,
        // the reverse of their slot order.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.xj.common.view.DeviceTitleRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // mainLayout is the root here, so its tag is cleared before setRootTag links this binding
        // to root.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 rather than the 0x1 of the other bindings; any nonzero value still
                // makes hasPendingBindings true.
                mDirtyFlags = 0x2L;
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
        // Only the id BR.dialogPsMenu is accepted. Its value is cast to PsSettingVM, so an object
        // of another type throws ClassCastException, and any other id returns false.
        if (BR.dialogPsMenu == variableId) {
            setVm((com.xj.psplay.ui.setting.PsSettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.xj.psplay.ui.setting.PsSettingVM Vm) {
        // Assigns the field only; no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every flag without reading mVm.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
