/*
 * Holds typed references to the five id-bearing views of the gc_fragment_game_library layout: an
 * image, a ViewPager, a LinearLayout, a TabLayout and a plain View. It also holds a
 * GameLibraryViewModel variable, set through the abstract setter the concrete subclass implements
 * and read back with its getter. The static bind and inflate overloads supply the default binding
 * component when none is given. They end in the deprecated forms, which pass this layout's id to
 * ViewDataBinding and cast what it returns.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xj.gamecenter.R;
import com.xj.gamecenter.vm.GameLibraryViewModel;

public abstract class GcFragmentGameLibraryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cateIv;

  @NonNull
  public final ViewPager gameLibraryVp;

  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View topView;

  /**
   * Null until the setter or setVariable supplies a model; the getter returns it unchanged.
   */
  @Bindable
  protected GameLibraryViewModel mMGameRecommendViewModel;

  /**
   * Each view parameter is stored in its same-named final field; the concrete subclass decides
   * which mapped slot feeds which parameter.
   */
  public GcFragmentGameLibraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cateIv, ViewPager gameLibraryVp, LinearLayout rootLl,
      TabLayout tabLayout, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cateIv = cateIv;
    this.gameLibraryVp = gameLibraryVp;
    this.rootLl = rootLl;
    this.tabLayout = tabLayout;
    this.topView = topView;
  }

  public abstract void setMGameRecommendViewModel(@Nullable GameLibraryViewModel mGameRecommendViewModel);

  @Nullable
  public GameLibraryViewModel getMGameRecommendViewModel() {
    return mMGameRecommendViewModel;
  }

  public static GcFragmentGameLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GcFragmentGameLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GcFragmentGameLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    return (GcFragmentGameLibraryBinding)bind(component, view, R.layout.gc_fragment_game_library);
  }

  @Deprecated
  @NonNull
  public static GcFragmentGameLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GcFragmentGameLibraryBinding)inflateInternal(inflater, R.layout.gc_fragment_game_library, root, attachToRoot, component);
  }

  @NonNull
  public static GcFragmentGameLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is inflated with no parent and is not attached, so it is returned on its own.
   */
  @Deprecated
  @NonNull
  public static GcFragmentGameLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GcFragmentGameLibraryBinding)inflateInternal(inflater, R.layout.gc_fragment_game_library, null, false, component);
  }
}
