/*
 * Binds the categorize item layout and holds its one variable, the GameRankingViewModel.
 * mapBindings fills four slots: the root LinearLayout in slot 0 and the title, "more" row and
 * ViewPager2 banner in slots 1 to 3. The root has no public field in the parent class, so it is
 * kept privately as mboundView0. The model can be set by the direct setter or by setVariable. The
 * setter only stores the value, and executeBindings reads nothing, so a rebind just clears the
 * dirty flags.
 */
package com.xj.gamecenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.gamecenter.BR;
import com.xj.gamecenter.R;

public class GcAdapterItemHomeGameRankingCategorizeBindingImpl extends GcAdapterItemHomeGameRankingCategorizeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emulatorNameTv, 1);
        sViewsWithIds.put(R.id.moreGameLl, 2);
        // Slot 3 goes to the ViewPager2, which is passed second to the parent constructor below.
        sViewsWithIds.put(R.id.mCategorizeBanner, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GcAdapterItemHomeGameRankingCategorizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GcAdapterItemHomeGameRankingCategorizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order (title, banner, more row) differs from the slot order, so
        // the banner is bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. setMGameRankingViewModel never sets any bit, so
                // only this method and the initial value mark the binding dirty.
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
        // Only the view model's BR id is accepted; any other id returns false. A value of the
        // wrong type fails at the cast with ClassCastException.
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
        // Stores the model without touching mDirtyFlags or calling requestRebind, so setting it
        // schedules no rebind.
        this.mMGameRankingViewModel = MGameRankingViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions read the model, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
