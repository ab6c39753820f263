/*
 * Concrete binding for the game comment layout. One mapBindings pass fills a 30-slot array with
 * the root ShapeLinearLayout and 29 id-bearing views, which the constructor casts and passes to
 * the abstract parent. Pending work is tracked in one dirty-flag long, guarded by synchronized
 * blocks, that starts with every bit set. No view reads the vm variable, so executeBindings only
 * clears the flags and setVm only stores the reference.
 */
package com.xj.gamecenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xj.gamecenter.BR;
import com.xj.gamecenter.R;

public class GcActivityGameCommentBindingImpl extends GcActivityGameCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot; slot 0 holds the root, so ids take 1 to 29 and 30 slots are
   * requested. For example, R.id.recycler_game_comment maps to 29, so bindings[29] becomes
   * recyclerGameComment.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_bar_game_comment, 1);
    sViewsWithIds.put(R.id.page_refresh_layout_game_comment, 2);
    sViewsWithIds.put(R.id.tv_game_comment_rating_score, 3);
    sViewsWithIds.put(R.id.tv_game_comment_rating_total, 4);
    sViewsWithIds.put(R.id.progress_bar_game_comment_5_stars, 5);
    sViewsWithIds.put(R.id.rating_bar_game_comment_5_stars, 6);
    sViewsWithIds.put(R.id.progress_bar_game_comment_4_stars, 7);
    sViewsWithIds.put(R.id.rating_bar_game_comment_4_stars, 8);
    sViewsWithIds.put(R.id.progress_bar_game_comment_3_stars, 9);
    sViewsWithIds.put(R.id.rating_bar_game_comment_3_stars, 10);
    sViewsWithIds.put(R.id.progress_bar_game_comment_2_stars, 11);
    sViewsWithIds.put(R.id.rating_bar_game_comment_2_stars, 12);
    sViewsWithIds.put(R.id.progress_bar_game_comment_1_stars, 13);
    sViewsWithIds.put(R.id.rating_bar_game_comment_1_stars, 14);
    sViewsWithIds.put(R.id.tv_game_comment_have_played, 15);
    sViewsWithIds.put(R.id.tv_game_comment_to_rating, 16);
    sViewsWithIds.put(R.id.rating_bar_game_comment_to_rating, 17);
    sViewsWithIds.put(R.id.v_game_comment_click_to_rating, 18);
    sViewsWithIds.put(R.id.group_game_comment_to_rating, 19);
    sViewsWithIds.put(R.id.divider_game_comment, 20);
    sViewsWithIds.put(R.id.tv_game_comment_all, 21);
    sViewsWithIds.put(R.id.rg_game_comment_sort, 22);
    sViewsWithIds.put(R.id.rb_game_comment_sort_hot, 23);
    sViewsWithIds.put(R.id.rb_game_comment_sort_new, 24);
    sViewsWithIds.put(R.id.rg_game_comment_rating, 25);
    sViewsWithIds.put(R.id.rb_game_comment_good_rating, 26);
    sViewsWithIds.put(R.id.rb_game_comment_medium_rating, 27);
    sViewsWithIds.put(R.id.rb_game_comment_bad_rating, 28);
    sViewsWithIds.put(R.id.recycler_game_comment, 29);
  }
  @NonNull
  private final com.hjq.shape.layout.ShapeLinearLayout rootLayout;

  public GcActivityGameCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private GcActivityGameCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order, so slots are read out of
    // sequence: the first argument, dividerGameComment, is bindings[20] and the second is
    // bindings[19]. Swapping two casts of the same type would still compile but bind the wrong
    // views.
    super(bindingComponent, root, 0
      , (com.google.android.material.divider.MaterialDivider) bindings[20]
      , (androidx.constraintlayout.widget.Group) bindings[19]
      , (com.drake.brv.PageRefreshLayout) bindings[2]
      , (android.widget.ProgressBar) bindings[13]
      , (android.widget.ProgressBar) bindings[11]
      , (android.widget.ProgressBar) bindings[9]
      , (android.widget.ProgressBar) bindings[7]
      , (android.widget.ProgressBar) bindings[5]
      , (per.wsj.library.AndRatingBar) bindings[14]
      , (per.wsj.library.AndRatingBar) bindings[12]
      , (per.wsj.library.AndRatingBar) bindings[10]
      , (per.wsj.library.AndRatingBar) bindings[8]
      , (per.wsj.library.AndRatingBar) bindings[6]
      , (per.wsj.library.AndRatingBar) bindings[17]
      , (com.hjq.shape.view.ShapeRadioButton) bindings[28]
      , (com.hjq.shape.view.ShapeRadioButton) bindings[26]
      , (com.hjq.shape.view.ShapeRadioButton) bindings[27]
      , (com.hjq.shape.view.ShapeRadioButton) bindings[23]
      , (com.hjq.shape.view.ShapeRadioButton) bindings[24]
      , (androidx.recyclerview.widget.RecyclerView) bindings[29]
      , (com.hjq.shape.layout.ShapeRadioGroup) bindings[25]
      , (com.hjq.shape.layout.ShapeRadioGroup) bindings[22]
      , (com.hjq.bar.TitleBar) bindings[1]
      , (com.hjq.shape.view.ShapeTextView) bindings[21]
      , (com.hjq.shape.view.ShapeTextView) bindings[15]
      , (com.hjq.shape.view.ShapeTextView) bindings[3]
      , (com.hjq.shape.view.ShapeTextView) bindings[4]
      , (com.hjq.shape.view.ShapeTextView) bindings[16]
      , (com.hjq.shape.view.ShapeView) bindings[18]
      );
    // Slot 0 is the root; its tag is cleared before setRootTag records this binding on root.
    this.rootLayout = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after every field is set because it schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones starting value; any nonzero value counts as pending until
        // executeBindings resets it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that invalidateAll and executeBindings use to write the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.vm is accepted; any other id returns false and leaves the binding unchanged.
    if (BR.vm == variableId) {
      setVm((com.xj.gamecenter.vm.GameCenterGameCommentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.xj.gamecenter.vm.GameCenterGameCommentViewModel Vm) {
    // Stores the reference only; no dirty bit is set and no rebind is requested.
    this.mVm = Vm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered and the parent got a count of 0, so this always reports
    // no change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears every flag without writing any view, so hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
