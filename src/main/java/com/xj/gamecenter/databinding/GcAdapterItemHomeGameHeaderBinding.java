/*
 * Finds the home-page header's views (the root ConstraintLayout, a BannerViewPager and a
 * RecyclerView) by id and holds them, without any data binding. inflate always inflates detached
 * from the parent and adds the view itself only when asked, then hands the root to bind. bind
 * fails at once if either child id is absent, so a constructed instance always has all three
 * views.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xj.gamecenter.R;
import com.zhpan.bannerview.BannerViewPager;

public final class GcAdapterItemHomeGameHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because the layout's root itself carries this role.
   */
  @NonNull
  public final ConstraintLayout headRootLl;

  @NonNull
  public final BannerViewPager mBanner;

  @NonNull
  public final RecyclerView mBannerRv;

  private GcAdapterItemHomeGameHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headRootLl, @NonNull BannerViewPager mBanner,
      @NonNull RecyclerView mBannerRv) {
    this.rootView = rootView;
    this.headRootLl = headRootLl;
    this.mBanner = mBanner;
    this.mBannerRv = mBannerRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GcAdapterItemHomeGameHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GcAdapterItemHomeGameHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params. When attachToParent
    // is true the view is added explicitly, so parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.gc_adapter_item_home_game_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GcAdapterItemHomeGameHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, and id still holds the id
    // that was not found.
    missingId: {
      // Throws ClassCastException if the given root is not a ConstraintLayout.
      ConstraintLayout headRootLl = (ConstraintLayout) rootView;

      id = R.id.mBanner;
      BannerViewPager mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mBannerRv;
      RecyclerView mBannerRv = ViewBindings.findChildViewById(rootView, id);
      if (mBannerRv == null) {
        break missingId;
      }

      return new GcAdapterItemHomeGameHeaderBinding((ConstraintLayout) rootView, headRootLl, mBanner,
          mBannerRv);
    }
    // Turns the numeric id into its resource name, such as package:id/mBannerRv, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
