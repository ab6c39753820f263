/*
 * Wraps the user menu item layout, whose root view is also its only bound view, so the binding
 * holds the same ShapeTextView twice: once as the root and once as tvMenu. Every inflate path ends
 * in bind, which does no child lookup and only casts the root.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.xj.landscape.launcher.R;

public final class LlauncherAdapterUserMenuItemBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvMenu;

  @NonNull
  public static LlauncherAdapterUserMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlauncherAdapterUserMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. The view is attached by
    // hand so that bind gets the inflated root, because inflate with attach set to true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.llauncher_adapter_user_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  private LlauncherAdapterUserMenuItemBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvMenu) {
    this.rootView = rootView;
    this.tvMenu = tvMenu;
  }

  @NonNull
  public static LlauncherAdapterUserMenuItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a ShapeTextView.
    ShapeTextView tvMenu = (ShapeTextView) rootView;

    return new LlauncherAdapterUserMenuItemBinding((ShapeTextView) rootView, tvMenu);
  }
}
