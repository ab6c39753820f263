/*
 * Abstract base binding for the mute tips popup layout. It holds four final view references, a
 * root ShapeConstraintLayout, a LinearLayout, a TextView and a ShapeTextView, set once in the
 * constructor. Static inflate overloads all resolve to the four-argument form using
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated root view of this layout. No
 * bindable variables are declared.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xj.landscape.launcher.R;

public abstract class LlauncherActivityMuteTipsPopBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout titleText;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ShapeTextView tvOk;

  public LlauncherActivityMuteTipsPopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout layoutRoot, LinearLayout titleText,
      TextView titleTv, ShapeTextView tvOk) {
    // The views arrive already cast by the subclass. _localFieldCount sets how many observable
    // fields ViewDataBinding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.titleText = titleText;
    this.titleTv = titleTv;
    this.tvOk = tvOk;
  }

  @NonNull
  public static LlauncherActivityMuteTipsPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is true, the inflated popup is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LlauncherActivityMuteTipsPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add the returned root, for
    // example to a popup window.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityMuteTipsPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityMuteTipsPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. The layout id selects the binding class inflateInternal
    // builds.
    return ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_activity_mute_tips_pop, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherActivityMuteTipsPopBinding bind(@NonNull View view) {
    // For a view inflated without data binding. It should be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityMuteTipsPopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the layout id resolves to this binding type.
    return (LlauncherActivityMuteTipsPopBinding)bind(component, view, R.layout.llauncher_activity_mute_tips_pop);
  }
}
