/*
 * Abstract binding for the web screen that holds seven views of that layout as public final
 * fields. Those views are the drawer, the web container, the loading image and frame, an overlay,
 * the quit text and the slide menu. It also provides static inflate and bind entry points.
 * Overloads without a component fill in the default DataBindingComponent and delegate to the
 * deprecated overloads. Those overloads pass R.layout.xbox_activity_web to ViewDataBinding, and
 * the mapper chain builds the concrete instance.
 */
package com.xj.bussiness.devicemanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.hjq.shape.view.ShapeTextView;
import com.xj.bussiness.devicemanagement.R;

public abstract class XboxActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout layoutWebview;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ShapeTextView quit;

  @NonNull
  public final FrameLayout slideMenu;

  /**
   * Views arrive already located and cast by the subclass; this constructor only stores them after
   * the base class is set up.
   */
  public XboxActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FrameLayout layoutWebview, ImageView loadingIv,
      FrameLayout loadingView, View overlayView, ShapeTextView quit, FrameLayout slideMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.layoutWebview = layoutWebview;
    this.loadingIv = loadingIv;
    this.loadingView = loadingView;
    this.overlayView = overlayView;
    this.quit = quit;
    this.slideMenu = slideMenu;
  }

  @NonNull
  public static XboxActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XboxActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XboxActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.xbox_activity_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static XboxActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.xbox_activity_web, null, false, component);
  }

  public static XboxActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XboxActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag must be "layout/xbox_activity_web_0", otherwise the mapper throws
    // IllegalArgumentException. The cast holds because that mapper returns an
    // XboxActivityWebBindingImpl.
    return (XboxActivityWebBinding)bind(component, view, R.layout.xbox_activity_web);
  }
}
