/*
 * Binds a video row layout whose root RelativeLayout holds an EmptyControlVideo. bind uses the
 * root itself as activityPlay and looks up only the player, throwing a NullPointerException with
 * its resource name if it is absent.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xj.gamecenter.R;
import com.xj.gamecenter.view.EmptyControlVideo;

public final class GcAdapterItemEmptyControlVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityPlay;

  @NonNull
  public final EmptyControlVideo videoPlayer;

  @NonNull
  public static GcAdapterItemEmptyControlVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GcAdapterItemEmptyControlVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gc_adapter_item_empty_control_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GcAdapterItemEmptyControlVideoBinding bind(@NonNull View rootView) {
    // The root is used directly as activityPlay, with no lookup, so rootView and activityPlay
    // refer to the same RelativeLayout.
    RelativeLayout activityPlay = (RelativeLayout) rootView;

    int id = R.id.video_player;
    EmptyControlVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
    // This is the one required lookup, so it can fail only for the video_player id.
    if (videoPlayer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new GcAdapterItemEmptyControlVideoBinding((RelativeLayout) rootView, activityPlay,
        videoPlayer);
  }

  private GcAdapterItemEmptyControlVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPlay, @NonNull EmptyControlVideo videoPlayer) {
    this.rootView = rootView;
    this.activityPlay = activityPlay;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
