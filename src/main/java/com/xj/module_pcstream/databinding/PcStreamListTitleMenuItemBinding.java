/*
 * Gives typed access to pc_stream_list_title_menu_item: a ShapeConstraintLayout root and the
 * ShapeTextView with id title_tv. The root is held twice, privately as rootView_ for getRoot and
 * publicly as rootView. After bind, both point to the same view. inflate inflates without
 * attaching, adds the view to parent only when asked, and then binds. bind throws a
 * NullPointerException naming title_tv if that child is absent.
 */
package com.xj.module_pcstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xj.module_pcstream.R;

public final class PcStreamListTitleMenuItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView_;

  /**
   * Public alias of the root layout. The field with the trailing underscore backs getRoot, so the
   * two names do not clash.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView titleTv;

  private PcStreamListTitleMenuItemBinding(@NonNull ShapeConstraintLayout rootView_,
      @NonNull ShapeConstraintLayout rootView, @NonNull ShapeTextView titleTv) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PcStreamListTitleMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PcStreamListTitleMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pc_stream_list_title_menu_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PcStreamListTitleMenuItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Cast, not lookup: the root must itself be a ShapeConstraintLayout, or a ClassCastException
      // is thrown before the child check.
      ShapeConstraintLayout rootLayout = (ShapeConstraintLayout) rootView;

      id = R.id.title_tv;
      ShapeTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new PcStreamListTitleMenuItemBinding((ShapeConstraintLayout) rootView, rootLayout,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
