/*
 * Binds the "more" screen layout to a GameCenterMoreViewModel holder. The constructor collects the
 * layout's views into an array by id, hands eight of them to the parent class's fields and keeps
 * the root itself. One long, mDirtyFlags, guarded by synchronized(this), records whether a rebind
 * is pending: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. No binding expression reads the view model, so setting vm stores it
 * without touching any view.
 */
package com.xj.gamecenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xj.gamecenter.BR;
import com.xj.gamecenter.R;

public class GcActivityMoreBindingImpl extends GcActivityMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array, and slot 0 is kept for the root. Eight
        // ids plus the root give the size of 9 passed to mapBindings below.
        sViewsWithIds.put(R.id.constraint_more_title_bar, 1);
        sViewsWithIds.put(R.id.btn_more_title_bar_back, 2);
        sViewsWithIds.put(R.id.tv_more_title_bar_title, 3);
        sViewsWithIds.put(R.id.btn_more_title_bar_search, 4);
        sViewsWithIds.put(R.id.page_refresh_layout_more, 5);
        sViewsWithIds.put(R.id.view_pager_more_banner_img, 6);
        sViewsWithIds.put(R.id.view_pager_more_banner_info, 7);
        sViewsWithIds.put(R.id.recycler_more_double_column_list, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GcActivityMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GcActivityMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange never has anything to
        // handle. The casts pick array slots by the numbers put above; for example, bindings[2] is
        // the back button and bindings[5] the PageRefreshLayout.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeImageView) bindings[2]
            , (com.hjq.shape.view.ShapeButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.drake.brv.PageRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (com.zhpan.bannerview.BannerViewPager) bindings[6]
            , (com.zhpan.bannerview.BannerViewPager) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Calling invalidateAll in the constructor marks the binding dirty, so a first rebind is
        // scheduled.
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
        // Any variable id other than BR.vm returns false, which tells the caller the variable does
        // not belong to this layout. A value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.vm == variableId) {
            setVm((com.xj.gamecenter.vm.GameCenterMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.xj.gamecenter.vm.GameCenterMoreViewModel Vm) {
        this.mVm = Vm;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
