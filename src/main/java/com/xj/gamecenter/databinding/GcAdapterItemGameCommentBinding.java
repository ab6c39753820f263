/*
 * Gives typed, non-null access to the views of one game comment list item, so callers skip
 * repeated id lookups. The inflate overloads inflate the item layout without attaching it, add it
 * to a parent when asked, and pass the root to bind. bind looks up each required child by id in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names that id's resource. Only when all fourteen children are found does it build the binding.
 * The root itself is cast rather than looked up, and it is exposed both through getRoot and as
 * constraintGameCommentRoot.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeTextView;
import com.xj.base.view.RoundedImageView;
import com.xj.common.view.ExpandableTextView;
import com.xj.gamecenter.R;

import per.wsj.library.AndRatingBar;

public final class GcAdapterItemGameCommentBinding implements ViewBinding {
  /**
   * Layout root; bind stores this same object in constraintGameCommentRoot, so both references
   * point to one view.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeCheckBox cbGameCommentLike;

  @NonNull
  public final ShapeConstraintLayout constraintGameCommentRoot;

  @NonNull
  public final RoundedImageView ivGameCommentObserverAvatar;

  /**
   * bind requires each of the three picture slots, so the layout must hold all three whatever
   * number of pictures a comment carries.
   */
  @NonNull
  public final RoundedImageView ivGameCommentPic1;

  @NonNull
  public final RoundedImageView ivGameCommentPic2;

  @NonNull
  public final RoundedImageView ivGameCommentPic3;

  @NonNull
  public final ImageView ivGameCommentReply;

  @NonNull
  public final AndRatingBar ratingBarGameCommentGray;

  /**
   * The comment body and the expand toggle are separate views; bind requires both, and nothing
   * here links their states.
   */
  @NonNull
  public final ExpandableTextView tvGameCommentContent;

  @NonNull
  public final TextView tvGameCommentExpand;

  @NonNull
  public final ShapeTextView tvGameCommentIpAddress;

  @NonNull
  public final ShapeTextView tvGameCommentLikeTimes;

  @NonNull
  public final ShapeTextView tvGameCommentObserverName;

  @NonNull
  public final ShapeTextView tvGameCommentReleaseDate;

  @NonNull
  public final ShapeTextView tvGameCommentReplyTimes;

  private GcAdapterItemGameCommentBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeCheckBox cbGameCommentLike,
      @NonNull ShapeConstraintLayout constraintGameCommentRoot,
      @NonNull RoundedImageView ivGameCommentObserverAvatar,
      @NonNull RoundedImageView ivGameCommentPic1, @NonNull RoundedImageView ivGameCommentPic2,
      @NonNull RoundedImageView ivGameCommentPic3, @NonNull ImageView ivGameCommentReply,
      @NonNull AndRatingBar ratingBarGameCommentGray,
      @NonNull ExpandableTextView tvGameCommentContent, @NonNull TextView tvGameCommentExpand,
      @NonNull ShapeTextView tvGameCommentIpAddress, @NonNull ShapeTextView tvGameCommentLikeTimes,
      @NonNull ShapeTextView tvGameCommentObserverName,
      @NonNull ShapeTextView tvGameCommentReleaseDate,
      @NonNull ShapeTextView tvGameCommentReplyTimes) {
    this.rootView = rootView;
    this.cbGameCommentLike = cbGameCommentLike;
    this.constraintGameCommentRoot = constraintGameCommentRoot;
    this.ivGameCommentObserverAvatar = ivGameCommentObserverAvatar;
    this.ivGameCommentPic1 = ivGameCommentPic1;
    this.ivGameCommentPic2 = ivGameCommentPic2;
    this.ivGameCommentPic3 = ivGameCommentPic3;
    this.ivGameCommentReply = ivGameCommentReply;
    this.ratingBarGameCommentGray = ratingBarGameCommentGray;
    this.tvGameCommentContent = tvGameCommentContent;
    this.tvGameCommentExpand = tvGameCommentExpand;
    this.tvGameCommentIpAddress = tvGameCommentIpAddress;
    this.tvGameCommentLikeTimes = tvGameCommentLikeTimes;
    this.tvGameCommentObserverName = tvGameCommentObserverName;
    this.tvGameCommentReleaseDate = tvGameCommentReleaseDate;
    this.tvGameCommentReplyTimes = tvGameCommentReplyTimes;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters generated from a parent.
   */
  @NonNull
  public static GcAdapterItemGameCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static GcAdapterItemGameCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent without
    // attaching; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.gc_adapter_item_game_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that is already inflated, so it can wire a view inflated elsewhere without
   * inflating it again.
   */
  @NonNull
  public static GcAdapterItemGameCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step assigns id before it searches, so on a break id names the first missing view; for
    // example, an absent rating bar leaves id at rating_bar_game_comment_gray, and the later text
    // views are never checked.
    missingId: {
      id = R.id.cb_game_comment_like;
      // findChildViewById searches the children of rootView, not rootView itself, which is why the
      // root is taken by cast instead.
      ShapeCheckBox cbGameCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (cbGameCommentLike == null) {
        break missingId;
      }

      // The root is cast without a check; a root of another type fails here with a
      // ClassCastException, not with the missing-view error.
      ShapeConstraintLayout constraintGameCommentRoot = (ShapeConstraintLayout) rootView;

      id = R.id.iv_game_comment_observer_avatar;
      RoundedImageView ivGameCommentObserverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGameCommentObserverAvatar == null) {
        break missingId;
      }

      id = R.id.iv_game_comment_pic_1;
      RoundedImageView ivGameCommentPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGameCommentPic1 == null) {
        break missingId;
      }

      id = R.id.iv_game_comment_pic_2;
      RoundedImageView ivGameCommentPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGameCommentPic2 == null) {
        break missingId;
      }

      id = R.id.iv_game_comment_pic_3;
      RoundedImageView ivGameCommentPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGameCommentPic3 == null) {
        break missingId;
      }

      id = R.id.iv_game_comment_reply;
      ImageView ivGameCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (ivGameCommentReply == null) {
        break missingId;
      }

      id = R.id.rating_bar_game_comment_gray;
      AndRatingBar ratingBarGameCommentGray = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarGameCommentGray == null) {
        break missingId;
      }

      id = R.id.tv_game_comment_content;
      ExpandableTextView tvGameCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_game_comment_expand;
      TextView tvGameCommentExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCommentExpand == null) {
        break missingId;
      }

      id = R.id.tv_game_comment_ip_address;
      ShapeTextView tvGameCommentIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCommentIpAddress == null) {
        break missingId;
      }

      id = R.id.tv_game_comment_like_times;
      ShapeTextView tvGameCommentLikeTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCommentLikeTimes == null) {
        break missingId;
      }

      id = R.id.tv_game_comment_observer_name;
      ShapeTextView tvGameCommentObserverName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCommentObserverName == null) {
        break missingId;
      }

      id = R.id.tv_game_comment_release_date;
      ShapeTextView tvGameCommentReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCommentReleaseDate == null) {
        break missingId;
      }

      id = R.id.tv_game_comment_reply_times;
      ShapeTextView tvGameCommentReplyTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCommentReplyTimes == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; rootView is passed both as the root
      // and, through the earlier cast, as constraintGameCommentRoot.
      return new GcAdapterItemGameCommentBinding((ShapeConstraintLayout) rootView,
          cbGameCommentLike, constraintGameCommentRoot, ivGameCommentObserverAvatar,
          ivGameCommentPic1, ivGameCommentPic2, ivGameCommentPic3, ivGameCommentReply,
          ratingBarGameCommentGray, tvGameCommentContent, tvGameCommentExpand, tvGameCommentIpAddress,
          tvGameCommentLikeTimes, tvGameCommentObserverName, tvGameCommentReleaseDate,
          tvGameCommentReplyTimes);
    }
    // getResourceName gives the full name in package:type/entry form, ending for example in
    // id/cb_game_comment_like, which reads more clearly in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
