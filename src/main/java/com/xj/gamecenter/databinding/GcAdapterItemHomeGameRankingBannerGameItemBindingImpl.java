/*
 * Binds the ranking banner game item layout, whose root is a LinearLayout holding a cover image,
 * name, tag row, description and download button. mapBindings collects the root and the five id'd
 * views into six slots. The constructor passes them to the abstract parent, then stores itself on
 * the root view. No variables or observables exist, so a rebind only resets the dirty flag.
 */
package com.xj.gamecenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.gamecenter.R;

public class GcAdapterItemHomeGameRankingBannerGameItemBindingImpl extends GcAdapterItemHomeGameRankingBannerGameItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because mapBindings puts the root view in slot 0.
        sViewsWithIds.put(R.id.cover_iv, 1);
        sViewsWithIds.put(R.id.gameNameTv, 2);
        sViewsWithIds.put(R.id.tagDsl, 3);
        sViewsWithIds.put(R.id.gameDescTv, 4);
        sViewsWithIds.put(R.id.downloadBtn, 5);
    }

    public GcAdapterItemHomeGameRankingBannerGameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one past the highest slot used (5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GcAdapterItemHomeGameRankingBannerGameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are ordered to match the parent constructor. The root, bindings[0], comes
        // first here because bannerGameLl is the parent's first view field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.xj.base.view.RoundedImageView) bindings[1]
            , (com.xj.common.view.DownloadProgressButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.xj.common.view.GameTagLayout) bindings[3]
            );
        // Drops the layout tag from the root, then setRootTag records this binding on the root
        // view.
        this.bannerGameLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the single invalidate-all bit (0x1) and then asks for a
                // rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending.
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
        // Nothing is observed, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
