/*
 * Builds the user-profile binding from an inflated view tree. A static table gives each view id a
 * slot, mapBindings fills a 21-slot array from the tree, and the constructor casts every slot to
 * its type and hands them to the parent in its parameter order. There are no variables and no
 * observable fields, so the dirty flags only record whether a rebind was requested since the last
 * executeBindings.
 */
package com.xj.landscape.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.landscape.launcher.R;

public class LlauncherActivityUserProfileBindingImpl extends LlauncherActivityUserProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root view, so the 20 ids here take slots 1 through 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_ll, 1);
        sViewsWithIds.put(R.id.one_tv, 2);
        sViewsWithIds.put(R.id.two_tv, 3);
        sViewsWithIds.put(R.id.three_tv, 4);
        sViewsWithIds.put(R.id.avatar_bg_fl, 5);
        sViewsWithIds.put(R.id.avatar_name_tv, 6);
        sViewsWithIds.put(R.id.five_tv, 7);
        sViewsWithIds.put(R.id.six_tv, 8);
        sViewsWithIds.put(R.id.seven_tv, 9);
        sViewsWithIds.put(R.id.nick_name_ll, 10);
        sViewsWithIds.put(R.id.nick_name_tv, 11);
        sViewsWithIds.put(R.id.user_name_ll, 12);
        sViewsWithIds.put(R.id.user_name_et, 13);
        sViewsWithIds.put(R.id.aboult_ll, 14);
        sViewsWithIds.put(R.id.aboult_et, 15);
        sViewsWithIds.put(R.id.taskCountTv, 16);
        sViewsWithIds.put(R.id.save_ll, 17);
        sViewsWithIds.put(R.id.save_tv, 18);
        sViewsWithIds.put(R.id.loading_iv, 19);
        sViewsWithIds.put(R.id.back_tv, 20);
    }

    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout rootLayout;

    public LlauncherActivityUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count: the root plus 20 mapped ids. It must stay one above the highest
        // slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root , 21, sIncludes, sViewsWithIds));
    }
    private LlauncherActivityUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching parent parameter. For example, slot 15
        // (R.id.aboult_et) becomes aboultEt and slot 20 (R.id.back_tv) becomes backTv.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[17]
            , (com.hjq.shape.view.ShapeTextView) bindings[18]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.rootLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        // Clears the root's own tag so setRootTag can attach this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Java runs the mDirtyFlags initializer before this constructor body, so the value set
        // here replaces the all-ones start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: after this call exactly bit 0x1 is set.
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
        // Returns true for any id and stores nothing, since this binding has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because zero local fields were registered with the parent.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags under the lock; no view is written.
            mDirtyFlags = 0;
        }
    }

    /**
     * All 64 bits set; replaced by 0x1 as soon as the constructor body calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
