/*
 * Gives the local game detail screen typed references to its views, with no data variables behind
 * them. The public constructor calls mapBindings to walk the root and collect twelve views into an
 * array. The private constructor passes eleven of them to the superclass, keeps slot 0 as the root
 * layout, and calls invalidateAll. The binding holds no expressions, so executeBindings only
 * clears mDirtyFlags. Every read and write of that flag is synchronized, so separate threads see
 * one consistent value.
 */
package com.xj.prilefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.prilefen.R;

public class PrilefenActivityLocalGameDetailBindingImpl extends PrilefenActivityLocalGameDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is held for the root layout, so
        // the slots run from 1 to 11 and the array must hold 12 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSetting, 1);
        sViewsWithIds.put(R.id.ivGameInfoEdit, 2);
        sViewsWithIds.put(R.id.ivGameCover, 3);
        sViewsWithIds.put(R.id.ivIcon, 4);
        sViewsWithIds.put(R.id.tvGameName, 5);
        sViewsWithIds.put(R.id.ivPcLogo, 6);
        sViewsWithIds.put(R.id.tvTypeName, 7);
        sViewsWithIds.put(R.id.tvSize, 8);
        sViewsWithIds.put(R.id.btnPlayNow, 9);
        sViewsWithIds.put(R.id.btnManageGame, 10);
        sViewsWithIds.put(R.id.tvDescription, 11);
    }
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;

    public PrilefenActivityLocalGameDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null because no included layouts are mapped, and 12 is the array size that
        // sViewsWithIds requires.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PrilefenActivityLocalGameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, so onFieldChange has nothing to track.
        // The other arguments follow the superclass's parameter order, not slot order: slot 10
        // (btnManageGame) comes first and slot 9 (btnPlayNow) second.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[10]
            , (com.hjq.shape.view.ShapeButton) bindings[9]
            , (com.xj.prilefen.ExeFileLogoView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.xj.base.view.RoundedImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        // Clears the marker tag that the layout left on the root view, and setRootTag then stores
        // this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used, because there are no variables whose changes need separate
                // flags.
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
        // No variables exist for this layout, so any id returns true and nothing is stored.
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
            // With no bound expressions, executing only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
