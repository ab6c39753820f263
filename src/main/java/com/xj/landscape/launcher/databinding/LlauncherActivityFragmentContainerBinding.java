/*
 * Typed view holder for a screen that hosts fragments. It exposes the root frame, a background
 * view, the content container and a back button with its label as public final fields. The static
 * inflate and bind methods give the layout resource to the data binding library, which builds the
 * concrete subclass and passes in the views. No layout variable setter is declared.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

public abstract class LlauncherActivityFragmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final View viewBg;

  /**
   * Parameter order must match the casts the subclass makes from its bindings array.
   */
  public LlauncherActivityFragmentContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backBtn, FrameLayout container, FrameLayout rootLayout,
      TextView tvBack, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.container = container;
    this.rootLayout = rootLayout;
    this.tvBack = tvBack;
    this.viewBg = viewBg;
  }

  @NonNull
  public static LlauncherActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the root is
    // added to it.
    return ViewDataBinding.<LlauncherActivityFragmentContainerBinding>inflateInternal(inflater, R.layout.llauncher_activity_fragment_container, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied and the view is
    // returned detached.
    return ViewDataBinding.<LlauncherActivityFragmentContainerBinding>inflateInternal(inflater, R.layout.llauncher_activity_fragment_container, null, false, component);
  }

  public static LlauncherActivityFragmentContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityFragmentContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from this layout; the cast narrows the library's general
    // return type.
    return (LlauncherActivityFragmentContainerBinding)bind(component, view, R.layout.llauncher_activity_fragment_container);
  }
}
