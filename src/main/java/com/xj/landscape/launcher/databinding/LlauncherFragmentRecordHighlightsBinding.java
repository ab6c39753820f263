/*
 * Declares final references to the views of one layout, plus the static entry points that create
 * or attach a binding for it. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.llauncher_fragment_record_highlights. When the caller passes no component,
 * DataBindingUtil's default component is used. A subclass decides which view fills each field by
 * what it passes to the constructor. Each field is set once there and stays fixed for the life of
 * the binding.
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
import com.xj.dpadrecyclerview.DpadRecyclerView;
import com.xj.landscape.launcher.R;

/**
 * Abstract, so instances come only from inflate or bind. Those return the concrete subclass that
 * the data-binding mapper pairs with this layout.
 */
public abstract class LlauncherFragmentRecordHighlightsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout backBtn;

  @NonNull
  public final ShapeFrameLayout cancelSelectBtn;

  @NonNull
  public final ShapeFrameLayout delBtn;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTipTv;

  @NonNull
  public final DpadRecyclerView highlightsRecyclerView;

  @NonNull
  public final FrameLayout listScreenRoot;

  @NonNull
  public final LinearLayout menuRoot;

  @NonNull
  public final ShapeFrameLayout openBtn;

  @NonNull
  public final ShapeFrameLayout permanentDelBtn;

  @NonNull
  public final ShapeFrameLayout shareBtn;

  /**
   * Parameters run alphabetically by field name, and subclasses must pass views in this order.
   * _localFieldCount sizes the superclass's table of observed fields.
   */
  public LlauncherFragmentRecordHighlightsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeFrameLayout backBtn, ShapeFrameLayout cancelSelectBtn,
      ShapeFrameLayout delBtn, LinearLayout emptyLayout, TextView emptyTipTv,
      DpadRecyclerView highlightsRecyclerView, FrameLayout listScreenRoot, LinearLayout menuRoot,
      ShapeFrameLayout openBtn, ShapeFrameLayout permanentDelBtn, ShapeFrameLayout shareBtn) {
    // The superclass must be built before any field is assigned, so the root and component are in
    // place first.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cancelSelectBtn = cancelSelectBtn;
    this.delBtn = delBtn;
    this.emptyLayout = emptyLayout;
    this.emptyTipTv = emptyTipTv;
    this.highlightsRecyclerView = highlightsRecyclerView;
    this.listScreenRoot = listScreenRoot;
    this.menuRoot = menuRoot;
    this.openBtn = openBtn;
    this.permanentDelBtn = permanentDelBtn;
    this.shareBtn = shareBtn;
  }

  @NonNull
  public static LlauncherFragmentRecordHighlightsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LlauncherFragmentRecordHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherFragmentRecordHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params. The new view
    // is not added to it.
    return ViewDataBinding.<LlauncherFragmentRecordHighlightsBinding>inflateInternal(inflater, R.layout.llauncher_fragment_record_highlights, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LlauncherFragmentRecordHighlightsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must attach it.
    return ViewDataBinding.<LlauncherFragmentRecordHighlightsBinding>inflateInternal(inflater, R.layout.llauncher_fragment_record_highlights, null, false, component);
  }

  public static LlauncherFragmentRecordHighlightsBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherFragmentRecordHighlightsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a llauncher_fragment_record_highlights hierarchy.
    return (LlauncherFragmentRecordHighlightsBinding)bind(component, view, R.layout.llauncher_fragment_record_highlights);
  }
}
