/*
 * Declares final references to the views of the recorded-video layout, plus the factories that
 * inflate it or attach to an existing view. Each inflate and bind overload reaches ViewDataBinding
 * with R.layout.llauncher_fragment_record_rvideo. When the caller gives no component,
 * DataBindingUtil's default is used. A subclass fills every field once through the constructor.
 * This binding adds a saveBtn field and keeps openBtn, but has no shareBtn.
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
 * Abstract: inflate and bind return whatever subclass the data-binding mapper assigns to this
 * layout.
 */
public abstract class LlauncherFragmentRecordRvideoBinding extends ViewDataBinding {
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
  public final ShapeFrameLayout openBtn;

  @NonNull
  public final ShapeFrameLayout permanentDelBtn;

  /**
   * The list is a DpadRecyclerView. Its field name uses the spelling recordVideoRecycleView.
   */
  @NonNull
  public final DpadRecyclerView recordVideoRecycleView;

  @NonNull
  public final ShapeFrameLayout saveBtn;

  /**
   * Parameters follow alphabetical field order, and subclasses must pass views to match it.
   * _localFieldCount sizes the superclass's table of observed fields.
   */
  public LlauncherFragmentRecordRvideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeFrameLayout backBtn, ShapeFrameLayout cancelSelectBtn,
      ShapeFrameLayout delBtn, LinearLayout emptyLayout, TextView emptyTipTv,
      FrameLayout listScreenRoot, LinearLayout menuRoot, ShapeFrameLayout openBtn,
      ShapeFrameLayout permanentDelBtn, DpadRecyclerView recordVideoRecycleView,
      ShapeFrameLayout saveBtn) {
    // The superclass must be constructed before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cancelSelectBtn = cancelSelectBtn;
    this.delBtn = delBtn;
    this.emptyLayout = emptyLayout;
    this.emptyTipTv = emptyTipTv;
    this.listScreenRoot = listScreenRoot;
    this.menuRoot = menuRoot;
    this.openBtn = openBtn;
    this.permanentDelBtn = permanentDelBtn;
    this.recordVideoRecycleView = recordVideoRecycleView;
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static LlauncherFragmentRecordRvideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LlauncherFragmentRecordRvideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherFragmentRecordRvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root given and attachToRoot false, root only lends layout params. The inflated tree is
    // returned detached.
    return ViewDataBinding.<LlauncherFragmentRecordRvideoBinding>inflateInternal(inflater, R.layout.llauncher_fragment_record_rvideo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LlauncherFragmentRecordRvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root itself.
    return ViewDataBinding.<LlauncherFragmentRecordRvideoBinding>inflateInternal(inflater, R.layout.llauncher_fragment_record_rvideo, null, false, component);
  }

  public static LlauncherFragmentRecordRvideoBinding bind(@NonNull View view) {
    // Fills in the default component before binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherFragmentRecordRvideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a llauncher_fragment_record_rvideo hierarchy.
    return (LlauncherFragmentRecordRvideoBinding)bind(component, view, R.layout.llauncher_fragment_record_rvideo);
  }
}
