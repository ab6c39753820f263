/*
 * Declares the binding for llauncher_fragment_setting_legion_account, whose only view with a field
 * is a RecyclerView exposed as recyclerView. The inflate and bind overloads without a component
 * forward to the deprecated ones, passing DataBindingUtil's default component. Those then call
 * inflateInternal or bind with this layout id.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xj.landscape.launcher.R;

public abstract class LlauncherFragmentSettingLegionAccountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the one view after the base constructor has taken the component, the root and the local
   * field count.
   */
  public LlauncherFragmentSettingLegionAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LlauncherFragmentSettingLegionAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherFragmentSettingLegionAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherFragmentSettingLegionAccountBinding>inflateInternal(inflater, R.layout.llauncher_fragment_setting_legion_account, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherFragmentSettingLegionAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherFragmentSettingLegionAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherFragmentSettingLegionAccountBinding>inflateInternal(inflater, R.layout.llauncher_fragment_setting_legion_account, null, false, component);
  }

  /**
   * The view must carry this layout, because the result of the base bind is cast to this type.
   */
  public static LlauncherFragmentSettingLegionAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherFragmentSettingLegionAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherFragmentSettingLegionAccountBinding)bind(component, view, R.layout.llauncher_fragment_setting_legion_account);
  }
}
