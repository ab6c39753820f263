package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.hjq.shape.view.ShapeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xj.landscape.launcher.R;

public final class LlauncherAdapterItemPhotographsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView isReadTv;

  @NonNull
  public final ShapeView itemCardView;

  @NonNull
  public final View maskBgView;

  @NonNull
  public final ImageView selectCheckStateIv;

  private LlauncherAdapterItemPhotographsBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverIv, @NonNull TextView isReadTv, @NonNull ShapeView itemCardView, @NonNull View maskBgView, @NonNull ImageView selectCheckStateIv) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.isReadTv = isReadTv;
    this.itemCardView = itemCardView;
    this.maskBgView = maskBgView;
    this.selectCheckStateIv = selectCheckStateIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlauncherAdapterItemPhotographsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlauncherAdapterItemPhotographsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.llauncher_adapter_item_photographs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlauncherAdapterItemPhotographsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cover_iv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.is_read_tv;
      TextView isReadTv = ViewBindings.findChildViewById(rootView, id);
      if (isReadTv == null) {
        break missingId;
      }

      id = R.id.item_card_view;
      ShapeView itemCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemCardView == null) {
        break missingId;
      }

      id = R.id.mask_bg_view;
      View maskBgView = ViewBindings.findChildViewById(rootView, id);
      if (maskBgView == null) {
        break missingId;
      }

      id = R.id.select_check_state_iv;
      ImageView selectCheckStateIv = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckStateIv == null) {
        break missingId;
      }

      return new LlauncherAdapterItemPhotographsBinding((LinearLayout) rootView, coverIv, isReadTv, itemCardView, maskBgView, selectCheckStateIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
