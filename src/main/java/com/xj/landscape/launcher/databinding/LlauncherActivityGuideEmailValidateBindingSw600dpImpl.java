/*
 * Builds a binding for a layout with eleven id-mapped views plus the root and no data variables.
 * The static table gives each view id a slot in the array that mapBindings fills, and the private
 * constructor casts those slots into the parent's view arguments, with slot 0 taken by the root.
 * After that the only state is one dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.xj.landscape.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.landscape.launcher.R;

public class LlauncherActivityGuideEmailValidateBindingSw600dpImpl extends LlauncherActivityGuideEmailValidateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must agree with the casts in the private constructor. For example,
        // area_code_select_layout is put at 10, and bindings[10] is cast to AreaCodeSelectLayout.
        // A mismatch fails at runtime with ClassCastException.
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.phone_layout, 2);
        sViewsWithIds.put(R.id.phone_et, 3);
        sViewsWithIds.put(R.id.msg_btn, 4);
        sViewsWithIds.put(R.id.ivBtnA, 5);
        sViewsWithIds.put(R.id.tvSendSms, 6);
        sViewsWithIds.put(R.id.ivArrowRight, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.desc_tv, 9);
        sViewsWithIds.put(R.id.area_code_select_layout, 10);
        sViewsWithIds.put(R.id.back_tv, 11);
    }

    public LlauncherActivityGuideEmailValidateBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: slot 0 for the root plus slots 1 to 11 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LlauncherActivityGuideEmailValidateBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observed fields, and the view arguments must follow the parent
        // constructor's order exactly.
        super(bindingComponent, root, 0
            , (com.xj.landscape.launcher.ui.guide.AreaCodeSelectLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[8]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's tag once the root has been captured into slot 0; setRootTag then
        // attaches this binding to the root.
        this.bgRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and this narrows it to the single bit used
                // here, so a rebind still counts as pending.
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
        // No variables exist here, so every id is reported as set and the value is dropped.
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
            // There are no expressions to evaluate, so a rebind only clears the flag and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
