package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_fragment_record_fps_setting. It has no variables.
 */
public abstract class LlauncherFragmentRecordFpsSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView recordFpsTipTv;

  @NonNull
  public final com.xj.dpadrecyclerview.DpadRecyclerView recyclerView;

  public LlauncherFragmentRecordFpsSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView recordFpsTipTv, com.xj.dpadrecyclerview.DpadRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordFpsTipTv = recordFpsTipTv;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LlauncherFragmentRecordFpsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherFragmentRecordFpsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherFragmentRecordFpsSettingBinding>inflateInternal(inflater, R.layout.llauncher_fragment_record_fps_setting, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherFragmentRecordFpsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherFragmentRecordFpsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherFragmentRecordFpsSettingBinding>inflateInternal(inflater, R.layout.llauncher_fragment_record_fps_setting, null, false, component);
  }

  public static LlauncherFragmentRecordFpsSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherFragmentRecordFpsSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherFragmentRecordFpsSettingBinding)bind(component, view, R.layout.llauncher_fragment_record_fps_setting);
  }
}
