/*
 * Concrete binding for activity_home_ps. The public constructor walks the inflated tree once,
 * collects the views into an array by slot, and passes them to the parent constructor. It then
 * tags the root with this binding. The layout declares no variables or observed fields, so the
 * dirty flag only records whether a rebind was requested, and executeBindings just clears it.
 */
package com.zenverex.module.psstream.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenverex.module.psstream.R;

public class ActivityHomePsBindingImpl extends ActivityHomePsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the six ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_main, 1);
        sViewsWithIds.put(R.id.btnSetting, 2);
        sViewsWithIds.put(R.id.btnHelper, 3);
        sViewsWithIds.put(R.id.btnMenuRefresh, 4);
        sViewsWithIds.put(R.id.btnMenuMain, 5);
        sViewsWithIds.put(R.id.btnMenuBack, 6);
    }

    /**
     * Starts at -1 (all bits set). The constructor's invalidateAll sets it to 1, and
     * executeBindings resets it to 0, which hasPendingBindings reports as no work left.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomePsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six ids mapped above. Adding an id without
        // raising this number would put its slot past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHomePsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot number comes from sViewsWithIds. For example, btnHelper was put at 3, so
        // bindings[3] is cast to ImageView and passed as the first view. The 0 says no local
        // fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tag that the layout left on the root view before setRootTag stores this
        // binding there.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the binding's own lock because rebinds may be
        // requested from another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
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
            // No expressions to evaluate, so the work is only to mark the binding clean.
            mDirtyFlags = 0;
        }
    }
}
