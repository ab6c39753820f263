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
 * Binding for the cloud_dialog_list_select layout: each field holds the view with the matching id.
 */
public abstract class CloudDialogListSelectBinding extends ViewDataBinding {
  @NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout dialogLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public CloudDialogListSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, com.hjq.shape.layout.ShapeConstraintLayout dialogLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLayout = dialogLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CloudDialogListSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<CloudDialogListSelectBinding>inflateInternal(inflater, R.layout.cloud_dialog_list_select, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudDialogListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CloudDialogListSelectBinding>inflateInternal(inflater, R.layout.cloud_dialog_list_select, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CloudDialogListSelectBinding bind(@NonNull View view) {
    return (CloudDialogListSelectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cloud_dialog_list_select);
  }
}
