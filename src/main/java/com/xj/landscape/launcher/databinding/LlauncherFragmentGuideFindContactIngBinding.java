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
 * Holds the id-bearing views of llauncher_fragment_guide_find_contact_ing. It has no variables.
 */
public abstract class LlauncherFragmentGuideFindContactIngBinding extends ViewDataBinding {


  public LlauncherFragmentGuideFindContactIngBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static LlauncherFragmentGuideFindContactIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherFragmentGuideFindContactIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherFragmentGuideFindContactIngBinding>inflateInternal(inflater, R.layout.llauncher_fragment_guide_find_contact_ing, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherFragmentGuideFindContactIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherFragmentGuideFindContactIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherFragmentGuideFindContactIngBinding>inflateInternal(inflater, R.layout.llauncher_fragment_guide_find_contact_ing, null, false, component);
  }

  public static LlauncherFragmentGuideFindContactIngBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherFragmentGuideFindContactIngBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherFragmentGuideFindContactIngBinding)bind(component, view, R.layout.llauncher_fragment_guide_find_contact_ing);
  }
}
