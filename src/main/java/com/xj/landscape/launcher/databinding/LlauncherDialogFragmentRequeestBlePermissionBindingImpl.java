/*
 * Binds the views of one dialog layout, a top ShapeConstraintLayout plus twelve id-bearing
 * children, to typed fields of its parent class without evaluating any data expressions. The
 * static id table tells mapBindings which slot of a 13-slot array each view lands in. The private
 * constructor casts those slots into the parent's fields. invalidateAll, hasPendingBindings and
 * executeBindings share the mDirtyFlags word under this object's monitor.
 */
package com.xj.landscape.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.xj.landscape.launcher.R;

public class LlauncherDialogFragmentRequeestBlePermissionBindingImpl extends LlauncherDialogFragmentRequeestBlePermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 come from this table; slot 0 is not in it and holds the top view, which is
        // why 13 is passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeIv, 1);
        sViewsWithIds.put(R.id.cl_ble, 2);
        sViewsWithIds.put(R.id.ble_icon_iv, 3);
        sViewsWithIds.put(R.id.ble_title_tv, 4);
        sViewsWithIds.put(R.id.ble_desc_tv, 5);
        sViewsWithIds.put(R.id.ble_btnA, 6);
        sViewsWithIds.put(R.id.ble_state_iv, 7);
        sViewsWithIds.put(R.id.cl_location, 8);
        sViewsWithIds.put(R.id.location_icon_iv, 9);
        sViewsWithIds.put(R.id.location_title_tv, 10);
        sViewsWithIds.put(R.id.location_btnA, 11);
        sViewsWithIds.put(R.id.location_state_iv, 12);
    }

    public LlauncherDialogFragmentRequeestBlePermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with R.id.ble_btnA lands at index 6 and is cast to
        // ShapeLinearLayout as the first view argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LlauncherDialogFragmentRequeestBlePermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; a cast to the
        // wrong view type fails with ClassCastException during construction.
        super(bindingComponent, root, 0
            , (ShapeLinearLayout) bindings[6]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (TextView) bindings[4]
            , (ShapeConstraintLayout) bindings[2]
            , (ShapeConstraintLayout) bindings[8]
            , (ImageView) bindings[1]
            , (ShapeConstraintLayout) bindings[0]
            , (ShapeLinearLayout) bindings[11]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (TextView) bindings[10]
            );
        this.commonFocusCl.setTag(null);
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
        // Nothing is bound, so clearing the flags is the whole rebind and makes hasPendingBindings
        // return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll then sets it to 0x1, and any nonzero
     * value means a rebind is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
