/*
 * Concrete binding for the user account manage item layout. mapBindings fills 4 slots: slot 0 is
 * the root, and slots 1 to 3 come from the ID table. Slots 2, 1 and 3 are passed to the superclass
 * constructor, and slot 0 stays here as boundView0. The dirty-flag cycle has nothing to evaluate,
 * so executeBindings only clears the flag set by invalidateAll.
 */
package com.xj.landscape.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

public class LlauncherAdapterUserAccountManageItemBindingImpl extends LlauncherAdapterUserAccountManageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvName, ivArrow and tvSubContent take slots 1, 2 and 3; the root fills slot 0, which
        // makes 4 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.ivArrow, 2);
        sViewsWithIds.put(R.id.tvSubContent, 3);
    }
    /**
     * Root of the item, taken from slot 0 and kept only in this class.
     */
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout boundView0;

    public LlauncherAdapterUserAccountManageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LlauncherAdapterUserAccountManageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in the order ImageView, then TextView, then TextView,
        // that is slots 2, 1 and 3, so reordering the table entries would change which view goes
        // to which parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.boundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        // Clears the root's inflation tag before setRootTag attaches this binding to the root
        // view.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; it replaces the all-ones initial value.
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
        // No binding variables are defined for this item, so nothing is kept; the result is true
        // for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables or fields, resetting the dirty bit is the entire rebind pass.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
