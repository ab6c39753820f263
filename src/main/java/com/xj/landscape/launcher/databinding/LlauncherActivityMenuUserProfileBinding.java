/*
 * Abstract base binding for the menu user profile layout. It holds final references to twelve
 * views and a bindable UserInfoVM variable, and it provides static inflate and bind factories.
 * Every inflate overload funnels into the four-argument form, which inflates the layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that has already been inflated
 * from the same layout. A subclass casts and supplies the views to this constructor and implements
 * setVm.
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

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xj.landscape.launcher.R;
import com.xj.landscape.launcher.vm.UserInfoVM;

public abstract class LlauncherActivityMenuUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnEditUserName;

  @NonNull
  public final ShapeTextView btnEditUserProfile;

  @NonNull
  public final ShapeFrameLayout flAvatar;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout layoutLeft;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ShapeTextView tvAvatar;

  @NonNull
  public final ShapeTextView tvFriendCount;

  @NonNull
  public final ShapeTextView tvFriendTitle;

  @NonNull
  public final ShapeTextView tvNickName;

  @NonNull
  public final ShapeTextView tvState;

  @NonNull
  public final ShapeTextView tvUserName;

  /**
   * The bound view model. It stays null until a subclass's setVm stores it, and getVm reads it
   * back.
   */
  @Bindable
  protected UserInfoVM mVm;

  /**
   * The views arrive already cast by the subclass and are assigned once, so the fields never
   * change after construction. _localFieldCount tells ViewDataBinding how many observable fields
   * to track.
   */
  public LlauncherActivityMenuUserProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnEditUserName, ShapeTextView btnEditUserProfile,
      ShapeFrameLayout flAvatar, Guideline guideline, ConstraintLayout layoutLeft,
      ConstraintLayout layoutRoot, ShapeTextView tvAvatar, ShapeTextView tvFriendCount,
      ShapeTextView tvFriendTitle, ShapeTextView tvNickName, ShapeTextView tvState,
      ShapeTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditUserName = btnEditUserName;
    this.btnEditUserProfile = btnEditUserProfile;
    this.flAvatar = flAvatar;
    this.guideline = guideline;
    this.layoutLeft = layoutLeft;
    this.layoutRoot = layoutRoot;
    this.tvAvatar = tvAvatar;
    this.tvFriendCount = tvFriendCount;
    this.tvFriendTitle = tvFriendTitle;
    this.tvNickName = tvNickName;
    this.tvState = tvState;
    this.tvUserName = tvUserName;
  }

  /**
   * Implementations store the model here. setVariable also routes to this method when it is given
   * the matching variable id.
   */
  public abstract void setVm(@Nullable UserInfoVM vm);

  @Nullable
  public UserInfoVM getVm() {
    return mVm;
  }

  @NonNull
  public static LlauncherActivityMenuUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent. When attachToRoot is true, the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LlauncherActivityMenuUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the deprecated overload, which uses a null parent and no attachment, so
    // the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityMenuUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent, root layout parameters from the layout are not resolved against
    // a container.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityMenuUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. The layout id lets inflateInternal pick the binding class to
    // build, and the generic return type gives the cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_activity_menu_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherActivityMenuUserProfileBinding bind(@NonNull View view) {
    // Binds a view that was inflated some other way. It uses the default component, and the view
    // should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityMenuUserProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the layout id resolves to this binding type, which is why the
    // layout id is passed alongside the view.
    return (LlauncherActivityMenuUserProfileBinding)bind(component, view, R.layout.llauncher_activity_menu_user_profile);
  }
}
