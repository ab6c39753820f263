/*
 * Concrete binding for the not-complete-task download layout. It maps the inflated view tree into
 * slots, hands the slot views to the parent constructor and tracks rebinding with a dirty-flag
 * word. The layout declares no variables or observed fields, so executeBindings only clears the
 * flags.
 */
package com.xj.gamecenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.gamecenter.R;

public class GcFragmentGameDownloadAllNotCompleteTaskBindingImpl extends GcFragmentGameDownloadAllNotCompleteTaskBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the array mapBindings fills. Slot 0 is the root, which here is the
     * PageRefreshLayout, and R.id.rv takes slot 1, matching the count of 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv, 1);
    }

    public GcFragmentGameDownloadAllNotCompleteTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GcFragmentGameDownloadAllNotCompleteTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.drake.brv.PageRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the root view's tag after mapping, then tags root with this binding so
        // DataBindingUtil.getBinding on that view returns this instance.
        this.mPageRefresh.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, but the field initializer runs before the constructor body, so
     * invalidateAll there overwrites it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
