/*
 * Implements the settings main menu item binding for a layout with no variables or expressions.
 * The constructor maps the tree into a six-slot array from the static id table, hands each slot to
 * the base class in its constructor order, tags the root and marks itself dirty. executeBindings
 * only clears that flag.
 */
package com.xj.landscape.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xj.landscape.launcher.R;

public class LlauncherAdapterItemSettingMainMenuBindingImpl extends LlauncherAdapterItemSettingMainMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout; these five ids take slots 1 to 5, which is why
        // mapBindings below is asked for six.
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.cover_iv, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.taskCountTv, 4);
        sViewsWithIds.put(R.id.navigator_view, 5);
    }

    public LlauncherAdapterItemSettingMainMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LlauncherAdapterItemSettingMainMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: navigator_view is slot 5 but the third
        // argument, and the root in slot 0 becomes rootItem.
        super(bindingComponent, root, 0
            , (ShapeLinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[0]
            , (ShapeTextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootItem.setTag(null);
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
            // The layout has no variables, so any id is reported as handled and the value is
            // dropped.
            return true;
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
