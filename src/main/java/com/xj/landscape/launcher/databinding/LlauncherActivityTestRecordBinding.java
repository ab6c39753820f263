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

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_activity_test_record. It has no variables.
 */
public abstract class LlauncherActivityTestRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClearRedPoint;

  @NonNull
  public final TextView btnDeRecordRP;

  public LlauncherActivityTestRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnClearRedPoint, TextView btnDeRecordRP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearRedPoint = btnClearRedPoint;
    this.btnDeRecordRP = btnDeRecordRP;
  }

  @NonNull
  public static LlauncherActivityTestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityTestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityTestRecordBinding>inflateInternal(inflater, R.layout.llauncher_activity_test_record, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherActivityTestRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityTestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityTestRecordBinding>inflateInternal(inflater, R.layout.llauncher_activity_test_record, null, false, component);
  }

  public static LlauncherActivityTestRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityTestRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherActivityTestRecordBinding)bind(component, view, R.layout.llauncher_activity_test_record);
  }
}
