/*
 * Concrete binding for the product-doc layout. A static table maps seven view ids to slots in an
 * eight-slot array, the library fills that array from the inflated tree, and the private
 * constructor hands each slot to the parent's fields. No expression here reads the view model, so
 * the dirty-flag cycle is pure bookkeeping. invalidateAll marks work and requests a rebind,
 * executeBindings clears the flag, and setVm only stores the reference.
 */
package com.xj.landscape.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.BR;
import com.xj.landscape.launcher.R;

public class LlauncherActivityProductDocBindingImpl extends LlauncherActivityProductDocBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its index in the bindings array. Index 0 is reserved for the layout
        // root, which has no entry here and is read back as rootView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_bg_iv, 1);
        sViewsWithIds.put(R.id.blurView, 2);
        sViewsWithIds.put(R.id.fl_container, 3);
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.left_layout, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.menu_rv, 7);
    }

    public LlauncherActivityProductDocBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the seven ids in the table plus the root in slot 0. Adding a view to the
        // table means raising this count, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LlauncherActivityProductDocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (eightbitlab.com.blurview.BlurView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[1]
            , (com.xj.dpadrecyclerview.DpadRecyclerView) bindings[7]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag on the root view, then setRootTag stores this binding on it, so the view
        // can later be mapped back to its binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a pending bind. During construction this replaces the all-ones start value
                // of the field with the single bit 0x2.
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
        if (BR.vm == variableId) {
            setVm((com.xj.landscape.launcher.vm.ProductDocVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.xj.landscape.launcher.vm.ProductDocVM Vm) {
        // Only stores the reference: it neither sets a dirty bit nor requests a rebind, so
        // replacing the view model changes nothing on screen.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no observable change ever reaches this
        // method and it always reports false.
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
