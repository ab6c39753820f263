/*
 * Wraps the inflated gamepad-disconnected toast layout, whose root is a FrameLayout holding one
 * TextView, so callers reach that text through a typed field instead of an id lookup. Both inflate
 * overloads pass the new view to bind, which finds the child by id and hands both views to the
 * private constructor. A layout without that child ends in a NullPointerException naming the
 * missing resource.
 */
package com.xj.mapping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xj.mapping.R;

public final class MappingGamepadDisconnectedToastLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView myTips;

  private MappingGamepadDisconnectedToastLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView myTips) {
    this.rootView = rootView;
    this.myTips = myTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MappingGamepadDisconnectedToastLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MappingGamepadDisconnectedToastLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for that
    // parent type while the attach step stays under this method's control; when attachToParent is
    // true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.mapping_gamepad_disconnected_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MappingGamepadDisconnectedToastLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id and ends in the exception below.
    int id;
    missingId: {
      id = R.id.my_tips;
      TextView myTips = ViewBindings.findChildViewById(rootView, id);
      if (myTips == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type fails
      // here with a ClassCastException.
      return new MappingGamepadDisconnectedToastLayoutBinding((FrameLayout) rootView, myTips);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
