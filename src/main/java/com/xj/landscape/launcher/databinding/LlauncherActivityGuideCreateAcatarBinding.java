/*
 * Gives typed access to the llauncher_activity_guide_create_acatar layout through five public view
 * fields and static factories that either inflate the layout or attach to a view that is already
 * inflated. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * one layout resource and casts the result to this abstract type. The object returned is therefore
 * a concrete subclass that has already filled the fields. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.xj.landscape.launcher.R;

@SuppressWarnings("unchecked")
public abstract class LlauncherActivityGuideCreateAcatarBinding extends ViewDataBinding {

  @NonNull
  public final ShapeFrameLayout avatarBgFl;

  @NonNull
  public final FrameLayout avatarFl;

  @NonNull
  public final TextView avatarNameTv;

  @NonNull
  public final TextView btnA;

  @NonNull
  public final TextView titleTv;

  /**
   * Stores each view exactly as passed. The subclass decides which mapped view goes to which
   * field, and _localFieldCount tells the base class how many observed fields to track.
   */
  public LlauncherActivityGuideCreateAcatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeFrameLayout avatarBgFl, FrameLayout avatarFl,
      TextView avatarNameTv, TextView btnA, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBgFl = avatarBgFl;
    this.avatarFl = avatarFl;
    this.avatarNameTv = avatarNameTv;
    this.btnA = btnA;
    this.titleTv = titleTv;
  }

  @NonNull
  public static LlauncherActivityGuideCreateAcatarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. Layout parameters declared on the root of the
    // layout are therefore not resolved, and the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityGuideCreateAcatarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LlauncherActivityGuideCreateAcatarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_activity_guide_create_acatar, null, false, component);
  }

  @NonNull
  public static LlauncherActivityGuideCreateAcatarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityGuideCreateAcatarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LlauncherActivityGuideCreateAcatarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_activity_guide_create_acatar, root, attachToRoot, component);
  }

  /**
   * Use only on a view inflated from llauncher_activity_guide_create_acatar, or the cast of the
   * result will not hold.
   */
  public static LlauncherActivityGuideCreateAcatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityGuideCreateAcatarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherActivityGuideCreateAcatarBinding)ViewDataBinding.bind(component, view, R.layout.llauncher_activity_guide_create_acatar);
  }
}
