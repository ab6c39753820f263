/*
 * Declares typed fields for the six views of the pc_stream_add_dev_ip_activity layout, including
 * the root layout exposed as rootView, and the factory methods that create the binding. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with this layout id. The bind
 * overloads reach ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views, so each field is
 * set once and never reassigned.
 */
package com.xj.module_pcstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xj.module_pcstream.R;
import com.xj.module_pcstream.view.FocusImageButton;

public abstract class PcStreamAddDevIpActivityBinding extends ViewDataBinding {
  @NonNull
  public final FocusImageButton backBtn;

  @NonNull
  public final ShapeTextView btnMenuBack;

  @NonNull
  public final ShapeFrameLayout editLayout;

  @NonNull
  public final EditText inputIpEt;

  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView titleTv;

  /**
   * Stores the views in the order the subclass passes them. rootView here is a child field,
   * separate from the root that getRoot returns, even when both refer to the same view.
   */
  public PcStreamAddDevIpActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FocusImageButton backBtn, ShapeTextView btnMenuBack,
      ShapeFrameLayout editLayout, EditText inputIpEt, ShapeConstraintLayout rootView,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.btnMenuBack = btnMenuBack;
    this.editLayout = editLayout;
    this.inputIpEt = inputIpEt;
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @NonNull
  public static PcStreamAddDevIpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcStreamAddDevIpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached view tree that the caller must place
    // itself.
    return ViewDataBinding.<PcStreamAddDevIpActivityBinding>inflateInternal(inflater, R.layout.pc_stream_add_dev_ip_activity, null, false, component);
  }

  @NonNull
  public static PcStreamAddDevIpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcStreamAddDevIpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, which must then be
    // non-null.
    return ViewDataBinding.<PcStreamAddDevIpActivityBinding>inflateInternal(inflater, R.layout.pc_stream_add_dev_ip_activity, root, attachToRoot, component);
  }

  public static PcStreamAddDevIpActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcStreamAddDevIpActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id from the view, and the cast
    // narrows it to this type.
    return (PcStreamAddDevIpActivityBinding)bind(component, view, R.layout.pc_stream_add_dev_ip_activity);
  }
}
