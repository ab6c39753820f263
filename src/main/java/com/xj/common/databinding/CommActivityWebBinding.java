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
 * Binding of comm_activity_web: the web view and its loading overlay.
 */
public abstract class CommActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView loadingIv;

  @NonNull
  public final android.widget.FrameLayout loadingView;

  @NonNull
  public final android.webkit.WebView webView;

  public CommActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView loadingIv, android.widget.FrameLayout loadingView, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingIv = loadingIv;
    this.loadingView = loadingView;
    this.webView = webView;
  }

  @NonNull
  public static CommActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommActivityWebBinding>inflateInternal(inflater, R.layout.comm_activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static CommActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommActivityWebBinding>inflateInternal(inflater, R.layout.comm_activity_web, null, false, component);
  }

  public static CommActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommActivityWebBinding)bind(component, view, R.layout.comm_activity_web);
  }
}
