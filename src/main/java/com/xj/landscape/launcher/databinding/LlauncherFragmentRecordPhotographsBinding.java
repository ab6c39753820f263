/*
 * Declares final references to the views of the photographs layout, plus the factories that
 * inflate it or bind an existing view. Every overload resolves to ViewDataBinding with
 * R.layout.llauncher_fragment_record_photographs. When no component is given, DataBindingUtil's
 * default is used. The concrete subclass supplies the views through the constructor, where each
 * field is assigned once. Unlike the highlights binding, this one has no openBtn field.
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
 * Abstract: callers get the mapped subclass back from inflate or bind.
 */
public abstract class LlauncherFragmentRecordPhotographsBinding extends ViewDataBinding {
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
  public final FrameLayout listScreenRoot;

  @NonNull
  public final LinearLayout menuRoot;

  @NonNull
  public final ShapeFrameLayout permanentDelBtn;

  /**
   * This list is a DpadRecyclerView, not a plain RecyclerView.
   */
  @NonNull
  public final DpadRecyclerView photographsRecyclerView;

  @NonNull
  public final ShapeFrameLayout shareBtn;

  /**
   * Views arrive in alphabetical field order, and subclasses must match it. _localFieldCount tells
   * the superclass how many observed fields to track.
   */
  public LlauncherFragmentRecordPhotographsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeFrameLayout backBtn, ShapeFrameLayout cancelSelectBtn,
      ShapeFrameLayout delBtn, LinearLayout emptyLayout, TextView emptyTipTv,
      FrameLayout listScreenRoot, LinearLayout menuRoot, ShapeFrameLayout permanentDelBtn,
      DpadRecyclerView photographsRecyclerView, ShapeFrameLayout shareBtn) {
    // The superclass must be constructed before any field is written.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cancelSelectBtn = cancelSelectBtn;
    this.delBtn = delBtn;
    this.emptyLayout = emptyLayout;
    this.emptyTipTv = emptyTipTv;
    this.listScreenRoot = listScreenRoot;
    this.menuRoot = menuRoot;
    this.permanentDelBtn = permanentDelBtn;
    this.photographsRecyclerView = photographsRecyclerView;
    this.shareBtn = shareBtn;
  }

  @NonNull
  public static LlauncherFragmentRecordPhotographsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload with the default component. The view is inflated
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LlauncherFragmentRecordPhotographsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherFragmentRecordPhotographsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // If attachToRoot is false and root is non-null, root only provides layout params. The
    // inflated view stays detached.
    return ViewDataBinding.<LlauncherFragmentRecordPhotographsBinding>inflateInternal(inflater, R.layout.llauncher_fragment_record_photographs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LlauncherFragmentRecordPhotographsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attachment mean the caller must add the returned root to a container.
    return ViewDataBinding.<LlauncherFragmentRecordPhotographsBinding>inflateInternal(inflater, R.layout.llauncher_fragment_record_photographs, null, false, component);
  }

  public static LlauncherFragmentRecordPhotographsBinding bind(@NonNull View view) {
    // Passes the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherFragmentRecordPhotographsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from llauncher_fragment_record_photographs.
    return (LlauncherFragmentRecordPhotographsBinding)bind(component, view, R.layout.llauncher_fragment_record_photographs);
  }
}
