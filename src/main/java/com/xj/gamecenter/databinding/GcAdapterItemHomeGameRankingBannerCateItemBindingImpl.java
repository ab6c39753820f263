/*
 * Wires the three-card layout, whose root is a LinearLayout, to its eighteen card views. The
 * static table gives each card six consecutive slots (1 to 6, 7 to 12, 13 to 18), and mapBindings
 * fills a 19-entry array from the inflated tree. The constructor then passes those slots in the
 * superclass's grouped-by-kind order. With no variables, setVariable and executeBindings change no
 * view, and only the dirty flag moves.
 */
package com.xj.gamecenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xj.gamecenter.R;

public class GcAdapterItemHomeGameRankingBannerCateItemBindingImpl extends GcAdapterItemHomeGameRankingBannerCateItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Within each card the slot order is container, cover, name, tags, description, button, so
        // card 2 starts at slot 7 and card 3 at slot 13.
        sViewsWithIds.put(R.id.itemView1, 1);
        sViewsWithIds.put(R.id.cover_Iv1, 2);
        sViewsWithIds.put(R.id.gameNameTv1, 3);
        sViewsWithIds.put(R.id.tagDsl1, 4);
        sViewsWithIds.put(R.id.gameDescTv1, 5);
        sViewsWithIds.put(R.id.downloadBtn1, 6);
        sViewsWithIds.put(R.id.itemView2, 7);
        sViewsWithIds.put(R.id.cover_Iv2, 8);
        sViewsWithIds.put(R.id.gameNameTv2, 9);
        sViewsWithIds.put(R.id.tagDsl2, 10);
        sViewsWithIds.put(R.id.gameDescTv2, 11);
        sViewsWithIds.put(R.id.downloadBtn2, 12);
        sViewsWithIds.put(R.id.itemView3, 13);
        sViewsWithIds.put(R.id.cover_Iv3, 14);
        sViewsWithIds.put(R.id.gameNameTv3, 15);
        sViewsWithIds.put(R.id.tagDsl3, 16);
        sViewsWithIds.put(R.id.gameDescTv3, 17);
        sViewsWithIds.put(R.id.downloadBtn3, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GcAdapterItemHomeGameRankingBannerCateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is root slot 0 plus 18 id slots; adding an id to the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private GcAdapterItemHomeGameRankingBannerCateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each kind of view steps by 6 because each card spans six slots: card n's slot is the
        // card-1 slot plus 6 × (n − 1). For example, the covers are in slots 2, 8 and 14 and the
        // buttons in 6, 12 and 18.
        super(bindingComponent, root, 0
            , (com.xj.base.view.RoundedImageView) bindings[2]
            , (com.xj.base.view.RoundedImageView) bindings[8]
            , (com.xj.base.view.RoundedImageView) bindings[14]
            , (com.xj.common.view.DownloadProgressButton) bindings[6]
            , (com.xj.common.view.DownloadProgressButton) bindings[12]
            , (com.xj.common.view.DownloadProgressButton) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.xj.common.view.GameTagLayout) bindings[4]
            , (com.xj.common.view.GameTagLayout) bindings[10]
            , (com.xj.common.view.GameTagLayout) bindings[16]
            );
        // The root LinearLayout is kept here because the superclass has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind; with no expressions, that rebind only clears mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This single bit is the layout's only dirty state.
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
        // No variable id is handled, yet true is returned for every id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings report false from here
            // on.
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced in the constructor body by invalidateAll, after the superclass constructor has run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
