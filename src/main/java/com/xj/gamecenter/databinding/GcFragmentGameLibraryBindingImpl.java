/*
 * Concrete binding for the game library layout. mapBindings fills six slots from the view tree,
 * and the constructor routes five of them to the parent's public fields while keeping the root
 * LinearLayout privately. A dirty-flag word records pending work: invalidateAll sets it and
 * executeBindings clears it, and no views are updated from the model.
 */
package com.xj.gamecenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.gamecenter.BR;
import com.xj.gamecenter.R;

public class GcFragmentGameLibraryBindingImpl extends GcFragmentGameLibraryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the root, and the five ids take slots 1 to 5, which is why mapBindings is asked
     * for 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topView, 1);
        sViewsWithIds.put(R.id.rootLl, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.cateIv, 4);
        sViewsWithIds.put(R.id.game_library_vp, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GcFragmentGameLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GcFragmentGameLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters follow field order, not slot order: cateIv is slot 4, the
        // ViewPager 5, rootLl 2, the tab layout 3 and topView 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value. Since 0x2 is nonzero, hasPendingBindings
                // stays true until executeBindings runs.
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
        // Only the mGameRecommendViewModel id is taken; any other id returns false with nothing
        // changed.
        if (BR.mGameRecommendViewModel == variableId) {
            setMGameRecommendViewModel((com.xj.gamecenter.vm.GameLibraryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMGameRecommendViewModel(@Nullable com.xj.gamecenter.vm.GameLibraryViewModel MGameRecommendViewModel) {
        this.mMGameRecommendViewModel = MGameRecommendViewModel;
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
