/*
 * Maps the phone validation layout onto the fields of LlauncherActivityGuidePhoneValidateBinding.
 * View IDs get slots 1 to 12, mapBindings fills a 13-slot array from the root, and the private
 * constructor casts each slot to its field's type. The layout has no variables and no observed
 * fields, so binding work comes down to setting and clearing a single dirty bit.
 */
package com.xj.landscape.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.landscape.launcher.R;

public class LlauncherActivityGuidePhoneValidateBindingImpl extends LlauncherActivityGuidePhoneValidateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ShapeConstraintLayout, bgRoot. Here area_code_select_layout takes
        // slot 12, after back_tv and skip_tv. The sw600dp table orders these three differently, so
        // each constructor's casts follow its own table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.phone_layout, 2);
        sViewsWithIds.put(R.id.tv_district, 3);
        sViewsWithIds.put(R.id.phone_et, 4);
        sViewsWithIds.put(R.id.msg_btn, 5);
        sViewsWithIds.put(R.id.ivBtnA, 6);
        sViewsWithIds.put(R.id.tvSendSms, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.desc_tv, 9);
        sViewsWithIds.put(R.id.back_tv, 10);
        sViewsWithIds.put(R.id.skip_tv, 11);
        sViewsWithIds.put(R.id.area_code_select_layout, 12);
    }

    public LlauncherActivityGuidePhoneValidateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is the highest slot, 12, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LlauncherActivityGuidePhoneValidateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: bindings[12] comes first as
        // AreaCodeSelectLayout, and bindings[0] third as bgRoot.
        super(bindingComponent, root, 0
            , (com.xj.landscape.launcher.ui.guide.AreaCodeSelectLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[8]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // The root's tag is cleared once the root has been located. The binding is then attached
        // to root, and a first pass is scheduled.
        this.bgRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses, and it overwrites the all-ones initial
                // value.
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
        // The layout declares no variables. Every id is reported as set, and the value is
        // discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so nothing is observed and nothing ever changes here.
        return false;
    }

    @Override
    public void executeBindings() {
        // No views are updated. Clearing the bit is what turns hasPendingBindings back to false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
