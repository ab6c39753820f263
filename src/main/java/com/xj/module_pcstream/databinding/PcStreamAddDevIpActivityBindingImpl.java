/*
 * Concrete binding for pc_stream_add_dev_ip_activity that finds its views and tracks a single
 * dirty flag. mapBindings fills a six-slot array from the root. Slot 0 is the root itself, and
 * slots 1 to 5 hold the ids in sViewsWithIds. The private constructor passes each slot to the
 * parent's matching field. invalidateAll sets the flag and requests a rebind, and executeBindings
 * clears it.
 */
package com.xj.module_pcstream.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.module_pcstream.R;

public class PcStreamAddDevIpActivityBindingImpl extends PcStreamAddDevIpActivityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here decide the casts below. For example, input_ip_et goes to slot 4
        // and is cast to EditText.
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.edit_layout, 3);
        sViewsWithIds.put(R.id.input_ip_et, 4);
        sViewsWithIds.put(R.id.btnMenuBack, 5);
    }
    /**
     * Starts at -1 so the binding counts as dirty until executeBindings sets it to zero.
     */
    private long mDirtyFlags = -1L;

    public PcStreamAddDevIpActivityBindingImpl(@Nullable DataBindingComponent dBindingComponent, @NonNull View root) {
        this (dBindingComponent, root, ViewDataBinding.mapBindings(dBindingComponent, root , 6, sIncludes, sViewsWithIds));
    }
    private PcStreamAddDevIpActivityBindingImpl(DataBindingComponent dBindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes the rootView field, so the layout's root must be a
        // ShapeConstraintLayout or the cast fails.
        super(dBindingComponent, root, 0
            , (com.xj.module_pcstream.view.FocusImageButton) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // rootView is the root, so this clears the root's tag before setRootTag stores the binding
        // there.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
            mDirtyFlags = 0;
        }
    }
}
