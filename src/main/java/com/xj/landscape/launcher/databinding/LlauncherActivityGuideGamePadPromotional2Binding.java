package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_activity_guide_game_pad_promotional2. It has no variables.
 */
public abstract class LlauncherActivityGuideGamePadPromotional2Binding extends ViewDataBinding {


  public LlauncherActivityGuideGamePadPromotional2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static LlauncherActivityGuideGamePadPromotional2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityGuideGamePadPromotional2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityGuideGamePadPromotional2Binding>inflateInternal(inflater, R.layout.llauncher_activity_guide_game_pad_promotional_2, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherActivityGuideGamePadPromotional2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityGuideGamePadPromotional2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityGuideGamePadPromotional2Binding>inflateInternal(inflater, R.layout.llauncher_activity_guide_game_pad_promotional_2, null, false, component);
  }

  public static LlauncherActivityGuideGamePadPromotional2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityGuideGamePadPromotional2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherActivityGuideGamePadPromotional2Binding)bind(component, view, R.layout.llauncher_activity_guide_game_pad_promotional_2);
  }
}
