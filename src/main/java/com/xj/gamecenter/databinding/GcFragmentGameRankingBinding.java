/*
 * Gives typed access to the views of the gc_fragment_game_ranking layout (a RecyclerView, a
 * PageRefreshLayout and a plain View) and to one bindable GameRankingViewModel slot. Each static
 * inflate and bind overload ends in the library's inflateInternal or bind, keyed by
 * R.layout.gc_fragment_game_ranking. That call yields GcFragmentGameRankingBindingImpl, which
 * finds the views, passes them into this constructor and implements the model setter.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.xj.gamecenter.R;
import com.xj.gamecenter.vm.GameRankingViewModel;

public abstract class GcFragmentGameRankingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gameRv;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final View topView;

  /**
   * Only the subclass setter writes this, and the getter returns it as is, so it stays null until
   * a model is set.
   */
  @Bindable
  protected GameRankingViewModel mMGameRankingViewModel;

  /**
   * Parameters follow the field names in alphabetical order, not the slot order; the subclass
   * casts each slot to match its position here.
   */
  public GcFragmentGameRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gameRv, PageRefreshLayout refreshLayout, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameRv = gameRv;
    this.refreshLayout = refreshLayout;
    this.topView = topView;
  }

  /**
   * Also reached through setVariable when the matching BR id is passed.
   */
  public abstract void setMGameRankingViewModel(@Nullable GameRankingViewModel mGameRankingViewModel);

  @Nullable
  public GameRankingViewModel getMGameRankingViewModel() {
    return mMGameRankingViewModel;
  }

  @NonNull
  public static GcFragmentGameRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null when the app never registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GcFragmentGameRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GcFragmentGameRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload ends here or in the two-argument version below. With attachToRoot false, root
    // only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<GcFragmentGameRankingBinding>inflateInternal(inflater, R.layout.gc_fragment_game_ranking, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GcFragmentGameRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GcFragmentGameRankingBinding>inflateInternal(inflater, R.layout.gc_fragment_game_ranking, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static GcFragmentGameRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GcFragmentGameRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (GcFragmentGameRankingBinding)bind(component, view, R.layout.gc_fragment_game_ranking);
  }
}
