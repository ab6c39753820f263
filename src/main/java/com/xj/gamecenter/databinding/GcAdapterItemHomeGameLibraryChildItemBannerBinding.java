/*
 * Wraps the gc_adapter_item_home_game_library_child_item_banner layout: a LinearLayout root
 * holding a BannerViewPager and its IndicatorView. inflate creates the view detached, attaches it
 * on request, and passes it to bind, which looks up both children by id and fails at once if
 * either is absent. The root is exposed twice, through getRoot and as headRootLl.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xj.gamecenter.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public final class GcAdapterItemHomeGameLibraryChildItemBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headRootLl;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final BannerViewPager mBanner;

  @NonNull
  public static GcAdapterItemHomeGameLibraryChildItemBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GcAdapterItemHomeGameLibraryChildItemBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root for bind; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.gc_adapter_item_home_game_library_child_item_banner, parent, false);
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

  private GcAdapterItemHomeGameLibraryChildItemBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headRootLl, @NonNull IndicatorView indicatorView,
      @NonNull BannerViewPager mBanner) {
    this.rootView = rootView;
    this.headRootLl = headRootLl;
    this.indicatorView = indicatorView;
    this.mBanner = mBanner;
  }

  @NonNull
  public static GcAdapterItemHomeGameLibraryChildItemBannerBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups share one error path through this labeled block. A failed lookup breaks out
    // with id still set to the id that was not found.
    missingId: {
      LinearLayout headRootLl = (LinearLayout) rootView;

      id = R.id.indicator_view;
      // findChildViewById searches the views below rootView, not rootView itself.
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.mBanner;
      BannerViewPager mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      return new GcAdapterItemHomeGameLibraryChildItemBannerBinding((LinearLayout) rootView,
          headRootLl, indicatorView, mBanner);
    }
    // Turns the numeric id into its full resource name. For example, if a layout lacks the pager,
    // the exception message ends with the full name of R.id.mBanner rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
