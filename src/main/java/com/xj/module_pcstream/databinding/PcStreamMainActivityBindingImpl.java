/*
 * Supplies the concrete binding for the main activity layout. It collects the root and ten
 * identified children into an array of eleven and passes them to the parent constructor in the
 * parent's parameter order. It then starts with a rebind pending. The vm variable can be set
 * through setVm or through setVariable with BR.vm. Either way the model is only stored, because
 * executeBindings just clears the dirty flags and no view reads from it.
 */
package com.xj.module_pcstream.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xj.module_pcstream.BR;
import com.xj.module_pcstream.R;

public class PcStreamMainActivityBindingImpl extends PcStreamMainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets an array slot. Slot 0 is kept for the root, so these slots run from 1 to 10
        // in this order.
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.scaleBtn, 2);
        sViewsWithIds.put(R.id.settingBtn, 3);
        sViewsWithIds.put(R.id.questionBtn, 4);
        sViewsWithIds.put(R.id.netBtn, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.focusTextView, 7);
        sViewsWithIds.put(R.id.btnMenuY, 8);
        sViewsWithIds.put(R.id.btnMenuA, 9);
        sViewsWithIds.put(R.id.btnMenuBack, 10);
    }

    public PcStreamMainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 entries are the root plus 10 ids. sIncludes is null because no layout is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PcStreamMainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not by position. For example, btnMenuA reads slot 9 from
        // its put above, and rootView reads slot 0.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.xj.module_pcstream.view.FocusImageButton) bindings[5]
            , (com.xj.module_pcstream.view.FocusImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (com.xj.module_pcstream.view.FocusImageButton) bindings[2]
            , (com.xj.module_pcstream.view.FocusImageButton) bindings[3]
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
                // hasPendingBindings keeps reporting true until executeBindings resets the flags
                // to 0.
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
        // For example, setVariable(BR.vm, model) stores model and returns true. Any other id
        // changes nothing and returns false. A value that is not a PcStreamShareVM throws
        // ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.xj.module_pcstream.vm.PcStreamShareVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.xj.module_pcstream.vm.PcStreamShareVM Vm) {
        // Only stores the model. It marks no flag dirty and requests no rebind.
        this.mVm = Vm;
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
     * Starts with every bit set, so the binding counts as pending before invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
