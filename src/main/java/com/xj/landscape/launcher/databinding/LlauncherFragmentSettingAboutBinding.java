/*
 * Declares typed, public, final handles to the views of llauncher_fragment_setting_about and the
 * static ways to obtain them. The inflate overloads without a component forward to the ones that
 * take one, passing DataBindingUtil's default component, and those call inflateInternal with this
 * layout. bind wraps a view that already holds the layout. The concrete subclass locates each view
 * and passes it to the constructor, which only stores it.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xj.landscape.launcher.R;

public abstract class LlauncherFragmentSettingAboutBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor from the matching argument. The constructor
   * does no null check, so the non-null mark depends on the caller passing real views.
   */
  @NonNull
  public final ShapeConstraintLayout clAppVersion;

  @NonNull
  public final ShapeConstraintLayout clControllerInfo;

  @NonNull
  public final ShapeConstraintLayout clPhoneVersion;

  @NonNull
  public final ShapeConstraintLayout clSystemVersion;

  @NonNull
  public final ShapeTextView gcmDebugBtn;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineDevice;

  @NonNull
  public final ShapeTextView releaseBtn;

  @NonNull
  public final NestedScrollView scrollAbout;

  @NonNull
  public final ShapeTextView testBtn;

  @NonNull
  public final ShapeTextView tvAppVersion;

  @NonNull
  public final ShapeTextView tvAppVersionTitle;

  @NonNull
  public final ShapeTextView tvAppVersionUpdateRed;

  @NonNull
  public final ShapeTextView tvControllerType;

  @NonNull
  public final ShapeTextView tvControllerTypeTitle;

  @NonNull
  public final ShapeTextView tvDevMode;

  @NonNull
  public final ShapeTextView tvDevModeTitle;

  @NonNull
  public final ShapeTextView tvDeviceInfo;

  @NonNull
  public final ShapeTextView tvFirmwareVersion;

  @NonNull
  public final ShapeTextView tvFirmwareVersionTitle;

  @NonNull
  public final ShapeTextView tvMacAddress;

  @NonNull
  public final ShapeTextView tvMacAddressTitle;

  @NonNull
  public final ShapeTextView tvMappingVersion;

  @NonNull
  public final ShapeTextView tvMappingVersionTitle;

  @NonNull
  public final ShapeTextView tvPhoneVersion;

  @NonNull
  public final ShapeTextView tvPhoneVersionTitle;

  @NonNull
  public final ShapeTextView tvSystemVersion;

  @NonNull
  public final ShapeTextView tvSystemVersionTitle;

  /**
   * Views arrive in alphabetical order of field name, after the three base arguments. A caller
   * must keep exactly this order: most arguments share the ShapeTextView type, so a swap would
   * still compile but put views in the wrong fields.
   */
  public LlauncherFragmentSettingAboutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout clAppVersion,
      ShapeConstraintLayout clControllerInfo, ShapeConstraintLayout clPhoneVersion,
      ShapeConstraintLayout clSystemVersion, ShapeTextView gcmDebugBtn, View lineDevice,
      ShapeTextView releaseBtn, NestedScrollView scrollAbout, ShapeTextView testBtn,
      ShapeTextView tvAppVersion, ShapeTextView tvAppVersionTitle,
      ShapeTextView tvAppVersionUpdateRed, ShapeTextView tvControllerType,
      ShapeTextView tvControllerTypeTitle, ShapeTextView tvDevMode, ShapeTextView tvDevModeTitle,
      ShapeTextView tvDeviceInfo, ShapeTextView tvFirmwareVersion,
      ShapeTextView tvFirmwareVersionTitle, ShapeTextView tvMacAddress,
      ShapeTextView tvMacAddressTitle, ShapeTextView tvMappingVersion,
      ShapeTextView tvMappingVersionTitle, ShapeTextView tvPhoneVersion,
      ShapeTextView tvPhoneVersionTitle, ShapeTextView tvSystemVersion,
      ShapeTextView tvSystemVersionTitle) {
    // The subclass passes 0 for _localFieldCount, and the base class takes it along with the
    // component and root.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAppVersion = clAppVersion;
    this.clControllerInfo = clControllerInfo;
    this.clPhoneVersion = clPhoneVersion;
    this.clSystemVersion = clSystemVersion;
    this.gcmDebugBtn = gcmDebugBtn;
    this.lineDevice = lineDevice;
    this.releaseBtn = releaseBtn;
    this.scrollAbout = scrollAbout;
    this.testBtn = testBtn;
    this.tvAppVersion = tvAppVersion;
    this.tvAppVersionTitle = tvAppVersionTitle;
    this.tvAppVersionUpdateRed = tvAppVersionUpdateRed;
    this.tvControllerType = tvControllerType;
    this.tvControllerTypeTitle = tvControllerTypeTitle;
    this.tvDevMode = tvDevMode;
    this.tvDevModeTitle = tvDevModeTitle;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvFirmwareVersion = tvFirmwareVersion;
    this.tvFirmwareVersionTitle = tvFirmwareVersionTitle;
    this.tvMacAddress = tvMacAddress;
    this.tvMacAddressTitle = tvMacAddressTitle;
    this.tvMappingVersion = tvMappingVersion;
    this.tvMappingVersionTitle = tvMappingVersionTitle;
    this.tvPhoneVersion = tvPhoneVersion;
    this.tvPhoneVersionTitle = tvPhoneVersionTitle;
    this.tvSystemVersion = tvSystemVersion;
    this.tvSystemVersionTitle = tvSystemVersionTitle;
  }

  @NonNull
  public static LlauncherFragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherFragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout unattached. The component argument is typed Object and passed through
    // unchanged.
    return ViewDataBinding.<LlauncherFragmentSettingAboutBinding>inflateInternal(inflater, R.layout.llauncher_fragment_setting_about, null, false, component);
  }

  @NonNull
  public static LlauncherFragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // the layout parameters for the tree's root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherFragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherFragmentSettingAboutBinding>inflateInternal(inflater, R.layout.llauncher_fragment_setting_about, root, attachToRoot, component);
  }

  /**
   * Expects a view already inflated from llauncher_fragment_setting_about, because the result of
   * the base bind is cast to this type.
   */
  public static LlauncherFragmentSettingAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherFragmentSettingAboutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherFragmentSettingAboutBinding)bind(component, view, R.layout.llauncher_fragment_setting_about);
  }
}
