/*
 * Holds typed references to the two views of the gc_fragment_game_download_all_not_complete_task
 * layout, a PageRefreshLayout and the RecyclerView inside it, and offers static ways to build
 * them. The inflate overloads and bind(View) fill in the default binding component and pass
 * control to the deprecated variants. Those variants hand the layout id to ViewDataBinding's
 * inflateInternal or bind and cast the result to this type. The concrete subclass supplies the
 * views through the constructor.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.xj.gamecenter.R;

public abstract class GcFragmentGameDownloadAllNotCompleteTaskBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * The views arrive already resolved by the subclass; _localFieldCount is how many observable
   * fields the subclass tracks.
   */
  public GcFragmentGameDownloadAllNotCompleteTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRefreshLayout mPageRefresh, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mPageRefresh = mPageRefresh;
    this.rv = rv;
  }

  public static GcFragmentGameDownloadAllNotCompleteTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static GcFragmentGameDownloadAllNotCompleteTaskBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GcFragmentGameDownloadAllNotCompleteTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GcFragmentGameDownloadAllNotCompleteTaskBinding)bind(component, view, R.layout.gc_fragment_game_download_all_not_complete_task);
  }

  @Deprecated
  @NonNull
  public static GcFragmentGameDownloadAllNotCompleteTaskBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (GcFragmentGameDownloadAllNotCompleteTaskBinding)inflateInternal(inflater, R.layout.gc_fragment_game_download_all_not_complete_task, root, attachToRoot, component);
  }

  /**
   * With no parent given, the inflated view comes back detached, because attachToRoot is forced to
   * false.
   */
  @NonNull
  public static GcFragmentGameDownloadAllNotCompleteTaskBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GcFragmentGameDownloadAllNotCompleteTaskBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (GcFragmentGameDownloadAllNotCompleteTaskBinding)inflateInternal(inflater, R.layout.gc_fragment_game_download_all_not_complete_task, null, false, component);
  }
}
