/*
 * Holds the view references for a ranking banner category item, with a cover image, name, tag row,
 * description and download button under a ConstraintLayout root. The public constructor runs
 * mapBindings over the root, which fills a six-slot array with views: the root goes in slot 0 and
 * the five id'd views in the slots given by sViewsWithIds. The private constructor casts those
 * slots and passes them up to the parent class. The layout declares no variables, so the only
 * state is the dirty flag, and executeBindings has nothing to push into the views.
 */
package com.xj.gamecenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.gamecenter.R;

public class GcAdapterItemHomeGameRankingBannerCateItemRvItemBindingImpl extends GcAdapterItemHomeGameRankingBannerCateItemRvItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is taken by the root, so the
        // ids use slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cover_iv, 1);
        sViewsWithIds.put(R.id.gameNameTv, 2);
        sViewsWithIds.put(R.id.tagDsl, 3);
        sViewsWithIds.put(R.id.gameDescTv, 4);
        sViewsWithIds.put(R.id.downloadBtn, 5);
    }

    public GcAdapterItemHomeGameRankingBannerCateItemRvItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 must be one more than the highest slot number (5), or the array built by
        // mapBindings would be too short for bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GcAdapterItemHomeGameRankingBannerCateItemRvItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not the slot numbers. For
        // example, bindings[5], the download button, is passed second. The 0 is the number of
        // observable fields watched, and this layout has none.
        super(bindingComponent, root, 0
            , (com.xj.base.view.RoundedImageView) bindings[1]
            , (com.xj.common.view.DownloadProgressButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.xj.common.view.GameTagLayout) bindings[3]
            );
        // Clears the tag the data binding layout left on the root, then setRootTag stores this
        // binding on the root view so it can be looked up from that view later.
        this.itemRootCl.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, because no variables exist to claim other
                // bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is synchronized because requestRebind and executeBindings may run on
            // different threads.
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
            // No expressions exist to evaluate, so clearing the flags is all a rebind does. After
            // this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
