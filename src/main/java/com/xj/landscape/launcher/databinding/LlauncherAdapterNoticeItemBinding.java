package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.hjq.shape.view.ShapeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_adapter_notice_item. It has no variables.
 */
public abstract class LlauncherAdapterNoticeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final ShapeView rootView;

  @NonNull
  public final TextView tvNoticeLogo;

  @NonNull
  public final TextView tvNoticeText;

  @NonNull
  public final TextView tvTime;

  public LlauncherAdapterNoticeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRedDot, ShapeView rootView, TextView tvNoticeLogo, TextView tvNoticeText, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRedDot = ivRedDot;
    this.rootView = rootView;
    this.tvNoticeLogo = tvNoticeLogo;
    this.tvNoticeText = tvNoticeText;
    this.tvTime = tvTime;
  }

  @NonNull
  public static LlauncherAdapterNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherAdapterNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherAdapterNoticeItemBinding>inflateInternal(inflater, R.layout.llauncher_adapter_notice_item, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherAdapterNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherAdapterNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherAdapterNoticeItemBinding>inflateInternal(inflater, R.layout.llauncher_adapter_notice_item, null, false, component);
  }

  public static LlauncherAdapterNoticeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherAdapterNoticeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherAdapterNoticeItemBinding)bind(component, view, R.layout.llauncher_adapter_notice_item);
  }
}
