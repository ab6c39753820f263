/*
 * Gives typed access to the views of the llauncher_activity_playing_video layout. These are a
 * media3 PlayerView inside a frame, a controller area with a back button, a NiftySlider seek bar
 * and two time labels, and a menu row of five text buttons. Instances come from inflate, which
 * builds the tree, or from bind, which wraps a view already inflated from this layout. The shorter
 * overloads fill in the default component and delegate to the longer ones. All fourteen view
 * fields are final and assigned once in the constructor, so the binding holds no other state.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.litao.slider.NiftySlider;
import com.xj.landscape.launcher.R;

public abstract class LlauncherActivityPlayingVideoBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout backBtn;

  @NonNull
  public final FrameLayout frameLl;

  @NonNull
  public final ConstraintLayout playControllerCl;

  @NonNull
  public final NiftySlider playSeekbar;

  @NonNull
  public final TextView playTimeDurationTv;

  @NonNull
  public final TextView playTimeTv;

  @NonNull
  public final PlayerView playView;

  /**
   * The subclass fills this from slot 0 of its binding array, which holds the root view, so the
   * root of the tree is also exposed as a public field.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView videoCutBtn;

  @NonNull
  public final TextView videoDeleteBtn;

  @NonNull
  public final TextView videoDownloadBtn;

  @NonNull
  public final LinearLayout videoMenuLl;

  @NonNull
  public final TextView videoMomentsBtn;

  @NonNull
  public final TextView videoPlayBtn;

  /**
   * Parameters are in alphabetical field order. Seven of them are TextViews, so two swapped
   * positions would compile but silently give, for example, videoCutBtn the delete button.
   */
  public LlauncherActivityPlayingVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout backBtn, FrameLayout frameLl, ConstraintLayout playControllerCl, NiftySlider playSeekbar,
      TextView playTimeDurationTv, TextView playTimeTv, PlayerView playView, FrameLayout rootView,
      TextView videoCutBtn, TextView videoDeleteBtn, TextView videoDownloadBtn, LinearLayout videoMenuLl,
      TextView videoMomentsBtn, TextView videoPlayBtn) {
    // The super call stores the component, the root and the observed-field count before any field
    // below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.frameLl = frameLl;
    this.playControllerCl = playControllerCl;
    this.playSeekbar = playSeekbar;
    this.playTimeDurationTv = playTimeDurationTv;
    this.playTimeTv = playTimeTv;
    this.playView = playView;
    this.rootView = rootView;
    this.videoCutBtn = videoCutBtn;
    this.videoDeleteBtn = videoDeleteBtn;
    this.videoDownloadBtn = videoDownloadBtn;
    this.videoMenuLl = videoMenuLl;
    this.videoMomentsBtn = videoMomentsBtn;
    this.videoPlayBtn = videoPlayBtn;
  }

  @NonNull
  public static LlauncherActivityPlayingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a custom DataBindingComponent must be passed through the
    // four-argument overload instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LlauncherActivityPlayingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LlauncherActivityPlayingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the inflated tree to root. When it is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LlauncherActivityPlayingVideoBinding>inflateInternal(inflater, R.layout.llauncher_activity_playing_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LlauncherActivityPlayingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<LlauncherActivityPlayingVideoBinding>inflateInternal(inflater, R.layout.llauncher_activity_playing_video, null, false, component);
  }

  public static LlauncherActivityPlayingVideoBinding bind(@NonNull View view) {
    // The view must come from this layout, or the binding found for it will not be this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityPlayingVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding mapped to this layout id for the view, and casts it to this type.
    return (LlauncherActivityPlayingVideoBinding)bind(component, view, R.layout.llauncher_activity_playing_video);
  }
}
