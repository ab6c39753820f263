package com.xj.mapping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.mapping.R;

/**
 * Typed holder for the views of dialog_hid_model_popup: the tip shown before a game starts in a mapping mode.
 */
public abstract class DialogHidModelPopupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnClose;

  @NonNull
  public final com.hjq.shape.view.ShapeTextView btnEnterGame;

  @NonNull
  public final android.widget.LinearLayout btnNoMoreReminders;

  @NonNull
  public final com.hjq.shape.view.ShapeTextView btnTouchPlay;

  @NonNull
  public final android.widget.ImageView desImage;

  @NonNull
  public final android.widget.TextView tvNoMoreReminders;

  @NonNull
  public final android.widget.TextView tvNoMoreRemindersTips;

  public DialogHidModelPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnClose,
      com.hjq.shape.view.ShapeTextView btnEnterGame,
      android.widget.LinearLayout btnNoMoreReminders,
      com.hjq.shape.view.ShapeTextView btnTouchPlay,
      android.widget.ImageView desImage,
      android.widget.TextView tvNoMoreReminders,
      android.widget.TextView tvNoMoreRemindersTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnEnterGame = btnEnterGame;
    this.btnNoMoreReminders = btnNoMoreReminders;
    this.btnTouchPlay = btnTouchPlay;
    this.desImage = desImage;
    this.tvNoMoreReminders = tvNoMoreReminders;
    this.tvNoMoreRemindersTips = tvNoMoreRemindersTips;
  }

  @NonNull
  public static DialogHidModelPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHidModelPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHidModelPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHidModelPopupBinding>inflateInternal(inflater, R.layout.dialog_hid_model_popup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogHidModelPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogHidModelPopupBinding>inflateInternal(inflater, R.layout.dialog_hid_model_popup, null, false, component);
  }

  public static DialogHidModelPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHidModelPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHidModelPopupBinding)bind(component, view, R.layout.dialog_hid_model_popup);
  }
}
