/*
 * Abstract data-binding holder for the double-column game library card,
 * gc_adapter_item_home_game_library_child_item_game_info. It exposes twelve views: the
 * ConstraintLayout root, the icon, the title, the tag layout, a recommend block, and hot and
 * comment icon and text pairs, each of the last two with a ConstraintLayout Group. The bind and
 * inflate overloads converge on ViewDataBinding.bind or inflateInternal with this layout id, using
 * the default component when none is passed. The library then creates the concrete binding
 * registered for that id, which looks up the views and calls this constructor with them.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xj.base.view.RoundedImageView;
import com.xj.common.view.GameTagLayout;
import com.xj.gamecenter.R;

public abstract class GcAdapterItemHomeGameLibraryChildItemGameInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintGameLibDoubleColumnListRoot;

  @NonNull
  public final GameTagLayout gameTagGameLibDoubleColumnList;

  /**
   * A ConstraintLayout Group passes its visibility to every view listed in its referenced ids.
   * Setting this group to GONE therefore hides all of them together, so code should switch the
   * group rather than the member views one by one.
   */
  @NonNull
  public final Group groupGameLibDoubleColumnListComment;

  /**
   * Works like the comment group. Visibility set on a member view directly is overridden when the
   * group's visibility is applied again.
   */
  @NonNull
  public final Group groupGameLibDoubleColumnListHot;

  @NonNull
  public final ImageView ivGameLibDoubleColumnListComment;

  @NonNull
  public final ImageView ivGameLibDoubleColumnListHot;

  /**
   * Uses RoundedImageView from the base module rather than a plain ImageView, so any corner
   * rounding comes from that class.
   */
  @NonNull
  public final RoundedImageView ivGameLibDoubleColumnListIcon;

  /**
   * The container for the recommend text, with its background and corners drawn by the
   * ShapeLinearLayout view class.
   */
  @NonNull
  public final ShapeLinearLayout llyGameLibDoubleColumnListRecommend;

  @NonNull
  public final TextView tvGameLibDoubleColumnListComment;

  @NonNull
  public final TextView tvGameLibDoubleColumnListHot;

  @NonNull
  public final TextView tvGameLibDoubleColumnListRecommend;

  /**
   * ShapeTextView, so the title can carry a shaped background as well as its text.
   */
  @NonNull
  public final ShapeTextView tvGameLibDoubleColumnListTitle;

  /**
   * The twelve view arguments arrive in the same order as the fields. _localFieldCount is the
   * number of observable fields the concrete binding watches and goes unchanged to
   * ViewDataBinding.
   */
  public GcAdapterItemHomeGameLibraryChildItemGameInfoBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout constraintGameLibDoubleColumnListRoot,
      GameTagLayout gameTagGameLibDoubleColumnList, Group groupGameLibDoubleColumnListComment,
      Group groupGameLibDoubleColumnListHot, ImageView ivGameLibDoubleColumnListComment,
      ImageView ivGameLibDoubleColumnListHot, RoundedImageView ivGameLibDoubleColumnListIcon,
      ShapeLinearLayout llyGameLibDoubleColumnListRecommend,
      TextView tvGameLibDoubleColumnListComment, TextView tvGameLibDoubleColumnListHot,
      TextView tvGameLibDoubleColumnListRecommend,
      ShapeTextView tvGameLibDoubleColumnListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintGameLibDoubleColumnListRoot = constraintGameLibDoubleColumnListRoot;
    this.gameTagGameLibDoubleColumnList = gameTagGameLibDoubleColumnList;
    this.groupGameLibDoubleColumnListComment = groupGameLibDoubleColumnListComment;
    this.groupGameLibDoubleColumnListHot = groupGameLibDoubleColumnListHot;
    this.ivGameLibDoubleColumnListComment = ivGameLibDoubleColumnListComment;
    this.ivGameLibDoubleColumnListHot = ivGameLibDoubleColumnListHot;
    this.ivGameLibDoubleColumnListIcon = ivGameLibDoubleColumnListIcon;
    this.llyGameLibDoubleColumnListRecommend = llyGameLibDoubleColumnListRecommend;
    this.tvGameLibDoubleColumnListComment = tvGameLibDoubleColumnListComment;
    this.tvGameLibDoubleColumnListHot = tvGameLibDoubleColumnListHot;
    this.tvGameLibDoubleColumnListRecommend = tvGameLibDoubleColumnListRecommend;
    this.tvGameLibDoubleColumnListTitle = tvGameLibDoubleColumnListTitle;
  }

  /**
   * Wraps an already inflated card view, such as an adapter's item view, using the default
   * component.
   */
  public static GcAdapterItemHomeGameLibraryChildItemGameInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GcAdapterItemHomeGameLibraryChildItemGameInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params, which a list adapter needs
    // before it adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GcAdapterItemHomeGameLibraryChildItemGameInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library returns the binding class registered for this layout id.
    return (GcAdapterItemHomeGameLibraryChildItemGameInfoBinding)bind(component, view, R.layout.gc_adapter_item_home_game_library_child_item_game_info);
  }

  @Deprecated
  @NonNull
  public static GcAdapterItemHomeGameLibraryChildItemGameInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate overloads end here, so this layout id decides which binding class is produced.
    return (GcAdapterItemHomeGameLibraryChildItemGameInfoBinding)inflateInternal(inflater, R.layout.gc_adapter_item_home_game_library_child_item_game_info, root, attachToRoot, component);
  }

  @NonNull
  public static GcAdapterItemHomeGameLibraryChildItemGameInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent, which defers to the overload below with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GcAdapterItemHomeGameLibraryChildItemGameInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the ConstraintLayout root's layout_ attributes are ignored until the
    // view is placed in a container.
    return (GcAdapterItemHomeGameLibraryChildItemGameInfoBinding)inflateInternal(inflater, R.layout.gc_adapter_item_home_game_library_child_item_game_info, null, false, component);
  }
}
