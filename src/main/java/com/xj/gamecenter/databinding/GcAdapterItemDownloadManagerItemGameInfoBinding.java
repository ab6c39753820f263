/*
 * Binds the game-info row of the download manager list to typed references for its launch button,
 * icon, progress views, tag list and text. inflate creates the layout and passes its root to bind.
 * bind finds seven children by id and builds the binding, or throws a NullPointerException naming
 * the first id it cannot find. The class sets no adapter, text or progress values; callers fill
 * the views through the public fields.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xj.gamecenter.R;

public final class GcAdapterItemDownloadManagerItemGameInfoBinding implements ViewBinding {
  /**
   * Held privately and exposed only by getRoot. bind casts the root to ConstraintLayout, so a
   * differently typed top element fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnDownloadManagerLaunch;

  @NonNull
  public final ShapeImageView ivDownloadManagerIcon;

  @NonNull
  public final ProgressBar progressBarDownloadManager;

  /**
   * bind only locates this list; no adapter or layout manager is set here, so a caller must set
   * them before the tags can show.
   */
  @NonNull
  public final RecyclerView recyclerDownloadManagerTags;

  @NonNull
  public final TextView tvDownloadManagerDescription;

  @NonNull
  public final ShapeTextView tvDownloadManagerProgress;

  @NonNull
  public final TextView tvDownloadManagerTitle;

  @NonNull
  public static GcAdapterItemDownloadManagerItemGameInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-generated LayoutParams and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GcAdapterItemDownloadManagerItemGameInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the row root. The parent, if given,
    // only supplies LayoutParams. Attaching happens in the check below.
    View root = inflater.inflate(R.layout.gc_adapter_item_download_manager_item_game_info, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GcAdapterItemDownloadManagerItemGameInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported below.
    int id;
    // Leaving this labeled block early skips the constructor. Because id was reassigned before
    // each lookup, it names the lookup that failed. Example: if the button and icon exist but
    // progress_bar_download_manager does not, id is left at that third id.
    missingId: {
      id = R.id.btn_download_manager_launch;
      ShapeButton btnDownloadManagerLaunch = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadManagerLaunch == null) {
        break missingId;
      }

      id = R.id.iv_download_manager_icon;
      ShapeImageView ivDownloadManagerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadManagerIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar_download_manager;
      ProgressBar progressBarDownloadManager = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDownloadManager == null) {
        break missingId;
      }

      id = R.id.recycler_download_manager_tags;
      // findChildViewById returns null unless a descendant of the root carries this id; the root
      // itself is not checked.
      RecyclerView recyclerDownloadManagerTags = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDownloadManagerTags == null) {
        break missingId;
      }

      id = R.id.tv_download_manager_description;
      TextView tvDownloadManagerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadManagerDescription == null) {
        break missingId;
      }

      id = R.id.tv_download_manager_progress;
      ShapeTextView tvDownloadManagerProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadManagerProgress == null) {
        break missingId;
      }

      id = R.id.tv_download_manager_title;
      TextView tvDownloadManagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadManagerTitle == null) {
        break missingId;
      }

      // Reached only after all seven children are found, so no constructor argument is null.
      return new GcAdapterItemDownloadManagerItemGameInfoBinding((ConstraintLayout) rootView,
          btnDownloadManagerLaunch, ivDownloadManagerIcon, progressBarDownloadManager,
          recyclerDownloadManagerTags, tvDownloadManagerDescription, tvDownloadManagerProgress,
          tvDownloadManagerTitle);
    }
    // getResourceName gives the id's text name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private GcAdapterItemDownloadManagerItemGameInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnDownloadManagerLaunch, @NonNull ShapeImageView ivDownloadManagerIcon,
      @NonNull ProgressBar progressBarDownloadManager,
      @NonNull RecyclerView recyclerDownloadManagerTags,
      @NonNull TextView tvDownloadManagerDescription,
      @NonNull ShapeTextView tvDownloadManagerProgress, @NonNull TextView tvDownloadManagerTitle) {
    this.rootView = rootView;
    this.btnDownloadManagerLaunch = btnDownloadManagerLaunch;
    this.ivDownloadManagerIcon = ivDownloadManagerIcon;
    this.progressBarDownloadManager = progressBarDownloadManager;
    this.recyclerDownloadManagerTags = recyclerDownloadManagerTags;
    this.tvDownloadManagerDescription = tvDownloadManagerDescription;
    this.tvDownloadManagerProgress = tvDownloadManagerProgress;
    this.tvDownloadManagerTitle = tvDownloadManagerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
