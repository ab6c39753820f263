/*
 * Concrete binding for pc_setting_flow_item that locates its views and tracks whether a rebind is
 * pending. The public constructor asks mapBindings to walk the root and fill a five-slot array:
 * slot 0 holds the root, and slots 1 to 4 hold the ids listed in sViewsWithIds. The private
 * constructor then passes those slots to the parent in its argument order. invalidateAll marks the
 * binding dirty and requests a rebind, executeBindings clears the flag, and hasPendingBindings
 * reports whether it is set.
 */
package com.xj.module_pcstream.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.xj.module_pcstream.R;

public class PcSettingFlowItemBindingImpl extends PcSettingFlowItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, recyclerView lands in
        // slot 3, which the constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resolution_layout, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.enable_view, 4);
    }
    /**
     * Starts at -1 so the binding counts as dirty before the constructor's invalidateAll sets it
     * to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ShapeConstraintLayout rootLayout;

    public PcSettingFlowItemBindingImpl(@Nullable DataBindingComponent dBindingComponent, @NonNull View root) {
        this (dBindingComponent, root, ViewDataBinding.mapBindings(dBindingComponent, root , 5, sIncludes, sViewsWithIds));
    }
    private PcSettingFlowItemBindingImpl(DataBindingComponent dBindingComponent, View root, Object[] bindings) {
        super(dBindingComponent, root, 0
            , (View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this object's lock, which every read and write of mDirtyFlags also takes.
        synchronized(this) {
                mDirtyFlags = 1L;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
