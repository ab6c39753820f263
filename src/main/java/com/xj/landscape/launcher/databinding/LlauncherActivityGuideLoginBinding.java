/*
 * Declares the typed view fields of the guide login layout, a bindable view-model field, and the
 * static inflate and bind factories. Five login options each use the same five views: a button
 * container, an icon, a position-start view, a press image and a label. Alongside them sit shared
 * title, description, cover, protocol, feedback and focus views and two guidelines. The concrete
 * subclass fills every field through the single constructor and supplies setM, while getM only
 * reads the protected field. Inflation goes through inflateInternal with this layout, and bind
 * wraps a view already inflated from it.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xj.landscape.launcher.R;
import com.xj.landscape.launcher.view.GameSirBoxLogoView;
import com.xj.landscape.launcher.vm.GuideLoginVM;

public abstract class LlauncherActivityGuideLoginBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout appleLoginBtn;

  @NonNull
  public final ShapeImageView appleLoginIv;

  /**
   * Typed as a plain View rather than a widget, as are the other position-start views,
   * firstFocusView and topView.
   */
  @NonNull
  public final View appleLoginPositionStart;

  @NonNull
  public final ImageView appleLoginPressIv;

  @NonNull
  public final ShapeTextView appleLoginTv;

  /**
   * Typed as the app's own GameSirBoxLogoView, so the layout must use that class for this id.
   */
  @NonNull
  public final GameSirBoxLogoView coverIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView feedbackTv;

  @NonNull
  public final View firstFocusView;

  @NonNull
  public final ShapeConstraintLayout googleLoginBtn;

  @NonNull
  public final ShapeImageView googleLoginIv;

  @NonNull
  public final View googleLoginPositionStart;

  @NonNull
  public final ImageView googleLoginPressIv;

  @NonNull
  public final ShapeTextView googleLoginTv;

  /**
   * Guidelines draw nothing; they only serve as anchors for constraints on other views.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  /**
   * A plain ConstraintLayout, separate from the Shape-based option containers.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ShapeConstraintLayout phoneLoginBtn;

  @NonNull
  public final ShapeImageView phoneLoginIv;

  @NonNull
  public final View phoneLoginPositionStart;

  @NonNull
  public final ImageView phoneLoginPressIv;

  @NonNull
  public final ShapeTextView phoneLoginTv;

  @NonNull
  public final TextView protocolsTv;

  @NonNull
  public final ShapeConstraintLayout qqLoginBtn;

  @NonNull
  public final ShapeImageView qqLoginIv;

  @NonNull
  public final View qqLoginPositionStart;

  @NonNull
  public final ImageView qqLoginPressIv;

  @NonNull
  public final ShapeTextView qqLoginTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View topView;

  @NonNull
  public final ShapeConstraintLayout wxLoginBtn;

  @NonNull
  public final ShapeImageView wxLoginIv;

  @NonNull
  public final View wxLoginPositionStart;

  @NonNull
  public final ImageView wxLoginPressIv;

  @NonNull
  public final ShapeTextView wxLoginTv;

  /**
   * Protected so the concrete subclass can store the model here. It stays null until a model is
   * set, so getM can return null.
   */
  @Bindable
  protected GuideLoginVM mM;

  /**
   * Arguments follow the alphabetical order of the fields, and many share a type: seven are plain
   * View, and several are TextView or ShapeTextView. Passing two of these in the wrong order
   * compiles and silently swaps them, so the subclass call must keep this exact order.
   */
  public LlauncherActivityGuideLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout appleLoginBtn, ShapeImageView appleLoginIv,
      View appleLoginPositionStart, ImageView appleLoginPressIv, ShapeTextView appleLoginTv,
      GameSirBoxLogoView coverIv, TextView descTv, TextView feedbackTv, View firstFocusView,
      ShapeConstraintLayout googleLoginBtn, ShapeImageView googleLoginIv,
      View googleLoginPositionStart, ImageView googleLoginPressIv, ShapeTextView googleLoginTv,
      Guideline guidelineCenter, Guideline guidelineEnd, ConstraintLayout main,
      ShapeConstraintLayout phoneLoginBtn, ShapeImageView phoneLoginIv,
      View phoneLoginPositionStart, ImageView phoneLoginPressIv, ShapeTextView phoneLoginTv,
      TextView protocolsTv, ShapeConstraintLayout qqLoginBtn, ShapeImageView qqLoginIv,
      View qqLoginPositionStart, ImageView qqLoginPressIv, ShapeTextView qqLoginTv,
      TextView titleTv, View topView, ShapeConstraintLayout wxLoginBtn, ShapeImageView wxLoginIv,
      View wxLoginPositionStart, ImageView wxLoginPressIv, ShapeTextView wxLoginTv) {
    // The local field count comes from the subclass and decides how many observable fields the
    // base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appleLoginBtn = appleLoginBtn;
    this.appleLoginIv = appleLoginIv;
    this.appleLoginPositionStart = appleLoginPositionStart;
    this.appleLoginPressIv = appleLoginPressIv;
    this.appleLoginTv = appleLoginTv;
    this.coverIv = coverIv;
    this.descTv = descTv;
    this.feedbackTv = feedbackTv;
    this.firstFocusView = firstFocusView;
    this.googleLoginBtn = googleLoginBtn;
    this.googleLoginIv = googleLoginIv;
    this.googleLoginPositionStart = googleLoginPositionStart;
    this.googleLoginPressIv = googleLoginPressIv;
    this.googleLoginTv = googleLoginTv;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.main = main;
    this.phoneLoginBtn = phoneLoginBtn;
    this.phoneLoginIv = phoneLoginIv;
    this.phoneLoginPositionStart = phoneLoginPositionStart;
    this.phoneLoginPressIv = phoneLoginPressIv;
    this.phoneLoginTv = phoneLoginTv;
    this.protocolsTv = protocolsTv;
    this.qqLoginBtn = qqLoginBtn;
    this.qqLoginIv = qqLoginIv;
    this.qqLoginPositionStart = qqLoginPositionStart;
    this.qqLoginPressIv = qqLoginPressIv;
    this.qqLoginTv = qqLoginTv;
    this.titleTv = titleTv;
    this.topView = topView;
    this.wxLoginBtn = wxLoginBtn;
    this.wxLoginIv = wxLoginIv;
    this.wxLoginPositionStart = wxLoginPositionStart;
    this.wxLoginPressIv = wxLoginPressIv;
    this.wxLoginTv = wxLoginTv;
  }

  @Nullable
  public GuideLoginVM getM() {
    // Reads the field without synchronisation and returns null if no model has been set.
    return mM;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and what rebinding it
   * triggers.
   */
  public abstract void setM(@Nullable GuideLoginVM m);

  @NonNull
  public static LlauncherActivityGuideLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LlauncherActivityGuideLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the root carries no layout params until the caller
    // adds it to a container.
    return ViewDataBinding.<LlauncherActivityGuideLoginBinding>inflateInternal(inflater, R.layout.llauncher_activity_guide_login, null, false, component);
  }

  @NonNull
  public static LlauncherActivityGuideLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LlauncherActivityGuideLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root as part of this call.
    return ViewDataBinding.<LlauncherActivityGuideLoginBinding>inflateInternal(inflater, R.layout.llauncher_activity_guide_login, root, attachToRoot, component);
  }

  public static LlauncherActivityGuideLoginBinding bind(@NonNull View view) {
    // Uses the default component, like the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityGuideLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from this layout, because the layout id selects which
    // binding comes back.
    return (LlauncherActivityGuideLoginBinding)bind(component, view, R.layout.llauncher_activity_guide_login);
  }
}
