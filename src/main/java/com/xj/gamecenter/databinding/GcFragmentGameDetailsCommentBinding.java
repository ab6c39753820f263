/*
 * Declares the data-binding type for gc_fragment_game_details_comment: four child views (an
 * empty-state ConstraintLayout with its image and hint text, and the comment RecyclerView) plus a
 * bindable GameCenterGameDetailsViewModel variable. Every inflate and bind overload routes through
 * ViewDataBinding, using either DataBindingUtil's default component or one passed in. The concrete
 * subclass supplies setVm and the rebinding logic.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.xj.gamecenter.R;
import com.xj.gamecenter.vm.GameCenterGameDetailsViewModel;

public abstract class GcFragmentGameDetailsCommentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGameDetailEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView recyclerGameDetailsComment;

  @NonNull
  public final ShapeTextView tvEmptyHint;

  /**
   * Written by the subclass's setVm and returned by getVm; null until a view model is set.
   */
  @Bindable
  protected GameCenterGameDetailsViewModel mVm;

  public GcFragmentGameDetailsCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clGameDetailEmpty, ImageView ivEmpty,
      RecyclerView recyclerGameDetailsComment, ShapeTextView tvEmptyHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGameDetailEmpty = clGameDetailEmpty;
    this.ivEmpty = ivEmpty;
    this.recyclerGameDetailsComment = recyclerGameDetailsComment;
    this.tvEmptyHint = tvEmptyHint;
  }

  /**
   * GcFragmentGameDetailsCommentBindingImpl implements this by storing the value only.
   */
  public abstract void setVm(@Nullable GameCenterGameDetailsViewModel vm);

  @Nullable
  public GameCenterGameDetailsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static GcFragmentGameDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument overload with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GcFragmentGameDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GcFragmentGameDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout's resource id through ViewDataBinding and returns the binding for
    // it; root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<GcFragmentGameDetailsCommentBinding>inflateInternal(inflater, R.layout.gc_fragment_game_details_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GcFragmentGameDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree.
    return ViewDataBinding.<GcFragmentGameDetailsCommentBinding>inflateInternal(inflater, R.layout.gc_fragment_game_details_comment, null, false, component);
  }

  public static GcFragmentGameDetailsCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GcFragmentGameDetailsCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with the component first and the layout id last; the
    // cast relies on that id producing this binding type.
    return (GcFragmentGameDetailsCommentBinding)bind(component, view, R.layout.gc_fragment_game_details_comment);
  }
}
