/*
 * Builds the default gamepad test binding from an inflated view tree. A static table gives each of
 * 41 view ids a slot in an array that mapBindings fills by walking the tree. The private
 * constructor casts each slot to the type the parent constructor expects and passes it on, keeping
 * slot 0, the ConstraintLayout root, for itself. With no variables and no observed fields,
 * everything else only maintains a dirty flag: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.xj.devicesetting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.devicesetting.R;

public class LlauncherActivityGamepadTestBindingImpl extends LlauncherActivityGamepadTestBinding  {

    /**
     * Null because no included layouts are mapped into slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the indexes cast in the private constructor. For
        // example, key_lb_tv is put at 18, and bindings[18] is cast to TextView and passed as
        // keyLbTv. Slot 0 is not listed because it holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.key_lb_tv, 18);
        sViewsWithIds.put(R.id.key_lt_tv, 19);
        sViewsWithIds.put(R.id.key_lb_lt_iv, 20);
        sViewsWithIds.put(R.id.key_lb_iv, 21);
        sViewsWithIds.put(R.id.key_lt_iv, 22);
        sViewsWithIds.put(R.id.key_rb_rt_iv, 23);
        sViewsWithIds.put(R.id.key_rb_iv, 24);
        sViewsWithIds.put(R.id.key_rt_iv, 25);
        sViewsWithIds.put(R.id.key_rb_tv, 26);
        sViewsWithIds.put(R.id.key_rt_tv, 27);
        sViewsWithIds.put(R.id.left_rocker_background_iv, 28);
        sViewsWithIds.put(R.id.left_rocker_iv, 29);
        sViewsWithIds.put(R.id.left_red_cross_iv, 30);
        sViewsWithIds.put(R.id.left_gray_cross_iv, 31);
        sViewsWithIds.put(R.id.left_calibration_tv, 32);
        sViewsWithIds.put(R.id.right_rocker_background_iv, 33);
        sViewsWithIds.put(R.id.right_rocker_iv, 34);
        sViewsWithIds.put(R.id.right_red_cross_iv, 35);
        sViewsWithIds.put(R.id.right_gray_cross_iv, 36);
        sViewsWithIds.put(R.id.right_calibration_tv, 37);
        sViewsWithIds.put(R.id.calibration_layout, 38);
        sViewsWithIds.put(R.id.tv_game_pad_calibration, 39);
        sViewsWithIds.put(R.id.back_layout, 40);
        sViewsWithIds.put(R.id.progresssView, 41);
    }
    /**
     * The root ConstraintLayout taken from slot 0; the parent class exposes no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LlauncherActivityGamepadTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the array size: the 41 ids above fill slots 1 to 41, and the root takes slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private LlauncherActivityGamepadTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to track, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[40]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[38]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (com.hjq.shape.view.ShapeTextView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[28]
            , (com.hjq.shape.view.ShapeImageView) bindings[29]
            , (com.xj.common.view.JProgressView) bindings[41]
            , (com.hjq.shape.view.ShapeTextView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[33]
            , (com.hjq.shape.view.ShapeImageView) bindings[34]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used on the root. setRootTag then attaches this binding
        // to root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value, or any earlier bits, with bit 0 and then
                // schedules executeBindings. A nonzero value is what hasPendingBindings reports.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock used wherever mDirtyFlags is written, so this read sees the latest
        // value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared for this layout, so nothing is stored, yet true is returned for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no binding expressions to apply, so executing only clears the flag.
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
