/*
 * Declares typed view fields and a SettingMainMenuVM slot for the llauncher_activity_setting_main
 * layout, plus static entry points that create a binding for it. The inflate overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal with this layout id. bind attaches to a view that is already
 * inflated. The concrete subclass supplies the views through the constructor and implements setM.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.xj.dpadrecyclerview.DpadRecyclerView;
import com.xj.landscape.launcher.R;
import com.xj.landscape.launcher.vm.SettingMainMenuVM;

public abstract class LlauncherActivitySettingMainBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout leftLayout;

  @NonNull
  public final ShapeLinearLayout mainBgIv;

  @NonNull
  public final DpadRecyclerView menuRv;

  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView titleTv;

  /**
   * Holds the value last passed to setM. getM returns it, and it is null until a model is set.
   */
  @Bindable
  protected SettingMainMenuVM mM;

  /**
   * Each view is captured once here, and the fields are final, so they keep pointing at the views
   * found when the binding was built.
   */
  public LlauncherActivitySettingMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, FrameLayout leftLayout,
      ShapeLinearLayout mainBgIv, DpadRecyclerView menuRv, ShapeConstraintLayout rootView,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.leftLayout = leftLayout;
    this.mainBgIv = mainBgIv;
    this.menuRv = menuRv;
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  public abstract void setM(@Nullable SettingMainMenuVM m);

  @Nullable
  public SettingMainMenuVM getM() {
    return mM;
  }

  /**
   * If attachToRoot is false, root is used only for layout parameters. If it is true, the inflated
   * view is also added to root.
   */
  @NonNull
  public static LlauncherActivitySettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivitySettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_activity_setting_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself, for example as an activity's content.
   */
  @NonNull
  public static LlauncherActivitySettingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivitySettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_activity_setting_main, null, false, component);
  }

  /**
   * Use this for a view inflated from this layout without data binding. It uses the default
   * component.
   */
  public static LlauncherActivitySettingMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivitySettingMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (LlauncherActivitySettingMainBinding)bind(component, view, R.layout.llauncher_activity_setting_main);
  }
}
