/*
 * Holds typed references to the PageRefreshLayout and RecyclerView of the
 * gc_fragment_game_library_child layout, plus a GameLibraryChildViewModel variable. The model goes
 * in through the abstract setter the concrete subclass implements and comes out through its
 * getter. The static bind and inflate overloads add the default binding component where none is
 * passed. They end in the deprecated forms, which give this layout's id to ViewDataBinding and
 * cast the result to this type.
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
import com.xj.gamecenter.vm.GameLibraryChildViewModel;

public abstract class GcFragmentGameLibraryChildBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * Null until the setter or setVariable supplies a model.
   */
  @Bindable
  protected GameLibraryChildViewModel mMGameLibraryChildViewModel;

  /**
   * The subclass resolves both views before this runs; _root is the layout's top view and is a
   * different view from mPageRefresh.
   */
  public GcFragmentGameLibraryChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRefreshLayout mPageRefresh, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mPageRefresh = mPageRefresh;
    this.rv = rv;
  }

  public abstract void setMGameLibraryChildViewModel(@Nullable GameLibraryChildViewModel mGameLibraryChildViewModel);

  @Nullable
  public GameLibraryChildViewModel getMGameLibraryChildViewModel() {
    return mMGameLibraryChildViewModel;
  }

  public static GcFragmentGameLibraryChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; attachToRoot decides whether the inflated view joins it.
   */
  @NonNull
  public static GcFragmentGameLibraryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GcFragmentGameLibraryChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GcFragmentGameLibraryChildBinding)bind(component, view, R.layout.gc_fragment_game_library_child);
  }

  @Deprecated
  @NonNull
  public static GcFragmentGameLibraryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GcFragmentGameLibraryChildBinding)inflateInternal(inflater, R.layout.gc_fragment_game_library_child, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the view is returned standalone.
   */
  @NonNull
  public static GcFragmentGameLibraryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GcFragmentGameLibraryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GcFragmentGameLibraryChildBinding)inflateInternal(inflater, R.layout.gc_fragment_game_library_child, null, false, component);
  }
}
