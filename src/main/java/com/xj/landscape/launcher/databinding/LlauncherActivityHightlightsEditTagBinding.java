/*
 * Gives typed access to the views of the highlights tag-editing layout: back and skip frames and a
 * DpadRecyclerView for the list. It also holds a bindable HightlightsVM. The view model is written
 * only through the abstract setViewModel, and getViewModel returns whatever was stored last, or
 * null before any call. The static inflate and bind overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * inflate or look up the llauncher_activity_hightlights_edit_tag layout.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.xj.dpadrecyclerview.DpadRecyclerView;
import com.xj.landscape.launcher.R;
import com.xj.landscape.launcher.vm.HightlightsVM;

public abstract class LlauncherActivityHightlightsEditTagBinding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout buttonBack;

  @NonNull
  public final ShapeFrameLayout buttonSkip;

  @NonNull
  public final DpadRecyclerView rvMain;

  /**
   * Protected so that the subclass's setViewModel can store into it; nothing in this class writes
   * it.
   */
  @Bindable
  protected HightlightsVM mViewModel;

  /**
   * Views are passed in alphabetical field order (buttonBack, buttonSkip, rvMain), so a subclass
   * must keep that order when it calls this constructor.
   */
  public LlauncherActivityHightlightsEditTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeFrameLayout buttonBack, ShapeFrameLayout buttonSkip,
      DpadRecyclerView rvMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonSkip = buttonSkip;
    this.rvMain = rvMain;
  }

  /**
   * The subclass implements this, and setVariable with BR.constantSeven routes to it.
   */
  public abstract void setViewModel(@Nullable HightlightsVM viewModel);

  @Nullable
  public HightlightsVM getViewModel() {
    // Null until setViewModel or setVariable with the matching id has been called.
    return mViewModel;
  }

  /**
   * With attachToParent false, the parent only supplies layout params for the root and the root is
   * returned unattached.
   */
  @NonNull
  public static LlauncherActivityHightlightsEditTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LlauncherActivityHightlightsEditTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityHightlightsEditTagBinding>inflateInternal(inflater, R.layout.llauncher_activity_hightlights_edit_tag, parent, attachToParent, component);
  }

  /**
   * The parent is null and attachToParent is false, so the root comes back detached and no parent
   * layout params are resolved.
   */
  @NonNull
  public static LlauncherActivityHightlightsEditTagBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LlauncherActivityHightlightsEditTagBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityHightlightsEditTagBinding>inflateInternal(inflater, R.layout.llauncher_activity_hightlights_edit_tag, null, false, component);
  }

  /**
   * The view must be the root of an inflated edit-tag layout, because the binding is found by that
   * layout id.
   */
  public static LlauncherActivityHightlightsEditTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityHightlightsEditTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is tied to the edit-tag layout id.
    return (LlauncherActivityHightlightsEditTagBinding)bind(component, view, R.layout.llauncher_activity_hightlights_edit_tag);
  }
}
