/*
 * Connects the views of the user-info screen layout to the parent binding. Each view id is mapped
 * to a fixed slot in the array that mapBindings fills, and each slot is then cast to its view
 * type. The only mutable state is the dirty-flag word, guarded by this object's monitor.
 * invalidateAll sets a bit and requests a rebind, hasPendingBindings reports whether any bit is
 * set, and executeBindings clears it without touching a view. One variable, a UserInfoVM, can be
 * set through setVariable or setVm.
 */
package com.xj.landscape.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.landscape.launcher.BR;
import com.xj.landscape.launcher.R;

public class LlauncherActivityUserInfoBindingImpl extends LlauncherActivityUserInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 of the bindings array holds the root view, so the
        // 25 ids here fill slots 1 through 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_left, 1);
        sViewsWithIds.put(R.id.fl_avatar, 2);
        sViewsWithIds.put(R.id.tv_avatar, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_nick_name, 5);
        sViewsWithIds.put(R.id.tv_state, 6);
        sViewsWithIds.put(R.id.tv_friend_count, 7);
        sViewsWithIds.put(R.id.tv_friend_title, 8);
        sViewsWithIds.put(R.id.btn_add_friend, 9);
        sViewsWithIds.put(R.id.btn_more, 10);
        sViewsWithIds.put(R.id.layout_mask, 11);
        sViewsWithIds.put(R.id.cl_game_avatar_mask, 12);
        sViewsWithIds.put(R.id.fl_mask_avatar, 13);
        sViewsWithIds.put(R.id.tv_mask_avatar, 14);
        sViewsWithIds.put(R.id.tv_game_name_mask, 15);
        sViewsWithIds.put(R.id.layout_more, 16);
        sViewsWithIds.put(R.id.tv_more_title, 17);
        sViewsWithIds.put(R.id.btn_delete_friend, 18);
        sViewsWithIds.put(R.id.btn_block, 19);
        sViewsWithIds.put(R.id.btn_report, 20);
        sViewsWithIds.put(R.id.guideline, 21);
        sViewsWithIds.put(R.id.layout_right, 22);
        sViewsWithIds.put(R.id.tv_last_game_title, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
        sViewsWithIds.put(R.id.fl_block_list, 25);
    }

    /**
     * Starts with every bit set, so a binding is pending from construction even before
     * invalidateAll narrows it to a single bit.
     */
    private long mDirtyFlags = -1L;

    public LlauncherActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: slot 0 plus the 25 mapped ids. It must stay one more than the
        // highest slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root , 26, sIncludes, sViewsWithIds));
    }
    private LlauncherActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor's parameters, not slot numbers: slot 9,
        // holding R.id.btn_add_friend, is passed as the first view, and slot 0, the root, as the
        // fifteenth.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[19]
            , (com.hjq.shape.view.ShapeTextView) bindings[18]
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            , (com.hjq.shape.view.ShapeTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[25]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.xj.dpadrecyclerview.DpadRecyclerView) bindings[24]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (com.hjq.shape.view.ShapeTextView) bindings[23]
            , (com.hjq.shape.view.ShapeTextView) bindings[14]
            , (com.hjq.shape.view.ShapeTextView) bindings[17]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            );
        // The root's plain tag is cleared, then setRootTag records this binding on root so it can
        // be found from the view later.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so after this call only bit 0x2 is set, whatever was
                // pending before.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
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
        // Only the id BR.constantEight is accepted, and its value is cast to UserInfoVM: null
        // passes, but an object of another type throws ClassCastException. Any other id returns
        // false and changes nothing.
        if (BR.constantEight == variableId) {
            setVm((com.xj.landscape.launcher.vm.UserInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.xj.landscape.launcher.vm.UserInfoVM Vm) {
        // Only stores the reference; no dirty bit is set, no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the parent was given a count of 0), so every change
        // notification is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind. No view property is written here, so
            // hasPendingBindings returns false afterwards until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
