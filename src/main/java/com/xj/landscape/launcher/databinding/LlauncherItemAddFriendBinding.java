/*
 * Wraps one add-friend list row, whose root is a LinearLayout, in typed view references. Both
 * inflate methods funnel into bind. bind looks up each required child in a fixed order and stops
 * at the first one missing, then reports that view's resource name in a NullPointerException.
 * Callers get a binding only when every view is present.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.xj.landscape.launcher.R;

/**
 * Holds references only; it sets no data on the views.
 */
public final class LlauncherItemAddFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeView avatarBg;

  @NonNull
  public final ImageView ivBtnA;

  @NonNull
  public final ImageView ivTick;

  /**
   * Refers to the root view itself, not to a child.
   */
  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNick;

  private LlauncherItemAddFriendBinding(@NonNull LinearLayout rootView, @NonNull ShapeView avatarBg,
      @NonNull ImageView ivBtnA, @NonNull ImageView ivTick, @NonNull LinearLayout layout2,
      @NonNull TextView tvAvatar, @NonNull TextView tvName, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.avatarBg = avatarBg;
    this.ivBtnA = ivBtnA;
    this.ivTick = ivTick;
    this.layout2 = layout2;
    this.tvAvatar = tvAvatar;
    this.tvName = tvName;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlauncherItemAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlauncherItemAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the view always comes back
    // unattached and bind receives the row root. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.llauncher_item_add_friend, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlauncherItemAddFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id,
    // which the throw below turns into a readable name.
    missingId: {
      id = R.id.avatar_bg;
      // findChildViewById searches the root's descendants, so the root is never matched here.
      ShapeView avatarBg = ViewBindings.findChildViewById(rootView, id);
      if (avatarBg == null) {
        break missingId;
      }

      id = R.id.iv_btn_a;
      ImageView ivBtnA = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnA == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; any other root type throws ClassCastException
      // instead of the missing-view exception.
      LinearLayout layout2 = (LinearLayout) rootView;

      id = R.id.tv_avatar;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      return new LlauncherItemAddFriendBinding((LinearLayout) rootView, avatarBg, ivBtnA, ivTick,
          layout2, tvAvatar, tvName, tvNick);
    }
    // For example, if iv_tick is absent, id still holds R.id.iv_tick and its full resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
