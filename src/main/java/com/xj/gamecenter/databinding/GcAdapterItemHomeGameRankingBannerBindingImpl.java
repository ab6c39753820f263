/*
 * Implements the ranking banner binding, where the BannerViewPager is itself the layout root and
 * the view-model variable is stored but no expression reads it. setVariable sends the BR id for
 * that variable to its setter and returns false for any other id. executeBindings only clears the
 * dirty flags, which invalidateAll sets and hasPendingBindings reads under the object's lock.
 */
package com.xj.gamecenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xj.gamecenter.BR;

public class GcAdapterItemHomeGameRankingBannerBindingImpl extends GcAdapterItemHomeGameRankingBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, the pager reaches the superclass through slot 0, the root, so
        // mapBindings needs an array of only one entry.
        sViewsWithIds = null;
    }

    public GcAdapterItemHomeGameRankingBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GcAdapterItemHomeGameRankingBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[0]
            );
        // The root is the pager, so clearing its tag and calling setRootTag both act on the same
        // view.
        this.mRakingTopGameVp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No code in this class sets any bit besides this invalidate-all bit.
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
        // Only the BR id of the view-model variable is accepted; a value of another type under
        // that id would fail at the cast.
        if (BR.mGameRankingViewModel == variableId) {
            setMGameRankingViewModel((com.xj.gamecenter.vm.GameRankingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMGameRankingViewModel(@Nullable com.xj.gamecenter.vm.GameRankingViewModel MGameRankingViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.mMGameRankingViewModel = MGameRankingViewModel;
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
