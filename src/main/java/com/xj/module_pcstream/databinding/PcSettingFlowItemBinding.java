/*
 * Declares typed fields for the views of the pc_setting_flow_item layout and the factory methods
 * that create its binding through the data binding runtime. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract, and a concrete subclass fills the
 * four view fields once through its constructor.
 */
package com.xj.module_pcstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.xj.module_pcstream.R;

public abstract class PcSettingFlowItemBinding extends ViewDataBinding {
  @NonNull
  public final View enableView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeLinearLayout resolutionLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * _localFieldCount tells the base class how many observable fields it will track. The
   * constructor only stores the four views it is given.
   */
  public PcSettingFlowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View enableView, RecyclerView recyclerView, ShapeLinearLayout resolutionLayout,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enableView = enableView;
    this.recyclerView = recyclerView;
    this.resolutionLayout = resolutionLayout;
    this.titleTv = titleTv;
  }

  @NonNull
  public static PcSettingFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcSettingFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated view is not attached to any parent.
    return ViewDataBinding.<PcSettingFlowItemBinding>inflateInternal(inflater, R.layout.pc_setting_flow_item, null, false, component);
  }

  @NonNull
  public static PcSettingFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcSettingFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PcSettingFlowItemBinding>inflateInternal(inflater, R.layout.pc_setting_flow_item, root, attachToRoot, component);
  }

  public static PcSettingFlowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcSettingFlowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id from the given view, and the
    // cast narrows it to this type.
    return (PcSettingFlowItemBinding)bind(component, view, R.layout.pc_setting_flow_item);
  }
}
