package com.xj.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.cloud.R;

/**
 * Binding for the cloud_fragment_setting layout: each field holds the view with the matching id.
 */
public abstract class CloudFragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public CloudFragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CloudFragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<CloudFragmentSettingBinding>inflateInternal(inflater, R.layout.cloud_fragment_setting, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudFragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CloudFragmentSettingBinding>inflateInternal(inflater, R.layout.cloud_fragment_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CloudFragmentSettingBinding bind(@NonNull View view) {
    return (CloudFragmentSettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cloud_fragment_setting);
  }
}
