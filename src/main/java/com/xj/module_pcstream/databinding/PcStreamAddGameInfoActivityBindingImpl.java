/*
 * Concrete binding for pc_stream_add_game_info_activity that finds its views and tracks a single
 * dirty flag. mapBindings walks the root into a thirteen-slot array. Slot 0 is the root, and slots
 * 1 to 12 hold the ids listed in sViewsWithIds. The private constructor casts each slot and passes
 * it to the parent's matching field. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.xj.module_pcstream.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.module_pcstream.R;

public class PcStreamAddGameInfoActivityBindingImpl extends PcStreamAddGameInfoActivityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id's slot decides which cast and field it receives. For example,
        // select_game_name_et takes slot 10 and becomes the ShapeEditText field selectGameNameEt.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.select_file_title_tv, 2);
        sViewsWithIds.put(R.id.select_file_layout, 3);
        sViewsWithIds.put(R.id.select_file_focus_layout, 4);
        sViewsWithIds.put(R.id.select_file_value_tv, 5);
        sViewsWithIds.put(R.id.select_file_arr_iv, 6);
        sViewsWithIds.put(R.id.select_game_name_tv, 7);
        sViewsWithIds.put(R.id.select_game_name_layout, 8);
        sViewsWithIds.put(R.id.select_game_name_focus_layout, 9);
        sViewsWithIds.put(R.id.select_game_name_et, 10);
        sViewsWithIds.put(R.id.select_game_arr_iv, 11);
        sViewsWithIds.put(R.id.confirm_btn, 12);
    }
    /**
     * Starts at -1 so the binding counts as dirty before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PcStreamAddGameInfoActivityBindingImpl(@Nullable DataBindingComponent dBindingComponent, @NonNull View root) {
        // The size is 13: the root in slot 0 plus twelve ids. A larger slot number in
        // sViewsWithIds would fall outside the array.
        this (dBindingComponent, root, ViewDataBinding.mapBindings(dBindingComponent, root , 13, sIncludes, sViewsWithIds));
    }
    private PcStreamAddGameInfoActivityBindingImpl(DataBindingComponent dBindingComponent, View root, Object[] bindings) {
        // The arguments are in field order, not slot order. For example, confirmBtn comes second
        // but reads slot 12, and rootView comes third and reads the root in slot 0.
        super(dBindingComponent, root, 0
            , (com.xj.module_pcstream.view.FocusImageButton) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[12]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (com.hjq.shape.view.ShapeEditText) bindings[10]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // rootView is the root, so its tag is cleared before setRootTag records this binding on
        // it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
}
