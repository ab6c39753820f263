/*
 * Second concrete binding for the top game detail layout. It has the same 22-slot map and the same
 * casts as the other subclass, so both layout variants must define these 21 IDs with matching view
 * types. mapBindings fills the slots from the inflated tree, the constructor stores them in the
 * base-class fields, and the root, slot 0, becomes layout_2. There are no variables or observed
 * fields. invalidateAll sets one dirty bit, requestRebind runs executeBindings, and that pass just
 * clears the bit.
 */
package com.xj.landscape.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

public class LlauncherAdapterTopGameDetailBindingSw600dpImpl extends LlauncherAdapterTopGameDetailBinding {

    /**
     * Null: this layout variant declares no include tags for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the constructor's bindings indexes below, for example tag_rv at
        // slot 6, which becomes tagRv. Slot 0 is reserved for the root. The array size of 22
        // passed to mapBindings equals the 21 entries plus that root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_head_info, 1);
        sViewsWithIds.put(R.id.group_game_info, 2);
        sViewsWithIds.put(R.id.tv_game_name, 3);
        sViewsWithIds.put(R.id.platform_rv, 4);
        sViewsWithIds.put(R.id.tv_des, 5);
        sViewsWithIds.put(R.id.tag_rv, 6);
        sViewsWithIds.put(R.id.layout_mobile_install_app, 7);
        sViewsWithIds.put(R.id.iv_icon_mobile, 8);
        sViewsWithIds.put(R.id.tv_game_name_mobile, 9);
        sViewsWithIds.put(R.id.mobile_type_layout, 10);
        sViewsWithIds.put(R.id.tv_version_name, 11);
        sViewsWithIds.put(R.id.download_cl, 12);
        sViewsWithIds.put(R.id.btn_download, 13);
        sViewsWithIds.put(R.id.tv_download_tips, 14);
        sViewsWithIds.put(R.id.tv_download_size_info, 15);
        sViewsWithIds.put(R.id.download_progress, 16);
        sViewsWithIds.put(R.id.select_start_game_type_iv, 17);
        sViewsWithIds.put(R.id.viewLine, 18);
        sViewsWithIds.put(R.id.groupStartType, 19);
        sViewsWithIds.put(R.id.btnSetting, 20);
        sViewsWithIds.put(R.id.ivSettingIcon, 21);
    }

    public LlauncherAdapterTopGameDetailBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LlauncherAdapterTopGameDetailBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. Each cast requires the
        // view with that ID in this layout variant to have the declared type, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[13]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[12]
            , (com.xj.common.view.RoundedProgressBar) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (com.xj.base.view.RoundedImageView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[18]
            );
        // Drops the inflation tag on the root FrameLayout. setRootTag then associates this binding
        // with the root view.
        this.layout_2.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with bit 0 alone.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout variant has no variables, so nothing is stored and every call reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no case can match and the method always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags under the same lock that invalidateAll and hasPendingBindings use,
            // so their reads and writes are consistent.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
