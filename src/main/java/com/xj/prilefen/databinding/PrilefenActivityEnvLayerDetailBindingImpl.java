/*
 * Builds the concrete env-layer-detail binding from an inflated view tree. The static table maps
 * each view id to a slot, mapBindings walks the tree to fill a 19-slot array, and the private
 * constructor casts each slot into the matching field of the abstract parent. No view is written
 * from data here, so mDirtyFlags only records that a rebind was asked for: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, all under the object's lock.
 */
package com.xj.prilefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.xj.base.view.RoundedImageView;
import com.xj.prilefen.R;

import eightbitlab.com.blurview.BlurView;

public class PrilefenActivityEnvLayerDetailBindingImpl extends PrilefenActivityEnvLayerDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        // Slots run from 1 to 18 without gaps; slot 0 is kept for the root view, which is why
        // mapBindings is asked for 19 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.ivSearch, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvVersion, 4);
        sViewsWithIds.put(R.id.tvSize, 5);
        sViewsWithIds.put(R.id.guideLine, 6);
        sViewsWithIds.put(R.id.ivBlurActionBtn, 7);
        sViewsWithIds.put(R.id.btnAction, 8);
        sViewsWithIds.put(R.id.blurUninstall, 9);
        sViewsWithIds.put(R.id.btnUninstall, 10);
        sViewsWithIds.put(R.id.ivDeleteIcon, 11);
        sViewsWithIds.put(R.id.viewBarrie, 12);
        sViewsWithIds.put(R.id.barrierUninstall, 13);
        sViewsWithIds.put(R.id.btnEnter, 14);
        sViewsWithIds.put(R.id.tvDescription, 15);
        sViewsWithIds.put(R.id.tvSubComponent, 16);
        sViewsWithIds.put(R.id.rvComponent, 17);
        sViewsWithIds.put(R.id.groupComponents, 18);
    }

    @NonNull
    private final NestedScrollView mboundView0;

    /**
     * -1 sets every bit, so hasPendingBindings already reports true before the constructor's
     * invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    public PrilefenActivityEnvLayerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is root slot 0 plus the 18 id slots registered above; adding a view id means raising
        // this count and adding a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private PrilefenActivityEnvLayerDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Worked example: R.id.btnEnter is registered as slot 14, so bindings[14] is cast to
        // ShapeButton and passed in the btnEnter position. The 0 tells the parent there are no
        // observable local fields to track.
        super(bindingComponent, root, 0, (Barrier) bindings[13], (BlurView) bindings[9], (ShapeButton) bindings[8], (ShapeButton) bindings[14], (ShapeFrameLayout) bindings[10], (Group) bindings[18], (Guideline) bindings[6], (BlurView) bindings[7], (ImageView) bindings[11], (RoundedImageView) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[17], (ShapeTextView) bindings[15], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[16], (TextView) bindings[4], (View) bindings[12]);
        mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's view tag once mapping has read it, leaving the tag free.
        mboundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the same lock that hasPendingBindings and executeBindings use;
            // requestRebind is called after the lock is released.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending: after invalidateAll the flag is 1, so this
            // returns true until executeBindings sets it back to 0.
            return !(mDirtyFlags == 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored for any id, and the method returns true whatever variableId is.
        boolean variableSet = true;
        {
            return variableSet;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated from data in this pass.
            mDirtyFlags = 0;
        }
    }
}
