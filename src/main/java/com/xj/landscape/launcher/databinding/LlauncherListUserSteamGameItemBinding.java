/*
 * Binds one game list item whose root is a ShapeConstraintLayout, giving typed access to its
 * cover, shadow, name, download button and download-progress views. Both inflate overloads inflate
 * unattached and hand the root to bind. bind takes the root as gcGameItem, then looks up seven
 * children by id in a fixed order. The first missing child aborts with a NullPointerException that
 * carries its resource name. The root is therefore reachable twice, through getRoot and through
 * gcGameItem.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeView;
import com.xj.landscape.launcher.R;

public final class LlauncherListUserSteamGameItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * The same object as rootView, exposed under a layout-level name.
   */
  @NonNull
  public final ShapeConstraintLayout gcGameItem;

  /**
   * A ConstraintLayout Group is a view in the hierarchy, so it is found by id like any other
   * child.
   */
  @NonNull
  public final Group groupDownloading;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ShapeImageView ivShadow;

  @NonNull
  public final ImageView ivToDownload;

  @NonNull
  public final ProgressBar pbDownloadProgress;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final ShapeView viewDownloadProgressBg;

  /**
   * Private; the only caller is bind, which guarantees every argument is non-null.
   */
  private LlauncherListUserSteamGameItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout gcGameItem, @NonNull Group groupDownloading,
      @NonNull ImageView ivCover, @NonNull ShapeImageView ivShadow, @NonNull ImageView ivToDownload,
      @NonNull ProgressBar pbDownloadProgress, @NonNull TextView tvGameName,
      @NonNull ShapeView viewDownloadProgressBg) {
    this.rootView = rootView;
    this.gcGameItem = gcGameItem;
    this.groupDownloading = groupDownloading;
    this.ivCover = ivCover;
    this.ivShadow = ivShadow;
    this.ivToDownload = ivToDownload;
    this.pbDownloadProgress = pbDownloadProgress;
    this.tvGameName = tvGameName;
    this.viewDownloadProgressBg = viewDownloadProgressBg;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlauncherListUserSteamGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlauncherListUserSteamGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because attachToRoot is false. This
    // keeps root equal to the item's own view.
    View root = inflater.inflate(R.layout.llauncher_list_user_steam_game_item, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    // Whatever bind throws for a missing view propagates out of inflate.
    return bind(root);
  }

  @NonNull
  public static LlauncherListUserSteamGameItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves id set to the view being searched for, so the code after this
    // block knows which view is missing.
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException rather
      // than the missing-view error.
      ShapeConstraintLayout gcGameItem = (ShapeConstraintLayout) rootView;

      id = R.id.groupDownloading;
      Group groupDownloading = ViewBindings.findChildViewById(rootView, id);
      if (groupDownloading == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // For example, if ivCover is found but iv_shadow is not, id stays at R.id.iv_shadow when the
      // break happens, and the message names iv_shadow.
      id = R.id.iv_shadow;
      ShapeImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.ivToDownload;
      ImageView ivToDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivToDownload == null) {
        break missingId;
      }

      id = R.id.pbDownloadProgress;
      ProgressBar pbDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.viewDownloadProgressBg;
      ShapeView viewDownloadProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadProgressBg == null) {
        break missingId;
      }

      // rootView is passed twice, as both rootView and gcGameItem.
      return new LlauncherListUserSteamGameItemBinding((ShapeConstraintLayout) rootView, gcGameItem,
          groupDownloading, ivCover, ivShadow, ivToDownload, pbDownloadProgress, tvGameName,
          viewDownloadProgressBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix joined to the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
