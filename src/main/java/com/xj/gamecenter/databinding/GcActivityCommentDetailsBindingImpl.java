/*
 * Concrete binding for the comment details layout. It finds the 23 identified views and the root
 * in one pass, hands them to the parent constructor, and keeps a dirty-flag word for the rebind
 * cycle. The static table gives each view id a slot in the array that mapBindings returns, and the
 * private constructor reads those slots back by number. The only variable is vm, and no view is
 * written from it, so executeBindings just clears the flags.
 */
package com.xj.gamecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.gamecenter.BR;
import com.xj.gamecenter.R;
import com.xj.gamecenter.vm.GameCenterCommentDetailsViewModel;

public class GcActivityCommentDetailsBindingImpl extends GcActivityCommentDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers run from 1 to 23; slot 0 is reserved for the root, which is why mapBindings
        // is asked for 24 slots. For example, cb_comment_details_collect lands in slot 14, which
        // the private constructor passes as its first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_comment_details, 1);
        sViewsWithIds.put(R.id.page_refresh_layout_comment_details, 2);
        sViewsWithIds.put(R.id.scroll_comment_details, 3);
        sViewsWithIds.put(R.id.constraint_comment_details_content, 4);
        sViewsWithIds.put(R.id.iv_comment_details_observer_avatar, 5);
        sViewsWithIds.put(R.id.tv_comment_details_observer_name, 6);
        sViewsWithIds.put(R.id.tv_comment_details_release_date, 7);
        sViewsWithIds.put(R.id.tv_comment_details_ip_address, 8);
        sViewsWithIds.put(R.id.cb_comment_details_follow, 9);
        sViewsWithIds.put(R.id.rating_bar_comment_details, 10);
        sViewsWithIds.put(R.id.tv_comment_details_content, 11);
        sViewsWithIds.put(R.id.recycler_comment_details_pics, 12);
        sViewsWithIds.put(R.id.cb_comment_details_like, 13);
        sViewsWithIds.put(R.id.cb_comment_details_collect, 14);
        sViewsWithIds.put(R.id.divider_comment_details_before_reply_list, 15);
        sViewsWithIds.put(R.id.expandable_list_comment_details_reply, 16);
        sViewsWithIds.put(R.id.divider_comment_details_before_bottom_reply, 17);
        sViewsWithIds.put(R.id.constraint_comment_details_reply, 18);
        sViewsWithIds.put(R.id.tv_comment_details_reply, 19);
        sViewsWithIds.put(R.id.iv_comment_details_reply, 20);
        sViewsWithIds.put(R.id.tv_comment_details_reply_total, 21);
        sViewsWithIds.put(R.id.iv_comment_details_like, 22);
        sViewsWithIds.put(R.id.tv_comment_details_like_total, 23);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public GcActivityCommentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 24-entry array using
        // sViewsWithIds; sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private GcActivityCommentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. The casts take slots
        // in the parent's alphabetical parameter order, not in slot order.
        super(bindingComponent, root, 0
                , (com.hjq.shape.view.ShapeCheckBox) bindings[14]
                , (com.hjq.shape.view.ShapeCheckBox) bindings[9]
                , (com.hjq.shape.view.ShapeCheckBox) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (com.google.android.material.divider.MaterialDivider) bindings[17]
                , (com.google.android.material.divider.MaterialDivider) bindings[15]
                , (com.xj.common.view.NestedExpandableListView) bindings[16]
                , (com.hjq.shape.view.ShapeImageView) bindings[22]
                , (com.xj.base.view.RoundedImageView) bindings[5]
                , (com.hjq.shape.view.ShapeImageView) bindings[20]
                , (com.drake.brv.PageRefreshLayout) bindings[2]
                , (per.wsj.library.AndRatingBar) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (com.hjq.bar.TitleBar) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (com.hjq.shape.view.ShapeTextView) bindings[8]
                , (com.hjq.shape.view.ShapeTextView) bindings[23]
                , (com.hjq.shape.view.ShapeTextView) bindings[6]
                , (com.hjq.shape.view.ShapeTextView) bindings[7]
                , (com.hjq.shape.view.ShapeTextView) bindings[19]
                , (com.hjq.shape.view.ShapeTextView) bindings[21]
        );
        // The root ConstraintLayout comes from slot 0. Its tag is cleared, and setRootTag then
        // records this binding on the root so that a later bind on the same view finds it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so a binding pass is scheduled from construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier flags rather than adding to them, so hasPendingBindings returns
            // true until executeBindings resets the word to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm variable id is accepted; any other id leaves the binding untouched and
        // returns false, telling the caller the variable does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((GameCenterCommentDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable GameCenterCommentDetailsViewModel mVm) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, since no view
        // here reads from the view model.
        this.mVm = mVm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with zero local fields there is no observed object whose change
        // could need a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        // Clearing the flags is the whole binding pass; no view is written, so running it again
        // has no visible effect.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
