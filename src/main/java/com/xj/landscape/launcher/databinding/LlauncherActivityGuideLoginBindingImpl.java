/*
 * Binds the guide login screen's layout to typed view fields. A static table gives each view ID an
 * array slot, mapBindings fills a 35-slot array from the root view, and the private constructor
 * passes the slots to the superclass in its parameter order. Only one variable, a GuideLoginVM, is
 * accepted and stored, and no view reads it. executeBindings therefore only clears the dirty flag
 * that invalidateAll sets, and no observable fields are tracked.
 */
package com.xj.landscape.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.landscape.launcher.BR;
import com.xj.landscape.launcher.R;

public class LlauncherActivityGuideLoginBindingImpl extends LlauncherActivityGuideLoginBinding {

    /**
     * There are no included layouts, so mapBindings looks only for the views listed in the table
     * below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root ConstraintLayout, which is located by its tag rather than an ID, so the
     * table starts at 1. Slots run up to 34, which is why the array size passed to mapBindings is
     * 35.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topView, 1);
        sViewsWithIds.put(R.id.first_focus_view, 2);
        sViewsWithIds.put(R.id.cover_iv, 3);
        sViewsWithIds.put(R.id.guideline_center, 4);
        sViewsWithIds.put(R.id.guideline_end, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.desc_tv, 7);
        sViewsWithIds.put(R.id.phone_login_btn, 8);
        sViewsWithIds.put(R.id.phone_login_position_start, 9);
        sViewsWithIds.put(R.id.phone_login_iv, 10);
        sViewsWithIds.put(R.id.phone_login_tv, 11);
        sViewsWithIds.put(R.id.phone_login_press_iv, 12);
        sViewsWithIds.put(R.id.google_login_btn, 13);
        sViewsWithIds.put(R.id.google_login_position_start, 14);
        sViewsWithIds.put(R.id.google_login_iv, 15);
        sViewsWithIds.put(R.id.google_login_tv, 16);
        sViewsWithIds.put(R.id.google_login_press_iv, 17);
        sViewsWithIds.put(R.id.apple_login_btn, 18);
        sViewsWithIds.put(R.id.apple_login_position_start, 19);
        sViewsWithIds.put(R.id.apple_login_iv, 20);
        sViewsWithIds.put(R.id.apple_login_tv, 21);
        sViewsWithIds.put(R.id.apple_login_press_iv, 22);
        sViewsWithIds.put(R.id.qq_login_btn, 23);
        sViewsWithIds.put(R.id.qq_login_position_start, 24);
        sViewsWithIds.put(R.id.qq_login_iv, 25);
        sViewsWithIds.put(R.id.qq_login_tv, 26);
        sViewsWithIds.put(R.id.qq_login_press_iv, 27);
        sViewsWithIds.put(R.id.wx_login_btn, 28);
        sViewsWithIds.put(R.id.wx_login_position_start, 29);
        sViewsWithIds.put(R.id.wx_login_iv, 30);
        sViewsWithIds.put(R.id.wx_login_tv, 31);
        sViewsWithIds.put(R.id.wx_login_press_iv, 32);
        // feedback_tv and protocols_tv take the last two slots. Another view ID would need slot
        // 35, and the size passed to mapBindings would have to grow to 36 with it.
        sViewsWithIds.put(R.id.feedback_tv, 33);
        sViewsWithIds.put(R.id.protocols_tv, 34);
    }

    /**
     * mapBindings walks the root view once and returns the views in slot order, with root itself
     * in slot 0.
     */
    public LlauncherActivityGuideLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's type in the layout, and each argument's position must match
     * the superclass constructor. For example, slot 18 is apple_login_btn and comes first as a
     * ShapeConstraintLayout, while slot 0 becomes main. The 0 before the views is the number of
     * observed local fields.
     */
    private LlauncherActivityGuideLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[18]
            , (com.hjq.shape.view.ShapeImageView) bindings[20]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (com.hjq.shape.view.ShapeTextView) bindings[21]
            , (com.xj.landscape.launcher.view.GameSirBoxLogoView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[2]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[13]
            , (com.hjq.shape.view.ShapeImageView) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (com.hjq.shape.view.ShapeTextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[8]
            , (com.hjq.shape.view.ShapeImageView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[23]
            , (com.hjq.shape.view.ShapeImageView) bindings[25]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (com.hjq.shape.view.ShapeTextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[28]
            , (com.hjq.shape.view.ShapeImageView) bindings[30]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (com.hjq.shape.view.ShapeTextView) bindings[31]
            );
        // mapBindings has already used the root's tag to find it, so the tag is cleared.
        // setRootTag then records this binding on root, and invalidateAll schedules the first
        // binding pass.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 is the only flag this class sets, and it replaces the all-ones initial value.
        // requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending, so this returns true from construction until
        // executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.constantThree is accepted, and any other id returns false. A value that is not a
        // GuideLoginVM throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.constantThree == variableId) {
            setM((com.xj.landscape.launcher.vm.GuideLoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.xj.landscape.launcher.vm.GuideLoginVM M) {
        this.mM = M;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declared 0 observed local fields, so every change reports false and
        // causes no rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views, so clearing the flags is the whole pass. Afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
