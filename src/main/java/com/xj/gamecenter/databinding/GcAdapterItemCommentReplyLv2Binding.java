/*
 * Binds the second-level comment reply row layout to typed view references. It has the same fields
 * as the first-level reply binding plus a ConstraintLayout Group and two reply-to text views.
 * Either inflate overload inflates the layout and hands the root to bind. bind resolves twelve
 * children by id in a fixed order before calling the private constructor, and stops at the first
 * one it cannot find. Every field is final and assigned once, so a binding always refers to the
 * views of the single root it was built from.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xj.base.view.RoundedImageView;
import com.xj.common.view.ExpandableTextView;
import com.xj.gamecenter.R;

public final class GcAdapterItemCommentReplyLv2Binding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot. bind casts the root to ConstraintLayout, so the
   * layout must use that type at its top or a ClassCastException results.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to each view it references in the
   * layout, so callers can toggle those views as one unit through this field.
   */
  @NonNull
  public final Group groupCommentReplyTo;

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
  public final TextView tvCommentReplyTo;

  @NonNull
  public final TextView tvCommentReplyToName;

  @NonNull
  public final TextView tvCommentToReply;

  @NonNull
  public static GcAdapterItemCommentReplyLv2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GcAdapterItemCommentReplyLv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // LayoutParams type while keeping it unattached. The view returned is always the row root.
    View root = inflater.inflate(R.layout.gc_adapter_item_comment_reply_lv2, parent, false);
    // parent.addView is called without a null check, so attachToParent true requires a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GcAdapterItemCommentReplyLv2Binding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found. Example: if the first ten lookups succeed and tv_comment_reply_to_name is absent, the
    // break leaves id equal to R.id.tv_comment_reply_to_name, and the views already found are
    // discarded.
    missingId: {
      id = R.id.group_comment_reply_to;
      // The Group is looked up first, so a layout that lacks it is reported for the group id even
      // if later views are also missing.
      Group groupCommentReplyTo = ViewBindings.findChildViewById(rootView, id);
      if (groupCommentReplyTo == null) {
        break missingId;
      }

      id = R.id.iv_comment_replier_avatar;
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

      id = R.id.tv_comment_reply_to;
      TextView tvCommentReplyTo = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReplyTo == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply_to_name;
      TextView tvCommentReplyToName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReplyToName == null) {
        break missingId;
      }

      id = R.id.tv_comment_to_reply;
      TextView tvCommentToReply = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentToReply == null) {
        break missingId;
      }

      // Runs only after all twelve lookups return non-null.
      return new GcAdapterItemCommentReplyLv2Binding((ConstraintLayout) rootView,
          groupCommentReplyTo, ivCommentReplierAvatar, llCommentExpandReply, llCommentPutCollapse,
          tvCommentReplierName, tvCommentReplyContent, tvCommentReplyDate, tvCommentReplyExpand,
          tvCommentReplyIpAddress, tvCommentReplyTo, tvCommentReplyToName, tvCommentToReply);
    }
    // Converts the stored id into its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private GcAdapterItemCommentReplyLv2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCommentReplyTo, @NonNull RoundedImageView ivCommentReplierAvatar,
      @NonNull LinearLayout llCommentExpandReply, @NonNull LinearLayout llCommentPutCollapse,
      @NonNull TextView tvCommentReplierName, @NonNull ExpandableTextView tvCommentReplyContent,
      @NonNull TextView tvCommentReplyDate, @NonNull TextView tvCommentReplyExpand,
      @NonNull TextView tvCommentReplyIpAddress, @NonNull TextView tvCommentReplyTo,
      @NonNull TextView tvCommentReplyToName, @NonNull TextView tvCommentToReply) {
    this.rootView = rootView;
    this.groupCommentReplyTo = groupCommentReplyTo;
    this.ivCommentReplierAvatar = ivCommentReplierAvatar;
    this.llCommentExpandReply = llCommentExpandReply;
    this.llCommentPutCollapse = llCommentPutCollapse;
    this.tvCommentReplierName = tvCommentReplierName;
    this.tvCommentReplyContent = tvCommentReplyContent;
    this.tvCommentReplyDate = tvCommentReplyDate;
    this.tvCommentReplyExpand = tvCommentReplyExpand;
    this.tvCommentReplyIpAddress = tvCommentReplyIpAddress;
    this.tvCommentReplyTo = tvCommentReplyTo;
    this.tvCommentReplyToName = tvCommentReplyToName;
    this.tvCommentToReply = tvCommentToReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view originally passed to bind, not a copy.
    return rootView;
  }
}
