/*
 * Concrete binding for a banner page. mapBindings fills a 4-slot array holding the root plus three
 * ids, and the constructor casts each slot into the parent's fields. The layout has no variables
 * or observable fields, so the flag logic only tracks whether a rebind is pending.
 */
package com.xj.gamecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.base.view.RoundedImageView;
import com.xj.common.view.GameTagLayout;
import com.xj.gamecenter.R;

public class GcAdapterItemHomeGameLibraryChildItemBannerItemBindingImpl extends GcAdapterItemHomeGameLibraryChildItemBannerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0 with no id entry, and cover_iv, gameNameTv and tagDsl take slots 1
        // to 3, which gives the size 4 passed to mapBindings. These numbers must stay in step with
        // the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover_iv, 1);
        sViewsWithIds.put(R.id.gameNameTv, 2);
        sViewsWithIds.put(R.id.tagDsl, 3);
    }

    public GcAdapterItemHomeGameLibraryChildItemBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GcAdapterItemHomeGameLibraryChildItemBannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[2]
            , (GameTagLayout) bindings[3]
            );
        // Because the root is the bannerGameLl field, its tag is cleared through that field.
        // setRootTag then attaches this binding to root.
        this.bannerGameLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because no variable has its own flag.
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
            // The layout declares no variables, so the value passed in is not stored anywhere.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view property is written here.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initial all-ones value is replaced by 0x1 in the constructor, then by 0 after the first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
