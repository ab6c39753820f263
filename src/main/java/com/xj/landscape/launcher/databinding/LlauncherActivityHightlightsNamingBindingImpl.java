/*
 * Binds the naming layout and routes one variable id to setViewModel. The public constructor has
 * mapBindings fill seven view slots. The private one hands six of them to the parent in field
 * order, not slot order, then marks the binding dirty. A dirty-flag long guarded by this object's
 * lock tracks pending work: invalidateAll sets bit 0x2 and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.xj.landscape.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.landscape.launcher.BR;
import com.xj.landscape.launcher.R;

public class LlauncherActivityHightlightsNamingBindingImpl extends LlauncherActivityHightlightsNamingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot order here follows the ids, not the constructor; for example btn_confirm takes slot
        // 4 but is the first view passed to the parent, and tv_title takes slot 1 but is the last.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.cl_naming, 2);
        sViewsWithIds.put(R.id.ed_naming, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
        sViewsWithIds.put(R.id.iv_btn_a, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
    }
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;

    public LlauncherActivityHightlightsNamingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LlauncherActivityHightlightsNamingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot's view type; if two ShapeImageView slots such as 5 and 6
        // were swapped, the code would still compile but ivBtnA and ivArrow would point at each
        // other's views.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[4]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2]
            , (com.hjq.shape.view.ShapeEditText) bindings[3]
            , (com.hjq.shape.view.ShapeImageView) bindings[6]
            , (com.hjq.shape.view.ShapeImageView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[1]
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set; setViewModel sets no bit, so changing the view model alone
                // does not schedule a pass.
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
        // A non-null value of another type throws ClassCastException at this cast.
        if (BR.constantSeven == variableId) {
            setViewModel((com.xj.landscape.launcher.vm.GameDetailVM) variable);
        }
        else {
            // Other ids leave the view model unchanged and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.xj.landscape.launcher.vm.GameDetailVM ViewModel) {
        // Stores the reference only, with no dirty bit and no rebind request.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions read the view model, so a pass just clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
