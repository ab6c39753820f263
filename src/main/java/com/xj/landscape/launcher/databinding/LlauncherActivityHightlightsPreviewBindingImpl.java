/*
 * Concrete binding for the highlights preview layout. A static id table tells mapBindings which
 * slot of a 12-entry array each inflated view goes into, and the constructor casts those slots
 * into the superclass's view fields. Slot 0, the root ShapeConstraintLayout, is kept privately
 * here. The layout binds no variables, so rebinding is only bookkeeping: invalidateAll sets a
 * dirty bit and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether that has happened yet.
 */
package com.xj.landscape.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.landscape.launcher.R;

public class LlauncherActivityHightlightsPreviewBindingImpl extends LlauncherActivityHightlightsPreviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array index. The indices 1 to 11 are distinct, and 0 is left
        // for the root, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_preview_title, 1);
        sViewsWithIds.put(R.id.tv_preview_private_stuate, 2);
        sViewsWithIds.put(R.id.playView, 3);
        sViewsWithIds.put(R.id.play_seekbar, 4);
        sViewsWithIds.put(R.id.play_time_tv, 5);
        sViewsWithIds.put(R.id.play_time_duration_tv, 6);
        sViewsWithIds.put(R.id.cl_preview, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_user_name, 9);
        sViewsWithIds.put(R.id.button_back, 10);
        sViewsWithIds.put(R.id.button_cancel, 11);
    }
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout rootLayout;

    public LlauncherActivityHightlightsPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and stores each view listed in sViewsWithIds at
        // its index. The count 12 must exceed the largest index, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LlauncherActivityHightlightsPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not index order,
        // which is why bindings[10] comes first. Each cast must match the view class the layout
        // declares for that id, or construction throws ClassCastException. A local field count of
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[10]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[11]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[7]
            , (com.litao.slider.NiftySlider) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.xj.landscape.launcher.view.RoundedPlayerView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            );
        this.rootLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        // Clears the root view's own tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first binding pass is scheduled even though nothing has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no bound expressions. Any non-zero value
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so scheduling the rebind does not happen while this
        // object's lock is held.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // There are no view values to write, so clearing the flags under the lock is the whole
            // pass. hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
