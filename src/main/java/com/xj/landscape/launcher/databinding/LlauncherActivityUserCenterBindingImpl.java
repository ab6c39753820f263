/*
 * Builds the user-center binding by walking the inflated tree once into a nine-slot array. The
 * eight id-bearing views go to the base class as typed fields, and the root is kept in its own
 * field. setVariable accepts one id and passes its value to setVm, which only stores the model.
 * invalidateAll marks the binding dirty and schedules a rebind. executeBindings just clears the
 * mark, since no view here is driven by an expression.
 */
package com.xj.landscape.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.BR;
import com.xj.landscape.launcher.R;

public class LlauncherActivityUserCenterBindingImpl extends LlauncherActivityUserCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because index 0 holds the root. For example, R.id.btn_recharge maps to
        // 6, so bindings[6] becomes btnRecharge.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivUserAvatar, 1);
        sViewsWithIds.put(R.id.ivAvatarFocusStroke, 2);
        sViewsWithIds.put(R.id.tvUserName, 3);
        sViewsWithIds.put(R.id.llCanPlayTime, 4);
        sViewsWithIds.put(R.id.tvCanPlayTime, 5);
        sViewsWithIds.put(R.id.btn_recharge, 6);
        sViewsWithIds.put(R.id.rvUserMenu, 7);
        sViewsWithIds.put(R.id.pageContainer, 8);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LlauncherActivityUserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LlauncherActivityUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.hjq.shape.view.ShapeImageView) bindings[2]
            , (com.xj.landscape.launcher.view.AvatarView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[8]
            , (com.xj.prilefen.widgets.BoundFocusRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept privately as a ConstraintLayout. Clearing its tag and then calling
        // setRootTag replaces the lookup marker with this binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and asks for a rebind. hasPendingBindings reports true until
                // executeBindings runs.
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
        // Only BR.constantEight is accepted; any other id returns false.
        if (BR.constantEight == variableId) {
            setVm((com.xj.landscape.launcher.ui.usercenter.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.xj.landscape.launcher.ui.usercenter.UserViewModel Vm) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag. Nothing is read from mVm.
            mDirtyFlags = 0;
        }
    }
}
