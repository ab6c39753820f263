/*
 * Connects the video-editor layout's views to the parent binding. sViewsWithIds numbers each view
 * id, mapBindings collects the 14 slots from the tree, and the constructor casts each slot into
 * the parent's parameter list. There are no variables or observable fields, so the only state is
 * the dirty-flag word. invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it, all under this object's lock.
 */
package com.xj.landscape.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.landscape.launcher.R;

public class LlauncherActivityVideosEditorBindingImpl extends LlauncherActivityVideosEditorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 hold the 13 ids; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playView_root, 1);
        sViewsWithIds.put(R.id.playView, 2);
        sViewsWithIds.put(R.id.duration_tv, 3);
        sViewsWithIds.put(R.id.duration_rang_tv, 4);
        sViewsWithIds.put(R.id.frame_ll, 5);
        sViewsWithIds.put(R.id.audioViewEditor, 6);
        sViewsWithIds.put(R.id.drag_btn, 7);
        sViewsWithIds.put(R.id.video_cut_mode_btn_fl, 8);
        sViewsWithIds.put(R.id.video_cut_mode_btn, 9);
        sViewsWithIds.put(R.id.video_cut_btn, 10);
        sViewsWithIds.put(R.id.play_btn_fl, 11);
        sViewsWithIds.put(R.id.play_btn, 12);
        sViewsWithIds.put(R.id.back_btn, 13);
    }

    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout rootLayout;

    public LlauncherActivityVideosEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers slot 0 plus slots 1 to 13, and must stay one above the largest slot number in
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root , 14, sIncludes, sViewsWithIds));
    }
    private LlauncherActivityVideosEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not slot numbers: slot 6 (R.id.audioViewEditor)
        // comes first and slot 13 (R.id.back_btn) second.
        super(bindingComponent, root, 0
            , (com.xj.landscape.launcher.view.AudioViewEditor) bindings[6]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[11]
            , (com.xj.landscape.launcher.view.RoundedPlayerView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[8]
            );
        // The root's slot is kept in a private field because the parent constructor takes no
        // parameter for it.
        this.rootLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this changes the flags from all ones to 0x1 and
        // asks for a rebind.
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
        // Returns true whatever the id, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every notification returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock; no view is updated.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts fully set, so the binding counts as pending from construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
