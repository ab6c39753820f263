/*
 * Gives typed access to the views of the pc_stream_item_left_title_setting layout: the root
 * ConstraintLayout (also exposed as layout_2), a title text, a background ShapeView, and two views
 * for the select and unselect states. inflate inflates without attaching, adds the view to parent
 * only when asked, and then binds. bind fails fast with a NullPointerException that names the
 * first missing child id. The ids are checked in the order title, background, select, unselect, so
 * a layout edit that drops or renames one of them shows up at the first bind.
 */
package com.xj.module_pcstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.xj.module_pcstream.R;

public final class PcStreamItemLeftTitleSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, exposed under this public name.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeView viewBg;

  @NonNull
  public final View viewSelect;

  @NonNull
  public final View viewUnselect;

  private PcStreamItemLeftTitleSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout2, @NonNull TextView tvTitle, @NonNull ShapeView viewBg,
      @NonNull View viewSelect, @NonNull View viewUnselect) {
    this.rootView = rootView;
    this.layout_2 = layout2;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewSelect = viewSelect;
    this.viewUnselect = viewUnselect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PcStreamItemLeftTitleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PcStreamItemLeftTitleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply parent's layout params to the
    // root without adding it. Attaching happens separately below.
    View root = inflater.inflate(R.layout.pc_stream_item_left_title_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PcStreamItemLeftTitleSettingBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is the layout_2 view itself, so it is cast rather than looked up. A root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ShapeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_select;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      id = R.id.view_unselect;
      View viewUnselect = ViewBindings.findChildViewById(rootView, id);
      if (viewUnselect == null) {
        break missingId;
      }

      return new PcStreamItemLeftTitleSettingBinding((ConstraintLayout) rootView, layout2, tvTitle,
          viewBg, viewSelect, viewUnselect);
    }
    // id still holds the lookup that returned null, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
