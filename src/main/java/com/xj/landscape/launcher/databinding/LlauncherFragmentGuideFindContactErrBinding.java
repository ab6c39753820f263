package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_fragment_guide_find_contact_err. It has no variables.
 */
public abstract class LlauncherFragmentGuideFindContactErrBinding extends ViewDataBinding {


  public LlauncherFragmentGuideFindContactErrBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static LlauncherFragmentGuideFindContactErrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherFragmentGuideFindContactErrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherFragmentGuideFindContactErrBinding>inflateInternal(inflater, R.layout.llauncher_fragment_guide_find_contact_err, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherFragmentGuideFindContactErrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherFragmentGuideFindContactErrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherFragmentGuideFindContactErrBinding>inflateInternal(inflater, R.layout.llauncher_fragment_guide_find_contact_err, null, false, component);
  }

  public static LlauncherFragmentGuideFindContactErrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherFragmentGuideFindContactErrBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherFragmentGuideFindContactErrBinding)bind(component, view, R.layout.llauncher_fragment_guide_find_contact_err);
  }
}
