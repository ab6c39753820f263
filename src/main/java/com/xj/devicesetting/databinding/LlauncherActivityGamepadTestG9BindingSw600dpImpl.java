/*
 * Binds the same gamepad-test layout in the same way as LlauncherActivityGamepadTestG9BindingImpl:
 * the same id-to-slot table, the same 47-slot mapBindings call and the same slot-to-field casts.
 * The private constructor tags the root with this binding and marks it dirty. The one-bit dirty
 * cycle then behaves identically. Nothing is bound, so executeBindings only clears the bit. A
 * change to the id table or the casts here needs the same change in the other subclass, or the two
 * diverge in which view fills which field.
 */
package com.xj.devicesetting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

/**
 * Differs from its sibling only in class name; every member body is the same.
 */
public class LlauncherActivityGamepadTestG9BindingSw600dpImpl extends LlauncherActivityGamepadTestG9Binding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each entry sends a view id to its index in the array mapBindings fills; index 0 belongs to
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once in the static initializer and never changed afterwards.
        sViewsWithIds = new SparseIntArray();
        // Worked case: key_select_iv goes to index 2, and bindings[2] becomes the parent's
        // keySelectIv parameter after a cast to ImageView.
        sViewsWithIds.put(R.id.view_gamepad, 1);
        sViewsWithIds.put(R.id.key_select_iv, 2);
        sViewsWithIds.put(R.id.key_left_joystick_iv, 3);
        sViewsWithIds.put(R.id.cross_key_iv, 4);
        sViewsWithIds.put(R.id.key_up_iv, 5);
        sViewsWithIds.put(R.id.key_down_iv, 6);
        sViewsWithIds.put(R.id.key_left_iv, 7);
        sViewsWithIds.put(R.id.key_right_iv, 8);
        sViewsWithIds.put(R.id.screenshot_iv, 9);
        sViewsWithIds.put(R.id.key_start_iv, 10);
        sViewsWithIds.put(R.id.key_y_iv, 11);
        sViewsWithIds.put(R.id.key_b_iv, 12);
        sViewsWithIds.put(R.id.key_x_iv, 13);
        sViewsWithIds.put(R.id.key_a_iv, 14);
        sViewsWithIds.put(R.id.key_right_joystick_iv, 15);
        sViewsWithIds.put(R.id.home_iv, 16);
        sViewsWithIds.put(R.id.tv_button_hint, 17);
        sViewsWithIds.put(R.id.iv_left_lb, 18);
        sViewsWithIds.put(R.id.iv_left_lt, 19);
        sViewsWithIds.put(R.id.key_lb_tv, 20);
        sViewsWithIds.put(R.id.key_lt_tv, 21);
        sViewsWithIds.put(R.id.key_lb_lt_iv, 22);
        sViewsWithIds.put(R.id.key_lb_iv, 23);
        sViewsWithIds.put(R.id.key_lt_iv, 24);
        sViewsWithIds.put(R.id.iv_right_rb, 25);
        sViewsWithIds.put(R.id.iv_right_rt, 26);
        sViewsWithIds.put(R.id.key_rb_rt_iv, 27);
        sViewsWithIds.put(R.id.key_rb_iv, 28);
        sViewsWithIds.put(R.id.key_rt_iv, 29);
        sViewsWithIds.put(R.id.key_rb_tv, 30);
        sViewsWithIds.put(R.id.key_rt_tv, 31);
        sViewsWithIds.put(R.id.ly_joystick_left, 32);
        sViewsWithIds.put(R.id.left_rocker_background_iv, 33);
        sViewsWithIds.put(R.id.left_rocker_iv, 34);
        sViewsWithIds.put(R.id.left_red_cross_iv, 35);
        sViewsWithIds.put(R.id.left_gray_cross_iv, 36);
        sViewsWithIds.put(R.id.left_calibration_tv, 37);
        sViewsWithIds.put(R.id.ly_joystick_right, 38);
        sViewsWithIds.put(R.id.right_rocker_background_iv, 39);
        sViewsWithIds.put(R.id.right_rocker_iv, 40);
        sViewsWithIds.put(R.id.right_red_cross_iv, 41);
        sViewsWithIds.put(R.id.right_gray_cross_iv, 42);
        sViewsWithIds.put(R.id.right_calibration_tv, 43);
        sViewsWithIds.put(R.id.calibration_layout, 44);
        sViewsWithIds.put(R.id.back_layout, 45);
        // The largest index is 46, which fixes the array length at 47 below; adding an id means
        // raising that length and adding a cast.
        sViewsWithIds.put(R.id.progresssView, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Entry point for an existing view tree. The static mapBindings call fills the slots before
     * any field of this object exists.
     */
    public LlauncherActivityGamepadTestG9BindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 must stay one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parameter order of the parent constructor, not index order;
     * calibrationLayout comes second, from index 44. A cast to the wrong view class fails with
     * ClassCastException.
     */
    private LlauncherActivityGamepadTestG9BindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[45]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[44]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (com.hjq.shape.view.ShapeTextView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[33]
            , (com.hjq.shape.view.ShapeImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[38]
            , (com.xj.common.view.JProgressView) bindings[46]
            , (com.hjq.shape.view.ShapeTextView) bindings[43]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[41]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[39]
            , (com.hjq.shape.view.ShapeImageView) bindings[40]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // The root from index 0, held although nothing reads it here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag mapBindings matched on the root, so the tag is free for other uses.
        this.mboundView0.setTag(null);
        // Records this binding on the root, which lets lookups from the view find it.
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because there are no variables. Holding the lock pairs
                // this write with the locked read in hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later pass instead of calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial one, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variable and recognises no id, but returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bit is all this does; there are no expressions, so no view is touched.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change notice never triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
