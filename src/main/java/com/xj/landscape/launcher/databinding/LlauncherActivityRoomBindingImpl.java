/*
 * Binds the room screen's layout to typed view references, with no data variables involved. The
 * public constructor has mapBindings walk the inflated tree once and fill a 46-slot array: slot 0
 * is the root, and every other slot comes from the id-to-index table built in the static block.
 * The private constructor then casts each slot to the type the parent class's matching field
 * expects. The only state is a dirty flag: invalidateAll marks work pending and requests a rebind,
 * and executeBindings just clears it because no expressions are bound.
 */
package com.xj.landscape.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.landscape.launcher.R;

public class LlauncherActivityRoomBindingImpl extends LlauncherActivityRoomBinding {

    /**
     * There are no included layouts, so mapBindings receives null here and collects only views
     * found through the id table or the root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id in the layout to its slot in the bindings array. Indices run 1 to 45
        // without gaps, so the size passed to mapBindings must stay one more than the highest
        // index (45 + 1 = 46). Otherwise the last view would have no slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.layout_left, 2);
        sViewsWithIds.put(R.id.cl_game_avatar, 3);
        sViewsWithIds.put(R.id.iv_game_avatar, 4);
        sViewsWithIds.put(R.id.tv_game_name, 5);
        sViewsWithIds.put(R.id.ll_layout_room_im, 6);
        sViewsWithIds.put(R.id.btn_join_room, 7);
        sViewsWithIds.put(R.id.iv_avatar, 8);
        sViewsWithIds.put(R.id.tv_join_room, 9);
        sViewsWithIds.put(R.id.btn_join_im, 10);
        sViewsWithIds.put(R.id.iv_im_avatar, 11);
        sViewsWithIds.put(R.id.tv_join_im, 12);
        sViewsWithIds.put(R.id.ll_layout_in_room, 13);
        sViewsWithIds.put(R.id.layout_inroom_one, 14);
        sViewsWithIds.put(R.id.btn_voice, 15);
        sViewsWithIds.put(R.id.iv_voice, 16);
        sViewsWithIds.put(R.id.btn_volume, 17);
        sViewsWithIds.put(R.id.iv_volume, 18);
        sViewsWithIds.put(R.id.btn_lock, 19);
        sViewsWithIds.put(R.id.iv_lock, 20);
        sViewsWithIds.put(R.id.btn_im, 21);
        sViewsWithIds.put(R.id.iv_im, 22);
        sViewsWithIds.put(R.id.btn_exit, 23);
        sViewsWithIds.put(R.id.iv_quit, 24);
        sViewsWithIds.put(R.id.layout_share_game, 25);
        sViewsWithIds.put(R.id.btn_share_screen, 26);
        sViewsWithIds.put(R.id.iv_share_screen, 27);
        sViewsWithIds.put(R.id.tv_share_screen, 28);
        sViewsWithIds.put(R.id.btn_play_game, 29);
        sViewsWithIds.put(R.id.iv_play_game, 30);
        sViewsWithIds.put(R.id.tv_play_game, 31);
        sViewsWithIds.put(R.id.btn_add_username, 32);
        sViewsWithIds.put(R.id.iv_add_username, 33);
        sViewsWithIds.put(R.id.cl_active, 34);
        sViewsWithIds.put(R.id.tv_room_title, 35);
        sViewsWithIds.put(R.id.rv_active, 36);
        sViewsWithIds.put(R.id.layout_mask, 37);
        sViewsWithIds.put(R.id.cl_game_avatar_mask, 38);
        sViewsWithIds.put(R.id.iv_game_avatar_mask, 39);
        sViewsWithIds.put(R.id.tv_game_name_mask, 40);
        sViewsWithIds.put(R.id.guideline, 41);
        sViewsWithIds.put(R.id.layout_right, 42);
        sViewsWithIds.put(R.id.rv_share_screen, 43);
        sViewsWithIds.put(R.id.common_loading, 44);
        sViewsWithIds.put(R.id.layout_voice_setting, 45);
    }

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll replaces the value with the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    public LlauncherActivityRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 46 covers the root at slot 0 plus the 45 id slots, and the resulting array
        // feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private LlauncherActivityRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's field order, not slot order. For example, the
        // first view argument is slot 32, which the static table assigns to btn_add_username. The
        // local field count is 0 because no observable values are tracked.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[32]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[23]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[21]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[10]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[7]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[19]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[29]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[26]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[15]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[17]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[38]
            , (com.xj.common.view.CommonLoadingView) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (com.hjq.shape.view.ShapeTextView) bindings[33]
            , (com.hjq.shape.view.ShapeImageView) bindings[8]
            , (com.hjq.shape.view.ShapeImageView) bindings[4]
            , (com.hjq.shape.view.ShapeImageView) bindings[39]
            , (com.hjq.shape.view.ShapeImageView) bindings[22]
            , (com.hjq.shape.view.ShapeImageView) bindings[11]
            , (com.hjq.shape.view.ShapeImageView) bindings[20]
            , (com.hjq.shape.view.ShapeImageView) bindings[30]
            , (com.hjq.shape.view.ShapeImageView) bindings[24]
            , (com.hjq.shape.view.ShapeImageView) bindings[27]
            , (com.hjq.shape.view.ShapeImageView) bindings[16]
            , (com.hjq.shape.view.ShapeImageView) bindings[18]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[25]
            , (com.xj.landscape.launcher.ui.room.RoomVoiceSettingView) bindings[45]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[13]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[40]
            , (com.hjq.shape.view.ShapeTextView) bindings[12]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[31]
            , (com.hjq.shape.view.ShapeTextView) bindings[35]
            , (com.hjq.shape.view.ShapeTextView) bindings[28]
            );
        // Clears the tag the inflated root carries, once its slot has been read during mapping.
        this.layoutRoot.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance instead of mapping the tree again.
        setRootTag(root);
        // Marks the binding dirty so that a single executeBindings pass is scheduled after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with the ones in hasPendingBindings and executeBindings, so setting,
        // reading and clearing the flag never interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it, so several invalidations
        // before the next pass cost only one execution.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and reported as set while
        // nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since the local field count is 0 and no observables are
        // registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so executing bindings only clears the pending state
            // that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
}
