/*
 * Declares the typed view holder for the publish screen: one final field per view with an id in
 * gc_activity_publish, plus a bindable GameCenterPublishViewModel slot whose setter the concrete
 * subclass supplies. Callers get an instance from inflate, which inflates the layout and returns
 * the binding created for it, or from bind, which wraps a view already inflated from that layout.
 * The shorter overloads fill in DataBindingUtil's default component and forward to the deprecated
 * overloads that take a component explicitly.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xj.gamecenter.R;
import com.xj.gamecenter.vm.GameCenterPublishViewModel;

import per.wsj.library.AndRatingBar;

public abstract class GcActivityPublishBinding extends ViewDataBinding {
  @NonNull
  public final ShapeImageView btnPublishTitleBarBack;

  @NonNull
  public final ShapeButton btnPublishTitleBarPublish;

  @NonNull
  public final ConstraintLayout constraintPublishTitleBar;

  @NonNull
  public final MaterialDivider dividerPublish;

  @NonNull
  public final ShapeEditText etPublish;

  @NonNull
  public final AndRatingBar ratingBarPublish;

  @NonNull
  public final RecyclerView recyclerPublishPicSelector;

  @NonNull
  public final ShapeTextView tvPublishGiveAMark;

  @NonNull
  public final ShapeTextView tvPublishTitleBarTitle;

  /**
   * This field is written by the subclass's setVm and read by getVm. It stays null until a view
   * model is set.
   */
  @Bindable
  protected GameCenterPublishViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the view references are stored exactly
   * as given. The subclass constructor must therefore pass the views in this parameter order; the
   * two ShapeTextView parameters share a type, so a swap would still compile.
   */
  public GcActivityPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeImageView btnPublishTitleBarBack, ShapeButton btnPublishTitleBarPublish,
      ConstraintLayout constraintPublishTitleBar, MaterialDivider dividerPublish,
      ShapeEditText etPublish, AndRatingBar ratingBarPublish,
      RecyclerView recyclerPublishPicSelector, ShapeTextView tvPublishGiveAMark,
      ShapeTextView tvPublishTitleBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublishTitleBarBack = btnPublishTitleBarBack;
    this.btnPublishTitleBarPublish = btnPublishTitleBarPublish;
    this.constraintPublishTitleBar = constraintPublishTitleBar;
    this.dividerPublish = dividerPublish;
    this.etPublish = etPublish;
    this.ratingBarPublish = ratingBarPublish;
    this.recyclerPublishPicSelector = recyclerPublishPicSelector;
    this.tvPublishGiveAMark = tvPublishGiveAMark;
    this.tvPublishTitleBarTitle = tvPublishTitleBarTitle;
  }

  /**
   * The subclass implements this setter. getVm returns whatever was last stored through it.
   */
  public abstract void setVm(@Nullable GameCenterPublishViewModel vm);

  @Nullable
  public GameCenterPublishViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static GcActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GcActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached to anything, and its XML layout params are
    // not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GcActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GcActivityPublishBinding>inflateInternal(inflater, R.layout.gc_activity_publish, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GcActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GcActivityPublishBinding>inflateInternal(inflater, R.layout.gc_activity_publish, null, false, component);
  }

  public static GcActivityPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GcActivityPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from gc_activity_publish, because that layout id is
    // what the base bind uses to choose the binding class.
    return (GcActivityPublishBinding)bind(component, view, R.layout.gc_activity_publish);
  }
}
