/*
 * Concrete binding for LlauncherFragmentAccountManageBinding that maps the top FrameLayout and the
 * DpadRecyclerView from a two-slot array. It keeps a dirty-flag word that the rebind methods set
 * and clear under the object's lock. The layout carries no expressions, so a rebind only clears
 * the flags.
 */
package com.xj.landscape.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.dpadrecyclerview.DpadRecyclerView;
import com.xj.landscape.launcher.R;

public class LlauncherFragmentAccountManageBindingImpl extends LlauncherFragmentAccountManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rvMenus is the only id-mapped view and takes slot 1; slot 0 is the top view, giving the
        // count of 2 below.
        sViewsWithIds.put(R.id.rvMenus, 1);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public LlauncherFragmentAccountManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LlauncherFragmentAccountManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DpadRecyclerView) bindings[1]
            );
        // The top FrameLayout is kept in a private field because the parent class exposes no field
        // for it.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings instead of running it here, so the flags stay set
        // until that pass happens.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
