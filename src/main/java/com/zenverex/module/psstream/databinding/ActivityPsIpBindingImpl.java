/*
 * Concrete binding for activity_ps_ip. Its constructor gathers the root and eight views by id in
 * one tree walk, then passes them to the parent, clears the root's layout tag and stores itself as
 * the root's binding. With no variables or observed fields, the binding tracks only whether a
 * rebind is due, and executeBindings only clears that flag.
 */
package com.zenverex.module.psstream.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenverex.module.psstream.R;

public class ActivityPsIpBindingImpl extends ActivityPsIpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id its array slot. The root owns slot 0, so these run from 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSelectType, 1);
        sViewsWithIds.put(R.id.editIP, 2);
        sViewsWithIds.put(R.id.viewNicknameLine, 3);
        sViewsWithIds.put(R.id.btnHelper, 4);
        sViewsWithIds.put(R.id.btnOK, 5);
        sViewsWithIds.put(R.id.btnRollback, 6);
        sViewsWithIds.put(R.id.tvRegister, 7);
        sViewsWithIds.put(R.id.btnMenuBack, 8);
    }

    /**
     * All bits set at first. invalidateAll sets it to 1 and executeBindings to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityPsIpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = root + eight ids. mapBindings sizes its array from this.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPsIpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast uses the slot from sViewsWithIds. For example, editIP was put at 2, so
        // bindings[2] becomes the EditText, and viewNicknameLine at 3 stays a plain View.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (com.hjq.shape.view.ShapeButton) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Clears the layout's tag on the root before setRootTag records this binding on it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Updated under the object lock, the same lock hasPendingBindings and
                // executeBindings use.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No bound expressions exist, so marking the binding clean is all this does.
            mDirtyFlags = 0;
        }
    }
}
