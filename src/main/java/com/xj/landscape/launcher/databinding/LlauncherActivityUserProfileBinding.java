/*
 * Declares the typed view references of the user-profile layout and the static entry points that
 * produce them. A binding comes either from inflating R.layout.llauncher_activity_user_profile or
 * from wrapping a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding's bind, with the
 * shorter forms filling in DataBindingUtil's default component. The view fields are final and
 * assigned once in the constructor, which a concrete subclass calls after locating each view.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xj.landscape.launcher.R;

public abstract class LlauncherActivityUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText aboultEt;

  @NonNull
  public final LinearLayout aboultLl;

  @NonNull
  public final ShapeFrameLayout avatarBgFl;

  @NonNull
  public final LinearLayout avatarLl;

  @NonNull
  public final TextView avatarNameTv;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final ShapeTextView fiveTv;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final LinearLayout nickNameLl;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final ShapeTextView oneTv;

  @NonNull
  public final ShapeLinearLayout saveLl;

  @NonNull
  public final ShapeTextView saveTv;

  @NonNull
  public final ShapeTextView sevenTv;

  @NonNull
  public final ShapeTextView sixTv;

  @NonNull
  public final TextView taskCountTv;

  @NonNull
  public final ShapeTextView threeTv;

  @NonNull
  public final ShapeTextView twoTv;

  @NonNull
  public final EditText userNameEt;

  @NonNull
  public final LinearLayout userNameLl;

  /**
   * View parameters arrive in alphabetical field order, so a subclass must pass each view in
   * exactly this position. The count of observable fields goes straight to ViewDataBinding.
   */
  public LlauncherActivityUserProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText aboultEt, LinearLayout aboultLl, ShapeFrameLayout avatarBgFl,
      LinearLayout avatarLl, TextView avatarNameTv, TextView backTv, ShapeTextView fiveTv,
      ImageView loadingIv, LinearLayout nickNameLl, TextView nickNameTv, ShapeTextView oneTv,
      ShapeLinearLayout saveLl, ShapeTextView saveTv, ShapeTextView sevenTv, ShapeTextView sixTv,
      TextView taskCountTv, ShapeTextView threeTv, ShapeTextView twoTv, EditText userNameEt,
      LinearLayout userNameLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboultEt = aboultEt;
    this.aboultLl = aboultLl;
    this.avatarBgFl = avatarBgFl;
    this.avatarLl = avatarLl;
    this.avatarNameTv = avatarNameTv;
    this.backTv = backTv;
    this.fiveTv = fiveTv;
    this.loadingIv = loadingIv;
    this.nickNameLl = nickNameLl;
    this.nickNameTv = nickNameTv;
    this.oneTv = oneTv;
    this.saveLl = saveLl;
    this.saveTv = saveTv;
    this.sevenTv = sevenTv;
    this.sixTv = sixTv;
    this.taskCountTv = taskCountTv;
    this.threeTv = threeTv;
    this.twoTv = twoTv;
    this.userNameEt = userNameEt;
    this.userNameLl = userNameLl;
  }

  @NonNull
  public static LlauncherActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument deprecated form, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LlauncherActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation passes through here or the overload below, and both name the same layout id.
    return ViewDataBinding.<LlauncherActivityUserProfileBinding>inflateInternal(inflater, R.layout.llauncher_activity_user_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<LlauncherActivityUserProfileBinding>inflateInternal(inflater, R.layout.llauncher_activity_user_profile, null, false, component);
  }

  public static LlauncherActivityUserProfileBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the profile layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityUserProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the cast expects that
    // binding to be this type or a subtype.
    return (LlauncherActivityUserProfileBinding)bind(component, view, R.layout.llauncher_activity_user_profile);
  }
}
