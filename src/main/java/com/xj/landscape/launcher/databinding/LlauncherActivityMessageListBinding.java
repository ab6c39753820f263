/*
 * Abstract base binding for the message list layout. It holds four final view references, a
 * FrameLayout, a Guideline and two ConstraintLayouts, which the constructor assigns once, plus
 * static factories. The inflate overloads all resolve to the four-argument form, which inflates
 * the layout via ViewDataBinding.inflateInternal. The bind overloads wrap an existing root view of
 * that layout. No bindable variables are declared.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

public abstract class LlauncherActivityMessageListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout layoutLeft;

  @NonNull
  public final ConstraintLayout layoutRoot;

  public LlauncherActivityMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, Guideline guideline, ConstraintLayout layoutLeft,
      ConstraintLayout layoutRoot) {
    // The subclass passes the views already cast to these types. _localFieldCount sets how many
    // observable fields ViewDataBinding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.guideline = guideline;
    this.layoutLeft = layoutLeft;
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public static LlauncherActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is true, the result is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LlauncherActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with no parent and no attachment, so the caller places
    // the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters on the root are not resolved against a container.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. The layout id decides which binding class inflateInternal
    // returns.
    return ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_activity_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherActivityMessageListBinding bind(@NonNull View view) {
    // For a view inflated without data binding. It should be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityMessageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the layout id maps to this binding type.
    return (LlauncherActivityMessageListBinding)bind(component, view, R.layout.llauncher_activity_message_list);
  }
}
