/*
 * Concrete binding for the publish screen. It maps the layout's nine views that have ids into
 * array slots, passes them to GcActivityPublishBinding's fields, and tracks rebind state in one
 * synchronized long. Setting the vm variable only stores the view model. executeBindings clears
 * the pending flag without updating any view.
 */
package com.xj.gamecenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xj.gamecenter.BR;
import com.xj.gamecenter.R;

public class GcActivityPublishBindingImpl extends GcActivityPublishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers run from 1 to 9, with 0 kept for the root, which is why mapBindings below
        // is asked for 10 entries.
        sViewsWithIds.put(R.id.constraint_publish_title_bar, 1);
        sViewsWithIds.put(R.id.btn_publish_title_bar_back, 2);
        sViewsWithIds.put(R.id.tv_publish_title_bar_title, 3);
        sViewsWithIds.put(R.id.btn_publish_title_bar_publish, 4);
        sViewsWithIds.put(R.id.tv_publish_give_a_mark, 5);
        sViewsWithIds.put(R.id.rating_bar_publish, 6);
        sViewsWithIds.put(R.id.divider_publish, 7);
        sViewsWithIds.put(R.id.et_publish, 8);
        sViewsWithIds.put(R.id.recycler_publish_pic_selector, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GcActivityPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GcActivityPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. For example,
        // bindings[7] is the divider and bindings[8] is the edit text, matching the numbers put
        // above.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeImageView) bindings[2]
            , (com.hjq.shape.view.ShapeButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.divider.MaterialDivider) bindings[7]
            , (com.hjq.shape.view.ShapeEditText) bindings[8]
            , (per.wsj.library.AndRatingBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // sets the flags back to 0. The write takes the same lock as those two methods, so
                // they never see a half-updated state.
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
        // Only BR.vm is accepted. Other ids return false, and a value that is not a
        // GameCenterPublishViewModel fails at the cast.
        if (BR.vm == variableId) {
            setVm((com.xj.gamecenter.vm.GameCenterPublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.xj.gamecenter.vm.GameCenterPublishViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This returns false because the binding observes no local fields, as the 0 passed to the
        // parent constructor shows.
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
