/*
 * Concrete binding for the library child layout. mapBindings fills three slots: the
 * PageRefreshLayout and RecyclerView go to the parent's fields, and the root ConstraintLayout is
 * kept privately. A dirty-flag word tracks pending work between invalidateAll and executeBindings,
 * and the model variable is only stored.
 */
package com.xj.gamecenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.gamecenter.BR;
import com.xj.gamecenter.R;

public class GcFragmentGameLibraryChildBindingImpl extends GcFragmentGameLibraryChildBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the root ConstraintLayout, so the PageRefreshLayout and RecyclerView ids take
     * slots 1 and 2, giving the count of 3 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mPageRefresh, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GcFragmentGameLibraryChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GcFragmentGameLibraryChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.drake.brv.PageRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the root view's tag after mapping, then tags root with this binding so
        // DataBindingUtil.getBinding on it returns this instance.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the mGameLibraryChildViewModel id is accepted; any other id returns false.
        if (BR.mGameLibraryChildViewModel == variableId) {
            setMGameLibraryChildViewModel((com.xj.gamecenter.vm.GameLibraryChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMGameLibraryChildViewModel(@Nullable com.xj.gamecenter.vm.GameLibraryChildViewModel MGameLibraryChildViewModel) {
        this.mMGameLibraryChildViewModel = MGameLibraryChildViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing in the layout reads the model, so executing bindings just resets the flags to 0.
     * From then on, hasPendingBindings reports false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
