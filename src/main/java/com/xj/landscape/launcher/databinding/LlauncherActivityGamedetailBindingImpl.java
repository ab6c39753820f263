/*
 * Concrete binding for the game-detail layout. The public constructor maps 21 view ids plus the
 * root into a 22-slot array. The private constructor casts each slot into the superclass fields,
 * tags the root and marks a rebind pending. It keeps no separate root field, since the root fills
 * content. executeBindings writes no view and only clears the dirty flags, and setViewModel only
 * stores the value.
 */
package com.xj.landscape.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.landscape.launcher.BR;
import com.xj.landscape.launcher.R;

public class LlauncherActivityGamedetailBindingImpl extends LlauncherActivityGamedetailBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot map; slots run 1 to 21 with slot 0 for the root, so mapBindings below is
     * asked for 22 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example R.id.playView takes slot 1, and the private constructor passes bindings[1]
        // as playView.
        sViewsWithIds.put(R.id.playView, 1);
        sViewsWithIds.put(R.id.iv_bg_blur, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.ivSmallIcon, 4);
        sViewsWithIds.put(R.id.fullShapeView, 5);
        sViewsWithIds.put(R.id.topShapeView, 6);
        sViewsWithIds.put(R.id.bottomShapeView, 7);
        sViewsWithIds.put(R.id.iv_back_image_block, 8);
        sViewsWithIds.put(R.id.groupShadow, 9);
        sViewsWithIds.put(R.id.fl_play_seekbar, 10);
        sViewsWithIds.put(R.id.play_seekbar, 11);
        sViewsWithIds.put(R.id.play_time_tv, 12);
        sViewsWithIds.put(R.id.play_time_duration_tv, 13);
        sViewsWithIds.put(R.id.video_menu_ll, 14);
        sViewsWithIds.put(R.id.video_play_btn, 15);
        sViewsWithIds.put(R.id.rv_main, 16);
        sViewsWithIds.put(R.id.tvGameName, 17);
        sViewsWithIds.put(R.id.view_left_menu_block, 18);
        sViewsWithIds.put(R.id.btn_show_video, 19);
        sViewsWithIds.put(R.id.btn_share, 20);
        sViewsWithIds.put(R.id.common_loading, 21);
    }

    public LlauncherActivityGamedetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LlauncherActivityGamedetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields; root slot 0 becomes content, and a layout change that gives an id a
        // view of another class fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeView) bindings[7]
            , (com.xj.common.view.BlurImageView) bindings[20]
            , (com.xj.common.view.BlurImageView) bindings[19]
            , (com.xj.common.view.CommonLoadingView) bindings[21]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[10]
            , (com.hjq.shape.view.ShapeView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (com.hjq.shape.view.ShapeImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.litao.slider.NiftySlider) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.media3.ui.PlayerView) bindings[1]
            , (com.xj.landscape.launcher.ui.HomeRecyclerView) bindings[16]
            , (com.hjq.shape.view.ShapeView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[18]
            );
        // content is the root, so this clears the root tag before setRootTag stores the binding on
        // it.
        this.content.setTag(null);
        // Lets a later bind on the root view return this instance.
        setRootTag(root);
        // Runs after the mDirtyFlags initializer has set every bit, narrowing them to 0x2 and
        // scheduling a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind defers executeBindings to a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as the writers, so the check sees flags set on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; other ids return false, and a value that is not a
        // GameDetailVM throws ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.xj.landscape.launcher.vm.GameDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.xj.landscape.launcher.vm.GameDetailVM ViewModel) {
        // Sets no dirty flag and requests no rebind, since executeBindings updates no view from
        // the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step; hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
