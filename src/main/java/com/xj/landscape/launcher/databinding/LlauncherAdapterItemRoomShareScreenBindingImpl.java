/*
 * Concrete binding for the share-screen item: the constructor maps the inflated tree into a
 * six-slot array by id, casts the slots into the parent's fields, attaches itself to the root and
 * queues a rebind. With no variables or observed fields, executeBindings only clears mDirtyFlags,
 * which is read and written under the instance lock.
 */
package com.xj.landscape.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

public class LlauncherAdapterItemRoomShareScreenBindingImpl extends LlauncherAdapterItemRoomShareScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 5; slot 0 is the root, which becomes itemShareScreen.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_left_margin, 1);
        sViewsWithIds.put(R.id.fl_share_screen, 2);
        sViewsWithIds.put(R.id.fl_local_screen, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.view_right_margin, 5);
    }

    public LlauncherAdapterItemRoomShareScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LlauncherAdapterItemRoomShareScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the parent's parameter order, not slot order: flLocalScreen comes
        // first but reads bindings[3], where fl_local_screen was mapped.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.hjq.shape.view.ShapeImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Clears the root's old tag before setRootTag attaches this binding to it.
        this.itemShareScreen.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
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
            // Resetting to zero makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
