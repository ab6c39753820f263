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
 * Holds the id-bearing views of llauncher_adapter_item_pic_preview. It has no variables.
 */
public abstract class LlauncherAdapterItemPicPreviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  public LlauncherAdapterItemPicPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static LlauncherAdapterItemPicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherAdapterItemPicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherAdapterItemPicPreviewBinding>inflateInternal(inflater, R.layout.llauncher_adapter_item_pic_preview, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherAdapterItemPicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherAdapterItemPicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherAdapterItemPicPreviewBinding>inflateInternal(inflater, R.layout.llauncher_adapter_item_pic_preview, null, false, component);
  }

  public static LlauncherAdapterItemPicPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherAdapterItemPicPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherAdapterItemPicPreviewBinding)bind(component, view, R.layout.llauncher_adapter_item_pic_preview);
  }
}
