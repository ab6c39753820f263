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
 * Holds the id-bearing views of llauncher_activity_videos_record_main. It has no variables.
 */
public abstract class LlauncherActivityVideosRecordMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final com.xj.dpadrecyclerview.DpadRecyclerView menuRv;

  public LlauncherActivityVideosRecordMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backBtn, com.xj.dpadrecyclerview.DpadRecyclerView menuRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.menuRv = menuRv;
  }

  @NonNull
  public static LlauncherActivityVideosRecordMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityVideosRecordMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityVideosRecordMainBinding>inflateInternal(inflater, R.layout.llauncher_activity_videos_record_main, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherActivityVideosRecordMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityVideosRecordMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityVideosRecordMainBinding>inflateInternal(inflater, R.layout.llauncher_activity_videos_record_main, null, false, component);
  }

  public static LlauncherActivityVideosRecordMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityVideosRecordMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherActivityVideosRecordMainBinding)bind(component, view, R.layout.llauncher_activity_videos_record_main);
  }
}
