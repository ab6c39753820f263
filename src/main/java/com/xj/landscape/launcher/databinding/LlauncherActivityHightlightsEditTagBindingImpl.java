/*
 * Binds the tag-editing layout and routes one variable id to setViewModel. The public constructor
 * has mapBindings fill four view slots, and the private one passes slots 2, 3 and 1 to the parent
 * as back, skip and list. It then marks the binding dirty. The dirty-flag long is read and written
 * under this object's lock: invalidateAll sets bit 0x2 and requests a rebind, executeBindings
 * clears every bit, and hasPendingBindings reports whether any bit remains.
 */
package com.xj.landscape.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.landscape.launcher.BR;
import com.xj.landscape.launcher.R;

public class LlauncherActivityHightlightsEditTagBindingImpl extends LlauncherActivityHightlightsEditTagBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers match the bindings array indexes that the private constructor reads; slot 0
        // is the root.
        sViewsWithIds.put(R.id.rv_main, 1);
        sViewsWithIds.put(R.id.button_back, 2);
        sViewsWithIds.put(R.id.button_skip, 3);
    }
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;

    public LlauncherActivityHightlightsEditTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus rv_main, button_back and button_skip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LlauncherActivityHightlightsEditTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[2]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[3]
            , (com.xj.dpadrecyclerview.DpadRecyclerView) bindings[1]
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here; setViewModel sets no bit, so storing a view model does
                // not by itself schedule a pass.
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
        // The cast throws ClassCastException if a non-null value of another type is passed under
        // this id.
        if (BR.constantSeven == variableId) {
            setViewModel((com.xj.landscape.launcher.vm.HightlightsVM) variable);
        }
        else {
            // Unknown ids leave the view model as it was and return false, so the caller can tell
            // the id was not handled here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.xj.landscape.launcher.vm.HightlightsVM ViewModel) {
        // Stores the reference only: it sets no dirty bit and makes no requestRebind call.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions read the view model, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
