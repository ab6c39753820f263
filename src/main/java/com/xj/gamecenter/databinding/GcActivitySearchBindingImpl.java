/*
 * Concrete search-screen binding. The constructor asks mapBindings for 18 slots, with the root in
 * slot 0 and seventeen views with ids in slots 1 to 17, and casts each slot into the matching
 * parameter of GcActivitySearchBinding. Rebind state lives in mDirtyFlags under
 * synchronized(this): invalidateAll sets it and requests a rebind, executeBindings resets it to
 * zero, and hasPendingBindings reports whether it is nonzero. setVm stores the vm variable, but no
 * binding expression reads it.
 */
package com.xj.gamecenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xj.gamecenter.BR;
import com.xj.gamecenter.R;

public class GcActivitySearchBindingImpl extends GcActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers here must agree with the indexes cast in the private constructor. For
        // example, group_search_history is 15, so bindings[15] is passed as the groupSearchHistory
        // argument.
        sViewsWithIds.put(R.id.constraint_search_title_bar, 1);
        sViewsWithIds.put(R.id.img_btn_search_back, 2);
        sViewsWithIds.put(R.id.iv_search_box_bg, 3);
        sViewsWithIds.put(R.id.iv_search_icon, 4);
        sViewsWithIds.put(R.id.et_search_box, 5);
        sViewsWithIds.put(R.id.iv_search_clear_keyword, 6);
        sViewsWithIds.put(R.id.btn_search_title_bar_search, 7);
        sViewsWithIds.put(R.id.constraint_search_keyword_list, 8);
        sViewsWithIds.put(R.id.tv_search_subtitle_hot, 9);
        sViewsWithIds.put(R.id.recycler_search_hot, 10);
        sViewsWithIds.put(R.id.group_search_hot, 11);
        sViewsWithIds.put(R.id.tv_search_subtitle_history, 12);
        sViewsWithIds.put(R.id.iv_search_clear_history, 13);
        sViewsWithIds.put(R.id.recycler_search_history, 14);
        sViewsWithIds.put(R.id.group_search_history, 15);
        sViewsWithIds.put(R.id.page_refresh_layout_search_result, 16);
        sViewsWithIds.put(R.id.recycler_search_result, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GcActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot, 17, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private GcActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameters are ordered by field name, not by slot, which is why the indexes jump (7,
        // 8, 1, 5, 15, 11, and so on). For example, bindings[10] goes to recyclerSearchHot and
        // bindings[14] to recyclerSearchHistory.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[7]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.hjq.shape.view.ShapeImageView) bindings[2]
            , (com.hjq.shape.view.ShapeImageView) bindings[3]
            , (com.hjq.shape.view.ShapeImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.drake.brv.PageRefreshLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This marks the binding dirty at construction so the first rebind pass runs.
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
        // Only BR.vm is handled. Any other id returns false, and a value of another type throws
        // ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.xj.gamecenter.vm.GameCenterSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.xj.gamecenter.vm.GameCenterSearchViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing takes the same lock that hasPendingBindings uses, so it reports false once
            // this returns. It stays false until invalidateAll marks the binding dirty again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
