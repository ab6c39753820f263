/*
 * Fills the HSL home-select binding in three steps. It maps eleven id-tagged views plus the root
 * into a twelve-slot array. It casts each slot to its widget type. It hands the results to the
 * parent constructor in that constructor's parameter order. The class carries no variables and
 * observes no fields. Its only binding state is a dirty flag, which the constructor sets through
 * invalidateAll and executeBindings clears.
 */
package com.xj.devicesetting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public class ViewHslColorHomeSelectLayoutBindingImpl extends ViewHslColorHomeSelectLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11 follow the layout's id order, one group of background, edit text and seek
        // bar per letter. Slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.h_bg_view, 3);
        sViewsWithIds.put(R.id.et_h_value, 4);
        sViewsWithIds.put(R.id.h_seek_bar, 5);
        sViewsWithIds.put(R.id.s_bg_view, 6);
        sViewsWithIds.put(R.id.et_s_value, 7);
        sViewsWithIds.put(R.id.s_seek_bar, 8);
        sViewsWithIds.put(R.id.l_bg_view, 9);
        sViewsWithIds.put(R.id.et_l_value, 10);
        sViewsWithIds.put(R.id.l_seek_bar, 11);
    }

    public ViewHslColorHomeSelectLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus eleven ids, one more than the highest slot 11, so every mapped view
        // has room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewHslColorHomeSelectLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent's parameters. For example, etHValue
        // comes from slot 4, etLValue from 10 and etSValue from 7. Exchanging two EditText slots
        // would still pass every cast but fill the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (com.hjq.shape.view.ShapeView) bindings[3]
            , (com.xj.devicesetting.devicefunctions.view.HSLColorSeekBar) bindings[5]
            , (com.hjq.shape.view.ShapeView) bindings[9]
            , (com.xj.devicesetting.devicefunctions.view.HSLColorSeekBar) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.hjq.shape.view.ShapeView) bindings[6]
            , (com.xj.devicesetting.devicefunctions.view.HSLColorSeekBar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.hjq.shape.view.ShapeView) bindings[1]
            );
        this.layout_2.setTag(null);
        setRootTag(root);
        // Called last, so the rebind it requests sees every field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses; hasPendingBindings tests only for nonzero.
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
        // Reports true for any id without storing the value, since no variable fields exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind; the observed-field count given to the parent is 0.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views, so a binding pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
