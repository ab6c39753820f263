/*
 * Concrete binding for the playing video layout that finds its views and tracks a single
 * pending-rebind flag. The static table assigns slots 1 to 13 to the view ids, and mapBindings
 * fills a 14-slot array with the root at slot 0. The private constructor casts each slot into the
 * parent's fields, including the root as rootView. No variables are handled and no fields are
 * observed, so invalidateAll sets one dirty bit and executeBindings only clears it.
 */
package com.xj.landscape.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

public class LlauncherActivityPlayingVideoBindingImpl extends LlauncherActivityPlayingVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are the indices the constructor reads. For example, frameLl fills
        // bindings[1] and video_delete_btn fills bindings[13].
        sViewsWithIds.put(R.id.frameLl, 1);
        sViewsWithIds.put(R.id.playView, 2);
        sViewsWithIds.put(R.id.play_controller_cl, 3);
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.play_seekbar, 5);
        sViewsWithIds.put(R.id.play_time_tv, 6);
        sViewsWithIds.put(R.id.play_time_duration_tv, 7);
        sViewsWithIds.put(R.id.video_menu_ll, 8);
        sViewsWithIds.put(R.id.video_moments_btn, 9);
        sViewsWithIds.put(R.id.video_cut_btn, 10);
        sViewsWithIds.put(R.id.video_play_btn, 11);
        sViewsWithIds.put(R.id.video_download_btn, 12);
        sViewsWithIds.put(R.id.video_delete_btn, 13);
    }
    /**
     * A value of -1 marks all bits dirty until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public LlauncherActivityPlayingVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at index 0 plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LlauncherActivityPlayingVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: backBtn is slot 4,
        // frameLl is slot 1 and rootView is slot 0. A wrong index would put the wrong view in a
        // field or fail the cast.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.litao.slider.NiftySlider) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.media3.ui.PlayerView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // The root is already held in rootView, so there is no separate root field here. Its
        // layout tag is cleared so that only the binding tag set next stays on it.
        this.rootView.setTag(null);
        // Tags the root with this binding so that a later bind on the same view finds it.
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock is the same one hasPendingBindings and executeBindings take around
                // mDirtyFlags.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the 0 local field count passed to super means no observable is
        // registered to report changes.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so the pass only resets the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
