/*
 * Concrete binding for the imported-game info edit dialog, whose layout has no variables or
 * expressions, so it only wires views and tracks a dirty flag. The constructor maps the tree into
 * ten slots and hands nine of them to the parent's fields. It keeps the FrameLayout root, tags it
 * and invalidates, and executeBindings then only clears the flag.
 */
package com.xj.prilefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.xj.prilefen.ExeFileLogoView;
import com.xj.prilefen.R;

public class PrilefenDialogImportedGameInfoEditBindingImpl extends PrilefenDialogImportedGameInfoEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1 marks every bit dirty before construction finishes; invalidateAll narrows it to 1, and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers for each child id; slot 0 is the root, so mapBindings below is asked for 10
        // slots.
        sViewsWithIds.put(R.id.ivCloseDialog, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.flCoverSelect, 3);
        sViewsWithIds.put(R.id.ivChooseImg, 4);
        sViewsWithIds.put(R.id.ivCover, 5);
        sViewsWithIds.put(R.id.ivEditIcon, 6);
        sViewsWithIds.put(R.id.etGameName, 7);
        sViewsWithIds.put(R.id.etDescription, 8);
        sViewsWithIds.put(R.id.btnConfirm, 9);
    }

    public PrilefenDialogImportedGameInfoEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PrilefenDialogImportedGameInfoEditBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // For example, btnConfirm is slot 9, etGameName slot 7 and ivCloseDialog slot 1, matching
        // the puts above; a mismatch would hand a view to the wrong field or fail the cast.
        super(bindingComponent, root, 0, (ShapeButton)bindings[9], (ShapeEditText)bindings[8], (ShapeEditText)bindings[7], (ShapeFrameLayout)bindings[3], (ImageView)bindings[4], (ImageView)bindings[1], (ExeFileLogoView)bindings[5], (ImageView)bindings[6], (TextView)bindings[2]);
        mDirtyFlags = -1L;
        mboundView0 = (FrameLayout)bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * True from construction until executeBindings runs, since invalidateAll leaves the flag at 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Set under the lock, while requestRebind is called after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
