package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.media3.ui.PlayerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_activity_game_video. It has no variables.
 */
public abstract class LlauncherActivityGameVideoBinding extends ViewDataBinding {
  @NonNull
  public final View content;

  @NonNull
  public final FrameLayout flPlaySeekbar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final com.litao.slider.NiftySlider playSeekbar;

  @NonNull
  public final TextView playTimeDurationTv;

  @NonNull
  public final TextView playTimeTv;

  @NonNull
  public final PlayerView playView;

  @NonNull
  public final View videoMenuLl;

  @NonNull
  public final TextView videoPlayBtn;

  public LlauncherActivityGameVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View content, FrameLayout flPlaySeekbar, ImageView ivCover, com.litao.slider.NiftySlider playSeekbar, TextView playTimeDurationTv, TextView playTimeTv, PlayerView playView, View videoMenuLl, TextView videoPlayBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.flPlaySeekbar = flPlaySeekbar;
    this.ivCover = ivCover;
    this.playSeekbar = playSeekbar;
    this.playTimeDurationTv = playTimeDurationTv;
    this.playTimeTv = playTimeTv;
    this.playView = playView;
    this.videoMenuLl = videoMenuLl;
    this.videoPlayBtn = videoPlayBtn;
  }

  @NonNull
  public static LlauncherActivityGameVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityGameVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityGameVideoBinding>inflateInternal(inflater, R.layout.llauncher_activity_game_video, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherActivityGameVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityGameVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityGameVideoBinding>inflateInternal(inflater, R.layout.llauncher_activity_game_video, null, false, component);
  }

  public static LlauncherActivityGameVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityGameVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherActivityGameVideoBinding)bind(component, view, R.layout.llauncher_activity_game_video);
  }
}
