/*
 * Declares typed references to the views of the video-editor layout, including the AudioViewEditor
 * and RoundedPlayerView widgets, and the static factories that produce them. Inflation goes
 * through ViewDataBinding.inflateInternal with R.layout.llauncher_activity_videos_editor. Binding
 * an existing view goes through ViewDataBinding's bind with the same id, and the shorter overloads
 * supply DataBindingUtil's default component. Fields are final and set once by the constructor,
 * which a concrete subclass calls with views it has already found.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.xj.landscape.launcher.R;
import com.xj.landscape.launcher.view.AudioViewEditor;
import com.xj.landscape.launcher.view.RoundedPlayerView;

public abstract class LlauncherActivityVideosEditorBinding extends ViewDataBinding {
  @NonNull
  public final AudioViewEditor audioViewEditor;

  @NonNull
  public final ShapeFrameLayout backBtn;

  @NonNull
  public final TextView dragBtn;

  @NonNull
  public final TextView durationRangTv;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final LinearLayout frameLl;

  @NonNull
  public final TextView playBtn;

  @NonNull
  public final ShapeFrameLayout playBtnFl;

  @NonNull
  public final RoundedPlayerView playView;

  @NonNull
  public final FrameLayout playViewRoot;

  @NonNull
  public final ShapeFrameLayout videoCutBtn;

  @NonNull
  public final TextView videoCutModeBtn;

  @NonNull
  public final ShapeFrameLayout videoCutModeBtnFl;

  /**
   * View parameters follow the alphabetical order of the fields. Passing two views of the same
   * type, such as two of the TextViews, in swapped positions still compiles but stores each in the
   * other's field.
   */
  public LlauncherActivityVideosEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AudioViewEditor audioViewEditor, ShapeFrameLayout backBtn,
      TextView dragBtn, TextView durationRangTv, TextView durationTv, LinearLayout frameLl,
      TextView playBtn, ShapeFrameLayout playBtnFl, RoundedPlayerView playView,
      FrameLayout playViewRoot, ShapeFrameLayout videoCutBtn, TextView videoCutModeBtn,
      ShapeFrameLayout videoCutModeBtnFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioViewEditor = audioViewEditor;
    this.backBtn = backBtn;
    this.dragBtn = dragBtn;
    this.durationRangTv = durationRangTv;
    this.durationTv = durationTv;
    this.frameLl = frameLl;
    this.playBtn = playBtn;
    this.playBtnFl = playBtnFl;
    this.playView = playView;
    this.playViewRoot = playViewRoot;
    this.videoCutBtn = videoCutBtn;
    this.videoCutModeBtn = videoCutModeBtn;
    this.videoCutModeBtnFl = videoCutModeBtnFl;
  }

  @NonNull
  public static LlauncherActivityVideosEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated two-argument form, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LlauncherActivityVideosEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; then attachToRoot has no container to attach to, and no layout parameters
    // are taken from one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityVideosEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only point, together with the overload below, where the editor layout id is chosen for
    // inflation.
    return ViewDataBinding.<LlauncherActivityVideosEditorBinding>inflateInternal(inflater, R.layout.llauncher_activity_videos_editor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityVideosEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the binding's root view to a
    // container itself.
    return ViewDataBinding.<LlauncherActivityVideosEditorBinding>inflateInternal(inflater, R.layout.llauncher_activity_videos_editor, null, false, component);
  }

  public static LlauncherActivityVideosEditorBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the editor layout, with the default component supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityVideosEditorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding for the layout id, and the cast requires it to be this type or
    // a subclass.
    return (LlauncherActivityVideosEditorBinding)bind(component, view, R.layout.llauncher_activity_videos_editor);
  }
}
