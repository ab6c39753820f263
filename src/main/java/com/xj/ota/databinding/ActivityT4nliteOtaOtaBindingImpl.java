/*
 * Concrete binding for activity_t4nlite_ota_ota. A static table gives each id-bearing view a slot
 * from 1 to 13, mapBindings fills a 14-slot array with the root at slot 0, and the private
 * constructor casts each slot to the matching superclass parameter. A long of dirty flags, guarded
 * by this object's lock, records pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view. setVm only stores the view model, so
 * changing it neither marks the binding dirty nor updates the screen.
 */
package com.xj.ota.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xj.ota.BR;
import com.xj.ota.R;

public class ActivityT4nliteOtaOtaBindingImpl extends ActivityT4nliteOtaOtaBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor; for example R.id.tv_up_dfu
        // maps to 7, and bindings[7] becomes tvUpDfu as an UpgradeProgressView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_device, 1);
        sViewsWithIds.put(R.id.iv_battery_percentage_m, 2);
        sViewsWithIds.put(R.id.tv_current_dfu_version, 3);
        sViewsWithIds.put(R.id.tv_new_dfu_version, 4);
        sViewsWithIds.put(R.id.tv_updata_particulars, 5);
        sViewsWithIds.put(R.id.tv_updata_content, 6);
        sViewsWithIds.put(R.id.tv_up_dfu, 7);
        sViewsWithIds.put(R.id.tv_local_file, 8);
        sViewsWithIds.put(R.id.view_cut_off_line_other, 9);
        sViewsWithIds.put(R.id.tv_more, 10);
        sViewsWithIds.put(R.id.loadingView, 11);
        sViewsWithIds.put(R.id.overlay_view, 12);
        sViewsWithIds.put(R.id.loading_iv, 13);
    }

    public ActivityT4nliteOtaOtaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is the thirteen listed ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityT4nliteOtaOtaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.xj.ota.view.UpgradeProgressView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the layout tag on the root view before setRootTag ties this binding to it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags; hasPendingBindings reports true until
                // executeBindings resets them to 0.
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
        // Only the vm variable is recognised; any other id returns false so the caller knows it
        // was not applied.
        if (BR.vm == variableId) {
            setVm((com.xj.ota.vm.BaseOtaVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.xj.ota.vm.BaseOtaVM Vm) {
        // Only stores the reference; no dirty flag is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears pending state without writing to any view, since no view here takes a bound
            // value.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = -1L;
}
