package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_activity_video_clip. It has no variables.
 */
public abstract class LlauncherActivityVideoClipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final com.litao.slider.NiftySlider seekbar;

  public LlauncherActivityVideoClipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverIv, com.litao.slider.NiftySlider seekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverIv = coverIv;
    this.seekbar = seekbar;
  }

  @NonNull
  public static LlauncherActivityVideoClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityVideoClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityVideoClipBinding>inflateInternal(inflater, R.layout.llauncher_activity_video_clip, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherActivityVideoClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityVideoClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityVideoClipBinding>inflateInternal(inflater, R.layout.llauncher_activity_video_clip, null, false, component);
  }

  public static LlauncherActivityVideoClipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityVideoClipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherActivityVideoClipBinding)bind(component, view, R.layout.llauncher_activity_video_clip);
  }
}
