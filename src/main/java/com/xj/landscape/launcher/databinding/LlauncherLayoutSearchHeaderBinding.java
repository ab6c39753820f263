/*
 * Binds the search header layout, a ConstraintLayout holding a search field, a tab layout and a
 * screening text view. inflate always inflates unattached, optionally adds the view to the parent,
 * and then calls bind. bind resolves the three children in order and throws a NullPointerException
 * naming the first missing id.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.xj.landscape.launcher.R;
import com.xj.prilefen.view.CommonGameLibraryTabLayout;

public final class LlauncherLayoutSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText etSearchKey;

  @NonNull
  public final CommonGameLibraryTabLayout tabLayout;

  @NonNull
  public final ShapeTextView tvScreening;

  /**
   * Private, so instances come only from bind, after all three children have been found.
   */
  private LlauncherLayoutSearchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText etSearchKey, @NonNull CommonGameLibraryTabLayout tabLayout,
      @NonNull ShapeTextView tvScreening) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.tabLayout = tabLayout;
    this.tvScreening = tvScreening;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlauncherLayoutSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlauncherLayoutSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens explicitly below so that bind is handed
    // the header root itself.
    View root = inflater.inflate(R.layout.llauncher_layout_search_header, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlauncherLayoutSearchHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id holding the id that was not found.
    missingId: {
      id = R.id.etSearchKey;
      ShapeEditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonGameLibraryTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_screening;
      ShapeTextView tvScreening = ViewBindings.findChildViewById(rootView, id);
      if (tvScreening == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LlauncherLayoutSearchHeaderBinding((ConstraintLayout) rootView, etSearchKey,
          tabLayout, tvScreening);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
