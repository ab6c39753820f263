/*
 * Declares the typed view fields for the radiator temperature dialog layout and the static entry
 * points that create them. Each inflate and bind overload either forwards DataBindingUtil's
 * default component or passes the caller's component on to ViewDataBinding, which builds the
 * binding registered for this layout id. That concrete binding fills the thirteen final fields
 * through the constructor here.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.xj.landscape.launcher.R;

public abstract class LlauncherDialogFragmentRadiatorTempBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnModeClose;

  @NonNull
  public final ShapeTextView btnModeMute;

  @NonNull
  public final ShapeTextView btnModeOverclock;

  @NonNull
  public final ShapeConstraintLayout clDeviceMenu;

  @NonNull
  public final ShapeConstraintLayout clRadiatorTemp;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ShapeConstraintLayout commonFocusCl;

  @NonNull
  public final ShapeImageView ivDevice;

  @NonNull
  public final ShapeImageView ivRadiatorTemp;

  @NonNull
  public final ShapeTextView tvRadiatorTempTitle;

  @NonNull
  public final ShapeView viewBlockClose;

  @NonNull
  public final ShapeView viewBlockMute;

  @NonNull
  public final ShapeView viewBlockOverclock;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The views are stored
   * exactly as given, so a caller must pass them in this parameter order: putting two views of the
   * same type in the wrong order would compile but bind the wrong views.
   */
  public LlauncherDialogFragmentRadiatorTempBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnModeClose, ShapeTextView btnModeMute,
      ShapeTextView btnModeOverclock, ShapeConstraintLayout clDeviceMenu,
      ShapeConstraintLayout clRadiatorTemp, ImageView closeIv,
      ShapeConstraintLayout commonFocusCl, ShapeImageView ivDevice, ShapeImageView ivRadiatorTemp,
      ShapeTextView tvRadiatorTempTitle, ShapeView viewBlockClose, ShapeView viewBlockMute,
      ShapeView viewBlockOverclock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnModeClose = btnModeClose;
    this.btnModeMute = btnModeMute;
    this.btnModeOverclock = btnModeOverclock;
    this.clDeviceMenu = clDeviceMenu;
    this.clRadiatorTemp = clRadiatorTemp;
    this.closeIv = closeIv;
    this.commonFocusCl = commonFocusCl;
    this.ivDevice = ivDevice;
    this.ivRadiatorTemp = ivRadiatorTemp;
    this.tvRadiatorTempTitle = tvRadiatorTempTitle;
    this.viewBlockClose = viewBlockClose;
    this.viewBlockMute = viewBlockMute;
    this.viewBlockOverclock = viewBlockOverclock;
  }

  @NonNull
  public static LlauncherDialogFragmentRadiatorTempBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component, which is null unless the app has set one, so
    // callers of the plain overloads never handle a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherDialogFragmentRadiatorTempBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout attributes on the root in the XML are not turned into
    // layout params.
    return ViewDataBinding.<LlauncherDialogFragmentRadiatorTempBinding>inflateInternal(inflater, R.layout.llauncher_dialog_fragment_radiator_temp, null, false, component);
  }

  @NonNull
  public static LlauncherDialogFragmentRadiatorTempBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload keeps the caller's parent and attach choice but fills in the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherDialogFragmentRadiatorTempBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated view is also added to root. The binding still wraps
    // the inflated layout, not root.
    return ViewDataBinding.<LlauncherDialogFragmentRadiatorTempBinding>inflateInternal(inflater, R.layout.llauncher_dialog_fragment_radiator_temp, root, attachToRoot, component);
  }

  public static LlauncherDialogFragmentRadiatorTempBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherDialogFragmentRadiatorTempBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id. ViewDataBinding picks the binding type registered for this
    // layout, so a view inflated from another layout cannot yield this type.
    return (LlauncherDialogFragmentRadiatorTempBinding)bind(component, view, R.layout.llauncher_dialog_fragment_radiator_temp);
  }
}
