/*
 * Supplies the concrete binding for the select-path layout. It collects the layout's five views
 * into an array and hands them to the parent constructor. It then tracks a dirty flag, although no
 * variables are bound. sViewsWithIds gives each child id a slot: title bar 1, back button 2,
 * device name 3, list 4. Slot 0 holds the root, which is why rootView comes from bindings[0].
 * setVariable stores nothing, and executeBindings only clears the flag, so a rebind touches no
 * view.
 */
package com.xj.module_pcstream.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xj.module_pcstream.R;

public class PcStreamAddGameSelectPathActivityBindingImpl extends PcStreamAddGameSelectPathActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.deviceNameTv, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public PcStreamAddGameSelectPathActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 5 entries: index 0 for the root and 1 to 4 for the
        // registered ids. sIncludes is null because no other layout is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PcStreamAddGameSelectPathActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (com.xj.module_pcstream.view.FocusImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootView.setTag(null);
        // setRootTag records this binding on root, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding already counts as pending before invalidateAll
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
