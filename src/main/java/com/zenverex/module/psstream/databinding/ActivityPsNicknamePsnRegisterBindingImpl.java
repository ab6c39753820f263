/*
 * Holds the views of the nickname/PSN register layout for its binding. A static table gives each
 * view id a slot. The constructor has the layout scanned into an 18-slot array, passes each slot,
 * cast to its widget type, to the parent constructor, and then schedules a first binding pass. The
 * layout has no binding variables or observed fields, so the dirty-flag cycle only marks a pass as
 * pending and clears it, and no view is ever written. After construction, every read and write of
 * mDirtyFlags happens under a lock on the binding.
 */
package com.zenverex.module.psstream.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenverex.module.psstream.R;

public class ActivityPsNicknamePsnRegisterBindingImpl extends ActivityPsNicknamePsnRegisterBinding  {

    /**
     * There are no included layouts, so null is passed through to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indices in the array that mapBindings fills. Slot
        // 0 is kept for the root, so the numbering here runs from 1 to 17, which is why the array
        // length is 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_nickname, 1);
        sViewsWithIds.put(R.id.tvSelectType, 2);
        sViewsWithIds.put(R.id.editNickname, 3);
        sViewsWithIds.put(R.id.viewNicknameLine, 4);
        sViewsWithIds.put(R.id.btnHelper, 5);
        sViewsWithIds.put(R.id.btnOK, 6);
        sViewsWithIds.put(R.id.layout_psn, 7);
        sViewsWithIds.put(R.id.webView, 8);
        sViewsWithIds.put(R.id.loadingView, 9);
        sViewsWithIds.put(R.id.overlay_view, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.loading_iv, 12);
        sViewsWithIds.put(R.id.btnRollback, 13);
        sViewsWithIds.put(R.id.tvRegister, 14);
        sViewsWithIds.put(R.id.ivSwitch, 15);
        sViewsWithIds.put(R.id.tvSwitch, 16);
        sViewsWithIds.put(R.id.btnMenuBack, 17);
    }

    public ActivityPsNicknamePsnRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and stores each view whose id is in sViewsWithIds
        // at its slot; for example, the view with R.id.webView lands at index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPsNicknamePsnRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. The first
        // view argument is slot 5 (R.id.btnHelper), and the root ShapeConstraintLayout from slot 0
        // goes in the rootView position. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[17]
            , (com.hjq.shape.view.ShapeButton) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[4]
            , (android.webkit.WebView) bindings[8]
            );
        // Clears the tag on the root view, which mapBindings has already read, before setRootTag
        // links this binding to root.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks a pass as pending. It comes after every view field is set, because requestRebind
        // may lead to executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; once set, hasPendingBindings reports
                // true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only marks the pass as done; there are no values to push to any view.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
