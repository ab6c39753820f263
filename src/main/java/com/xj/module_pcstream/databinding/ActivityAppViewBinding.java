/*
 * Binds the views of the activity_app_view layout to typed fields, so callers can reach them
 * without repeated lookups. Each inflate overload builds the view tree and passes its root to
 * bind. bind looks up the four required children by id and returns a binding holding them and the
 * root. If a child is missing, it throws an exception naming the missing view. The root is cast to
 * ShapeFrameLayout, so the layout's top view must be that type.
 */
package com.xj.module_pcstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xj.module_pcstream.R;

public final class ActivityAppViewBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final FrameLayout appFragmentContainer;

  @NonNull
  public final TextView appListText;

  @NonNull
  public final ShapeTextView btnMenuA;

  @NonNull
  public final ShapeTextView btnMenuBack;

  private ActivityAppViewBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull FrameLayout appFragmentContainer, @NonNull TextView appListText,
      @NonNull ShapeTextView btnMenuA, @NonNull ShapeTextView btnMenuBack) {
    this.rootView = rootView;
    this.appFragmentContainer = appFragmentContainer;
    this.appListText = appListText;
    this.btnMenuA = btnMenuA;
    this.btnMenuBack = btnMenuBack;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so that bind always receives the
    // layout's own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_app_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to one shared error path. Because id holds the last id tried, the
    // exception names exactly the view that was missing. For example, a layout without btnMenuA
    // reports that id even though the first two lookups succeeded.
    missingId: {
      id = R.id.appFragmentContainer;
      FrameLayout appFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (appFragmentContainer == null) {
        break missingId;
      }

      id = R.id.appListText;
      TextView appListText = ViewBindings.findChildViewById(rootView, id);
      if (appListText == null) {
        break missingId;
      }

      id = R.id.btnMenuA;
      ShapeTextView btnMenuA = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuA == null) {
        break missingId;
      }

      id = R.id.btnMenuBack;
      ShapeTextView btnMenuBack = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuBack == null) {
        break missingId;
      }

      return new ActivityAppViewBinding((ShapeFrameLayout) rootView, appFragmentContainer,
          appListText, btnMenuA, btnMenuBack);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
