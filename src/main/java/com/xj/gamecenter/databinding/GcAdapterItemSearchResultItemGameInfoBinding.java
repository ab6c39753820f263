/*
 * Binds gc_adapter_item_search_result_item_game_info: a ConstraintLayout root holding a
 * GameTagLayout, a RoundedImageView icon and a ShapeTextView title. Both inflate overloads create
 * the tree and hand it to bind, which looks up the three children in turn and throws on the first
 * one missing.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.xj.base.view.RoundedImageView;
import com.xj.common.view.GameTagLayout;
import com.xj.gamecenter.R;

public final class GcAdapterItemSearchResultItemGameInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GameTagLayout gameTagSearchResult;

  @NonNull
  public final RoundedImageView ivSearchResultIcon;

  @NonNull
  public final ShapeTextView tvSearchResultTitle;

  @NonNull
  public static GcAdapterItemSearchResultItemGameInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GcAdapterItemSearchResultItemGameInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; the optional addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.gc_adapter_item_search_result_item_game_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private GcAdapterItemSearchResultItemGameInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GameTagLayout gameTagSearchResult,
      @NonNull RoundedImageView ivSearchResultIcon, @NonNull ShapeTextView tvSearchResultTitle) {
    this.rootView = rootView;
    this.gameTagSearchResult = gameTagSearchResult;
    this.ivSearchResultIcon = ivSearchResultIcon;
    this.tvSearchResultTitle = tvSearchResultTitle;
  }

  @NonNull
  public static GcAdapterItemSearchResultItemGameInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so the break carries the id that failed.
      id = R.id.game_tag_search_result;
      GameTagLayout gameTagSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (gameTagSearchResult == null) {
        break missingId;
      }

      // Example: if the tag layout is found but the icon is not, id holds iv_search_result_icon at
      // the break and the exception names it, even when the title is missing too.
      id = R.id.iv_search_result_icon;
      RoundedImageView ivSearchResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchResultIcon == null) {
        break missingId;
      }

      id = R.id.tv_search_result_title;
      ShapeTextView tvSearchResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultTitle == null) {
        break missingId;
      }

      // All three children are non-null here; the root must be a ConstraintLayout or the cast
      // throws.
      return new GcAdapterItemSearchResultItemGameInfoBinding((ConstraintLayout) rootView,
          gameTagSearchResult, ivSearchResultIcon, tvSearchResultTitle);
    }
    // Only reached through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
