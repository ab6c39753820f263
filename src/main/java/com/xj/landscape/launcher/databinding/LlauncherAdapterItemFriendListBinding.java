package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.hjq.shape.view.ShapeImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_adapter_item_friend_list. It has no variables.
 */
public abstract class LlauncherAdapterItemFriendListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final TextView ivAvatar;

  @NonNull
  public final ShapeImageView ivBackImage;

  @NonNull
  public final ImageView ivStroke;

  @NonNull
  public final TextView tvUsername;

  public LlauncherAdapterItemFriendListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAvatar, TextView ivAvatar, ShapeImageView ivBackImage, ImageView ivStroke, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAvatar = clAvatar;
    this.ivAvatar = ivAvatar;
    this.ivBackImage = ivBackImage;
    this.ivStroke = ivStroke;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static LlauncherAdapterItemFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherAdapterItemFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherAdapterItemFriendListBinding>inflateInternal(inflater, R.layout.llauncher_adapter_item_friend_list, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherAdapterItemFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherAdapterItemFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherAdapterItemFriendListBinding>inflateInternal(inflater, R.layout.llauncher_adapter_item_friend_list, null, false, component);
  }

  public static LlauncherAdapterItemFriendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherAdapterItemFriendListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherAdapterItemFriendListBinding)bind(component, view, R.layout.llauncher_adapter_item_friend_list);
  }
}
