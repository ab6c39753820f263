/*
 * Exposes the 29 id-bearing views of the gc_activity_game_comment layout as typed final fields,
 * plus one bindable GameCenterGameCommentViewModel. Fields and constructor parameters run in
 * alphabetical order of name. That order differs from the slot order used by the subclass that
 * fills them, so the two lists must be kept matched by position. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with this one layout resource, and the
 * non-deprecated ones supply DataBindingUtil's default component.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.divider.MaterialDivider;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeRadioGroup;
import com.hjq.shape.view.ShapeRadioButton;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.xj.gamecenter.R;
import com.xj.gamecenter.vm.GameCenterGameCommentViewModel;

import per.wsj.library.AndRatingBar;

public abstract class GcActivityGameCommentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider dividerGameComment;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group groupGameCommentToRating;

  @NonNull
  public final PageRefreshLayout pageRefreshLayoutGameComment;

  /**
   * One ProgressBar per star level 1 to 5; in the subclass's id table each sits just before the
   * rating bar of the same level, counting down from 5 stars at slot 5.
   */
  @NonNull
  public final ProgressBar progressBarGameComment1Stars;

  @NonNull
  public final ProgressBar progressBarGameComment2Stars;

  @NonNull
  public final ProgressBar progressBarGameComment3Stars;

  @NonNull
  public final ProgressBar progressBarGameComment4Stars;

  @NonNull
  public final ProgressBar progressBarGameComment5Stars;

  /**
   * Five per-level AndRatingBar views, read from slots 14, 12, 10, 8 and 6 for levels 1 to 5.
   */
  @NonNull
  public final AndRatingBar ratingBarGameComment1Stars;

  @NonNull
  public final AndRatingBar ratingBarGameComment2Stars;

  @NonNull
  public final AndRatingBar ratingBarGameComment3Stars;

  @NonNull
  public final AndRatingBar ratingBarGameComment4Stars;

  @NonNull
  public final AndRatingBar ratingBarGameComment5Stars;

  /**
   * Separate from the five per-level bars; its id takes slot 17, between the to-rating text in 16
   * and the click view in 18.
   */
  @NonNull
  public final AndRatingBar ratingBarGameCommentToRating;

  /**
   * Three ShapeRadioButton fields whose ids take slots 26 to 28, right after the rating radio
   * group's id in slot 25; here they are ordered bad, good, medium by name.
   */
  @NonNull
  public final ShapeRadioButton rbGameCommentBadRating;

  @NonNull
  public final ShapeRadioButton rbGameCommentGoodRating;

  @NonNull
  public final ShapeRadioButton rbGameCommentMediumRating;

  /**
   * Sort buttons read from slots 23 and 24, right after the sort radio group in slot 22.
   */
  @NonNull
  public final ShapeRadioButton rbGameCommentSortHot;

  @NonNull
  public final ShapeRadioButton rbGameCommentSortNew;

  @NonNull
  public final RecyclerView recyclerGameComment;

  /**
   * rgGameCommentRating is slot 25 and rgGameCommentSort is slot 22, so their field order is the
   * reverse of their slot order.
   */
  @NonNull
  public final ShapeRadioGroup rgGameCommentRating;

  @NonNull
  public final ShapeRadioGroup rgGameCommentSort;

  @NonNull
  public final TitleBar titleBarGameComment;

  @NonNull
  public final ShapeTextView tvGameCommentAll;

  @NonNull
  public final ShapeTextView tvGameCommentHavePlayed;

  /**
   * Score and total text views are slots 3 and 4, the first views after the refresh layout in slot
   * 2.
   */
  @NonNull
  public final ShapeTextView tvGameCommentRatingScore;

  @NonNull
  public final ShapeTextView tvGameCommentRatingTotal;

  @NonNull
  public final ShapeTextView tvGameCommentToRating;

  @NonNull
  public final ShapeView vGameCommentClickToRating;

  /**
   * Value of the vm variable; it stays null until a subclass's setVm stores one.
   */
  @Bindable
  protected GameCenterGameCommentViewModel mVm;

  /**
   * Each view argument is stored unchanged in the field of the same name; the positional order
   * must match what the subclass passes, since several parameters share a type.
   */
  public GcActivityGameCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialDivider dividerGameComment, Group groupGameCommentToRating,
      PageRefreshLayout pageRefreshLayoutGameComment, ProgressBar progressBarGameComment1Stars,
      ProgressBar progressBarGameComment2Stars, ProgressBar progressBarGameComment3Stars,
      ProgressBar progressBarGameComment4Stars, ProgressBar progressBarGameComment5Stars,
      AndRatingBar ratingBarGameComment1Stars, AndRatingBar ratingBarGameComment2Stars,
      AndRatingBar ratingBarGameComment3Stars, AndRatingBar ratingBarGameComment4Stars,
      AndRatingBar ratingBarGameComment5Stars, AndRatingBar ratingBarGameCommentToRating,
      ShapeRadioButton rbGameCommentBadRating, ShapeRadioButton rbGameCommentGoodRating,
      ShapeRadioButton rbGameCommentMediumRating, ShapeRadioButton rbGameCommentSortHot,
      ShapeRadioButton rbGameCommentSortNew, RecyclerView recyclerGameComment,
      ShapeRadioGroup rgGameCommentRating, ShapeRadioGroup rgGameCommentSort,
      TitleBar titleBarGameComment, ShapeTextView tvGameCommentAll,
      ShapeTextView tvGameCommentHavePlayed, ShapeTextView tvGameCommentRatingScore,
      ShapeTextView tvGameCommentRatingTotal, ShapeTextView tvGameCommentToRating,
      ShapeView vGameCommentClickToRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerGameComment = dividerGameComment;
    this.groupGameCommentToRating = groupGameCommentToRating;
    this.pageRefreshLayoutGameComment = pageRefreshLayoutGameComment;
    this.progressBarGameComment1Stars = progressBarGameComment1Stars;
    this.progressBarGameComment2Stars = progressBarGameComment2Stars;
    this.progressBarGameComment3Stars = progressBarGameComment3Stars;
    this.progressBarGameComment4Stars = progressBarGameComment4Stars;
    this.progressBarGameComment5Stars = progressBarGameComment5Stars;
    this.ratingBarGameComment1Stars = ratingBarGameComment1Stars;
    this.ratingBarGameComment2Stars = ratingBarGameComment2Stars;
    this.ratingBarGameComment3Stars = ratingBarGameComment3Stars;
    this.ratingBarGameComment4Stars = ratingBarGameComment4Stars;
    this.ratingBarGameComment5Stars = ratingBarGameComment5Stars;
    this.ratingBarGameCommentToRating = ratingBarGameCommentToRating;
    this.rbGameCommentBadRating = rbGameCommentBadRating;
    this.rbGameCommentGoodRating = rbGameCommentGoodRating;
    this.rbGameCommentMediumRating = rbGameCommentMediumRating;
    this.rbGameCommentSortHot = rbGameCommentSortHot;
    this.rbGameCommentSortNew = rbGameCommentSortNew;
    this.recyclerGameComment = recyclerGameComment;
    this.rgGameCommentRating = rgGameCommentRating;
    this.rgGameCommentSort = rgGameCommentSort;
    this.titleBarGameComment = titleBarGameComment;
    this.tvGameCommentAll = tvGameCommentAll;
    this.tvGameCommentHavePlayed = tvGameCommentHavePlayed;
    this.tvGameCommentRatingScore = tvGameCommentRatingScore;
    this.tvGameCommentRatingTotal = tvGameCommentRatingTotal;
    this.tvGameCommentToRating = tvGameCommentToRating;
    this.vGameCommentClickToRating = vGameCommentClickToRating;
  }

  /**
   * Implementations decide whether storing a new value also triggers a rebind.
   */
  public abstract void setVm(@Nullable GameCenterGameCommentViewModel vm);

  @Nullable
  public GameCenterGameCommentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static GcActivityGameCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GcActivityGameCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GcActivityGameCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is never attached to any view group.
    return ViewDataBinding.<GcActivityGameCommentBinding>inflateInternal(inflater, R.layout.gc_activity_game_comment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GcActivityGameCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GcActivityGameCommentBinding>inflateInternal(inflater, R.layout.gc_activity_game_comment, root, attachToRoot, component);
  }

  public static GcActivityGameCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GcActivityGameCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated gc_activity_game_comment layout; the cast assumes
    // the binding for that layout id is this type.
    return (GcActivityGameCommentBinding)bind(component, view, R.layout.gc_activity_game_comment);
  }
}
