/*
 * Declares fields and factory methods for the screenshot item layout, a data-bound layout with
 * four views held as final fields. Creation goes through the static factories: the plain overloads
 * fill in DataBindingUtil's default component and delegate to the deprecated ones, which call
 * ViewDataBinding with this layout's id; the concrete subclass passes the views to the
 * constructor.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.xj.landscape.launcher.R;

public abstract class LlauncherAdapterItemScreenShortBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clInfoView;

  @NonNull
  public final ShapeImageView ivScreenShort;

  @NonNull
  public final ShapeImageView ivShadow;

  @NonNull
  public final ConstraintLayout pageBase;

  /**
   * Hands the component, root and local field count to ViewDataBinding before storing the four
   * views.
   */
  public LlauncherAdapterItemScreenShortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout clInfoView, ShapeImageView ivScreenShort,
      ShapeImageView ivShadow, ConstraintLayout pageBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfoView = clInfoView;
    this.ivScreenShort = ivScreenShort;
    this.ivShadow = ivShadow;
    this.pageBase = pageBase;
  }

  @NonNull
  public static LlauncherAdapterItemScreenShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LlauncherAdapterItemScreenShortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached nor given container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LlauncherAdapterItemScreenShortBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LlauncherAdapterItemScreenShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherAdapterItemScreenShortBinding>inflateInternal(inflater, R.layout.llauncher_adapter_item_screen_short, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LlauncherAdapterItemScreenShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherAdapterItemScreenShortBinding>inflateInternal(inflater, R.layout.llauncher_adapter_item_screen_short, null, false, component);
  }

  @Deprecated
  public static LlauncherAdapterItemScreenShortBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the result for this layout id to this class.
    return (LlauncherAdapterItemScreenShortBinding)bind(component, view, R.layout.llauncher_adapter_item_screen_short);
  }
}
