package com.xj.module_pcstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xj.module_pcstream.R;

/**
 * View binding for pc_stream_main_adapter_foot_item, the "add PC" tile. getRoot and devItemLayout
 * return the same view.
 */
public final class PcStreamMainAdapterFootItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout devItemLayout;

  @NonNull
  public final ImageView devStateImage;

  @NonNull
  public final ShapeTextView titleTv;

  private PcStreamMainAdapterFootItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout devItemLayout, @NonNull ImageView devStateImage,
      @NonNull ShapeTextView titleTv) {
    this.rootView = rootView;
    this.devItemLayout = devItemLayout;
    this.devStateImage = devStateImage;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PcStreamMainAdapterFootItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PcStreamMainAdapterFootItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pc_stream_main_adapter_foot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PcStreamMainAdapterFootItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ShapeConstraintLayout devItemLayout = (ShapeConstraintLayout) rootView;

      id = R.id.dev_state_image;
      ImageView devStateImage = ViewBindings.findChildViewById(rootView, id);
      if (devStateImage == null) {
        break missingId;
      }

      id = R.id.title_tv;
      ShapeTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new PcStreamMainAdapterFootItemBinding((ShapeConstraintLayout) rootView, devItemLayout,
          devStateImage, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
