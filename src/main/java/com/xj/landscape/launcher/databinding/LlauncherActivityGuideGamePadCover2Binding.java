package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_activity_guide_game_pad_cover2. It has no variables.
 */
public abstract class LlauncherActivityGuideGamePadCover2Binding extends ViewDataBinding {
  @NonNull
  public final TextView backTv;

  @NonNull
  public final TextView btnA;

  public LlauncherActivityGuideGamePadCover2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backTv, TextView btnA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.btnA = btnA;
  }

  @NonNull
  public static LlauncherActivityGuideGamePadCover2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityGuideGamePadCover2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityGuideGamePadCover2Binding>inflateInternal(inflater, R.layout.llauncher_activity_guide_game_pad_cover_2, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherActivityGuideGamePadCover2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityGuideGamePadCover2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityGuideGamePadCover2Binding>inflateInternal(inflater, R.layout.llauncher_activity_guide_game_pad_cover_2, null, false, component);
  }

  public static LlauncherActivityGuideGamePadCover2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityGuideGamePadCover2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherActivityGuideGamePadCover2Binding)bind(component, view, R.layout.llauncher_activity_guide_game_pad_cover_2);
  }
}
