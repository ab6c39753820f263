package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xj.landscape.launcher.R;

public final class LlauncherAvatarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fiveTv;

  @NonNull
  public final TextView fourTv;

  @NonNull
  public final TextView oneTv;

  @NonNull
  public final TextView sevenTv;

  @NonNull
  public final TextView sixTv;

  @NonNull
  public final TextView threeTv;

  @NonNull
  public final TextView twoTv;

  private LlauncherAvatarLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView fiveTv, @NonNull TextView fourTv, @NonNull TextView oneTv, @NonNull TextView sevenTv, @NonNull TextView sixTv, @NonNull TextView threeTv, @NonNull TextView twoTv) {
    this.rootView = rootView;
    this.fiveTv = fiveTv;
    this.fourTv = fourTv;
    this.oneTv = oneTv;
    this.sevenTv = sevenTv;
    this.sixTv = sixTv;
    this.threeTv = threeTv;
    this.twoTv = twoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlauncherAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlauncherAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.llauncher_avatar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlauncherAvatarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.five_tv;
      TextView fiveTv = ViewBindings.findChildViewById(rootView, id);
      if (fiveTv == null) {
        break missingId;
      }

      id = R.id.four_tv;
      TextView fourTv = ViewBindings.findChildViewById(rootView, id);
      if (fourTv == null) {
        break missingId;
      }

      id = R.id.one_tv;
      TextView oneTv = ViewBindings.findChildViewById(rootView, id);
      if (oneTv == null) {
        break missingId;
      }

      id = R.id.seven_tv;
      TextView sevenTv = ViewBindings.findChildViewById(rootView, id);
      if (sevenTv == null) {
        break missingId;
      }

      id = R.id.six_tv;
      TextView sixTv = ViewBindings.findChildViewById(rootView, id);
      if (sixTv == null) {
        break missingId;
      }

      id = R.id.three_tv;
      TextView threeTv = ViewBindings.findChildViewById(rootView, id);
      if (threeTv == null) {
        break missingId;
      }

      id = R.id.two_tv;
      TextView twoTv = ViewBindings.findChildViewById(rootView, id);
      if (twoTv == null) {
        break missingId;
      }

      return new LlauncherAvatarLayoutBinding((LinearLayout) rootView, fiveTv, fourTv, oneTv, sevenTv, sixTv, threeTv, twoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
