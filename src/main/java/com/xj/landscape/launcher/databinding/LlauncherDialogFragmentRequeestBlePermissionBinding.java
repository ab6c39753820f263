/*
 * Abstract binding for the permission request dialog layout. It holds fields for a ble group and a
 * location group, a close icon, and the root container. Callers create it only through the static
 * inflate and bind overloads. These pass the layout id on to ViewDataBinding, so that the binding
 * built for that layout fills the thirteen final fields through the constructor.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.xj.landscape.launcher.R;

public abstract class LlauncherDialogFragmentRequeestBlePermissionBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout bleBtnA;

  @NonNull
  public final TextView bleDescTv;

  @NonNull
  public final ImageView bleIconIv;

  @NonNull
  public final ImageView bleStateIv;

  @NonNull
  public final TextView bleTitleTv;

  @NonNull
  public final ShapeConstraintLayout clBle;

  @NonNull
  public final ShapeConstraintLayout clLocation;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ShapeConstraintLayout commonFocusCl;

  @NonNull
  public final ShapeLinearLayout locationBtnA;

  @NonNull
  public final ImageView locationIconIv;

  @NonNull
  public final ImageView locationStateIv;

  @NonNull
  public final TextView locationTitleTv;

  /**
   * Every argument is stored unchanged. The caller decides which view feeds each parameter, so
   * adding a view to the layout means changing both this signature and the call that supplies it.
   */
  public LlauncherDialogFragmentRequeestBlePermissionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ShapeLinearLayout bleBtnA, TextView bleDescTv,
      ImageView bleIconIv, ImageView bleStateIv, TextView bleTitleTv,
      ShapeConstraintLayout clBle, ShapeConstraintLayout clLocation, ImageView closeIv,
      ShapeConstraintLayout commonFocusCl, ShapeLinearLayout locationBtnA,
      ImageView locationIconIv, ImageView locationStateIv, TextView locationTitleTv) {
    // The superclass receives the root and the local field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bleBtnA = bleBtnA;
    this.bleDescTv = bleDescTv;
    this.bleIconIv = bleIconIv;
    this.bleStateIv = bleStateIv;
    this.bleTitleTv = bleTitleTv;
    this.clBle = clBle;
    this.clLocation = clLocation;
    this.closeIv = closeIv;
    this.commonFocusCl = commonFocusCl;
    this.locationBtnA = locationBtnA;
    this.locationIconIv = locationIconIv;
    this.locationStateIv = locationStateIv;
    this.locationTitleTv = locationTitleTv;
  }

  @NonNull
  public static LlauncherDialogFragmentRequeestBlePermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The plain overloads fill in DataBindingUtil's default component, which stays null unless the
    // app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherDialogFragmentRequeestBlePermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout attributes from the XML are not applied as layout
    // params.
    return ViewDataBinding.<LlauncherDialogFragmentRequeestBlePermissionBinding>inflateInternal(inflater, R.layout.llauncher_dialog_fragment_requeest_ble_permission, null, false, component);
  }

  @NonNull
  public static LlauncherDialogFragmentRequeestBlePermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherDialogFragmentRequeestBlePermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root with attachToRoot false still lets the inflater build layout params from
    // root. With attachToRoot true, the view is also added to root.
    return ViewDataBinding.<LlauncherDialogFragmentRequeestBlePermissionBinding>inflateInternal(inflater, R.layout.llauncher_dialog_fragment_requeest_ble_permission, root, attachToRoot, component);
  }

  public static LlauncherDialogFragmentRequeestBlePermissionBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherDialogFragmentRequeestBlePermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id passed here: ViewDataBinding chooses the binding type
    // registered for that layout, so a view from another layout would not produce this type.
    return (LlauncherDialogFragmentRequeestBlePermissionBinding)bind(component, view, R.layout.llauncher_dialog_fragment_requeest_ble_permission);
  }
}
