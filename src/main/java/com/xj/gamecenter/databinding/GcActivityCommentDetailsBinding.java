/*
 * Exposes the views of the comment details layout as final fields and carries one bindable view
 * model, leaving the concrete binding work to a subclass. Callers get an instance through the
 * static inflate or bind methods. Each overload without a component passes DataBindingUtil's
 * default component to a deprecated overload, which calls ViewDataBinding with this layout's
 * resource id. The subclass maps each view into the constructor here, so the fields are set once,
 * while setVm is abstract and getVm reads the protected field the subclass fills.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.divider.MaterialDivider;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xj.base.view.RoundedImageView;
import com.xj.common.view.NestedExpandableListView;
import com.xj.gamecenter.R;
import com.xj.gamecenter.vm.GameCenterCommentDetailsViewModel;

import per.wsj.library.AndRatingBar;

public abstract class GcActivityCommentDetailsBinding extends ViewDataBinding {
  /**
   * Each view field below is final and assigned once in the constructor, so a binding always
   * refers to the views of the layout it was created for.
   */
  @NonNull
  public final ShapeCheckBox cbCommentDetailsCollect;

  @NonNull
  public final ShapeCheckBox cbCommentDetailsFollow;

  @NonNull
  public final ShapeCheckBox cbCommentDetailsLike;

  @NonNull
  public final ConstraintLayout constraintCommentDetailsContent;

  @NonNull
  public final ConstraintLayout constraintCommentDetailsReply;

  @NonNull
  public final MaterialDivider dividerCommentDetailsBeforeBottomReply;

  @NonNull
  public final MaterialDivider dividerCommentDetailsBeforeReplyList;

  @NonNull
  public final NestedExpandableListView expandableListCommentDetailsReply;

  @NonNull
  public final ShapeImageView ivCommentDetailsLike;

  @NonNull
  public final RoundedImageView ivCommentDetailsObserverAvatar;

  @NonNull
  public final ShapeImageView ivCommentDetailsReply;

  @NonNull
  public final PageRefreshLayout pageRefreshLayoutCommentDetails;

  @NonNull
  public final AndRatingBar ratingBarCommentDetails;

  @NonNull
  public final RecyclerView recyclerCommentDetailsPics;

  @NonNull
  public final NestedScrollView scrollCommentDetails;

  @NonNull
  public final TitleBar titleBarCommentDetails;

  @NonNull
  public final TextView tvCommentDetailsContent;

  @NonNull
  public final ShapeTextView tvCommentDetailsIpAddress;

  @NonNull
  public final ShapeTextView tvCommentDetailsLikeTotal;

  @NonNull
  public final ShapeTextView tvCommentDetailsObserverName;

  @NonNull
  public final ShapeTextView tvCommentDetailsReleaseDate;

  @NonNull
  public final ShapeTextView tvCommentDetailsReply;

  @NonNull
  public final ShapeTextView tvCommentDetailsReplyTotal;

  /**
   * Holds the view model last passed to setVm; it starts null and only the subclass assigns it.
   */
  @Bindable
  protected GameCenterCommentDetailsViewModel mVm;

  /**
   * The view arguments come in the same alphabetical order as the fields, and the subclass relies
   * on that order when it picks entries from its bindings array. Reordering them would fail to
   * compile where the types differ, or silently swap views of the same type, such as the
   * ShapeTextView fields.
   */
  public GcActivityCommentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeCheckBox cbCommentDetailsCollect, ShapeCheckBox cbCommentDetailsFollow,
      ShapeCheckBox cbCommentDetailsLike, ConstraintLayout constraintCommentDetailsContent,
      ConstraintLayout constraintCommentDetailsReply,
      MaterialDivider dividerCommentDetailsBeforeBottomReply,
      MaterialDivider dividerCommentDetailsBeforeReplyList,
      NestedExpandableListView expandableListCommentDetailsReply, ShapeImageView ivCommentDetailsLike,
      RoundedImageView ivCommentDetailsObserverAvatar, ShapeImageView ivCommentDetailsReply,
      PageRefreshLayout pageRefreshLayoutCommentDetails, AndRatingBar ratingBarCommentDetails,
      RecyclerView recyclerCommentDetailsPics, NestedScrollView scrollCommentDetails,
      TitleBar titleBarCommentDetails, TextView tvCommentDetailsContent,
      ShapeTextView tvCommentDetailsIpAddress, ShapeTextView tvCommentDetailsLikeTotal,
      ShapeTextView tvCommentDetailsObserverName, ShapeTextView tvCommentDetailsReleaseDate,
      ShapeTextView tvCommentDetailsReply, ShapeTextView tvCommentDetailsReplyTotal) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCommentDetailsCollect = cbCommentDetailsCollect;
    this.cbCommentDetailsFollow = cbCommentDetailsFollow;
    this.cbCommentDetailsLike = cbCommentDetailsLike;
    this.constraintCommentDetailsContent = constraintCommentDetailsContent;
    this.constraintCommentDetailsReply = constraintCommentDetailsReply;
    this.dividerCommentDetailsBeforeBottomReply = dividerCommentDetailsBeforeBottomReply;
    this.dividerCommentDetailsBeforeReplyList = dividerCommentDetailsBeforeReplyList;
    this.expandableListCommentDetailsReply = expandableListCommentDetailsReply;
    this.ivCommentDetailsLike = ivCommentDetailsLike;
    this.ivCommentDetailsObserverAvatar = ivCommentDetailsObserverAvatar;
    this.ivCommentDetailsReply = ivCommentDetailsReply;
    this.pageRefreshLayoutCommentDetails = pageRefreshLayoutCommentDetails;
    this.ratingBarCommentDetails = ratingBarCommentDetails;
    this.recyclerCommentDetailsPics = recyclerCommentDetailsPics;
    this.scrollCommentDetails = scrollCommentDetails;
    this.titleBarCommentDetails = titleBarCommentDetails;
    this.tvCommentDetailsContent = tvCommentDetailsContent;
    this.tvCommentDetailsIpAddress = tvCommentDetailsIpAddress;
    this.tvCommentDetailsLikeTotal = tvCommentDetailsLikeTotal;
    this.tvCommentDetailsObserverName = tvCommentDetailsObserverName;
    this.tvCommentDetailsReleaseDate = tvCommentDetailsReleaseDate;
    this.tvCommentDetailsReply = tvCommentDetailsReply;
    this.tvCommentDetailsReplyTotal = tvCommentDetailsReplyTotal;
  }

  /**
   * Implemented by the subclass, which stores the value in mVm; passing null is allowed and makes
   * getVm return null.
   */
  public abstract void setVm(@Nullable GameCenterCommentDetailsViewModel vm);

  @Nullable
  public GameCenterCommentDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * Each of these convenience overloads fills in DataBindingUtil's default component and forwards
   * to the deprecated overload of the same shape, so every inflation path ends in inflateInternal
   * with this layout.
   */
  @NonNull
  public static GcActivityCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GcActivityCommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from gc_activity_comment_details instead of inflating a new
   * one.
   */
  public static GcActivityCommentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GcActivityCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding runtime and returns its
    // binding; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<GcActivityCommentDetailsBinding>inflateInternal(inflater, R.layout.gc_activity_comment_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GcActivityCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GcActivityCommentDetailsBinding>inflateInternal(inflater, R.layout.gc_activity_comment_details, null, false, component);
  }

  @Deprecated
  public static GcActivityCommentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns the binding for this view and layout id; the cast assumes
    // the layout maps to this binding type.
    return (GcActivityCommentDetailsBinding)bind(component, view, R.layout.gc_activity_comment_details);
  }
}
