/*
 * Finds the eleven views of its layout by id and hands them to the base binding's public fields,
 * without binding any values to them. The static table gives each id a slot in the array that
 * mapBindings fills, with the root at slot 0. After construction, invalidateAll sets a single
 * dirty bit and asks for a rebind, and executeBindings later just clears it, so hasPendingBindings
 * is true only between the two.
 */
package com.xj.landscape.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.landscape.launcher.R;

public class LlauncherFragmentRecordRvideoBindingImpl extends LlauncherFragmentRecordRvideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.record_video_recycleView, 1);
        sViewsWithIds.put(R.id.empty_layout, 2);
        sViewsWithIds.put(R.id.empty_tip_tv, 3);
        sViewsWithIds.put(R.id.menu_root, 4);
        sViewsWithIds.put(R.id.open_btn, 5);
        sViewsWithIds.put(R.id.save_btn, 6);
        sViewsWithIds.put(R.id.del_btn, 7);
        sViewsWithIds.put(R.id.cancel_select_btn, 8);
        sViewsWithIds.put(R.id.permanent_del_btn, 9);
        sViewsWithIds.put(R.id.back_btn, 10);
    }

    public LlauncherFragmentRecordRvideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must be one more than the highest slot in the table (10, back_btn), so
        // every id has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LlauncherFragmentRecordRvideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the first is
        // slot 10 (back_btn), then slot 8 (cancel_select_btn).
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[10]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[8]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[5]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[9]
            , (com.xj.dpadrecyclerview.DpadRecyclerView) bindings[1]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[6]
            );
        // Clears the tag the layout put on the root frame now that the view has been found, and
        // setRootTag then records this binding on the root.
        this.listScreenRoot.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and true is returned regardless.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
