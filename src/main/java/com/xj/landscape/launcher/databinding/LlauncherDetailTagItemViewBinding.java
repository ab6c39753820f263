/*
 * Binds the detail tag item layout: a LinearLayout root that holds a cover image, a helper image
 * and a name text. Each inflate path delegates to bind. bind resolves the three children by id in
 * a fixed order and either returns a binding with all of them set or throws an exception naming
 * the first one it did not find.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xj.landscape.launcher.R;

public final class LlauncherDetailTagItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gameCoverIv;

  @NonNull
  public final ImageView gameHelper;

  @NonNull
  public final TextView gameNameTv;

  @NonNull
  public static LlauncherDetailTagItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlauncherDetailTagItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below so that bind
    // receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.llauncher_detail_tag_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private LlauncherDetailTagItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gameCoverIv, @NonNull ImageView gameHelper, @NonNull TextView gameNameTv) {
    this.rootView = rootView;
    this.gameCoverIv = gameCoverIv;
    this.gameHelper = gameHelper;
    this.gameNameTv = gameNameTv;
  }

  @NonNull
  public static LlauncherDetailTagItemViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      // The lookups run cover, then helper, then name. If gameHelper is missing, the break leaves
      // id at game_helper and the name text is never looked up.
      id = R.id.game_cover_iv;
      ImageView gameCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (gameCoverIv == null) {
        break missingId;
      }

      id = R.id.game_helper;
      ImageView gameHelper = ViewBindings.findChildViewById(rootView, id);
      if (gameHelper == null) {
        break missingId;
      }

      id = R.id.game_name_tv;
      TextView gameNameTv = ViewBindings.findChildViewById(rootView, id);
      if (gameNameTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LlauncherDetailTagItemViewBinding((LinearLayout) rootView, gameCoverIv, gameHelper,
          gameNameTv);
    }
    // This line is reached only through a break, so id always holds one of the three ids looked up
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
