/*
 * Holds typed references to the nine views of the keyboard mapping edit-menu content layout,
 * rooted at a LinearLayout: a clear icon, close, save and test buttons, a description text, a
 * flexbox with its wrapper, a rename icon and a tips view. Control runs one way: either inflate
 * overload creates the view tree, bind looks up every child in a fixed order, and only when all
 * are found does the private constructor store them in final fields. The first absent id stops the
 * lookup and is reported in a NullPointerException, so a built instance never carries a null view.
 */
package com.xj.mapping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.hjq.shape.view.ShapeButton;
import com.xj.mapping.R;

/**
 * Instances come only from bind, directly or through inflate, which guarantees every public field
 * below refers to a view found in the same tree as the root.
 */
public final class ViewKeyboardMenuContentEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final ShapeButton closeMappingBtn;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final FlexboxLayout flexboxBtnsMain;

  @NonNull
  public final RelativeLayout flexboxBtnsMainWrapper;

  @NonNull
  public final ImageView ivChangeConfigName;

  @NonNull
  public final ShapeButton saveBtn;

  /**
   * Typed as plain View, so any widget with this id in the layout satisfies the lookup; callers
   * needing a subtype must cast.
   */
  @NonNull
  public final View showOperTipsView;

  @NonNull
  public final ShapeButton testBtn;

  private ViewKeyboardMenuContentEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearBtn, @NonNull ShapeButton closeMappingBtn,
      @NonNull TextView descriptionTv, @NonNull FlexboxLayout flexboxBtnsMain,
      @NonNull RelativeLayout flexboxBtnsMainWrapper, @NonNull ImageView ivChangeConfigName,
      @NonNull ShapeButton saveBtn, @NonNull View showOperTipsView, @NonNull ShapeButton testBtn) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.closeMappingBtn = closeMappingBtn;
    this.descriptionTv = descriptionTv;
    this.flexboxBtnsMain = flexboxBtnsMain;
    this.flexboxBtnsMainWrapper = flexboxBtnsMainWrapper;
    this.ivChangeConfigName = ivChangeConfigName;
    this.saveBtn = saveBtn;
    this.showOperTipsView = showOperTipsView;
    this.testBtn = testBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKeyboardMenuContentEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params against, so any
    // layout attributes on the root element go unused until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKeyboardMenuContentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed even though attach is false so the root gets layout params that
    // fit that parent's type.
    View root = inflater.inflate(R.layout.view_keyboard_menu_content_edit, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw a NullPointerException before
      // any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKeyboardMenuContentEditBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id and ends in the exception below.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both clear_btn and save_btn are absent, the
      // loop stops here and the message names clear_btn, never save_btn.
      id = R.id.clear_btn;
      ImageView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.close_mapping_btn;
      ShapeButton closeMappingBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeMappingBtn == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.flexbox_btns_main;
      FlexboxLayout flexboxBtnsMain = ViewBindings.findChildViewById(rootView, id);
      if (flexboxBtnsMain == null) {
        break missingId;
      }

      id = R.id.flexbox_btns_main_wrapper;
      RelativeLayout flexboxBtnsMainWrapper = ViewBindings.findChildViewById(rootView, id);
      if (flexboxBtnsMainWrapper == null) {
        break missingId;
      }

      id = R.id.iv_change_config_name;
      ImageView ivChangeConfigName = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeConfigName == null) {
        break missingId;
      }

      id = R.id.save_btn;
      ShapeButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.show_oper_tips_view;
      View showOperTipsView = ViewBindings.findChildViewById(rootView, id);
      if (showOperTipsView == null) {
        break missingId;
      }

      id = R.id.test_btn;
      ShapeButton testBtn = ViewBindings.findChildViewById(rootView, id);
      if (testBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; a different root passes
      // every lookup above and then fails here with a ClassCastException.
      return new ViewKeyboardMenuContentEditBinding((LinearLayout) rootView, clearBtn,
          closeMappingBtn, descriptionTv, flexboxBtnsMain, flexboxBtnsMainWrapper,
          ivChangeConfigName, saveBtn, showOperTipsView, testBtn);
    }
    // Only reached through a break, so id still holds the last id tried; for example, a missing
    // test_btn yields a message ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
