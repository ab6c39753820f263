package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_popup_friend_request. It has no variables.
 */
public abstract class LlauncherPopupFriendRequestBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvMid;

  @NonNull
  public final TextView tvTop;

  public LlauncherPopupFriendRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBottom, TextView tvFour, TextView tvMid, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBottom = tvBottom;
    this.tvFour = tvFour;
    this.tvMid = tvMid;
    this.tvTop = tvTop;
  }

  @NonNull
  public static LlauncherPopupFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherPopupFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherPopupFriendRequestBinding>inflateInternal(inflater, R.layout.llauncher_popup_friend_request, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherPopupFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherPopupFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherPopupFriendRequestBinding>inflateInternal(inflater, R.layout.llauncher_popup_friend_request, null, false, component);
  }

  public static LlauncherPopupFriendRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherPopupFriendRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherPopupFriendRequestBinding)bind(component, view, R.layout.llauncher_popup_friend_request);
  }
}
