/*
 * Fills the HSV home-select binding in three steps. It maps fourteen id-tagged views plus the root
 * into a fifteen-slot array. It casts each slot to its widget type. It passes the results to the
 * parent constructor in that constructor's order. The class holds no variables and observes no
 * fields. A binding pass therefore only clears a dirty flag, which the constructor sets through
 * invalidateAll.
 */
package com.xj.devicesetting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public class ViewHsvColorHomeSelectLayoutBindingImpl extends ViewHsvColorHomeSelectLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each lettered group takes four consecutive slots in layout order: background, edit text,
        // text, seek bar. For example, the h group uses 3 to 6 and the v group uses 11 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.h_bg_view, 3);
        sViewsWithIds.put(R.id.et_h_value, 4);
        sViewsWithIds.put(R.id.tv_h, 5);
        sViewsWithIds.put(R.id.h_seek_bar, 6);
        sViewsWithIds.put(R.id.s_bg_view, 7);
        sViewsWithIds.put(R.id.et_s_value, 8);
        sViewsWithIds.put(R.id.tv_s, 9);
        sViewsWithIds.put(R.id.s_seek_bar, 10);
        sViewsWithIds.put(R.id.v_bg_view, 11);
        sViewsWithIds.put(R.id.et_v_value, 12);
        sViewsWithIds.put(R.id.tv_v, 13);
        sViewsWithIds.put(R.id.v_seek_bar, 14);
    }

    public ViewHsvColorHomeSelectLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root in slot 0 plus fourteen ids, making 14 the last valid slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewHsvColorHomeSelectLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not slot order: the EditTexts come from
        // 4, 8 and 12, then hBgView from 3 and hSeekBar from 6. A view whose class differs from
        // its cast throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (com.xj.devicesetting.devicefunctions.view.HSVColorSeekBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (com.xj.devicesetting.devicefunctions.view.HSVColorSeekBar) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (com.xj.devicesetting.devicefunctions.view.HSVColorSeekBar) bindings[14]
            , (com.hjq.shape.view.ShapeView) bindings[1]
            );
        // Clears the root's own tag before setRootTag records this binding on the root view.
        this.layout_2.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the queued rebind never sees a missing view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; any nonzero value makes hasPendingBindings true.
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
            // Returns true for every id without storing anything; the class has no variable
            // fields.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields were registered.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to write to the views, the pass just resets the flag to 0.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
