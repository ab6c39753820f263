/*
 * Provides an abstract, typed handle to the eight named views of the macro record list-item
 * layout, plus static factories that inflate that layout or bind an existing view of it. Each
 * factory without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component. The twin then calls inflateInternal, or bind, on adapter_item_macro_record. A
 * concrete subclass fills the final view fields once in the constructor.
 */
package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeImageView;
import com.xj.devicesetting.R;
import com.xj.devicesetting.macro.view.MacroShapeEditText;

public abstract class AdapterItemMacroRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ShapeConstraintLayout clMarcoButtonTime;

  @NonNull
  public final MacroShapeEditText edMarcoButtonTime;

  @NonNull
  public final ShapeFrameLayout flMarcoButton;

  @NonNull
  public final ShapeFrameLayout flMarcoButtonUp;

  @NonNull
  public final ImageView ivAddMarco;

  @NonNull
  public final ShapeImageView ivMarcoButton;

  @NonNull
  public final ShapeImageView ivMarcoButtonUp;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Views are assigned in
   * the order they arrive, so a subclass must pass them in exactly this sequence.
   */
  public AdapterItemMacroRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelete, ShapeConstraintLayout clMarcoButtonTime,
      MacroShapeEditText edMarcoButtonTime, ShapeFrameLayout flMarcoButton,
      ShapeFrameLayout flMarcoButtonUp, ImageView ivAddMarco, ShapeImageView ivMarcoButton,
      ShapeImageView ivMarcoButtonUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.clMarcoButtonTime = clMarcoButtonTime;
    this.edMarcoButtonTime = edMarcoButtonTime;
    this.flMarcoButton = flMarcoButton;
    this.flMarcoButtonUp = flMarcoButtonUp;
    this.ivAddMarco = ivAddMarco;
    this.ivMarcoButton = ivMarcoButton;
    this.ivMarcoButtonUp = ivMarcoButtonUp;
  }

  @NonNull
  public static AdapterItemMacroRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters of the XML root are not resolved until the
    // caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemMacroRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view detached; the caller decides where
    // it goes.
    return ViewDataBinding.<AdapterItemMacroRecordBinding>inflateInternal(inflater, R.layout.adapter_item_macro_record, null, false, component);
  }

  @NonNull
  public static AdapterItemMacroRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A RecyclerView item passes false here, because the RecyclerView attaches its children
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemMacroRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemMacroRecordBinding>inflateInternal(inflater, R.layout.adapter_item_macro_record, root, attachToRoot, component);
  }

  public static AdapterItemMacroRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemMacroRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for adapter_item_macro_record over an existing view tree, so
    // the view has to come from that layout.
    return (AdapterItemMacroRecordBinding)bind(component, view, R.layout.adapter_item_macro_record);
  }
}
