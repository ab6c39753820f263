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
import com.xj.prilefen.widgets.FocusRecyclerView;

/**
 * Holds the id-bearing views of llauncher_fragment_user_steam_games. It has no variables.
 */
public abstract class LlauncherFragmentUserSteamGamesBinding extends ViewDataBinding {
  @NonNull
  public final FocusRecyclerView rvSteamGames;

  @NonNull
  public final View viewLoginGuide;

  public LlauncherFragmentUserSteamGamesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FocusRecyclerView rvSteamGames, View viewLoginGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSteamGames = rvSteamGames;
    this.viewLoginGuide = viewLoginGuide;
  }

  @NonNull
  public static LlauncherFragmentUserSteamGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherFragmentUserSteamGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherFragmentUserSteamGamesBinding>inflateInternal(inflater, R.layout.llauncher_fragment_user_steam_games, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherFragmentUserSteamGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherFragmentUserSteamGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherFragmentUserSteamGamesBinding>inflateInternal(inflater, R.layout.llauncher_fragment_user_steam_games, null, false, component);
  }

  public static LlauncherFragmentUserSteamGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherFragmentUserSteamGamesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherFragmentUserSteamGamesBinding)bind(component, view, R.layout.llauncher_fragment_user_steam_games);
  }
}
