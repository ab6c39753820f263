/*
 * Gives typed access to the views of the highlights confirm layout: the back and skip frames and
 * the cover image. A subclass passes those views to the constructor, which stores them unchanged
 * in final fields. The static inflate and bind methods all end in a call that uses the single
 * layout id llauncher_activity_hightlights_confirm. Overloads without a component argument fill it
 * in with DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take
 * one.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeImageView;
import com.xj.landscape.launcher.R;

public abstract class LlauncherActivityHightlightsConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout buttonBack;

  @NonNull
  public final ShapeFrameLayout buttonSkip;

  @NonNull
  public final ShapeImageView ivTagCover;

  /**
   * The view parameters come in alphabetical field order (buttonBack, buttonSkip, ivTagCover), so
   * a subclass must pass its views in that order. _localFieldCount goes straight to
   * ViewDataBinding as the number of observable fields this binding tracks.
   */
  public LlauncherActivityHightlightsConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeFrameLayout buttonBack, ShapeFrameLayout buttonSkip,
      ShapeImageView ivTagCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonSkip = buttonSkip;
    this.ivTagCover = ivTagCover;
  }

  /**
   * When attachToParent is false, the parent only supplies layout params for the root, as with
   * LayoutInflater, and the returned root is not added to it.
   */
  @NonNull
  public static LlauncherActivityHightlightsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LlauncherActivityHightlightsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step, so the caller never has to look the
    // views up by id.
    return ViewDataBinding.<LlauncherActivityHightlightsConfirmBinding>inflateInternal(inflater, R.layout.llauncher_activity_hightlights_confirm, parent, attachToParent, component);
  }

  /**
   * Passes a null parent and false, so the root comes back detached and no parent layout params
   * are applied to it.
   */
  @NonNull
  public static LlauncherActivityHightlightsConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LlauncherActivityHightlightsConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityHightlightsConfirmBinding>inflateInternal(inflater, R.layout.llauncher_activity_hightlights_confirm, null, false, component);
  }

  /**
   * The view must be the root of an already inflated confirm layout, because the lookup is keyed
   * to that layout id.
   */
  public static LlauncherActivityHightlightsConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityHightlightsConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is tied to the confirm layout id.
    return (LlauncherActivityHightlightsConfirmBinding)bind(component, view, R.layout.llauncher_activity_hightlights_confirm);
  }
}
