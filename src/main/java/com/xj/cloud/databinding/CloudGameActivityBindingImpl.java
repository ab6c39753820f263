/*
 * Maps the cloud game screen's view tree into its binding and routes the single vm variable. A
 * static table gives eleven view ids slots 1 to 11, and the root ConstraintLayout takes slot 0,
 * giving a 12-slot array that the private constructor casts into fields. setVariable accepts only
 * BR.vm and hands it to setVm, which stores the model without changing the dirty flags or
 * scheduling a pass. executeBindings only clears the flags, so the views are never updated from
 * the model here.
 */
package com.xj.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xj.cloud.BR;
import com.xj.cloud.R;

public class CloudGameActivityBindingImpl extends CloudGameActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The number is the view's index in the bindings array, for example movingGameView is
        // bindings[1].
        sViewsWithIds.put(R.id.movingGameView, 1);
        sViewsWithIds.put(R.id.movingHandleView, 2);
        sViewsWithIds.put(R.id.btn_layout, 3);
        sViewsWithIds.put(R.id.top_hint_view, 4);
        sViewsWithIds.put(R.id.tv_top_message, 5);
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(R.id.iv_shadow, 7);
        sViewsWithIds.put(R.id.loading_iv, 8);
        sViewsWithIds.put(R.id.tv_status, 9);
        sViewsWithIds.put(R.id.layout_drawer, 10);
        sViewsWithIds.put(R.id.drawer_wine_slider, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CloudGameActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold the eleven mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CloudGameActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order rather than slot order, so bindings[3]
        // is btnLayout and bindings[11] is drawerWineSlider.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.xj.cloud.ui.setting.CloudActivityDrawerContent) bindings[11]
            , (com.hjq.shape.view.ShapeImageView) bindings[6]
            , (com.hjq.shape.view.ShapeImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.veltetro.movingrtc.view.TYMovingGameView) bindings[1]
            , (com.xj.cloud.view.TYMovingHandleView) bindings[2]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This class writes only bit 0x2, and hasPendingBindings treats any nonzero value
                // as pending.
                mDirtyFlags = 0x2L;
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
        // For example, setVariable(BR.vm, model) calls setVm and returns true, while any other id
        // stores nothing and returns false.
        if (BR.vm == variableId) {
            // An object that is not a LauncherCloudGameViewModel makes this cast throw
            // ClassCastException.
            setVm((com.xj.cloud.vm.LauncherCloudGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.xj.cloud.vm.LauncherCloudGameViewModel Vm) {
        // Only assigns the field, without setting a dirty bit or calling requestRebind.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notification leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags without reading mVm or writing to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
