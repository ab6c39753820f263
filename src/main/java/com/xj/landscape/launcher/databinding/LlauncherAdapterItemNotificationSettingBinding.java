package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xj.landscape.launcher.R;

public final class LlauncherAdapterItemNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkStateIv;

  @NonNull
  public final TextView descTitleTv;

  @NonNull
  public final TextView leftTitleTv;

  @NonNull
  public final ImageView rightIconIv;

  private LlauncherAdapterItemNotificationSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkStateIv, @NonNull TextView descTitleTv, @NonNull TextView leftTitleTv, @NonNull ImageView rightIconIv) {
    this.rootView = rootView;
    this.checkStateIv = checkStateIv;
    this.descTitleTv = descTitleTv;
    this.leftTitleTv = leftTitleTv;
    this.rightIconIv = rightIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlauncherAdapterItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlauncherAdapterItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.llauncher_adapter_item_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlauncherAdapterItemNotificationSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_state_iv;
      ImageView checkStateIv = ViewBindings.findChildViewById(rootView, id);
      if (checkStateIv == null) {
        break missingId;
      }

      id = R.id.desc_title_tv;
      TextView descTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (descTitleTv == null) {
        break missingId;
      }

      id = R.id.left_title_tv;
      TextView leftTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTitleTv == null) {
        break missingId;
      }

      id = R.id.right_icon_iv;
      ImageView rightIconIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIconIv == null) {
        break missingId;
      }

      return new LlauncherAdapterItemNotificationSettingBinding((LinearLayout) rootView, checkStateIv, descTitleTv, leftTitleTv, rightIconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
