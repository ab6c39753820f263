package com.xj.prilefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.xj.prilefen.R;

public class PrilefenSidebarHubTypeFragmentBindingImpl extends PrilefenSidebarHubTypeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calliper_progress, 1);
        sViewsWithIds.put(R.id.calliper_progress_fl, 2);
        sViewsWithIds.put(R.id.calliper_progress_tv, 3);
        sViewsWithIds.put(R.id.crt_switch, 4);
        sViewsWithIds.put(R.id.frame_rate_limit_progress, 5);
        sViewsWithIds.put(R.id.hdr_switch, 6);
        sViewsWithIds.put(R.id.hud_options_rv, 7);
        sViewsWithIds.put(R.id.hud_position_iv, 8);
        sViewsWithIds.put(R.id.hud_position_rv, 9);
        sViewsWithIds.put(R.id.hud_switch, 10);
        sViewsWithIds.put(R.id.super_resolution_switch, 11);
        sViewsWithIds.put(R.id.switch_frame_rate_limit, 12);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    private long mDirtyFlags = -1;

    public PrilefenSidebarHubTypeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PrilefenSidebarHubTypeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.xj.prilefen.view.SidebarSeekbar) bindings[1], (android.widget.FrameLayout) bindings[2], (android.widget.TextView) bindings[3], (com.xj.prilefen.view.SidebarSwitchItemView) bindings[4], (com.xj.prilefen.view.SidebarProgressItemView) bindings[5], (com.xj.prilefen.view.SidebarSwitchItemView) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[7], (android.widget.ImageView) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[9], (com.xj.prilefen.view.SidebarSwitchItemView) bindings[10], (com.xj.prilefen.view.SidebarSwitchItemView) bindings[11], (com.xj.prilefen.view.SidebarSwitchItemView) bindings[12]);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
