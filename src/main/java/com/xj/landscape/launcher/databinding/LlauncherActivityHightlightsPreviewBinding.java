/*
 * Gives typed access to the views of the highlights preview layout. These include back and cancel
 * frames, a preview container, a RoundedPlayerView with a NiftySlider seek bar, and two plain
 * TextViews for the current and total play time. Title, preview-title, private-status and
 * user-name labels are ShapeTextViews. No view model is declared, so callers fill these views
 * directly. The inflate and bind overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that all use the
 * llauncher_activity_hightlights_preview layout id.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.litao.slider.NiftySlider;
import com.xj.landscape.launcher.R;
import com.xj.landscape.launcher.view.RoundedPlayerView;

public abstract class LlauncherActivityHightlightsPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout buttonBack;

  @NonNull
  public final ShapeFrameLayout buttonCancel;

  @NonNull
  public final ShapeConstraintLayout clPreview;

  @NonNull
  public final NiftySlider playSeekbar;

  /**
   * Shows the total length, while playTimeTv beside it shows the current position; both are plain
   * TextView rather than the shape variants used for the other labels.
   */
  @NonNull
  public final TextView playTimeDurationTv;

  @NonNull
  public final TextView playTimeTv;

  /**
   * The player view the seek bar and time labels belong with; any syncing between them is left to
   * the caller, since nothing here links them.
   */
  @NonNull
  public final RoundedPlayerView playView;

  @NonNull
  public final ShapeTextView tvPreviewPrivateStuate;

  @NonNull
  public final ShapeTextView tvPreviewTitle;

  @NonNull
  public final ShapeTextView tvTitle;

  @NonNull
  public final ShapeTextView tvUserName;

  /**
   * Eleven views arrive in alphabetical field order, from buttonBack to tvUserName. Several share
   * a type (two frames, two TextViews, four ShapeTextViews), so swapped arguments would still
   * compile and silently wire the wrong views.
   */
  public LlauncherActivityHightlightsPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeFrameLayout buttonBack, ShapeFrameLayout buttonCancel,
      ShapeConstraintLayout clPreview, NiftySlider playSeekbar, TextView playTimeDurationTv,
      TextView playTimeTv, RoundedPlayerView playView, ShapeTextView tvPreviewPrivateStuate,
      ShapeTextView tvPreviewTitle, ShapeTextView tvTitle, ShapeTextView tvUserName) {
    // The parent is set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonCancel = buttonCancel;
    this.clPreview = clPreview;
    this.playSeekbar = playSeekbar;
    this.playTimeDurationTv = playTimeDurationTv;
    this.playTimeTv = playTimeTv;
    this.playView = playView;
    this.tvPreviewPrivateStuate = tvPreviewPrivateStuate;
    this.tvPreviewTitle = tvPreviewTitle;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * With attachToParent false, the parent only supplies layout params for the root and the root is
   * returned unattached.
   */
  @NonNull
  public static LlauncherActivityHightlightsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LlauncherActivityHightlightsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the preview layout and returns its binding, so all eleven views are reachable
    // without id lookups.
    return ViewDataBinding.<LlauncherActivityHightlightsPreviewBinding>inflateInternal(inflater, R.layout.llauncher_activity_hightlights_preview, parent, attachToParent, component);
  }

  /**
   * Null parent and no attach, so the root is detached and any layout params it declares are not
   * resolved against a parent.
   */
  @NonNull
  public static LlauncherActivityHightlightsPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LlauncherActivityHightlightsPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityHightlightsPreviewBinding>inflateInternal(inflater, R.layout.llauncher_activity_hightlights_preview, null, false, component);
  }

  /**
   * The view must be the root of an inflated preview layout, because the binding is found by that
   * layout id.
   */
  public static LlauncherActivityHightlightsPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityHightlightsPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is tied to the preview layout id.
    return (LlauncherActivityHightlightsPreviewBinding)bind(component, view, R.layout.llauncher_activity_hightlights_preview);
  }
}
