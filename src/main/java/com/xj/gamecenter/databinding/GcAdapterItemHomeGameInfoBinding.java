/*
 * Abstract holder for the gc_adapter_item_home_game_info item, exposing eleven child views as
 * final fields: cover image, name, score block, tags, ranking badge, the cover video player, a
 * fill view and two containers. Every static bind and inflate overload ends in the ViewDataBinding
 * helpers bind or inflateInternal with this layout's id. The library then builds the concrete
 * class registered for that id, GcAdapterItemHomeGameInfoBindingImpl, which looks the views up and
 * passes them to the constructor here. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xj.base.view.RoundedImageView;
import com.xj.common.view.GameTagLayout;
import com.xj.gamecenter.R;
import com.xj.gamecenter.view.SampleCoverVideo;

public abstract class GcAdapterItemHomeGameInfoBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverIv;

  @NonNull
  public final TextView gameNameTv;

  @NonNull
  public final View heatedView;

  @NonNull
  public final FrameLayout item;

  @NonNull
  public final SampleCoverVideo sampleCoverVideo;

  @NonNull
  public final ShapeLinearLayout scoreLl;

  @NonNull
  public final ShapeTextView scoreTv;

  @NonNull
  public final GameTagLayout tagDsl;

  @NonNull
  public final ShapeTextView tvHomeGameInfoHotTagRanking;

  @NonNull
  public final View vHomeGameInfoFill;

  @NonNull
  public final FrameLayout videoContainerFl;

  /**
   * Only subclasses call this, passing views already found by id in field order. _localFieldCount
   * is the number of observable fields the binding watches and goes straight to ViewDataBinding;
   * the Impl passes 0.
   */
  public GcAdapterItemHomeGameInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView coverIv, TextView gameNameTv, View heatedView,
      FrameLayout item, SampleCoverVideo sampleCoverVideo, ShapeLinearLayout scoreLl,
      ShapeTextView scoreTv, GameTagLayout tagDsl, ShapeTextView tvHomeGameInfoHotTagRanking,
      View vHomeGameInfoFill, FrameLayout videoContainerFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverIv = coverIv;
    this.gameNameTv = gameNameTv;
    this.heatedView = heatedView;
    this.item = item;
    this.sampleCoverVideo = sampleCoverVideo;
    this.scoreLl = scoreLl;
    this.scoreTv = scoreTv;
    this.tagDsl = tagDsl;
    this.tvHomeGameInfoHotTagRanking = tvHomeGameInfoHotTagRanking;
    this.vHomeGameInfoFill = vHomeGameInfoFill;
    this.videoContainerFl = videoContainerFl;
  }

  /**
   * Wraps a view already inflated from gc_adapter_item_home_game_info, such as an adapter's
   * recycled item view, using the default component.
   */
  public static GcAdapterItemHomeGameInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GcAdapterItemHomeGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the item's top view, which a
    // RecyclerView adapter needs before it adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GcAdapterItemHomeGameInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library creates the binding registered for this layout id.
    return (GcAdapterItemHomeGameInfoBinding)bind(component, view, R.layout.gc_adapter_item_home_game_info);
  }

  @Deprecated
  @NonNull
  public static GcAdapterItemHomeGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload funnels through this call, so the layout id passed here decides which
    // binding class is produced.
    return (GcAdapterItemHomeGameInfoBinding)inflateInternal(inflater, R.layout.gc_adapter_item_home_game_info, root, attachToRoot, component);
  }

  @NonNull
  public static GcAdapterItemHomeGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GcAdapterItemHomeGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the top view's layout_ attributes until the view is
    // added to a container.
    return (GcAdapterItemHomeGameInfoBinding)inflateInternal(inflater, R.layout.gc_adapter_item_home_game_info, null, false, component);
  }
}
