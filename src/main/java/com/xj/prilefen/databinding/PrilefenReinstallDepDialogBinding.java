/*
 * Binds the prilefen_reinstall_dep_dialog layout to typed view fields for the dialog's buttons,
 * texts, close icon and progress bar. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout's id, and those without a component argument
 * use DataBindingUtil's default one. bind wraps a view that was already inflated. Views reach the
 * final fields only through the constructor, which the concrete subclass calls with views taken
 * from the inflated tree.
 */
package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.xj.prilefen.R;

/**
 * Holds the views of prilefen_reinstall_dep_dialog: a root RelativeLayout, two action buttons, a
 * close icon, title, description and an indeterminate progress bar. Each field is final and is set
 * once.
 */
public abstract class PrilefenReinstallDepDialogBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final ShapeTextView btnOk;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutDialog;

  @NonNull
  public final ProgressBar pbIndeterminate;

  @NonNull
  public final TextView titleTv;

  /**
   * Takes the views in the alphabetical order of their field names, not in their slot order in the
   * subclass's bindings array. The subclass must pass them in exactly this order, since several
   * share a type, such as the two ShapeTextView buttons and the two LinearLayouts.
   */
  public PrilefenReinstallDepDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnCancel, ShapeTextView btnOk, TextView descTv,
      RelativeLayout dialogLayout, ImageView ivClose, LinearLayout layoutBtn,
      LinearLayout layoutDialog, ProgressBar pbIndeterminate, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.descTv = descTv;
    this.dialogLayout = dialogLayout;
    this.ivClose = ivClose;
    this.layoutBtn = layoutBtn;
    this.layoutDialog = layoutDialog;
    this.pbIndeterminate = pbIndeterminate;
    this.titleTv = titleTv;
  }

@NonNull
  public static PrilefenReinstallDepDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root RelativeLayout is left unattached and gets no parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrilefenReinstallDepDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the dialog root take that parent's layout
    // parameters without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrilefenReinstallDepDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrilefenReinstallDepDialogBinding>inflateInternal(inflater, R.layout.prilefen_reinstall_dep_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PrilefenReinstallDepDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrilefenReinstallDepDialogBinding>inflateInternal(inflater, R.layout.prilefen_reinstall_dep_dialog, null, false, component);
  }

  public static PrilefenReinstallDepDialogBinding bind(@NonNull View view) {
    // Returns the binding already registered on the view, or creates one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrilefenReinstallDepDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a prilefen_reinstall_dep_dialog inflation.
    return (PrilefenReinstallDepDialogBinding)bind(component, view, R.layout.prilefen_reinstall_dep_dialog);
  }
}
