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

import com.xj.common.view.JProgressView;
import com.xj.landscape.launcher.R;

public final class LlauncherGuideItemViewTestClickBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final JProgressView progresssView;

  private LlauncherGuideItemViewTestClickBtnBinding(@NonNull LinearLayout rootView, @NonNull TextView actionTv, @NonNull ImageView checkIv, @NonNull TextView descTv, @NonNull ImageView iconIv, @NonNull JProgressView progresssView) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.checkIv = checkIv;
    this.descTv = descTv;
    this.iconIv = iconIv;
    this.progresssView = progresssView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlauncherGuideItemViewTestClickBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlauncherGuideItemViewTestClickBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.llauncher_guide_item_view_test_click_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlauncherGuideItemViewTestClickBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_tv;
      TextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.check_iv;
      ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.progresss_view;
      JProgressView progresssView = ViewBindings.findChildViewById(rootView, id);
      if (progresssView == null) {
        break missingId;
      }

      return new LlauncherGuideItemViewTestClickBtnBinding((LinearLayout) rootView, actionTv, checkIv, descTv, iconIv, progresssView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
