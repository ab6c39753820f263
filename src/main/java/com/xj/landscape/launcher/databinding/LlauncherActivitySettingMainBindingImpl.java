/*
 * Concrete binding for the setting-main layout. It finds the five id-bearing views plus the root
 * in one pass and passes them to the base class as typed fields. setVariable routes one id to
 * setM, which only stores the model. The dirty flag is set on construction and by invalidateAll,
 * and executeBindings merely clears it, so no view is updated from the model here.
 */
package com.xj.landscape.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.BR;
import com.xj.landscape.launcher.R;

public class LlauncherActivitySettingMainBindingImpl extends LlauncherActivitySettingMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root. R.id.fl_container maps to 2, so bindings[2] becomes flContainer,
        // and the six-slot array covers indexes 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_bg_iv, 1);
        sViewsWithIds.put(R.id.fl_container, 2);
        sViewsWithIds.put(R.id.left_layout, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.menu_rv, 5);
    }
    private long mDirtyFlags = -1L;

    public LlauncherActivitySettingMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LlauncherActivitySettingMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[1]
            , (com.xj.dpadrecyclerview.DpadRecyclerView) bindings[5]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // The root is exposed as rootView through bindings[0]. Its lookup tag is cleared here and
        // replaced with this binding by setRootTag.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets 0x2 and nothing in this class sets any other bit. The flag
                // stays nonzero until executeBindings runs.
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
        // Starts as true and is turned to false only when the id does not match.
        boolean variableSet = true;
        // Only BR.constantThree is accepted. Other ids return false, so callers can tell this layout lacks
        // that variable.
        if (BR.constantThree == variableId) {
            setM((com.xj.landscape.launcher.vm.SettingMainMenuVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.xj.landscape.launcher.vm.SettingMainMenuVM M) {
        // Only stores the model. It sets no dirty bit and requests no rebind, so no view changes
        // on this call.
        this.mM = M;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
