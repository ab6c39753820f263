/*
 * Holds the views of the pc_stream_main_activity layout together with a bindable PcStreamShareVM.
 * The views are a top bar with scale, setting, question and net buttons, a list, a focus text view
 * and three menu text buttons. setVm is abstract, so the concrete binding decides how to store the
 * model. getVm returns whatever was last stored in mVm, or null before any set. All inflate and
 * bind overloads route to ViewDataBinding.inflateInternal or bind with the layout id. They use the
 * default binding component unless a component is supplied.
 */
package com.xj.module_pcstream.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xj.module_pcstream.R;
import com.xj.module_pcstream.view.FocusImageButton;
import com.xj.module_pcstream.vm.PcStreamShareVM;

public abstract class PcStreamMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnMenuA;

  @NonNull
  public final ShapeTextView btnMenuBack;

  @NonNull
  public final ShapeTextView btnMenuY;

  @NonNull
  public final TextView focusTextView;

  @NonNull
  public final FocusImageButton netBtn;

  @NonNull
  public final FocusImageButton questionBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final FocusImageButton scaleBtn;

  @NonNull
  public final FocusImageButton settingBtn;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Backs the layout's vm variable and stays null until setVm stores a model.
   */
  @Bindable
  protected PcStreamShareVM mVm;

  /**
   * _localFieldCount sets how many observable fields ViewDataBinding tracks. Each view argument
   * must already be a resolved child of _root.
   */
  public PcStreamMainActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnMenuA, ShapeTextView btnMenuBack,
      ShapeTextView btnMenuY, TextView focusTextView, FocusImageButton netBtn,
      FocusImageButton questionBtn, RecyclerView recyclerView, ShapeConstraintLayout rootView,
      FocusImageButton scaleBtn, FocusImageButton settingBtn, LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenuA = btnMenuA;
    this.btnMenuBack = btnMenuBack;
    this.btnMenuY = btnMenuY;
    this.focusTextView = focusTextView;
    this.netBtn = netBtn;
    this.questionBtn = questionBtn;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.scaleBtn = scaleBtn;
    this.settingBtn = settingBtn;
    this.topBar = topBar;
  }

  /**
   * Implementations store the model in mVm, which is what getVm reads back.
   */
  public abstract void setVm(@Nullable PcStreamShareVM vm);

  @Nullable
  public PcStreamShareVM getVm() {
    return mVm;
  }

  @NonNull
  public static PcStreamMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PcStreamMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root, so root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<PcStreamMainActivityBinding>inflateInternal(inflater, R.layout.pc_stream_main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PcStreamMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PcStreamMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add getRoot() to a container.
    return ViewDataBinding.<PcStreamMainActivityBinding>inflateInternal(inflater, R.layout.pc_stream_main_activity, null, false, component);
  }

  public static PcStreamMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcStreamMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated pc_stream_main_activity, because the lookup is keyed by
    // that layout id.
    return (PcStreamMainActivityBinding)bind(component, view, R.layout.pc_stream_main_activity);
  }
}
