/*
 * Gives typed access to the setting list item layout through plain view binding, with no data
 * binding or dirty tracking. inflate creates the tree without attaching it, adds it to the parent
 * itself if asked, and then hands the root to bind. bind looks up the four required children and
 * throws if any of them is absent.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xj.landscape.launcher.R;

public final class LlauncherAdapterItemSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adapterItemviewRoot;

  @NonNull
  public final ShapeFrameLayout itemCardView;

  @NonNull
  public final ShapeTextView leftTitleTv;

  @NonNull
  public final ImageView rightIconIv;

  @NonNull
  public final ShapeTextView rightTitleTv;

  private LlauncherAdapterItemSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adapterItemviewRoot, @NonNull ShapeFrameLayout itemCardView,
      @NonNull ShapeTextView leftTitleTv, @NonNull ImageView rightIconIv,
      @NonNull ShapeTextView rightTitleTv) {
    this.rootView = rootView;
    this.adapterItemviewRoot = adapterItemviewRoot;
    this.itemCardView = itemCardView;
    this.leftTitleTv = leftTitleTv;
    this.rightIconIv = rightIconIv;
    this.rightTitleTv = rightTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlauncherAdapterItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlauncherAdapterItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while the add is done by hand below, so
    // bind always runs on a single detached root.
    View root = inflater.inflate(R.layout.llauncher_adapter_item_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlauncherAdapterItemSettingBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout or this cast throws; the same view later fills both
    // rootView and adapterItemviewRoot.
    ConstraintLayout __rootView = (ConstraintLayout) rootView;
    int viewId;
    // Each lookup stores its id in viewId before searching, so the first miss breaks out past the
    // return with that id still held; for example, a missing right_icon_iv leaves viewId at
    // R.id.right_icon_iv, and the exception names that resource.
    missingId: {
      viewId = R.id.itemCardView;
      ShapeFrameLayout itemCardView = ViewBindings.findChildViewById(rootView, viewId);
      if (itemCardView == null) {
        break missingId;
      }

      viewId = R.id.leftTitle_tv;
      ShapeTextView leftTitleTv = ViewBindings.findChildViewById(rootView, viewId);
      if (leftTitleTv == null) {
        break missingId;
      }

      viewId = R.id.right_icon_iv;
      ImageView rightIconIv = ViewBindings.findChildViewById(rootView, viewId);
      if (rightIconIv == null) {
        break missingId;
      }

      viewId = R.id.rightTitle_tv;
      ShapeTextView rightTitleTv = ViewBindings.findChildViewById(rootView, viewId);
      if (rightTitleTv == null) {
        break missingId;
      }

      return new LlauncherAdapterItemSettingBinding((ConstraintLayout) rootView, __rootView,
          itemCardView, leftTitleTv, rightIconIv, rightTitleTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
