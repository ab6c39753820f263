package com.xj.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xj.common.R;

/**
 * View binding of comm_layout_progress_button: the parts of DownloadProgressButton.
 */
public final class CommLayoutProgressButtonBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.FrameLayout progressFl;

  @NonNull
  public final android.widget.ImageView downloadIv;

  @NonNull
  public final com.xj.common.view.RoundedProgressBar downloadProgress;

  @NonNull
  public final com.xj.common.view.RoundedProgressBar progress;

  @NonNull
  public final android.widget.TextView button;

  @NonNull
  public final android.widget.TextView tvProgressBtnSecondary;

  private CommLayoutProgressButtonBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.FrameLayout progressFl, @NonNull android.widget.ImageView downloadIv, @NonNull com.xj.common.view.RoundedProgressBar downloadProgress, @NonNull com.xj.common.view.RoundedProgressBar progress, @NonNull android.widget.TextView button, @NonNull android.widget.TextView tvProgressBtnSecondary) {
    this.rootView = rootView;
    this.progressFl = progressFl;
    this.downloadIv = downloadIv;
    this.downloadProgress = downloadProgress;
    this.progress = progress;
    this.button = button;
    this.tvProgressBtnSecondary = tvProgressBtnSecondary;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommLayoutProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommLayoutProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_layout_progress_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommLayoutProgressButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressFl;
      android.widget.FrameLayout progressFl = ViewBindings.findChildViewById(rootView, id);
      if (progressFl == null) {
        break missingId;
      }

      id = R.id.downloadIv;
      android.widget.ImageView downloadIv = ViewBindings.findChildViewById(rootView, id);
      if (downloadIv == null) {
        break missingId;
      }

      id = R.id.download_progress;
      com.xj.common.view.RoundedProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      com.xj.common.view.RoundedProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.button;
      android.widget.TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tv_progress_btn_secondary;
      android.widget.TextView tvProgressBtnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBtnSecondary == null) {
        break missingId;
      }

      return new CommLayoutProgressButtonBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, progressFl, downloadIv, downloadProgress, progress, button, tvProgressBtnSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
