/*
 * Declares the view fields and factory methods for the share-screen list item layout, a data-bound
 * layout with no variables. The two plain factories and the one-argument bind pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding with
 * this layout's id to inflate a new tree or bind an existing one. The concrete subclass supplies
 * the views to the constructor.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeImageView;
import com.xj.landscape.launcher.R;

public abstract class LlauncherAdapterItemRoomShareScreenBinding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout flLocalScreen;

  @NonNull
  public final FrameLayout flShareScreen;

  @NonNull
  public final LinearLayout itemShareScreen;

  @NonNull
  public final ShapeImageView ivAvatar;

  @NonNull
  public final View viewLeftMargin;

  @NonNull
  public final View viewRightMargin;

  /**
   * Assigns each view once; the fields are final, so they never change after construction.
   */
  public LlauncherAdapterItemRoomShareScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeFrameLayout flLocalScreen, FrameLayout flShareScreen,
      LinearLayout itemShareScreen, ShapeImageView ivAvatar, View viewLeftMargin,
      View viewRightMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLocalScreen = flLocalScreen;
    this.flShareScreen = flShareScreen;
    this.itemShareScreen = itemShareScreen;
    this.ivAvatar = ivAvatar;
    this.viewLeftMargin = viewLeftMargin;
    this.viewRightMargin = viewRightMargin;
  }

  @NonNull
  public static LlauncherAdapterItemRoomShareScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LlauncherAdapterItemRoomShareScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LlauncherAdapterItemRoomShareScreenBinding bind(@NonNull View view) {
    // Use this on a view already inflated from this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LlauncherAdapterItemRoomShareScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument fixes the generic result of inflateInternal to this class.
    return ViewDataBinding.<LlauncherAdapterItemRoomShareScreenBinding>inflateInternal(inflater, R.layout.llauncher_adapter_item_room_share_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LlauncherAdapterItemRoomShareScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LlauncherAdapterItemRoomShareScreenBinding>inflateInternal(inflater, R.layout.llauncher_adapter_item_room_share_screen, null, false, component);
  }

  @Deprecated
  public static LlauncherAdapterItemRoomShareScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the binding found for this layout id to this class.
    return (LlauncherAdapterItemRoomShareScreenBinding)bind(component, view, R.layout.llauncher_adapter_item_room_share_screen);
  }
}
