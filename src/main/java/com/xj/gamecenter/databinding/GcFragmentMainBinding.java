/*
 * Gives typed access to the gc_fragment_main layout: a StateLayout root, a LinearLayout toolbar, a
 * DslTabLayout, a search FrameLayout and ImageView, a download ConstraintLayout with an ImageView
 * and a ShapeView, and a ViewPager. It also holds one bindable GameCenterMainViewModel slot.
 * Inflate overloads go through inflateInternal and bind overloads through the library bind, both
 * with R.layout.gc_fragment_main, which yields GcFragmentMainBindingImpl. That subclass casts each
 * mapped slot to the types declared here, so a type mismatch throws ClassCastException during
 * construction.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.drake.statelayout.StateLayout;
import com.hjq.shape.view.ShapeView;
import com.xj.base.view.tablayout.DslTabLayout;
import com.xj.gamecenter.R;
import com.xj.gamecenter.vm.GameCenterMainViewModel;

public abstract class GcFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout downCl;

  @NonNull
  public final ImageView downIv;

  @NonNull
  public final com.hjq.shape.view.ShapeView downloadBagView;

  @NonNull
  public final androidx.viewpager.widget.ViewPager gameCenterVp;

  @NonNull
  public final FrameLayout gcMainSearchSfl;

  @NonNull
  public final LinearLayout mToolbar;

  @NonNull
  public final ImageView searchIv;

  /**
   * This is also the root view: the subclass passes mapping slot 0 here.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final DslTabLayout tabLayout;

  /**
   * Stays null until setGameCenterMainViewModel is called.
   */
  @Bindable
  protected GameCenterMainViewModel mGameCenterMainViewModel;

  /**
   * Parameters follow the field names in alphabetical order, not the slot order; downCl is slot 6
   * while gameCenterVp is slot 1.
   */
  public GcFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout downCl, ImageView downIv, ShapeView downloadBagView,
      ViewPager gameCenterVp, FrameLayout gcMainSearchSfl, LinearLayout mToolbar,
      ImageView searchIv, StateLayout stateLayout, DslTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downCl = downCl;
    this.downIv = downIv;
    this.downloadBagView = downloadBagView;
    this.gameCenterVp = gameCenterVp;
    this.gcMainSearchSfl = gcMainSearchSfl;
    this.mToolbar = mToolbar;
    this.searchIv = searchIv;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
  }

  public abstract void setGameCenterMainViewModel(@Nullable GameCenterMainViewModel gameCenterMainViewModel);

  @Nullable
  public GameCenterMainViewModel getGameCenterMainViewModel() {
    return mGameCenterMainViewModel;
  }

  @NonNull
  public static GcFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves layout parameters against root and attaches the view only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GcFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GcFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is already inside root by the time the binding
    // is returned.
    return ViewDataBinding.<GcFragmentMainBinding>inflateInternal(inflater, R.layout.gc_fragment_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GcFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GcFragmentMainBinding>inflateInternal(inflater, R.layout.gc_fragment_main, null, false, component);
  }

  public static GcFragmentMainBinding bind(@NonNull View view) {
    // Wraps an existing view, looking up the default component on each call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GcFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (GcFragmentMainBinding)bind(component, view, R.layout.gc_fragment_main);
  }
}
