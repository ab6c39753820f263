/*
 * Fills the file-selector binding from an inflated tree: the ids of the back button, tabs and
 * pager map to slots 1 to 3, mapBindings fills a 4-slot array with the root in slot 0, and the
 * constructor casts each slot into the parent's fields. mDirtyFlags, shared by invalidateAll,
 * hasPendingBindings and executeBindings under the object's lock, only records that a rebind is
 * pending, because no view is set from data.
 */
package com.xj.prilefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.xj.common.view.DpadViewPager;
import com.xj.prilefen.R;
import com.xj.prilefen.view.CommonGameLibraryTabLayout;

public class PrilefenActivityFileSelectorBindingImpl extends PrilefenActivityFileSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tabDirs, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    @NonNull
    private final ShapeConstraintLayout mboundView0;

    /**
     * -1 sets every bit, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PrilefenActivityFileSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is root slot 0 plus slots 1 to 3 registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PrilefenActivityFileSelectorBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 1 becomes ivBack, 2 tabDirs and 3 viewPager, matching the ids in the static block;
        // 0 means no observable fields.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (CommonGameLibraryTabLayout) bindings[2], (DpadViewPager) bindings[3]);
        // The root must be a ShapeConstraintLayout, or this cast throws ClassCastException.
        mboundView0 = (ShapeConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings after setting the flag outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return !(mDirtyFlags == 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored for any id; the method returns true whatever the id.
        boolean variableSet = true;
        {
            return variableSet;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, which turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
