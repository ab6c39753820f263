/*
 * Concrete binding for the home game info item. A static table maps each child id to a slot index,
 * and mapBindings walks the inflated tree once to fill a 12-slot array that the constructor casts
 * into the parent's fields. The layout declares no variables, so the dirty flags only record
 * whether a rebind is pending, and executeBindings has nothing to set beyond clearing them.
 */
package com.xj.gamecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xj.base.view.RoundedImageView;
import com.xj.common.view.GameTagLayout;
import com.xj.gamecenter.R;
import com.xj.gamecenter.view.SampleCoverVideo;

public class GcAdapterItemHomeGameInfoBindingImpl extends GcAdapterItemHomeGameInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers must match the indexes read in the private constructor. Slot 0 belongs
        // to the root, which has no entry here, so the ids use 1 to 11 and the array size is 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_container_fl, 1);
        sViewsWithIds.put(R.id.cover_iv, 2);
        sViewsWithIds.put(R.id.sampleCoverVideo, 3);
        sViewsWithIds.put(R.id.gameNameTv, 4);
        sViewsWithIds.put(R.id.tv_home_game_info_hot_tag_ranking, 5);
        sViewsWithIds.put(R.id.v_home_game_info_fill, 6);
        sViewsWithIds.put(R.id.tagDsl, 7);
        sViewsWithIds.put(R.id.scoreLl, 8);
        sViewsWithIds.put(R.id.scoreTv, 9);
        sViewsWithIds.put(R.id.item, 10);
        sViewsWithIds.put(R.id.heatedView, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public GcAdapterItemHomeGameInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array where index i holds the view whose id maps to i; for
        // example bindings[9] is the score text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GcAdapterItemHomeGameInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[2]
            , (TextView) bindings[4]
            , (View) bindings[11]
            , (FrameLayout) bindings[10]
            , (SampleCoverVideo) bindings[3]
            , (ShapeLinearLayout) bindings[8]
            , (ShapeTextView) bindings[9]
            , (GameTagLayout) bindings[7]
            , (ShapeTextView) bindings[5]
            , (View) bindings[6]
            , (FrameLayout) bindings[1]
            );
        // The root LinearLayout has no field in the parent class, so this class keeps it. Its tag
        // is cleared, then setRootTag attaches this binding to root so later lookups on the same
        // view can find it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag and schedules a rebind, so executeBindings runs once before the
        // first frame.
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
            // True from invalidateAll until the next executeBindings resets the flags to 0.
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
        // Nothing is observed, since the local field count is 0, so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so the views keep whatever values adapter code
        // sets on them directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is replaced by 0x1 in the constructor through invalidateAll, then
     * by 0 after executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
