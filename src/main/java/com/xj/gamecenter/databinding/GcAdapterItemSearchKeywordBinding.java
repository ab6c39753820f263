/*
 * Binds the gc_adapter_item_search_keyword layout: a ShapeLinearLayout root holding two
 * ShapeTextViews, the keyword item and its tag. The inflate overloads build the view tree and pass
 * it to bind, which resolves both children by id in a fixed order and throws if either is absent.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xj.gamecenter.R;

public final class GcAdapterItemSearchKeywordBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView tvSearchKeywordItem;

  @NonNull
  public final ShapeTextView tvSearchKeywordItemTag;

  @NonNull
  public static GcAdapterItemSearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GcAdapterItemSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the inflated root rather than the
    // parent; attaching, when asked, happens separately.
    View root = inflater.inflate(R.layout.gc_adapter_item_search_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  private GcAdapterItemSearchKeywordBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView tvSearchKeywordItem,
      @NonNull ShapeTextView tvSearchKeywordItemTag) {
    this.rootView = rootView;
    this.tvSearchKeywordItem = tvSearchKeywordItem;
    this.tvSearchKeywordItemTag = tvSearchKeywordItemTag;
  }

  @NonNull
  public static GcAdapterItemSearchKeywordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in order and the first null ends the block. If both views are absent, id still
    // holds tv_search_keyword_item at the break, so the message names that one only.
    missingId: {
      id = R.id.tv_search_keyword_item;
      ShapeTextView tvSearchKeywordItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchKeywordItem == null) {
        break missingId;
      }

      id = R.id.tv_search_keyword_item_tag;
      ShapeTextView tvSearchKeywordItemTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchKeywordItemTag == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShapeLinearLayout, otherwise ClassCastException.
      return new GcAdapterItemSearchKeywordBinding((ShapeLinearLayout) rootView, tvSearchKeywordItem,
          tvSearchKeywordItemTag);
    }
    // getResourceName turns the numeric id left by the break into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
