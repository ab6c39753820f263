/*
 * Builds the concrete binding for the email validate layout. A single mapBindings walk fills a
 * 12-slot array with the root and eleven views with ids, and the constructor passes them straight
 * into the parent's fields. The root itself goes to bgRoot, so this class keeps no separate root
 * field. With no variables or observed fields, the dirty flag only tracks whether a pass is
 * pending.
 */
package com.xj.landscape.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

public class LlauncherActivityGuideEmailValidateBindingImpl extends LlauncherActivityGuideEmailValidateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root, which has no entry here. The eleven ids take slots 1 to 11,
        // which gives the count 12 passed to mapBindings.
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.phone_layout, 2);
        sViewsWithIds.put(R.id.phone_et, 3);
        sViewsWithIds.put(R.id.msg_btn, 4);
        sViewsWithIds.put(R.id.ivBtnA, 5);
        sViewsWithIds.put(R.id.tvSendSms, 6);
        sViewsWithIds.put(R.id.ivArrowRight, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.desc_tv, 9);
        sViewsWithIds.put(R.id.back_tv, 10);
        sViewsWithIds.put(R.id.area_code_select_layout, 11);
    }

    public LlauncherActivityGuideEmailValidateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LlauncherActivityGuideEmailValidateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bgRoot receives slot 0, the root itself. The other casts follow the parent's parameter
        // order; for example, areaCodeSelectLayout comes first and is slot 11.
        super(bindingComponent, root, 0
            , (com.xj.landscape.launcher.ui.guide.AreaCodeSelectLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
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
        // bgRoot is already assigned by the super call, so it can be used here. Its layout tag is
        // cleared before setRootTag stores this binding on the root.
        this.bgRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing else to mark. Any nonzero value
                // makes hasPendingBindings return true.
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
        // Returns false for every field, since 0 observed fields were declared and no change can
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags. No view is written, so hasPendingBindings returns false
            // afterwards until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
