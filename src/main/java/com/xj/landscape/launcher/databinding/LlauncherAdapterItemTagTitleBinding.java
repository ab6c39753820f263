/*
 * Plain view binding for the tag title item, whose layout exposes no child views by id, so it only
 * wraps the root ConstraintLayout.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xj.landscape.launcher.R;

public final class LlauncherAdapterItemTagTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LlauncherAdapterItemTagTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlauncherAdapterItemTagTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlauncherAdapterItemTagTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand below; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.llauncher_adapter_item_tag_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlauncherAdapterItemTagTitleBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this null check is the only validation; a root that
    // is not a ConstraintLayout still fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LlauncherAdapterItemTagTitleBinding((ConstraintLayout) rootView);
  }
}
