/*
 * Binds the message list fragment's layout. The public constructor has mapBindings collect nine
 * view slots from the root: slot 0 is the root and slots 1 to 8 come from the ids in
 * sViewsWithIds. The private constructor then casts those slots into the superclass parameter
 * order. A dirty flag, guarded by synchronized blocks on this, starts as all ones, is set nonzero
 * by invalidateAll and is zeroed by executeBindings, and hasPendingBindings reports it. The
 * MainMenuVM variable is only stored, and no observable fields are tracked.
 */
package com.xj.landscape.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.landscape.launcher.BR;
import com.xj.landscape.launcher.R;

public class LlauncherFragmentMessageListBindingImpl extends LlauncherFragmentMessageListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the slot the private constructor reads back. For example, tv_title is slot
        // 2 and arrives as the seventh view argument, so a renumbering here must be mirrored
        // there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_loading, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_create, 3);
        sViewsWithIds.put(R.id.tv_title_unread, 4);
        sViewsWithIds.put(R.id.rv_unread, 5);
        sViewsWithIds.put(R.id.cl_chat_list, 6);
        sViewsWithIds.put(R.id.tv_chat_list, 7);
        sViewsWithIds.put(R.id.rv_chat_list, 8);
    }
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout rootView;

    public LlauncherFragmentMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are the root at index 0 plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LlauncherFragmentMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeImageView) bindings[3]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[6]
            , (com.xj.common.view.CommonLoadingView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            );
        this.rootView = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the view, and
        // invalidateAll queues the first binding pass.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
        // Any id other than BR.vm returns false so the caller knows the variable was not taken. A
        // value of another type for BR.vm throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.xj.landscape.launcher.vm.MainMenuVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.xj.landscape.launcher.vm.MainMenuVM Vm) {
        // This only stores the model and requests no rebind, so bound views are unchanged here.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated; resetting the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
