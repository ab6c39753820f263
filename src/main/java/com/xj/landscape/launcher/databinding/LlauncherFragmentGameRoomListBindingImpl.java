/*
 * Concrete binding for LlauncherFragmentGameRoomListBinding that maps six views, a FrameLayout at
 * the top and five id-bearing children, into the parent's fields from one tree walk. No
 * expressions or variables are bound, so executeBindings only clears the mDirtyFlags word that
 * invalidateAll sets.
 */
package com.xj.landscape.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xj.landscape.launcher.R;

public class LlauncherFragmentGameRoomListBindingImpl extends LlauncherFragmentGameRoomListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table: layout_content 1, tv_title 2, rv_room_list 3, back_btn 4,
        // tv_back 5; adding slot 0 for the top view gives the 6 passed to mapBindings.
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rv_room_list, 3);
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.tv_back, 5);
    }

    public LlauncherFragmentGameRoomListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LlauncherFragmentGameRoomListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes backBtn first, so bindings[4] leads, and bindings[0], the top
        // FrameLayout, becomes layout_2.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[0]
            , (ShapeConstraintLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[5]
            , (ShapeTextView) bindings[2]
            );
        // layout_2 is the slot-0 top view, so its tag is the one cleared before root is tagged
        // with this binding.
        this.layout_2.setTag(null);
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
            // Any nonzero value, including the all-ones start value, counts as pending.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
