/*
 * Gives typed access to the tab strip and view pager of the download-manager layout, with
 * factories that inflate R.layout.prilefen_fragment_download_manager or bind an existing root.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.common.view.DpadViewPager;
import com.xj.prilefen.R;
import com.xj.prilefen.view.CommonGameLibraryTabLayout;

/**
 * Both fields are final and set only by the constructor, so they refer to the same views for the
 * whole life of the binding.
 */
public abstract class PrilefenFragmentDownloadManagerBinding extends ViewDataBinding {
  @NonNull
  public final DpadViewPager gmViewPager;

  @NonNull
  public final CommonGameLibraryTabLayout tabLayout;

  /**
   * The subclass passes gmViewPager from bindings[2] and tabLayout from bindings[1], so the
   * parameter order here does not follow slot order.
   */
  public PrilefenFragmentDownloadManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DpadViewPager gmViewPager, CommonGameLibraryTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gmViewPager = gmViewPager;
    this.tabLayout = tabLayout;
  }

  /**
   * Attaches the inflated tree to root only when attachToRoot is true; otherwise root just
   * supplies layout params.
   */
  @NonNull
  public static PrilefenFragmentDownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root element's layout params are not resolved, and the caller must attach
   * the returned view.
   */
  @NonNull
  public static PrilefenFragmentDownloadManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrilefenFragmentDownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrilefenFragmentDownloadManagerBinding>inflateInternal(inflater, R.layout.prilefen_fragment_download_manager, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated download-manager layout.
   */
  public static PrilefenFragmentDownloadManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrilefenFragmentDownloadManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PrilefenFragmentDownloadManagerBinding)bind(component, view, R.layout.prilefen_fragment_download_manager);
  }

  @Deprecated
  @NonNull
  public static PrilefenFragmentDownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrilefenFragmentDownloadManagerBinding>inflateInternal(inflater, R.layout.prilefen_fragment_download_manager, root, attachToRoot, component);
  }
}
