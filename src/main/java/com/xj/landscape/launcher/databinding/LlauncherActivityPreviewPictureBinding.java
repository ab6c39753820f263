package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_activity_preview_picture. It has no variables.
 */
public abstract class LlauncherActivityPreviewPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ViewPager2 vpPicture;

  public LlauncherActivityPreviewPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, ImageView ivRight, ViewPager2 vpPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.vpPicture = vpPicture;
  }

  @NonNull
  public static LlauncherActivityPreviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityPreviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityPreviewPictureBinding>inflateInternal(inflater, R.layout.llauncher_activity_preview_picture, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherActivityPreviewPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityPreviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityPreviewPictureBinding>inflateInternal(inflater, R.layout.llauncher_activity_preview_picture, null, false, component);
  }

  public static LlauncherActivityPreviewPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityPreviewPictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherActivityPreviewPictureBinding)bind(component, view, R.layout.llauncher_activity_preview_picture);
  }
}
