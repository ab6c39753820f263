/*
 * Builds the trigger view binding. A static table gives each of 32 view ids a slot, and
 * mapBindings fills a 33-entry array by that table, with the root at slot 0. The private
 * constructor casts each slot to its field type in the parent's parameter order and keeps the root
 * in a separate field. After construction one rebind is scheduled. With no variables or observed
 * fields, executeBindings only clears the dirty flag, and hasPendingBindings reports whether that
 * has happened yet.
 */
package com.xj.devicesetting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public class LlauncherLayoutMappingTriggerViewBindingImpl extends LlauncherLayoutMappingTriggerViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 32 in table order, and slot 0 is kept for the root. For example,
        // R.id.circle is slot 4, so bindings[4] is cast to DoubleProgressCircle and becomes
        // circle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_touch_pointing_mode, 1);
        sViewsWithIds.put(R.id.btn_touch_trigger_mode, 2);
        sViewsWithIds.put(R.id.view_mid, 3);
        sViewsWithIds.put(R.id.circle, 4);
        sViewsWithIds.put(R.id.btn_joystick_selection, 5);
        sViewsWithIds.put(R.id.btn_joystick_mode, 6);
        sViewsWithIds.put(R.id.cl_dead_zone, 7);
        sViewsWithIds.put(R.id.view_left, 8);
        sViewsWithIds.put(R.id.view_right, 9);
        sViewsWithIds.put(R.id.tv_title_left, 10);
        sViewsWithIds.put(R.id.left_seekbar, 11);
        sViewsWithIds.put(R.id.tv_left_seekbar_l, 12);
        sViewsWithIds.put(R.id.tv_left_seekbar_r, 13);
        sViewsWithIds.put(R.id.tv_title_right, 14);
        sViewsWithIds.put(R.id.right_seekbar, 15);
        sViewsWithIds.put(R.id.tv_right_seekbar_l, 16);
        sViewsWithIds.put(R.id.tv_right_seekbar_r, 17);
        sViewsWithIds.put(R.id.view_direction, 18);
        sViewsWithIds.put(R.id.btn_direction_mode, 19);
        sViewsWithIds.put(R.id.CL_joystick_sensitivity, 20);
        sViewsWithIds.put(R.id.sensitivity_view_bg, 21);
        sViewsWithIds.put(R.id.tv_title_sensitivity, 22);
        sViewsWithIds.put(R.id.sensitivity_seek_bar, 23);
        sViewsWithIds.put(R.id.tv_start_procces_sensitivity, 24);
        sViewsWithIds.put(R.id.tv_end_procces_sensitivity, 25);
        sViewsWithIds.put(R.id.sensitivity_view_block_bg, 26);
        sViewsWithIds.put(R.id.cl_output_speed, 27);
        sViewsWithIds.put(R.id.view_bg_output_speed, 28);
        sViewsWithIds.put(R.id.tv_title_output_speed, 29);
        sViewsWithIds.put(R.id.seek_bar_output_speed, 30);
        sViewsWithIds.put(R.id.tv_start_procces_output_speed, 31);
        sViewsWithIds.put(R.id.tv_end_procces_output_speed, 32);
    }
    /**
     * Keeps the root view, because the parent class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LlauncherLayoutMappingTriggerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 33 is the highest slot, 32, plus one for slot 0. A new id in the table means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private LlauncherLayoutMappingTriggerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's sorted parameter order, not slot order. The first
        // argument, CLJoystickSensitivity, comes from slot 20, and the last, viewRight, comes from
        // slot 9.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.xj.devicesetting.buttonsetting.MappingButtonTextView) bindings[19]
            , (com.xj.devicesetting.buttonsetting.MappingButtonTextView) bindings[6]
            , (com.xj.devicesetting.buttonsetting.MappingButtonTextView) bindings[5]
            , (com.xj.devicesetting.buttonsetting.MappingButtonTextView) bindings[1]
            , (com.xj.devicesetting.buttonsetting.MappingButtonTextView) bindings[2]
            , (com.xj.devicesetting.devicefunctions.view.DoubleProgressCircle) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.xj.devicesetting.devicefunctions.view.DoubleSidedDragSeekbar) bindings[11]
            , (com.xj.devicesetting.devicefunctions.view.DeviceSettingSingleDragSeekbar) bindings[15]
            , (com.xj.devicesetting.devicefunctions.view.DeviceSettingSingleDragSeekbar) bindings[30]
            , (com.xj.devicesetting.devicefunctions.view.DeviceSettingSingleDragSeekbar) bindings[23]
            , (com.hjq.shape.view.ShapeView) bindings[21]
            , (com.hjq.shape.view.ShapeView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (com.hjq.shape.view.ShapeView) bindings[28]
            , (com.xj.devicesetting.devicefunctions.view.DirectionView) bindings[18]
            , (com.hjq.shape.view.ShapeView) bindings[8]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[3]
            , (com.hjq.shape.view.ShapeView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it. setRootTag then stores this binding
        // on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with one bit, so hasPendingBindings stays
                // true until the rebind scheduled by requestRebind runs executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
          // There are no variable fields, so nothing is stored and any variableId gets true.
          return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so no observed field can signal a change and false
        // means no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to write to the views, so this step only marks the binding
            // as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
