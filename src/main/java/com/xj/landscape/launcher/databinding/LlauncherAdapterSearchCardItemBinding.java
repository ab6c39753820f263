package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.xj.common.view.shimmerlayout.ShimmerLayout;
import com.xj.landscape.launcher.view.CustomInfoView;
import androidx.viewbinding.ViewBindings;

import com.xj.landscape.launcher.R;

public final class LlauncherAdapterSearchCardItemBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final ImageView ivChannelIcon;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final CustomInfoView viewCustom;

  private LlauncherAdapterSearchCardItemBinding(@NonNull ShimmerLayout rootView, @NonNull ImageView ivChannelIcon, @NonNull ImageView ivCover, @NonNull ImageView ivShadow, @NonNull CustomInfoView viewCustom) {
    this.rootView = rootView;
    this.ivChannelIcon = ivChannelIcon;
    this.ivCover = ivCover;
    this.ivShadow = ivShadow;
    this.viewCustom = viewCustom;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlauncherAdapterSearchCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlauncherAdapterSearchCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.llauncher_adapter_search_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlauncherAdapterSearchCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_channel_icon;
      ImageView ivChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelIcon == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.view_custom;
      CustomInfoView viewCustom = ViewBindings.findChildViewById(rootView, id);
      if (viewCustom == null) {
        break missingId;
      }

      return new LlauncherAdapterSearchCardItemBinding((ShimmerLayout) rootView, ivChannelIcon, ivCover, ivShadow, viewCustom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
