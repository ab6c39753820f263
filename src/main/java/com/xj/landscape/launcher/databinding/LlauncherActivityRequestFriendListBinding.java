/*
 * Exposes the five views of the request-friend-list layout as typed fields, plus an optional
 * MainMenuVM. It provides static factories that inflate that layout or bind to an existing view of
 * it. The shorter overloads substitute DataBindingUtil's default component and delegate to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.llauncher_activity_request_friend_list. The concrete subclass looks up the views,
 * passes them to the constructor and implements setVm.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.xj.landscape.launcher.R;
import com.xj.landscape.launcher.vm.MainMenuVM;

public abstract class LlauncherActivityRequestFriendListBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout layoutLeft;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView rvFriendList;

  @NonNull
  public final ShapeTextView tvTitle;

  @Bindable
  protected MainMenuVM mVm;

  /**
   * The two ConstraintLayout parameters sit side by side, so swapping them in the subclass's super
   * call would compile and put the root where the left panel belongs.
   */
  public LlauncherActivityRequestFriendListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, ConstraintLayout layoutLeft,
      ConstraintLayout layoutRoot, RecyclerView rvFriendList, ShapeTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.layoutLeft = layoutLeft;
    this.layoutRoot = layoutRoot;
    this.rvFriendList = rvFriendList;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable MainMenuVM vm);

  @Nullable
  public MainMenuVM getVm() {
    return mVm;
  }

  @NonNull
  public static LlauncherActivityRequestFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LlauncherActivityRequestFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityRequestFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false. The returned root is detached and gets no
    // parent-derived layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<LlauncherActivityRequestFriendListBinding>inflateInternal(inflater, R.layout.llauncher_activity_request_friend_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityRequestFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityRequestFriendListBinding>inflateInternal(inflater, R.layout.llauncher_activity_request_friend_list, root, attachToRoot, component);
  }

  public static LlauncherActivityRequestFriendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityRequestFriendListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // View must come from this layout id, because the result is cast to this binding type.
    return (LlauncherActivityRequestFriendListBinding)bind(component, view, R.layout.llauncher_activity_request_friend_list);
  }
}
