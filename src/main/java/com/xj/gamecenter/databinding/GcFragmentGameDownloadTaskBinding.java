/*
 * Holds typed references to the PageRefreshLayout and RecyclerView of the
 * gc_fragment_game_download_task layout, plus an EntityViewModel variable for it. Callers set the
 * model through the abstract setVm, which the concrete subclass implements, and read it back with
 * getVm. The static inflate and bind overloads add the default binding component where none is
 * given. They then reach the deprecated forms, which pass this layout's id to ViewDataBinding and
 * cast the result.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.xj.base.base.viewmodel.EntityViewModel;
import com.xj.gamecenter.R;

public abstract class GcFragmentGameDownloadTaskBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * Stays null until setVm or setVariable supplies a model; getVm returns it unchanged.
   */
  @Bindable
  protected EntityViewModel mVm;

  public GcFragmentGameDownloadTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRefreshLayout mPageRefresh, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mPageRefresh = mPageRefresh;
    this.rv = rv;
  }

  public abstract void setVm(@Nullable EntityViewModel vm);

  @Nullable
  public EntityViewModel getVm() {
    return mVm;
  }

  public static GcFragmentGameDownloadTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static GcFragmentGameDownloadTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GcFragmentGameDownloadTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GcFragmentGameDownloadTaskBinding)bind(component, view, R.layout.gc_fragment_game_download_task);
  }

  @Deprecated
  @NonNull
  public static GcFragmentGameDownloadTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GcFragmentGameDownloadTaskBinding)inflateInternal(inflater, R.layout.gc_fragment_game_download_task, root, attachToRoot, component);
  }

  @NonNull
  public static GcFragmentGameDownloadTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with attachToRoot false, so the view is returned detached and gets no
   * layout params from a parent.
   */
  @Deprecated
  @NonNull
  public static GcFragmentGameDownloadTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GcFragmentGameDownloadTaskBinding)inflateInternal(inflater, R.layout.gc_fragment_game_download_task, null, false, component);
  }
}
