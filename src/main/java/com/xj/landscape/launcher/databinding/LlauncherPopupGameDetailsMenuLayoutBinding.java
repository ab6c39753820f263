package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xj.landscape.launcher.R;

public final class LlauncherPopupGameDetailsMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popupAddGameLibrary;

  @NonNull
  public final View popupGameSettings;

  @NonNull
  public final View popupGameStartMode;

  private LlauncherPopupGameDetailsMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView popupAddGameLibrary, @NonNull View popupGameSettings, @NonNull View popupGameStartMode) {
    this.rootView = rootView;
    this.popupAddGameLibrary = popupAddGameLibrary;
    this.popupGameSettings = popupGameSettings;
    this.popupGameStartMode = popupGameStartMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlauncherPopupGameDetailsMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlauncherPopupGameDetailsMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.llauncher_popup_game_details_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlauncherPopupGameDetailsMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.popup_add_game_library;
      TextView popupAddGameLibrary = ViewBindings.findChildViewById(rootView, id);
      if (popupAddGameLibrary == null) {
        break missingId;
      }

      id = R.id.popup_game_settings;
      View popupGameSettings = ViewBindings.findChildViewById(rootView, id);
      if (popupGameSettings == null) {
        break missingId;
      }

      id = R.id.popup_game_start_mode;
      View popupGameStartMode = ViewBindings.findChildViewById(rootView, id);
      if (popupGameStartMode == null) {
        break missingId;
      }

      return new LlauncherPopupGameDetailsMenuLayoutBinding((LinearLayout) rootView, popupAddGameLibrary, popupGameSettings, popupGameStartMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
