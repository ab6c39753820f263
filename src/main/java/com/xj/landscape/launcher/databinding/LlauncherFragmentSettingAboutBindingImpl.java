/*
 * Builds the about-settings binding from an inflated view tree. mapBindings walks the tree and,
 * using the static id table, fills a 28-slot array with the root at slot 0 and the 27 views with
 * ids at slots 1 to 27. The private constructor hands those views to the base fields and keeps the
 * root frame itself. Nothing is bound to the views afterward: a single dirty bit is set by
 * invalidateAll and cleared by executeBindings, both under a lock on this.
 */
package com.xj.landscape.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.landscape.launcher.R;

public class LlauncherFragmentSettingAboutBindingImpl extends LlauncherFragmentSettingAboutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because mapBindings puts the root at 0. Adding a view means a
        // new slot here, a larger array size and a matching constructor argument.
        sViewsWithIds.put(R.id.scroll_about, 1);
        sViewsWithIds.put(R.id.cl_app_version, 2);
        sViewsWithIds.put(R.id.tv_app_version_title, 3);
        sViewsWithIds.put(R.id.tv_app_version, 4);
        sViewsWithIds.put(R.id.tv_app_version_update_red, 5);
        sViewsWithIds.put(R.id.tv_device_info, 6);
        sViewsWithIds.put(R.id.cl_system_version, 7);
        sViewsWithIds.put(R.id.tv_system_version_title, 8);
        sViewsWithIds.put(R.id.tv_system_version, 9);
        sViewsWithIds.put(R.id.cl_phone_version, 10);
        sViewsWithIds.put(R.id.tv_phone_version_title, 11);
        sViewsWithIds.put(R.id.tv_phone_version, 12);
        sViewsWithIds.put(R.id.line_device, 13);
        sViewsWithIds.put(R.id.cl_controller_info, 14);
        sViewsWithIds.put(R.id.tv_controller_type_title, 15);
        sViewsWithIds.put(R.id.tv_controller_type, 16);
        sViewsWithIds.put(R.id.tv_mac_address_title, 17);
        sViewsWithIds.put(R.id.tv_mac_address, 18);
        sViewsWithIds.put(R.id.tv_firmware_version_title, 19);
        sViewsWithIds.put(R.id.tv_firmware_version, 20);
        sViewsWithIds.put(R.id.tv_mapping_version_title, 21);
        sViewsWithIds.put(R.id.tv_mapping_version, 22);
        sViewsWithIds.put(R.id.tv_dev_mode_title, 23);
        sViewsWithIds.put(R.id.tv_dev_mode, 24);
        sViewsWithIds.put(R.id.test_btn, 25);
        sViewsWithIds.put(R.id.release_btn, 26);
        sViewsWithIds.put(R.id.gcm_debug_btn, 27);
    }
    /**
     * Holds the slot 0 view, since the base class has no field for it.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public LlauncherFragmentSettingAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the highest slot (27, gcm_debug_btn) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private LlauncherFragmentSettingAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's alphabetical parameter order, so slots jump
        // around: clAppVersion takes slot 2, clControllerInfo slot 14 and clPhoneVersion slot 10.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[14]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[10]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[27]
            , (android.view.View) bindings[13]
            , (com.hjq.shape.view.ShapeTextView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[25]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[16]
            , (com.hjq.shape.view.ShapeTextView) bindings[15]
            , (com.hjq.shape.view.ShapeTextView) bindings[24]
            , (com.hjq.shape.view.ShapeTextView) bindings[23]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[20]
            , (com.hjq.shape.view.ShapeTextView) bindings[19]
            , (com.hjq.shape.view.ShapeTextView) bindings[18]
            , (com.hjq.shape.view.ShapeTextView) bindings[17]
            , (com.hjq.shape.view.ShapeTextView) bindings[22]
            , (com.hjq.shape.view.ShapeTextView) bindings[21]
            , (com.hjq.shape.view.ShapeTextView) bindings[12]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Removes the layout tag from the root frame after lookup, and setRootTag stores this
        // binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings take.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, and any id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the base class, nothing is observed, and false is returned
        // for every change.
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
