package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.xj.dpadrecyclerview.DpadRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_popup_game_detail_focus. It has no variables.
 */
public abstract class LlauncherPopupGameDetailFocusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final DpadRecyclerView rvType;

  @NonNull
  public final TextView titleTv;

  public LlauncherPopupGameDetailFocusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, DpadRecyclerView rvType, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvType = rvType;
    this.titleTv = titleTv;
  }

  @NonNull
  public static LlauncherPopupGameDetailFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherPopupGameDetailFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherPopupGameDetailFocusBinding>inflateInternal(inflater, R.layout.llauncher_popup_game_detail_focus, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherPopupGameDetailFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherPopupGameDetailFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherPopupGameDetailFocusBinding>inflateInternal(inflater, R.layout.llauncher_popup_game_detail_focus, null, false, component);
  }

  public static LlauncherPopupGameDetailFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherPopupGameDetailFocusBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherPopupGameDetailFocusBinding)bind(component, view, R.layout.llauncher_popup_game_detail_focus);
  }
}
