/*
 * Maps the setting screen's view tree into the fields of its binding and keeps the dirty-flag
 * state that the binding runtime checks. A static table gives each of seven view ids a slot from 1
 * to 7, and the root ConstraintLayout takes slot 0. The public constructor gathers the views into
 * an 8-slot array, and the private one casts each slot into its field. No variable is stored and
 * no observable field is watched, so the single dirty bit only marks a pending pass, which
 * executeBindings clears without touching any view.
 */
package com.xj.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xj.cloud.R;

public class CloudActivityGameSettingBindingImpl extends CloudActivityGameSettingBinding {

    /**
     * Null because no included layouts are mapped for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number is that view's index in the bindings array, for example R.id.btn_b
        // lands in bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_setting_title, 1);
        sViewsWithIds.put(R.id.tv_device_name, 2);
        sViewsWithIds.put(R.id.layout_setting_item, 3);
        sViewsWithIds.put(R.id.btn_b, 4);
        sViewsWithIds.put(R.id.btn_x, 5);
        sViewsWithIds.put(R.id.btn_y, 6);
        sViewsWithIds.put(R.id.common_loading, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CloudActivityGameSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8 is the seven mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CloudActivityGameSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, and the casts must follow the superclass
        // parameter order, so bindings[4], [5] and [6] become btnB, btnX and btnY.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.xj.common.view.CommonLoadingView) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (com.xj.common.view.DeviceTitleRecyclerView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so a later lookup from that view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class writes, and any nonzero value counts as pending.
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
        // Returning false means no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because there are no expressions to push into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
