package com.xj.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.common.R;

/**
 * Binding of comm_item_pic_and_text: a picture above its text.
 */
public abstract class CommItemPicAndTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iv;

  @NonNull
  public final android.widget.TextView textView;

  public CommItemPicAndTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iv, android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.textView = textView;
  }

  @NonNull
  public static CommItemPicAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommItemPicAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommItemPicAndTextBinding>inflateInternal(inflater, R.layout.comm_item_pic_and_text, root, attachToRoot, component);
  }

  @NonNull
  public static CommItemPicAndTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommItemPicAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommItemPicAndTextBinding>inflateInternal(inflater, R.layout.comm_item_pic_and_text, null, false, component);
  }

  public static CommItemPicAndTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommItemPicAndTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommItemPicAndTextBinding)bind(component, view, R.layout.comm_item_pic_and_text);
  }
}
