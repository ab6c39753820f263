/*
 * Holds direct references to the views of the scan-device layout and runs a minimal rebind cycle
 * for them. The public constructor lets mapBindings walk the inflated tree into an 18-slot array,
 * using sViewsWithIds to place each id-bearing view at a fixed index. The private constructor then
 * hands those slots to the superclass as typed fields. Construction ends with invalidateAll, which
 * marks the binding dirty and schedules a rebind. executeBindings later only clears that mark,
 * because no view here is driven by an expression.
 */
package com.xj.landscape.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

public class LlauncherActivityScanDeviceBindingImpl extends LlauncherActivityScanDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // indexes run from 1 to 17 and mapBindings needs a size of 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scale_ble_layout, 1);
        sViewsWithIds.put(R.id.rippleViewFl, 2);
        sViewsWithIds.put(R.id.rippleView, 3);
        sViewsWithIds.put(R.id.ic_new_sacn_bg, 4);
        sViewsWithIds.put(R.id.scale_gamepad_logo_01, 5);
        sViewsWithIds.put(R.id.first_start_desc_text_tv, 6);
        sViewsWithIds.put(R.id.first_start_text_tv, 7);
        sViewsWithIds.put(R.id.scan_ble_err_layout, 8);
        sViewsWithIds.put(R.id.scale_gamepad_logo_02, 9);
        sViewsWithIds.put(R.id.tutorial_1_tv, 10);
        sViewsWithIds.put(R.id.tv_no_found_hints, 11);
        sViewsWithIds.put(R.id.tv_connect_fail_tips, 12);
        sViewsWithIds.put(R.id.tv_connect_fail_tips2, 13);
        sViewsWithIds.put(R.id.reconnect_tv, 14);
        sViewsWithIds.put(R.id.manual_ble_pair_1_tv, 15);
        sViewsWithIds.put(R.id.firmware_check_tv, 16);
        sViewsWithIds.put(R.id.btn_back, 17);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout rootLayout;

    public LlauncherActivityScanDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is the root slot plus the 17 entries of sViewsWithIds. A smaller size would leave
        // the higher indexes out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LlauncherActivityScanDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor, not the slot order. For
        // example, bindings[17], the btn_back view, goes first.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[15]
            , (com.hjq.shape.view.ShapeTextView) bindings[14]
            , (com.zenverex.newgameworld.view.ripple.RippleView) bindings[3]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root. setRootTag then stores this
        // binding on the root view so the binding can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit this binding uses. requestRebind then schedules
                // executeBindings.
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

    /**
     * Stores nothing and returns true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so no
        // change here ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so running the bindings only resets the flag. After that,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
