/*
 * Binds gc_dialog_reply: a ShapeLinearLayout root holding a ShapeButton for publishing and a
 * ShapeEditText for the reply text. The inflate overloads build the tree and call bind, which
 * resolves the button first, then the edit text, and throws naming whichever is missing first.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.xj.gamecenter.R;

public final class GcDialogReplyBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeButton btnDialogReplyPublish;

  @NonNull
  public final ShapeEditText etDialogReplyContent;

  @NonNull
  public static GcDialogReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GcDialogReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, which bind needs; addView below
    // attaches it only when requested.
    View root = inflater.inflate(R.layout.gc_dialog_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  private GcDialogReplyBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeButton btnDialogReplyPublish, @NonNull ShapeEditText etDialogReplyContent) {
    this.rootView = rootView;
    this.btnDialogReplyPublish = btnDialogReplyPublish;
    this.etDialogReplyContent = etDialogReplyContent;
  }

  @NonNull
  public static GcDialogReplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The button is checked first, so with both views absent the message names
      // btn_dialog_reply_publish.
      id = R.id.btn_dialog_reply_publish;
      ShapeButton btnDialogReplyPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogReplyPublish == null) {
        break missingId;
      }

      // Reassigning id before the lookup makes a failure here report et_dialog_reply_content.
      id = R.id.et_dialog_reply_content;
      ShapeEditText etDialogReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (etDialogReplyContent == null) {
        break missingId;
      }

      // Both children exist at this point; the root must be a ShapeLinearLayout or the cast
      // throws.
      return new GcDialogReplyBinding((ShapeLinearLayout) rootView, btnDialogReplyPublish,
          etDialogReplyContent);
    }
    // Only a break reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
