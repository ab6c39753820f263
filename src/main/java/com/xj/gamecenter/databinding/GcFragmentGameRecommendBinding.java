/*
 * Gives typed access to the PageRefreshLayout and RecyclerView of the gc_fragment_game_recommend
 * layout and to one bindable GameRecommendViewModel slot. The inflate overloads delegate to
 * inflateInternal and the bind overloads to the library bind, both keyed by
 * R.layout.gc_fragment_game_recommend. GcFragmentGameRecommendBindingImpl then supplies the two
 * views and implements the setter.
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
import com.xj.gamecenter.vm.GameRecommendViewModel;

public abstract class GcFragmentGameRecommendBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * Protected so the subclass setter can write it; it stays null until a model is set.
   */
  @Bindable
  protected GameRecommendViewModel mMGameRecommendViewModel;

  /**
   * The refresh layout comes before the list, matching the subclass's slots 1 and 2.
   */
  public GcFragmentGameRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout mPageRefresh, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mPageRefresh = mPageRefresh;
    this.rv = rv;
  }

  /**
   * Also reached through setVariable with the matching BR id.
   */
  public abstract void setMGameRecommendViewModel(@Nullable GameRecommendViewModel mGameRecommendViewModel);

  @Nullable
  public GameRecommendViewModel getMGameRecommendViewModel() {
    return mMGameRecommendViewModel;
  }

  @NonNull
  public static GcFragmentGameRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GcFragmentGameRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GcFragmentGameRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GcFragmentGameRecommendBinding>inflateInternal(inflater, R.layout.gc_fragment_game_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GcFragmentGameRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<GcFragmentGameRecommendBinding>inflateInternal(inflater, R.layout.gc_fragment_game_recommend, null, false, component);
  }

  public static GcFragmentGameRecommendBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GcFragmentGameRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (GcFragmentGameRecommendBinding)bind(component, view, R.layout.gc_fragment_game_recommend);
  }
}
