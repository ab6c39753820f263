package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_dialog_fragment_apk_update; commonFocusCl is the root. It has no variables.
 */
public abstract class LlauncherDialogFragmentApkUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout cancelLayout;

  @NonNull
  public final ShapeTextView cancelTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ShapeConstraintLayout commonFocusCl;

  @NonNull
  public final ShapeLinearLayout confirmLayout;

  @NonNull
  public final ShapeTextView confirmTv;

  @NonNull
  public final ScrollView descScrollView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView titleTv;

  public LlauncherDialogFragmentApkUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeLinearLayout cancelLayout, ShapeTextView cancelTv, ImageView closeIv, ShapeConstraintLayout commonFocusCl, ShapeLinearLayout confirmLayout, ShapeTextView confirmTv, ScrollView descScrollView, TextView descTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelLayout = cancelLayout;
    this.cancelTv = cancelTv;
    this.closeIv = closeIv;
    this.commonFocusCl = commonFocusCl;
    this.confirmLayout = confirmLayout;
    this.confirmTv = confirmTv;
    this.descScrollView = descScrollView;
    this.descTv = descTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static LlauncherDialogFragmentApkUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherDialogFragmentApkUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherDialogFragmentApkUpdateBinding>inflateInternal(inflater, R.layout.llauncher_dialog_fragment_apk_update, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherDialogFragmentApkUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherDialogFragmentApkUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherDialogFragmentApkUpdateBinding>inflateInternal(inflater, R.layout.llauncher_dialog_fragment_apk_update, null, false, component);
  }

  public static LlauncherDialogFragmentApkUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherDialogFragmentApkUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherDialogFragmentApkUpdateBinding)bind(component, view, R.layout.llauncher_dialog_fragment_apk_update);
  }
}
