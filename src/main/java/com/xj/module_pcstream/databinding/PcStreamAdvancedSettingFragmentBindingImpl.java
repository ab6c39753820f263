package com.xj.module_pcstream.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.module_pcstream.R;

public class PcStreamAdvancedSettingFragmentBindingImpl extends PcStreamAdvancedSettingFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customFocusGroup, 1);
        sViewsWithIds.put(R.id.unlock_all_available_frames_switch_view, 2);
        sViewsWithIds.put(R.id.allow_lower_refresh_rates_switch_view, 3);
        sViewsWithIds.put(R.id.disable_error_alerts_switch_view, 4);
        sViewsWithIds.put(R.id.chang_codec_settings_flow_layout, 5);
        sViewsWithIds.put(R.id.enable_hdr_switch_view, 6);
        sViewsWithIds.put(R.id.forced_full_dynamic_range_video_switch_view, 7);
        sViewsWithIds.put(R.id.enabling_performance_information_switch_view, 8);
        sViewsWithIds.put(R.id.streaming_complete_with_delay_information_switch_view, 9);
        sViewsWithIds.put(R.id.rest_config_text_item_view, 10);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public PcStreamAdvancedSettingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PcStreamAdvancedSettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.xj.module_pcstream.view.SettingSwitchItemView) bindings[3]
            , (com.xj.module_pcstream.view.SettingFlowItemView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.xj.module_pcstream.view.SettingSwitchItemView) bindings[4]
            , (com.xj.module_pcstream.view.SettingSwitchItemView) bindings[6]
            , (com.xj.module_pcstream.view.SettingSwitchItemView) bindings[8]
            , (com.xj.module_pcstream.view.SettingSwitchItemView) bindings[7]
            , (com.xj.module_pcstream.view.SettingTextItemView) bindings[10]
            , (com.xj.module_pcstream.view.SettingSwitchItemView) bindings[9]
            , (com.xj.module_pcstream.view.SettingSwitchItemView) bindings[2]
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
