/*
 * Exposes the views of the gc_activity_download_manager layout as typed final fields and carries
 * one bindable EntityViewModel variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that one layout resource. The non-deprecated
 * overloads fill in DataBindingUtil's default component. The constructor receives views that a
 * subclass has already located and cast, so instances come from these factories, and setVm is left
 * for the subclass to implement.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeCheckBox;
import com.xj.base.base.viewmodel.EntityViewModel;
import com.xj.base.view.CstViewPager;
import com.xj.base.view.tablayout.DslTabLayout;
import com.xj.gamecenter.R;

public abstract class GcActivityDownloadManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView allStartTv;

  @NonNull
  public final TitleBar downloadTitleBar;

  @NonNull
  public final LinearLayout ivDelete;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final CstViewPager taskViewPage;

  /**
   * Value of the layout's vm variable; it stays null until a subclass's setVm stores one, and
   * getVm returns it as is.
   */
  @Bindable
  protected EntityViewModel mVm;

  @NonNull
  public final ShapeCheckBox tvAllChecked;

  /**
   * Takes views that are already resolved and cast; _localFieldCount is the number of observable
   * fields the subclass watches and goes straight to the base class.
   */
  public GcActivityDownloadManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allStartTv, TitleBar downloadTitleBar, LinearLayout ivDelete,
      DslTabLayout tabLayout, CstViewPager taskViewPage, ShapeCheckBox tvAllChecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allStartTv = allStartTv;
    this.downloadTitleBar = downloadTitleBar;
    this.ivDelete = ivDelete;
    this.tabLayout = tabLayout;
    this.taskViewPage = taskViewPage;
    this.tvAllChecked = tvAllChecked;
  }

  public abstract void setVm(@Nullable EntityViewModel vm);

  @Nullable
  public EntityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static GcActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GcActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GcActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the result is never attached to any view group.
    return ViewDataBinding.<GcActivityDownloadManagerBinding>inflateInternal(inflater, R.layout.gc_activity_download_manager, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GcActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GcActivityDownloadManagerBinding>inflateInternal(inflater, R.layout.gc_activity_download_manager, root, attachToRoot, component);
  }

  public static GcActivityDownloadManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GcActivityDownloadManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated gc_activity_download_manager layout; the cast
    // assumes the binding chosen for that layout id is this type.
    return (GcActivityDownloadManagerBinding)bind(component, view, R.layout.gc_activity_download_manager);
  }
}
