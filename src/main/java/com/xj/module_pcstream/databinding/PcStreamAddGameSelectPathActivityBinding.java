/*
 * Holds direct references to the views of the pc_stream_add_game_select_path_activity layout: the
 * back button, the device name text, the list, the root layout and the title bar. The static
 * factories either inflate that layout or bind a view that is already inflated. Every overload
 * ends in ViewDataBinding.inflateInternal or bind with that layout id, so the data binding runtime
 * builds the returned object. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set once in the constructor.
 */
package com.xj.module_pcstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.xj.module_pcstream.R;
import com.xj.module_pcstream.view.FocusImageButton;

public abstract class PcStreamAddGameSelectPathActivityBinding extends ViewDataBinding {
  @NonNull
  public final FocusImageButton backBtn;

  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields it tracks. Each
   * view argument must already be a resolved child of _root.
   */
  public PcStreamAddGameSelectPathActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FocusImageButton backBtn, TextView deviceNameTv,
      RecyclerView recyclerView, ShapeConstraintLayout rootView, LinearLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.deviceNameTv = deviceNameTv;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static PcStreamAddGameSelectPathActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PcStreamAddGameSelectPathActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, so root may be null only
    // when attachToRoot is false.
    return ViewDataBinding.<PcStreamAddGameSelectPathActivityBinding>inflateInternal(inflater, R.layout.pc_stream_add_game_select_path_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PcStreamAddGameSelectPathActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PcStreamAddGameSelectPathActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<PcStreamAddGameSelectPathActivityBinding>inflateInternal(inflater, R.layout.pc_stream_add_game_select_path_activity, null, false, component);
  }

  public static PcStreamAddGameSelectPathActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcStreamAddGameSelectPathActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the layout id, so view must be the root of an inflated
    // pc_stream_add_game_select_path_activity.
    return (PcStreamAddGameSelectPathActivityBinding)bind(component, view, R.layout.pc_stream_add_game_select_path_activity);
  }
}
