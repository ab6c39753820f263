/*
 * Typed view holder for the search screen layout. It holds seventeen final view fields, covering
 * the title bar search box and clear buttons, the hot and history keyword lists with their Groups,
 * and the paged result list, plus a bindable GameCenterSearchViewModel. The concrete subclass sets
 * the fields once in the constructor. inflate creates the layout and its binding, and bind wraps
 * an already inflated view. The shorter overloads supply DataBindingUtil's default component
 * before forwarding to the deprecated ones that take it explicitly.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeImageView;
import com.xj.gamecenter.R;
import com.xj.gamecenter.vm.GameCenterSearchViewModel;

public abstract class GcActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnSearchTitleBarSearch;

  @NonNull
  public final ShapeConstraintLayout constraintSearchKeywordList;

  @NonNull
  public final ConstraintLayout constraintSearchTitleBar;

  @NonNull
  public final EditText etSearchBox;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Changing this
   * field therefore shows or hides those history views together rather than one by one.
   */
  @NonNull
  public final Group groupSearchHistory;

  @NonNull
  public final Group groupSearchHot;

  @NonNull
  public final ShapeImageView imgBtnSearchBack;

  @NonNull
  public final ShapeImageView ivSearchBoxBg;

  @NonNull
  public final ShapeImageView ivSearchClearHistory;

  @NonNull
  public final ImageView ivSearchClearKeyword;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final PageRefreshLayout pageRefreshLayoutSearchResult;

  @NonNull
  public final RecyclerView recyclerSearchHistory;

  @NonNull
  public final RecyclerView recyclerSearchHot;

  @NonNull
  public final RecyclerView recyclerSearchResult;

  @NonNull
  public final TextView tvSearchSubtitleHistory;

  @NonNull
  public final TextView tvSearchSubtitleHot;

  /**
   * This field is set through the subclass's setVm and read back by getVm. It is null until set.
   */
  @Bindable
  protected GameCenterSearchViewModel mVm;

  /**
   * The parameters follow field order, which is alphabetical by name rather than by position in
   * the layout. The subclass must pass views in exactly this order, because several share a type
   * (three RecyclerViews, two Groups, two ShapeImageView-to-ImageView pairs) and a swap would
   * still compile.
   */
  public GcActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnSearchTitleBarSearch, ShapeConstraintLayout constraintSearchKeywordList,
      ConstraintLayout constraintSearchTitleBar, EditText etSearchBox, Group groupSearchHistory,
      Group groupSearchHot, ShapeImageView imgBtnSearchBack, ShapeImageView ivSearchBoxBg,
      ShapeImageView ivSearchClearHistory, ImageView ivSearchClearKeyword, ImageView ivSearchIcon,
      PageRefreshLayout pageRefreshLayoutSearchResult, RecyclerView recyclerSearchHistory,
      RecyclerView recyclerSearchHot, RecyclerView recyclerSearchResult,
      TextView tvSearchSubtitleHistory, TextView tvSearchSubtitleHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearchTitleBarSearch = btnSearchTitleBarSearch;
    this.constraintSearchKeywordList = constraintSearchKeywordList;
    this.constraintSearchTitleBar = constraintSearchTitleBar;
    this.etSearchBox = etSearchBox;
    this.groupSearchHistory = groupSearchHistory;
    this.groupSearchHot = groupSearchHot;
    this.imgBtnSearchBack = imgBtnSearchBack;
    this.ivSearchBoxBg = ivSearchBoxBg;
    this.ivSearchClearHistory = ivSearchClearHistory;
    this.ivSearchClearKeyword = ivSearchClearKeyword;
    this.ivSearchIcon = ivSearchIcon;
    this.pageRefreshLayoutSearchResult = pageRefreshLayoutSearchResult;
    this.recyclerSearchHistory = recyclerSearchHistory;
    this.recyclerSearchHot = recyclerSearchHot;
    this.recyclerSearchResult = recyclerSearchResult;
    this.tvSearchSubtitleHistory = tvSearchSubtitleHistory;
    this.tvSearchSubtitleHot = tvSearchSubtitleHot;
  }

  public abstract void setVm(@Nullable GameCenterSearchViewModel vm);

  @Nullable
  public GameCenterSearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static GcActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged; when it is true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GcActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GcActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GcActivitySearchBinding>inflateInternal(inflater, R.layout.gc_activity_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GcActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GcActivitySearchBinding>inflateInternal(inflater, R.layout.gc_activity_search, null, false, component);
  }

  /**
   * This returns the binding for a view inflated from gc_activity_search, using the default
   * component.
   */
  public static GcActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GcActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from gc_activity_search, the layout id passed to the
    // base bind.
    return (GcActivitySearchBinding)bind(component, view, R.layout.gc_activity_search);
  }
}
