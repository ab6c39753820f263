package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.xj.common.view.CommonLoadingView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_activity_new_search. It has no variables.
 */
public abstract class LlauncherActivityNewSearchBinding extends ViewDataBinding {
  @NonNull
  public final CommonLoadingView commonLoading;

  @NonNull
  public final RecyclerView rv;

  public LlauncherActivityNewSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonLoadingView commonLoading, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonLoading = commonLoading;
    this.rv = rv;
  }

  @NonNull
  public static LlauncherActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityNewSearchBinding>inflateInternal(inflater, R.layout.llauncher_activity_new_search, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityNewSearchBinding>inflateInternal(inflater, R.layout.llauncher_activity_new_search, null, false, component);
  }

  public static LlauncherActivityNewSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityNewSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherActivityNewSearchBinding)bind(component, view, R.layout.llauncher_activity_new_search);
  }
}
