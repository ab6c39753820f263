/*
 * Declares the binding for the activity_t4nlite_ota_ota layout: public references to fourteen
 * views, a bindable BaseOtaVM variable, and static factories. The inflate overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal with this layout's id; bind does the same
 * for an already inflated view. The concrete ActivityT4nliteOtaOtaBindingImpl supplies the views
 * and implements setVm.
 */
package com.xj.ota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.xj.ota.R;
import com.xj.ota.view.UpgradeProgressView;
import com.xj.ota.vm.BaseOtaVM;

public abstract class ActivityT4nliteOtaOtaBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so it cannot be replaced with
   * another view later.
   */
  @NonNull
  public final ShapeImageView ivBatteryPercentageM;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvCurrentDfuVersion;

  @NonNull
  public final TextView tvLocalFile;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNewDfuVersion;

  @NonNull
  public final UpgradeProgressView tvUpDfu;

  @NonNull
  public final TextView tvUpdataContent;

  @NonNull
  public final TextView tvUpdataParticulars;

  @NonNull
  public final TextView viewCutOffLineOther;

  @Bindable
  protected BaseOtaVM mVm;

  /**
   * Views arrive in this fixed parameter order, and the subclass passes them by slot index; adding
   * or reordering a parameter needs the matching change there, and since many share the TextView
   * type, a mismatch compiles and runs but wires the wrong view.
   */
  public ActivityT4nliteOtaOtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeImageView ivBatteryPercentageM, ImageView ivDevice, ImageView loadingIv,
      FrameLayout loadingView, View overlayView, ShapeConstraintLayout rootView,
      TextView tvCurrentDfuVersion, TextView tvLocalFile, TextView tvMore, TextView tvNewDfuVersion,
      UpgradeProgressView tvUpDfu, TextView tvUpdataContent, TextView tvUpdataParticulars,
      TextView viewCutOffLineOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBatteryPercentageM = ivBatteryPercentageM;
    this.ivDevice = ivDevice;
    this.loadingIv = loadingIv;
    this.loadingView = loadingView;
    this.overlayView = overlayView;
    this.rootView = rootView;
    this.tvCurrentDfuVersion = tvCurrentDfuVersion;
    this.tvLocalFile = tvLocalFile;
    this.tvMore = tvMore;
    this.tvNewDfuVersion = tvNewDfuVersion;
    this.tvUpDfu = tvUpDfu;
    this.tvUpdataContent = tvUpdataContent;
    this.tvUpdataParticulars = tvUpdataParticulars;
    this.viewCutOffLineOther = viewCutOffLineOther;
  }

  /**
   * Left abstract so the concrete class decides what storing the variable does.
   */
  public abstract void setVm(@Nullable BaseOtaVM vm);

  @Nullable
  public BaseOtaVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityT4nliteOtaOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityT4nliteOtaOtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityT4nliteOtaOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityT4nliteOtaOtaBinding>inflateInternal(inflater, R.layout.activity_t4nlite_ota_ota, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityT4nliteOtaOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, no parent layout params are applied and the caller must attach
    // the view itself.
    return ViewDataBinding.<ActivityT4nliteOtaOtaBinding>inflateInternal(inflater, R.layout.activity_t4nlite_ota_ota, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the overload below casts the result to this
   * type.
   */
  public static ActivityT4nliteOtaOtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityT4nliteOtaOtaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityT4nliteOtaOtaBinding)bind(component, view, R.layout.activity_t4nlite_ota_ota);
  }
}
