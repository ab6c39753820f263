/*
 * Binds gc_adapter_item_setting: a ConstraintLayout root with an AppCompatImageView background and
 * an AppCompatTextView name. The inflate overloads feed bind, which checks both children by id in
 * order and throws naming the first missing one.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xj.gamecenter.R;

public final class GcAdapterItemSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatTextView tvSettingName;

  @NonNull
  public static GcAdapterItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GcAdapterItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own top view, which bind then casts; attaching
    // is done with addView when requested.
    View root = inflater.inflate(R.layout.gc_adapter_item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private GcAdapterItemSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatTextView tvSettingName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvSettingName = tvSettingName;
  }

  @NonNull
  public static GcAdapterItemSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The image is looked up first, so it is the one named when both views are absent.
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_setting_name;
      AppCompatTextView tvSettingName = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a ConstraintLayout.
      return new GcAdapterItemSettingBinding((ConstraintLayout) rootView, ivBg, tvSettingName);
    }
    // The exception carries the resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
