/*
 * Concrete binding for the menu user profile layout. A static id table tells mapBindings where in
 * a 12-slot array each view belongs, and the constructor passes those slots, cast to their view
 * classes, to the base class fields. The vm variable is accepted by id in setVariable and stored
 * by setVm. No expression reads it, so executeBindings only clears the dirty flags. invalidateAll
 * sets a bit and requests a rebind, and hasPendingBindings reports that bit until the rebind runs.
 */
package com.xj.landscape.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.landscape.launcher.BR;
import com.xj.landscape.launcher.R;

public class LlauncherActivityMenuUserProfileBindingImpl extends LlauncherActivityMenuUserProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take indices 1 to 11. Index 0 is the root, layoutRoot, which is not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_left, 1);
        sViewsWithIds.put(R.id.fl_avatar, 2);
        sViewsWithIds.put(R.id.tv_avatar, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_nick_name, 5);
        sViewsWithIds.put(R.id.tv_state, 6);
        sViewsWithIds.put(R.id.tv_friend_count, 7);
        sViewsWithIds.put(R.id.tv_friend_title, 8);
        sViewsWithIds.put(R.id.btn_edit_user_profile, 9);
        sViewsWithIds.put(R.id.btn_edit_user_name, 10);
        sViewsWithIds.put(R.id.guideline, 11);
    }

    public LlauncherActivityMenuUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, which is the largest index, 11, plus one, so every listed view and the root
        // fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LlauncherActivityMenuUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not index order. For
        // example, bindings[10] (edit name button) comes before bindings[9], and layoutRoot is
        // bindings[0], the root itself.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            );
        // Clears the root layout's own tag, then setRootTag records this binding on the root view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 rather than 0x1. hasPendingBindings only tests for non-zero, so
                // which bit is set does not change its answer.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For example, setVariable(BR.vm, model) casts and stores the model and returns true. Any
        // other id leaves mVm untouched and returns false.
        if (BR.vm == variableId) {
            setVm((com.xj.landscape.launcher.vm.UserInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.xj.landscape.launcher.vm.UserInfoVM Vm) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and since
        // executeBindings never reads mVm, views do not change when it changes.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with a local field count of 0, so no observable fields are
        // registered to report changes.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass. After this, hasPendingBindings returns false
            // until invalidateAll sets a bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
