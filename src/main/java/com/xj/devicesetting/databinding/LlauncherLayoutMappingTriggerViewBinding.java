/*
 * Exposes the views of the llauncher_layout_mapping_trigger_view layout as final fields of a data
 * binding. Calling inflate creates the views from the layout resource, while bind attaches to a
 * root that is already inflated. Either way a concrete subclass locates each view and hands it to
 * the constructor, which stores them in one pass; the root itself gets no field here. Overloads
 * without a component use the default binding component, and the deprecated overloads pass the
 * layout id, parent and attach flag on to the library.
 */
package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;
import com.xj.devicesetting.R;
import com.xj.devicesetting.buttonsetting.MappingButtonTextView;
import com.xj.devicesetting.devicefunctions.view.DeviceSettingSingleDragSeekbar;
import com.xj.devicesetting.devicefunctions.view.DirectionView;
import com.xj.devicesetting.devicefunctions.view.DoubleProgressCircle;
import com.xj.devicesetting.devicefunctions.view.DoubleSidedDragSeekbar;

public abstract class LlauncherLayoutMappingTriggerViewBinding extends ViewDataBinding {
  /**
   * This field name keeps the upper-case prefix of its view id, CL_joystick_sensitivity, unlike
   * every other field here.
   */
  @NonNull
  public final ConstraintLayout CLJoystickSensitivity;

  /**
   * The five MappingButtonTextView fields share the same type, so swapping two of them in the
   * subclass's argument list compiles but binds the wrong views.
   */
  @NonNull
  public final MappingButtonTextView btnDirectionMode;

  @NonNull
  public final MappingButtonTextView btnJoystickMode;

  @NonNull
  public final MappingButtonTextView btnJoystickSelection;

  @NonNull
  public final MappingButtonTextView btnTouchPointingMode;

  @NonNull
  public final MappingButtonTextView btnTouchTriggerMode;

  /**
   * circle is the only DoubleProgressCircle in this binding, and it comes from slot 4 of the
   * subclass's array.
   */
  @NonNull
  public final DoubleProgressCircle circle;

  @NonNull
  public final ConstraintLayout clDeadZone;

  @NonNull
  public final ConstraintLayout clOutputSpeed;

  /**
   * leftSeekbar is a DoubleSidedDragSeekbar, while rightSeekbar, seekBarOutputSpeed and
   * sensitivitySeekBar are DeviceSettingSingleDragSeekbar. Code that handles them together must
   * keep the two types apart.
   */
  @NonNull
  public final DoubleSidedDragSeekbar leftSeekbar;

  @NonNull
  public final DeviceSettingSingleDragSeekbar rightSeekbar;

  @NonNull
  public final DeviceSettingSingleDragSeekbar seekBarOutputSpeed;

  @NonNull
  public final DeviceSettingSingleDragSeekbar sensitivitySeekBar;

  @NonNull
  public final ShapeView sensitivityViewBg;

  @NonNull
  public final ShapeView sensitivityViewBlockBg;

  /**
   * Field names spelled with "Procces" follow their view ids, such as tv_end_procces_output_speed.
   * Renaming a field therefore means renaming that id in the layout as well.
   */
  @NonNull
  public final TextView tvEndProccesOutputSpeed;

  @NonNull
  public final TextView tvEndProccesSensitivity;

  @NonNull
  public final TextView tvLeftSeekbarL;

  @NonNull
  public final TextView tvLeftSeekbarR;

  @NonNull
  public final TextView tvRightSeekbarL;

  @NonNull
  public final TextView tvRightSeekbarR;

  @NonNull
  public final TextView tvStartProccesOutputSpeed;

  @NonNull
  public final TextView tvStartProccesSensitivity;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleOutputSpeed;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final TextView tvTitleSensitivity;

  /**
   * viewBgOutputSpeed, sensitivityViewBg and sensitivityViewBlockBg are ShapeView fields, as are
   * viewLeft and viewRight below.
   */
  @NonNull
  public final ShapeView viewBgOutputSpeed;

  @NonNull
  public final DirectionView viewDirection;

  @NonNull
  public final ShapeView viewLeft;

  /**
   * viewMid is a ShapeConstraintLayout, unlike its neighbours viewLeft and viewRight, which are
   * ShapeView.
   */
  @NonNull
  public final ShapeConstraintLayout viewMid;

  @NonNull
  public final ShapeView viewRight;

  /**
   * Parameters are sorted by field name, with upper-case first, rather than by slot. The subclass
   * pulls each one from its bindings array in this order, so both lists must be edited together.
   */
  public LlauncherLayoutMappingTriggerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout CLJoystickSensitivity,
      MappingButtonTextView btnDirectionMode, MappingButtonTextView btnJoystickMode,
      MappingButtonTextView btnJoystickSelection, MappingButtonTextView btnTouchPointingMode,
      MappingButtonTextView btnTouchTriggerMode, DoubleProgressCircle circle,
      ConstraintLayout clDeadZone, ConstraintLayout clOutputSpeed,
      DoubleSidedDragSeekbar leftSeekbar, DeviceSettingSingleDragSeekbar rightSeekbar,
      DeviceSettingSingleDragSeekbar seekBarOutputSpeed,
      DeviceSettingSingleDragSeekbar sensitivitySeekBar, ShapeView sensitivityViewBg,
      ShapeView sensitivityViewBlockBg, TextView tvEndProccesOutputSpeed,
      TextView tvEndProccesSensitivity, TextView tvLeftSeekbarL, TextView tvLeftSeekbarR,
      TextView tvRightSeekbarL, TextView tvRightSeekbarR, TextView tvStartProccesOutputSpeed,
      TextView tvStartProccesSensitivity, TextView tvTitleLeft, TextView tvTitleOutputSpeed,
      TextView tvTitleRight, TextView tvTitleSensitivity, ShapeView viewBgOutputSpeed,
      DirectionView viewDirection, ShapeView viewLeft, ShapeConstraintLayout viewMid,
      ShapeView viewRight) {
    // _localFieldCount sizes the library's table of observed fields, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.CLJoystickSensitivity = CLJoystickSensitivity;
    this.btnDirectionMode = btnDirectionMode;
    this.btnJoystickMode = btnJoystickMode;
    this.btnJoystickSelection = btnJoystickSelection;
    this.btnTouchPointingMode = btnTouchPointingMode;
    this.btnTouchTriggerMode = btnTouchTriggerMode;
    this.circle = circle;
    this.clDeadZone = clDeadZone;
    this.clOutputSpeed = clOutputSpeed;
    this.leftSeekbar = leftSeekbar;
    this.rightSeekbar = rightSeekbar;
    this.seekBarOutputSpeed = seekBarOutputSpeed;
    this.sensitivitySeekBar = sensitivitySeekBar;
    this.sensitivityViewBg = sensitivityViewBg;
    this.sensitivityViewBlockBg = sensitivityViewBlockBg;
    this.tvEndProccesOutputSpeed = tvEndProccesOutputSpeed;
    this.tvEndProccesSensitivity = tvEndProccesSensitivity;
    this.tvLeftSeekbarL = tvLeftSeekbarL;
    this.tvLeftSeekbarR = tvLeftSeekbarR;
    this.tvRightSeekbarL = tvRightSeekbarL;
    this.tvRightSeekbarR = tvRightSeekbarR;
    this.tvStartProccesOutputSpeed = tvStartProccesOutputSpeed;
    this.tvStartProccesSensitivity = tvStartProccesSensitivity;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleOutputSpeed = tvTitleOutputSpeed;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleSensitivity = tvTitleSensitivity;
    this.viewBgOutputSpeed = viewBgOutputSpeed;
    this.viewDirection = viewDirection;
    this.viewLeft = viewLeft;
    this.viewMid = viewMid;
    this.viewRight = viewRight;
  }

  @NonNull
  public static LlauncherLayoutMappingTriggerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LlauncherLayoutMappingTriggerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the root element's XML layout params are not applied
    // until the caller adds the view to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_layout_mapping_trigger_view, null, false, component);
  }

  @NonNull
  public static LlauncherLayoutMappingTriggerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params. With attachToRoot true,
    // the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LlauncherLayoutMappingTriggerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_layout_mapping_trigger_view, root, attachToRoot, component);
  }

  public static LlauncherLayoutMappingTriggerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherLayoutMappingTriggerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated llauncher_layout_mapping_trigger_view, because the
    // result is cast to this type.
    return (LlauncherLayoutMappingTriggerViewBinding)bind(component, view, R.layout.llauncher_layout_mapping_trigger_view);
  }
}
