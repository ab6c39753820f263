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
 * Binding for the cloud_dialog_list_item_text layout: each field holds the view with the matching id.
 */
public abstract class CloudDialogListItemTextBinding extends ViewDataBinding {
  @NonNull
  public final com.hjq.shape.layout.ShapeRelativeLayout layout;

  @NonNull
  public final android.widget.ImageView ivSelectTag;

  @NonNull
  public final android.widget.TextView tvTitle;

  public CloudDialogListItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount, com.hjq.shape.layout.ShapeRelativeLayout layout, android.widget.ImageView ivSelectTag, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.ivSelectTag = ivSelectTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CloudDialogListItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<CloudDialogListItemTextBinding>inflateInternal(inflater, R.layout.cloud_dialog_list_item_text, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudDialogListItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CloudDialogListItemTextBinding>inflateInternal(inflater, R.layout.cloud_dialog_list_item_text, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CloudDialogListItemTextBinding bind(@NonNull View view) {
    return (CloudDialogListItemTextBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cloud_dialog_list_item_text);
  }
}
