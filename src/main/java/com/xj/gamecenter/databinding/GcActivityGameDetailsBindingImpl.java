/*
 * Concrete binding for the game details layout. It resolves the 36 views that carry ids, plus the
 * root, into a 37-slot array and passes them to the abstract parent. It also tracks whether a
 * rebind is pending. No layout expressions are bound, so the rebind cycle only handles the dirty
 * flags: invalidateAll marks them and requests a rebind, executeBindings resets them to zero, and
 * hasPendingBindings reports whether they are nonzero. The one variable, vm, arrives through
 * setVariable or setVm and is only stored.
 */
package com.xj.gamecenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xj.gamecenter.BR;
import com.xj.gamecenter.R;

public class GcActivityGameDetailsBindingImpl extends GcActivityGameDetailsBinding  {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 36 are filled this way and
     * slot 0 holds the root. For example, R.id.tab_layout maps to 26, so bindings[26] becomes the
     * tabLayout argument of the parent constructor. Adding a view needs a new entry here, a larger
     * array size and a matching constructor argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_game_details_bg, 1);
        sViewsWithIds.put(R.id.v_game_details_gradient_bg, 2);
        sViewsWithIds.put(R.id.title_bar_game_details, 3);
        sViewsWithIds.put(R.id.btn_game_details_title_bar_back, 4);
        sViewsWithIds.put(R.id.tv_game_detail_title_bar, 5);
        sViewsWithIds.put(R.id.tv_game_detail_collect_count, 6);
        sViewsWithIds.put(R.id.tv_game_details_title_bar_title, 7);
        sViewsWithIds.put(R.id.cb_game_details_title_bar_collect, 8);
        sViewsWithIds.put(R.id.page_refresh_layout_game_details, 9);
        sViewsWithIds.put(R.id.scroll_game_details, 10);
        sViewsWithIds.put(R.id.ll_game_details_rating, 11);
        sViewsWithIds.put(R.id.tv_game_details_rating_score, 12);
        sViewsWithIds.put(R.id.tv_game_details_rating, 13);
        sViewsWithIds.put(R.id.iv_game_details_icon, 14);
        sViewsWithIds.put(R.id.tv_game_details_name, 15);
        sViewsWithIds.put(R.id.recycler_game_details_tags, 16);
        sViewsWithIds.put(R.id.barrier_game_details_description, 17);
        sViewsWithIds.put(R.id.lly_game_details_description, 18);
        sViewsWithIds.put(R.id.lly_game_details_company, 19);
        sViewsWithIds.put(R.id.tv_game_details_company_name, 20);
        sViewsWithIds.put(R.id.tv_game_details_description, 21);
        sViewsWithIds.put(R.id.tv_game_details_description_expand, 22);
        sViewsWithIds.put(R.id.tv_game_details_pic_video, 23);
        sViewsWithIds.put(R.id.view_pager_game_details_preview, 24);
        sViewsWithIds.put(R.id.indicator_game_details_view, 25);
        sViewsWithIds.put(R.id.tab_layout, 26);
        sViewsWithIds.put(R.id.tv_game_details_to_rating, 27);
        sViewsWithIds.put(R.id.game_details_vp_fl, 28);
        sViewsWithIds.put(R.id.game_details_vp, 29);
        sViewsWithIds.put(R.id.tv_game_details_show_all_comment, 30);
        sViewsWithIds.put(R.id.tab_layout_top, 31);
        sViewsWithIds.put(R.id.tv_game_details_to_rating_top, 32);
        sViewsWithIds.put(R.id.constraint_game_details_bottom, 33);
        sViewsWithIds.put(R.id.btn_game_details_download_game, 34);
        sViewsWithIds.put(R.id.tv_game_details_download_speed, 35);
        sViewsWithIds.put(R.id.tv_game_details_more, 36);
    }
    /**
     * Root ConstraintLayout taken from slot 0; the parent has no field for it, so it is kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Nonzero means bindings are pending. It starts with all bits set, and the methods below read
     * and write it only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public GcActivityGameDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array size: the 36 ids in sViewsWithIds plus the root at index 0. mapBindings
        // walks the inflated tree and fills the array before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private GcActivityGameDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent's parameter order, and each cast expects the view class
        // declared in the layout; a mismatch throws ClassCastException at construction. The 0
        // means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (com.xj.common.view.DownloadProgressButton) bindings[34]
            , (com.hjq.shape.view.ShapeImageView) bindings[4]
            , (com.hjq.shape.view.ShapeCheckBox) bindings[8]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[33]
            , (com.xj.base.view.CstViewPager) bindings[29]
            , (android.widget.FrameLayout) bindings[28]
            , (com.zhpan.indicator.IndicatorView) bindings[25]
            , (com.hjq.shape.view.ShapeImageView) bindings[1]
            , (com.xj.base.view.RoundedImageView) bindings[14]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (com.drake.brv.PageRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.xj.base.view.tablayout.DslTabLayout) bindings[26]
            , (com.xj.base.view.tablayout.DslTabLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[20]
            , (com.xj.common.view.ExpandableTextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (com.hjq.shape.view.ShapeTextView) bindings[15]
            , (com.hjq.shape.view.ShapeTextView) bindings[23]
            , (com.hjq.shape.view.ShapeTextView) bindings[13]
            , (com.hjq.shape.view.ShapeTextView) bindings[12]
            , (com.hjq.shape.view.ShapeTextView) bindings[30]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[27]
            , (com.hjq.shape.view.ShapeTextView) bindings[32]
            , (com.hjq.shape.view.ShapeView) bindings[2]
            , (com.zhpan.bannerview.BannerViewPager) bindings[24]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root so
        // DataBindingUtil.getBinding(root) can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the flags dirty and schedules the first executeBindings, so hasPendingBindings
        // stays true until that run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; this replaces the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; no child bindings exist whose pending
            // state would matter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the only variable this binding knows. A non-null value of another type fails
        // the cast with ClassCastException, while null passes through to setVm.
        if (BR.vm == variableId) {
            setVm((com.xj.gamecenter.vm.GameCenterGameDetailsViewModel) variable);
        }
        else {
            // false tells the caller that this variable id does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.xj.gamecenter.vm.GameCenterGameDetailsViewModel Vm) {
        // Only stores the model: no flag is set and no rebind is requested, since executeBindings
        // reads nothing from it.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field: with a local field count of 0, no observables are
        // registered, so no change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all that runs; no view property is set from the model.
            mDirtyFlags = 0;
        }
    }
}
