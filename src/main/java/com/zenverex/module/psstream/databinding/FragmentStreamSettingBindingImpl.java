package com.zenverex.module.psstream.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenverex.module.psstream.R;

/**
 * This layout has no variables, so executeBindings only resets the dirty flags.
 */
public class FragmentStreamSettingBindingImpl extends FragmentStreamSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.resolution_layout, 2);
        sViewsWithIds.put(R.id.resolution_360p_tv, 3);
        sViewsWithIds.put(R.id.resolution_540p_tv, 4);
        sViewsWithIds.put(R.id.resolution_720p_tv, 5);
        sViewsWithIds.put(R.id.resolution_1080p_tv, 6);
        sViewsWithIds.put(R.id.flow_layout, 7);
        sViewsWithIds.put(R.id.bitrate_layout, 8);
        sViewsWithIds.put(R.id.bitrate_title_tv, 9);
        sViewsWithIds.put(R.id.bitrate_input_fl, 10);
        sViewsWithIds.put(R.id.bitrate_input_et, 11);
        sViewsWithIds.put(R.id.frame_rate_layout, 12);
        sViewsWithIds.put(R.id.encoding_type_layout, 13);
    }

    private long mDirtyFlags = -1L;

    public FragmentStreamSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentStreamSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeEditText) bindings[11]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[10]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[8]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (com.xj.psplay.ui.view.SettingTextSelectLayout) bindings[13]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[7]
            , (com.xj.psplay.ui.view.SettingTextSelectLayout) bindings[12]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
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
