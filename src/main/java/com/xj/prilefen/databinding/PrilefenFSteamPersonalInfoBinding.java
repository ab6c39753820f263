/*
 * Gives typed access to the 24 id'd views of the personal-info screen, among them profile text
 * views, two SteamCommonGraph charts each paired with a CommonLoadingView, and a
 * SteamLoginGuideView. Instances come from the inflate overloads, which funnel into
 * ViewDataBinding.inflateInternal with R.layout.prilefen_f_steam_personal_info, or from bind on an
 * existing root. Overloads lacking a component use DataBindingUtil.getDefaultComponent(). All
 * fields are final and are assigned only in the constructor.
 */
package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.xj.common.view.CommonLoadingView;
import com.xj.prilefen.R;
import com.xj.prilefen.ui.gamelibrary.steam.ui.SteamCommonGraph;
import com.xj.prilefen.ui.gamelibrary.steam.ui.SteamLoginGuideView;

/**
 * Holds the 24 id'd views of R.layout.prilefen_f_steam_personal_info. The constructor takes them in
 * alphabetical field order, which differs from the slot order in the Impl subclass. When a view is
 * added or removed, both lists must be edited together.
 */
public abstract class PrilefenFSteamPersonalInfoBinding extends ViewDataBinding {
  /**
   * Read from slot 19 of the subclass's bindings array, with its CommonLoadingView at slot 20.
   */
  @NonNull
  public final SteamCommonGraph graphGameDuration;

  @NonNull
  public final CommonLoadingView graphGameDurationLoading;

  /**
   * Read from slot 22, with graphPriceLoading at slot 23.
   */
  @NonNull
  public final SteamCommonGraph graphGamePrice;

  @NonNull
  public final CommonLoadingView graphPriceLoading;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Filled from the view with R.id.layout, which is slot 2 in the subclass lookup, so the field
   * name and the id differ.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  /**
   * Slot 1, the first mapped view after the root.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Slot 24, the last mapped view.
   */
  @NonNull
  public final SteamLoginGuideView steamLoginGuideView;

  @NonNull
  public final TextView tvAccountValue;

  @NonNull
  public final TextView tvAccountValueT;

  @NonNull
  public final TextView tvAgeLimit;

  @NonNull
  public final TextView tvAgeLimitT;

  @NonNull
  public final TextView tvAgeLimitUnit;

  @NonNull
  public final TextView tvGameCount;

  @NonNull
  public final TextView tvGameCountT;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPlayDuration;

  @NonNull
  public final TextView tvPlayDurationT;

  @NonNull
  public final TextView tvPlayDurationUnit;

  @NonNull
  public final TextView tvUName;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final ShapeTextView viewChangeAccount;

  @NonNull
  public final ShapeView viewGameDuration;

  @NonNull
  public final ShapeView viewGamePrice;

  /**
   * Arguments must arrive in this exact order, since each is assigned by position. For example,
   * tvLevel, the 16th view argument, receives bindings[7], the view with R.id.tv_level. Swapping
   * two TextView arguments would still compile but would put the wrong view behind a field.
   */
  public PrilefenFSteamPersonalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SteamCommonGraph graphGameDuration,
      CommonLoadingView graphGameDurationLoading, SteamCommonGraph graphGamePrice,
      CommonLoadingView graphPriceLoading, ImageView ivIcon, ConstraintLayout layout_2,
      NestedScrollView nestedScroll, SteamLoginGuideView steamLoginGuideView,
      TextView tvAccountValue, TextView tvAccountValueT, TextView tvAgeLimit,
      TextView tvAgeLimitT, TextView tvAgeLimitUnit, TextView tvGameCount, TextView tvGameCountT,
      TextView tvLevel, TextView tvPlayDuration, TextView tvPlayDurationT,
      TextView tvPlayDurationUnit, TextView tvUName, TextView tvUpdateTime,
      ShapeTextView viewChangeAccount, ShapeView viewGameDuration, ShapeView viewGamePrice) {
    // _localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.graphGameDuration = graphGameDuration;
    this.graphGameDurationLoading = graphGameDurationLoading;
    this.graphGamePrice = graphGamePrice;
    this.graphPriceLoading = graphPriceLoading;
    this.ivIcon = ivIcon;
    this.layout_2 = layout_2;
    this.nestedScroll = nestedScroll;
    this.steamLoginGuideView = steamLoginGuideView;
    this.tvAccountValue = tvAccountValue;
    this.tvAccountValueT = tvAccountValueT;
    this.tvAgeLimit = tvAgeLimit;
    this.tvAgeLimitT = tvAgeLimitT;
    this.tvAgeLimitUnit = tvAgeLimitUnit;
    this.tvGameCount = tvGameCount;
    this.tvGameCountT = tvGameCountT;
    this.tvLevel = tvLevel;
    this.tvPlayDuration = tvPlayDuration;
    this.tvPlayDurationT = tvPlayDurationT;
    this.tvPlayDurationUnit = tvPlayDurationUnit;
    this.tvUName = tvUName;
    this.tvUpdateTime = tvUpdateTime;
    this.viewChangeAccount = viewChangeAccount;
    this.viewGameDuration = viewGameDuration;
    this.viewGamePrice = viewGamePrice;
  }

  /**
   * Inflates into root when attachToRoot is true; when it is false, root only supplies layout
   * params and the returned view is not attached.
   */
  @NonNull
  public static PrilefenFSteamPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root element's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static PrilefenFSteamPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrilefenFSteamPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrilefenFSteamPersonalInfoBinding>inflateInternal(inflater, R.layout.prilefen_f_steam_personal_info, null, false, component);
  }

  /**
   * Expects the root view of an already inflated personal-info layout and uses the default
   * component.
   */
  public static PrilefenFSteamPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrilefenFSteamPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrilefenFSteamPersonalInfoBinding)bind(component, view, R.layout.prilefen_f_steam_personal_info);
  }

  /**
   * Every inflate overload ends here or in the two-argument form; the layout id is fixed, so only
   * the parent, the attach mode and the component vary.
   */
  @Deprecated
  @NonNull
  public static PrilefenFSteamPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrilefenFSteamPersonalInfoBinding>inflateInternal(inflater, R.layout.prilefen_f_steam_personal_info, root, attachToRoot, component);
  }
}
