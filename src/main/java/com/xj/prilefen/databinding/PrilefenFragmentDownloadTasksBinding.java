/*
 * Gives typed access to the download-task list. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.prilefen_fragment_download_tasks, and the bind
 * overloads end in ViewDataBinding.bind with the same layout id. Overloads lacking a component
 * pass DataBindingUtil.getDefaultComponent(), which is null unless a default has been set.
 */
package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.prilefen.R;
import com.xj.prilefen.widgets.FocusRecyclerView;

/**
 * Holds the single FocusRecyclerView of R.layout.prilefen_fragment_download_tasks. The field is
 * final and set only in the constructor.
 */
public abstract class PrilefenFragmentDownloadTasksBinding extends ViewDataBinding {
  @NonNull
  public final FocusRecyclerView rvDownloadTask;

  /**
   * _localFieldCount is the number of observed fields the subclass wants tracked; rvDownloadTask
   * is the list view it has already found.
   */
  public PrilefenFragmentDownloadTasksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FocusRecyclerView rvDownloadTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDownloadTask = rvDownloadTask;
  }

  /**
   * Attaches to root only when attachToRoot is true; when it is false, root only supplies layout
   * params.
   */
  @NonNull
  public static PrilefenFragmentDownloadTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and does not attach, so the caller must add the returned root to a container.
   */
  @NonNull
  public static PrilefenFragmentDownloadTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrilefenFragmentDownloadTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrilefenFragmentDownloadTasksBinding>inflateInternal(inflater, R.layout.prilefen_fragment_download_tasks, null, false, component);
  }

  /**
   * Expects the root of an already inflated download-tasks layout and uses the default component.
   */
  public static PrilefenFragmentDownloadTasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrilefenFragmentDownloadTasksBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PrilefenFragmentDownloadTasksBinding)bind(component, view, R.layout.prilefen_fragment_download_tasks);
  }

  @Deprecated
  @NonNull
  public static PrilefenFragmentDownloadTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrilefenFragmentDownloadTasksBinding>inflateInternal(inflater, R.layout.prilefen_fragment_download_tasks, root, attachToRoot, component);
  }
}
