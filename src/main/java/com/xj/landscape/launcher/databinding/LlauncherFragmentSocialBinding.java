/*
 * Holds typed references to the views of the social fragment layout, plus the MainMenuVM variable.
 * The public inflate and bind overloads pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.llauncher_fragment_social, which is how callers get the concrete subclass for that
 * layout. Subclasses must implement setVm; getVm only reads the stored field.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xj.landscape.launcher.R;
import com.xj.landscape.launcher.vm.MainMenuVM;

/**
 * Abstract so that the layout-specific subclass can supply setVm and the binding logic, while
 * fragments depend only on this type.
 */
public abstract class LlauncherFragmentSocialBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clActive;

  @NonNull
  public final ShapeConstraintLayout clContacts;

  @NonNull
  public final ShapeConstraintLayout clFriend;

  @NonNull
  public final ShapeConstraintLayout clRoom;

  @NonNull
  public final ImageView ivAddFriend;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ShapeConstraintLayout layoutContent;

  @NonNull
  public final RecyclerView rvActive;

  @NonNull
  public final RecyclerView rvApplyFriend;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final RecyclerView rvRoom;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeTextView tvActive;

  @NonNull
  public final ShapeTextView tvContacts;

  @NonNull
  public final ShapeTextView tvFriend;

  @NonNull
  public final ShapeTextView tvRoom;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setVm; getVm returns null until a view model has been set.
   */
  @Bindable
  protected MainMenuVM mVm;

  /**
   * Each view argument is stored unchanged in the field of the same name, so a subclass must pass
   * the views in exactly this order. _localFieldCount goes straight to ViewDataBinding.
   */
  public LlauncherFragmentSocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clActive, ShapeConstraintLayout clContacts, ShapeConstraintLayout clFriend,
      ShapeConstraintLayout clRoom, ImageView ivAddFriend, ImageView ivMessage,
      ShapeConstraintLayout layoutContent, RecyclerView rvActive, RecyclerView rvApplyFriend,
      RecyclerView rvContacts, RecyclerView rvFriend, RecyclerView rvRoom, NestedScrollView scrollView,
      ShapeTextView tvActive, ShapeTextView tvContacts, ShapeTextView tvFriend, ShapeTextView tvRoom,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActive = clActive;
    this.clContacts = clContacts;
    this.clFriend = clFriend;
    this.clRoom = clRoom;
    this.ivAddFriend = ivAddFriend;
    this.ivMessage = ivMessage;
    this.layoutContent = layoutContent;
    this.rvActive = rvActive;
    this.rvApplyFriend = rvApplyFriend;
    this.rvContacts = rvContacts;
    this.rvFriend = rvFriend;
    this.rvRoom = rvRoom;
    this.scrollView = scrollView;
    this.tvActive = tvActive;
    this.tvContacts = tvContacts;
    this.tvFriend = tvFriend;
    this.tvRoom = tvRoom;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations decide whether setting the view model schedules a rebind.
   */
  public abstract void setVm(@Nullable MainMenuVM vm);

  @Nullable
  public MainMenuVM getVm() {
    return mVm;
  }

  @NonNull
  public static LlauncherFragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root then also supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LlauncherFragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is unattached and its root layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherFragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, so the subclass it builds for this layout id is returned without
    // an explicit cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_fragment_social, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LlauncherFragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_fragment_social, null, false, component);
  }

  public static LlauncherFragmentSocialBinding bind(@NonNull View view) {
    // The view must be the root of an inflated llauncher_fragment_social layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherFragmentSocialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding resolving this layout id to a subclass of this type. A
    // view from another layout makes the call fail rather than return a wrong binding.
    return (LlauncherFragmentSocialBinding)bind(component, view, R.layout.llauncher_fragment_social);
  }
}
