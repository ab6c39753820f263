package com.xj.module_pcstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.module_pcstream.R;

/**
 * Typed holder for the views of dialog_guide_connect_pc: the PC streaming guide.
 */
public abstract class DialogGuideConnectPcBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backIv;

  @NonNull
  public final android.widget.ImageView bannerImage;

  @NonNull
  public final android.widget.TextView bannerTitle;

  @NonNull
  public final android.widget.TextView descTv;

  public DialogGuideConnectPcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backIv,
      android.widget.ImageView bannerImage,
      android.widget.TextView bannerTitle,
      android.widget.TextView descTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.bannerImage = bannerImage;
    this.bannerTitle = bannerTitle;
    this.descTv = descTv;
  }

  @NonNull
  public static DialogGuideConnectPcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGuideConnectPcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuideConnectPcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGuideConnectPcBinding>inflateInternal(inflater, R.layout.dialog_guide_connect_pc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGuideConnectPcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGuideConnectPcBinding>inflateInternal(inflater, R.layout.dialog_guide_connect_pc, null, false, component);
  }

  public static DialogGuideConnectPcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuideConnectPcBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGuideConnectPcBinding)bind(component, view, R.layout.dialog_guide_connect_pc);
  }
}
