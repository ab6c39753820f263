/*
 * Binds the comm_item_left_setting_menu layout to typed view fields. inflate always builds the
 * tree detached, adds it to the parent only on request, then hands the root to bind. bind looks up
 * each required child by id, throws NullPointerException naming the first id it cannot find, and
 * passes every view to the private constructor. The root view is stored twice, as rootView and as
 * layout2.
 */
package com.xj.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.xj.common.R;

public final class CommItemLeftSettingMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ShapeConstraintLayout selectLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSelect;

  @NonNull
  public final View viewUnselect;

  private CommItemLeftSettingMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout layout2, @NonNull ShapeConstraintLayout selectLayout,
      @NonNull TextView tvTitle, @NonNull View viewSelect, @NonNull View viewUnselect) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layout2 = layout2;
    this.selectLayout = selectLayout;
    this.tvTitle = tvTitle;
    this.viewSelect = viewSelect;
    this.viewUnselect = viewUnselect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommItemLeftSettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params have no parent to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommItemLeftSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, then adds the view manually. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.comm_item_left_setting_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommItemLeftSettingMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first view that
    // was not found.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Not looked up by id: the root is reused, and a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = R.id.select_layout;
      ShapeConstraintLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_select;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      id = R.id.view_unselect;
      View viewUnselect = ViewBindings.findChildViewById(rootView, id);
      if (viewUnselect == null) {
        break missingId;
      }

      return new CommItemLeftSettingMenuBinding((ConstraintLayout) rootView, ivIcon, layout2,
          selectLayout, tvTitle, viewSelect, viewUnselect);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
