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
 * Holds the id-bearing views of llauncher_activity_guide_game_pad_promotional3. It has no variables.
 */
public abstract class LlauncherActivityGuideGamePadPromotional3Binding extends ViewDataBinding {


  public LlauncherActivityGuideGamePadPromotional3Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static LlauncherActivityGuideGamePadPromotional3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityGuideGamePadPromotional3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityGuideGamePadPromotional3Binding>inflateInternal(inflater, R.layout.llauncher_activity_guide_game_pad_promotional_3, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherActivityGuideGamePadPromotional3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityGuideGamePadPromotional3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityGuideGamePadPromotional3Binding>inflateInternal(inflater, R.layout.llauncher_activity_guide_game_pad_promotional_3, null, false, component);
  }

  public static LlauncherActivityGuideGamePadPromotional3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityGuideGamePadPromotional3Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherActivityGuideGamePadPromotional3Binding)bind(component, view, R.layout.llauncher_activity_guide_game_pad_promotional_3);
  }
}
