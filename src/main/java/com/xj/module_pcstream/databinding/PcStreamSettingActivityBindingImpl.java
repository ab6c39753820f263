/*
 * Concrete binding for pc_stream_setting_activity. The constructor asks mapBindings for six views,
 * the root plus five found by id, casts them into the parent's fields, tags the root and marks
 * itself dirty. No binding expression reads the view model, so setViewModel only stores it and
 * executeBindings does nothing but clear the dirty flags.
 */
package com.xj.module_pcstream.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xj.module_pcstream.BR;
import com.xj.module_pcstream.R;
import com.xj.module_pcstream.view.PcStreamTitleFocusRv;
import com.xj.module_pcstream.vm.PcStreamSettingVM;

public class PcStreamSettingActivityBindingImpl extends PcStreamSettingActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the tagged
        // root, which needs no id entry, so six slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.tv_device_name, 2);
        sViewsWithIds.put(R.id.fl_container, 3);
        sViewsWithIds.put(R.id.btn_y, 4);
        sViewsWithIds.put(R.id.btn_b, 5);
    }

    public PcStreamSettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the views indexed by the slots
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PcStreamSettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeTextView) bindings[5]
            , (ShapeTextView) bindings[4]
            , (FrameLayout) bindings[3]
            , (PcStreamTitleFocusRv) bindings[1]
            , (ShapeConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Drops the layout marker tag from the root now that mapBindings has matched it.
        this.rootView.setTag(null);
        // Links root to this binding so that DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with the single invalidate-all bit rather than
                // OR-ing it in.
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
        // Any id other than BR.viewModel returns false, telling the caller that this layout has no
        // such variable.
        if (BR.viewModel == variableId) {
            setViewModel((PcStreamSettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PcStreamSettingVM ViewModel) {
        // Stores the reference only; it neither notifies observers nor requests a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (count 0 in the constructor), so no field change can call
        // for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer runs right after the super constructor call and sets every bit; the
     * constructor's invalidateAll then replaces that with 0x2. Reads and writes happen under
     * synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
