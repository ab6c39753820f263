/*
 * Gives typed access to the progress bar and title text of the loading-progress dialog layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.prilefen_dialog_loading_progress, and both bind overloads end in ViewDataBinding.bind
 * with the same layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and hands them to
 * the constructor.
 */
package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.prilefen.R;

/**
 * Holds the views of R.layout.prilefen_dialog_loading_progress. The constructor sets the fields once
 * and they never change, so callers can keep them for as long as the binding lives.
 */
public abstract class PrilefenDialogLoadingProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views the subclass has already found in the inflated tree; _localFieldCount is the
   * number of observed fields, and the subclass passes 0.
   */
  public PrilefenDialogLoadingProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PrilefenDialogLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and attachToRoot false, so the returned root is detached and the caller must
   * add it to a window or container.
   */
  @NonNull
  public static PrilefenDialogLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrilefenDialogLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrilefenDialogLoadingProgressBinding>inflateInternal(inflater, R.layout.prilefen_dialog_loading_progress, null, false, component);
  }

  /**
   * The view is expected to be the root of an already inflated prilefen_dialog_loading_progress
   * layout.
   */
  public static PrilefenDialogLoadingProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrilefenDialogLoadingProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrilefenDialogLoadingProgressBinding)bind(component, view, R.layout.prilefen_dialog_loading_progress);
  }

  @Deprecated
  @NonNull
  public static PrilefenDialogLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrilefenDialogLoadingProgressBinding>inflateInternal(inflater, R.layout.prilefen_dialog_loading_progress, root, attachToRoot, component);
  }
}
