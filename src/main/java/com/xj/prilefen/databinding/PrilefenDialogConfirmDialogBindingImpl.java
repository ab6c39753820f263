/*
 * Concrete binding for the confirm dialog layout, which declares no variables or expressions. The
 * constructor maps the view tree into a slot array, passes the slots to the parent's fields, tags
 * the root, then marks the binding dirty. executeBindings has nothing to apply and only clears the
 * dirty flag. Outside the constructor, mDirtyFlags is read and written under the instance lock,
 * while requestRebind runs outside it.
 */
package com.xj.prilefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeButton;
import com.xj.prilefen.R;

public class PrilefenDialogConfirmDialogBindingImpl extends PrilefenDialogConfirmDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    @NonNull
    private final ShapeConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array; slot 0 is left for the root,
        // giving 9 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.flSubContent, 4);
        sViewsWithIds.put(R.id.tvOptionContent, 5);
        sViewsWithIds.put(R.id.checkbox, 6);
        sViewsWithIds.put(R.id.btnConfirm, 7);
        sViewsWithIds.put(R.id.btnCancel, 8);
    }

    public PrilefenDialogConfirmDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PrilefenDialogConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are cast in the parent constructor's parameter order, e.g. btnCancel comes from
        // slot 8 and tvTitle from slot 2; localFieldCount 0 means no observable fields.
        super(bindingComponent, root, 0, (ShapeButton)bindings[8], (ShapeButton)bindings[7], (ImageView)bindings[6], (ShapeFrameLayout)bindings[4], (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[2]);
        mDirtyFlags = -1L;
        mboundView0 = (ShapeConstraintLayout)bindings[0];
        // Clears the root's tag after mapBindings has read it; setRootTag then records this
        // binding on the root view.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so the value is ignored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
