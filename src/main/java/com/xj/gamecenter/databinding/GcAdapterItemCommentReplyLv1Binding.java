/*
 * Turns the first-level comment reply row layout into an object holding typed references to its
 * child views. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * every required child by id and passes them all to the private constructor. A caller therefore
 * gets either a binding whose view fields are all non-null or a NullPointerException naming the
 * first absent id.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xj.base.view.RoundedImageView;
import com.xj.common.view.ExpandableTextView;
import com.xj.gamecenter.R;

public final class GcAdapterItemCommentReplyLv1Binding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it, so the layout's top element must
   * be a ConstraintLayout or bind throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCommentReplierAvatar;

  @NonNull
  public final LinearLayout llCommentExpandReply;

  @NonNull
  public final LinearLayout llCommentPutCollapse;

  @NonNull
  public final TextView tvCommentReplierName;

  @NonNull
  public final ExpandableTextView tvCommentReplyContent;

  @NonNull
  public final TextView tvCommentReplyDate;

  @NonNull
  public final TextView tvCommentReplyExpand;

  @NonNull
  public final TextView tvCommentReplyIpAddress;

  @NonNull
  public final TextView tvCommentToReply;

  @NonNull
  public static GcAdapterItemCommentReplyLv1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no LayoutParams for the root and nothing is
    // attached, so whoever adds the row later must supply its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GcAdapterItemCommentReplyLv1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. attachToRoot
    // is false here and attaching is done separately below, so the returned view is the row itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.gc_adapter_item_comment_reply_lv1, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GcAdapterItemCommentReplyLv1Binding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported below.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor call. id still
    // holds the value set just before that lookup, which is why the message names the failing
    // view. Example: if the avatar and ll_comment_expand_reply are found but
    // ll_comment_put_collapse is not, control leaves with id set to that third id.
    missingId: {
      id = R.id.iv_comment_replier_avatar;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // descendant has this id.
      RoundedImageView ivCommentReplierAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentReplierAvatar == null) {
        break missingId;
      }

      id = R.id.ll_comment_expand_reply;
      LinearLayout llCommentExpandReply = ViewBindings.findChildViewById(rootView, id);
      if (llCommentExpandReply == null) {
        break missingId;
      }

      id = R.id.ll_comment_put_collapse;
      LinearLayout llCommentPutCollapse = ViewBindings.findChildViewById(rootView, id);
      if (llCommentPutCollapse == null) {
        break missingId;
      }

      id = R.id.tv_comment_replier_name;
      TextView tvCommentReplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReplierName == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply_content;
      ExpandableTextView tvCommentReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply_date;
      TextView tvCommentReplyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReplyDate == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply_expand;
      TextView tvCommentReplyExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReplyExpand == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply_ip_address;
      TextView tvCommentReplyIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReplyIpAddress == null) {
        break missingId;
      }

      id = R.id.tv_comment_to_reply;
      TextView tvCommentToReply = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentToReply == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed, so every constructor argument is non-null.
      return new GcAdapterItemCommentReplyLv1Binding((ConstraintLayout) rootView,
          ivCommentReplierAvatar, llCommentExpandReply, llCommentPutCollapse, tvCommentReplierName,
          tvCommentReplyContent, tvCommentReplyDate, tvCommentReplyExpand, tvCommentReplyIpAddress,
          tvCommentToReply);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private GcAdapterItemCommentReplyLv1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCommentReplierAvatar,
      @NonNull LinearLayout llCommentExpandReply, @NonNull LinearLayout llCommentPutCollapse,
      @NonNull TextView tvCommentReplierName, @NonNull ExpandableTextView tvCommentReplyContent,
      @NonNull TextView tvCommentReplyDate, @NonNull TextView tvCommentReplyExpand,
      @NonNull TextView tvCommentReplyIpAddress, @NonNull TextView tvCommentToReply) {
    this.rootView = rootView;
    this.ivCommentReplierAvatar = ivCommentReplierAvatar;
    this.llCommentExpandReply = llCommentExpandReply;
    this.llCommentPutCollapse = llCommentPutCollapse;
    this.tvCommentReplierName = tvCommentReplierName;
    this.tvCommentReplyContent = tvCommentReplyContent;
    this.tvCommentReplyDate = tvCommentReplyDate;
    this.tvCommentReplyExpand = tvCommentReplyExpand;
    this.tvCommentReplyIpAddress = tvCommentReplyIpAddress;
    this.tvCommentToReply = tvCommentToReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view bind received, so adding it to a hierarchy shows every bound child.
    return rootView;
  }
}
