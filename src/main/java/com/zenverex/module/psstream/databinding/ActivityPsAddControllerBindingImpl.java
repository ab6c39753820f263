/*
 * Concrete binding for activity_ps_add_controller. The constructor collects the eight id-tagged
 * views and the root in a single pass over the tree, casts them into the parent's fields, and tags
 * the root with this binding. The layout has no variables and no observed fields. The only state
 * is a dirty flag: invalidateAll sets it, and executeBindings clears it.
 */
package com.zenverex.module.psstream.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenverex.module.psstream.R;

public class ActivityPsAddControllerBindingImpl extends ActivityPsAddControllerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot for each view id in the mapBindings array. Slot 0 holds the root, and the eight ids
        // fill slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnRollback, 1);
        sViewsWithIds.put(R.id.tvRegister, 2);
        sViewsWithIds.put(R.id.tvSelectType, 3);
        sViewsWithIds.put(R.id.layout_ps5, 4);
        sViewsWithIds.put(R.id.tvTypePs5, 5);
        sViewsWithIds.put(R.id.layout_ps4, 6);
        sViewsWithIds.put(R.id.tvTypePs4, 7);
        sViewsWithIds.put(R.id.btnMenuBack, 8);
    }

    /**
     * -1 until the constructor calls invalidateAll (which sets it to 1). It stays non-zero until
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityPsAddControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight mapped ids. The number must grow with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPsAddControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order. For example,
        // layoutPs4 was put at 6, so bindings[6] is the third argument, and tvTypePs5 at 5 is the
        // last.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[6]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[4]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the layout's tag from the root so setRootTag can store this binding there.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for a later frame instead of running it synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, counts as pending.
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
            // Nothing to evaluate, so clearing the flag is the whole binding step.
            mDirtyFlags = 0;
        }
    }
}
