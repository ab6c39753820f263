/*
 * Wraps the screenshot list item layout in an Android data binding whose layout declares no
 * variables, so the binding only ever tracks one dirty bit. The constructor maps the inflated tree
 * into a four-slot array using the static id table, casts each slot into the base class fields,
 * tags the root and marks itself dirty. executeBindings then just clears that bit, because there
 * are no expressions to evaluate.
 */
package com.xj.landscape.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.xj.landscape.launcher.R;

public class LlauncherAdapterItemScreenShortBindingImpl extends LlauncherAdapterItemScreenShortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is taken by the root view, so the three ids fill slots 1 to 3, and mapBindings
        // below is asked for four entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_screen_short, 1);
        sViewsWithIds.put(R.id.cl_info_view, 2);
        sViewsWithIds.put(R.id.iv_shadow, 3);
    }

    public LlauncherAdapterItemScreenShortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LlauncherAdapterItemScreenShortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeConstraintLayout) bindings[2]
            , (ShapeImageView) bindings[1]
            , (ShapeImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tag left on the root by inflation before setRootTag stores this binding on
        // the root view.
        this.pageBase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set; requestRebind schedules executeBindings, which clears
                // it again.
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
