package com.xj.module_pcstream.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.module_pcstream.R;

public class PcStreamHandlerSettingFragmentBindingImpl extends PcStreamHandlerSettingFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customFocusGroup, 1);
        sViewsWithIds.put(R.id.rocker_dead_slider_layout, 2);
        sViewsWithIds.put(R.id.auto_check_handle_switch_layout, 3);
        sViewsWithIds.put(R.id.handle_driver_switch_layout, 4);
        sViewsWithIds.put(R.id.support_android_handle_switch_layout, 5);
        sViewsWithIds.put(R.id.handle_emulation_mousee_switch_layout, 6);
        sViewsWithIds.put(R.id.rocker_controls_mouse_move_flow_layout, 7);
        sViewsWithIds.put(R.id.dev_vibration_effect_switch_layout, 8);
        sViewsWithIds.put(R.id.vibration_level_slider_layout, 9);
        sViewsWithIds.put(R.id.invert_skills_switch_layout, 10);
        sViewsWithIds.put(R.id.touchpad_control_mouse_switch_layout, 11);
        sViewsWithIds.put(R.id.gamepad_motion_sensors_switch_layout, 12);
        sViewsWithIds.put(R.id.sensor_support_switch_layout, 13);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public PcStreamHandlerSettingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PcStreamHandlerSettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.xj.module_pcstream.view.SettingSwitchItemView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.xj.module_pcstream.view.SettingSwitchItemView) bindings[8]
            , (com.xj.module_pcstream.view.SettingSwitchItemView) bindings[12]
            , (com.xj.module_pcstream.view.SettingSwitchItemView) bindings[4]
            , (com.xj.module_pcstream.view.SettingSwitchItemView) bindings[6]
            , (com.xj.module_pcstream.view.SettingSwitchItemView) bindings[10]
            , (com.xj.module_pcstream.view.SettingFlowItemView) bindings[7]
            , (com.xj.module_pcstream.view.SettingSliderItemView) bindings[2]
            , (com.xj.module_pcstream.view.SettingSwitchItemView) bindings[13]
            , (com.xj.module_pcstream.view.SettingSwitchItemView) bindings[5]
            , (com.xj.module_pcstream.view.SettingSwitchItemView) bindings[11]
            , (com.xj.module_pcstream.view.SettingSliderItemView) bindings[9]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
