/*
 * Typed view holder for the feedback screen's layout. It exposes eight of the layout's views as
 * public final fields: two text inputs, a counter label, a list, a check box, a close icon, a text
 * label and a button. The static inflate and bind methods pass the layout resource to the data
 * binding library, which creates the concrete subclass and supplies the views. The class has no
 * variable setter, only the view fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.xj.landscape.launcher.R;

public abstract class LlauncherActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView configBtn;

  @NonNull
  public final TextView counterTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeEditText phoneEmailEt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeEditText reportEt;

  @NonNull
  public final TextView tvMyFb;

  @NonNull
  public final ShapeCheckBox uploadLogCb;

  /**
   * The subclass passes views in this parameter order, so each argument must line up with the slot
   * it casts from its bindings array.
   */
  public LlauncherActivityFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView configBtn, TextView counterTv, ImageView ivClose,
      ShapeEditText phoneEmailEt, RecyclerView recyclerView, ShapeEditText reportEt,
      TextView tvMyFb, ShapeCheckBox uploadLogCb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.configBtn = configBtn;
    this.counterTv = counterTv;
    this.ivClose = ivClose;
    this.phoneEmailEt = phoneEmailEt;
    this.recyclerView = recyclerView;
    this.reportEt = reportEt;
    this.tvMyFb = tvMyFb;
    this.uploadLogCb = uploadLogCb;
  }

  @NonNull
  public static LlauncherActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the parent; with false the parent only lends
    // layout parameters.
    return ViewDataBinding.<LlauncherActivityFeedbackBinding>inflateInternal(inflater, R.layout.llauncher_activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are dropped and the caller must attach
    // the view and size it.
    return ViewDataBinding.<LlauncherActivityFeedbackBinding>inflateInternal(inflater, R.layout.llauncher_activity_feedback, null, false, component);
  }

  public static LlauncherActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from this layout; the cast narrows the library's general
    // return type.
    return (LlauncherActivityFeedbackBinding)bind(component, view, R.layout.llauncher_activity_feedback);
  }
}
