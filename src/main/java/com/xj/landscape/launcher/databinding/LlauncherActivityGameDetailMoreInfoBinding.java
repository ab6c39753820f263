/*
 * Holds typed references to the views of the llauncher_activity_game_detail_more_info layout, plus
 * a GameDetailVM slot for them. A caller gets an instance from an inflate overload, which inflates
 * that layout, or from bind, which wraps a view already inflated from it. Either way the data
 * binding library builds the concrete subclass, whose constructor hands every view to this
 * constructor once. The final fields can therefore be read as soon as inflate or bind returns. The
 * view model is written through the abstract setViewModel and read back by getViewModel.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xj.landscape.launcher.R;
import com.xj.landscape.launcher.vm.GameDetailVM;

/**
 * 游戏详情更多信息布局
 */
public abstract class LlauncherActivityGameDetailMoreInfoBinding extends ViewDataBinding {
  /**
   * The five cl fields are the age rating, game mode, game type, language and release date rows;
   * each row name recurs in an iv field, a Title text field and a plain text field below, so
   * renaming one row touches four fields.
   */
  @NonNull
  public final ShapeConstraintLayout clAgeRating;

  @NonNull
  public final ShapeConstraintLayout clGameMode;

  @NonNull
  public final ShapeConstraintLayout clGameType;

  @NonNull
  public final ShapeConstraintLayout clLang;

  @NonNull
  public final ShapeConstraintLayout clReleaseDate;

  @NonNull
  public final ShapeImageView ivAgeRating;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeImageView ivGameMode;

  @NonNull
  public final ShapeImageView ivGameType;

  @NonNull
  public final ShapeImageView ivLang;

  @NonNull
  public final ShapeImageView ivReleaseDate;

  @NonNull
  public final ShapeTextView tvAgeRating;

  @NonNull
  public final ShapeTextView tvAgeRatingTitle;

  @NonNull
  public final ShapeTextView tvCompanyName;

  @NonNull
  public final ShapeTextView tvDesc;

  @NonNull
  public final ShapeTextView tvGameMode;

  @NonNull
  public final ShapeTextView tvGameModeTitle;

  @NonNull
  public final ShapeTextView tvGameName;

  @NonNull
  public final ShapeTextView tvGameType;

  @NonNull
  public final ShapeTextView tvGameTypeTitle;

  @NonNull
  public final ShapeTextView tvLang;

  @NonNull
  public final ShapeTextView tvLangTitle;

  @NonNull
  public final ShapeTextView tvReleaseDate;

  @NonNull
  public final ShapeTextView tvReleaseDateTitle;

  /**
   * Protected so the subclass setter can write it directly; it stays null until setViewModel is
   * called.
   */
  @Bindable
  protected GameDetailVM mViewModel;

  /**
   * Views arrive in alphabetical field order, not slot order, and many neighbours share a type, so
   * a swapped argument still compiles but binds the wrong view; _localFieldCount is the number of
   * observable values the subclass tracks.
   */
  public LlauncherActivityGameDetailMoreInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout clAgeRating, ShapeConstraintLayout clGameMode,
      ShapeConstraintLayout clGameType, ShapeConstraintLayout clLang,
      ShapeConstraintLayout clReleaseDate, ShapeImageView ivAgeRating, ImageView ivBg,
      ImageView ivClose, ShapeImageView ivGameMode, ShapeImageView ivGameType,
      ShapeImageView ivLang, ShapeImageView ivReleaseDate, ShapeTextView tvAgeRating,
      ShapeTextView tvAgeRatingTitle, ShapeTextView tvCompanyName, ShapeTextView tvDesc,
      ShapeTextView tvGameMode, ShapeTextView tvGameModeTitle, ShapeTextView tvGameName,
      ShapeTextView tvGameType, ShapeTextView tvGameTypeTitle, ShapeTextView tvLang,
      ShapeTextView tvLangTitle, ShapeTextView tvReleaseDate, ShapeTextView tvReleaseDateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAgeRating = clAgeRating;
    this.clGameMode = clGameMode;
    this.clGameType = clGameType;
    this.clLang = clLang;
    this.clReleaseDate = clReleaseDate;
    this.ivAgeRating = ivAgeRating;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivGameMode = ivGameMode;
    this.ivGameType = ivGameType;
    this.ivLang = ivLang;
    this.ivReleaseDate = ivReleaseDate;
    this.tvAgeRating = tvAgeRating;
    this.tvAgeRatingTitle = tvAgeRatingTitle;
    this.tvCompanyName = tvCompanyName;
    this.tvDesc = tvDesc;
    this.tvGameMode = tvGameMode;
    this.tvGameModeTitle = tvGameModeTitle;
    this.tvGameName = tvGameName;
    this.tvGameType = tvGameType;
    this.tvGameTypeTitle = tvGameTypeTitle;
    this.tvLang = tvLang;
    this.tvLangTitle = tvLangTitle;
    this.tvReleaseDate = tvReleaseDate;
    this.tvReleaseDateTitle = tvReleaseDateTitle;
  }

  /**
   * Abstract so the subclass decides whether setting the view model refreshes any view.
   */
  public abstract void setViewModel(@Nullable GameDetailVM viewModel);

  /**
   * Returns the last value passed to setViewModel, or null before the first call.
   */
  @Nullable
  public GameDetailVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component; with attachToRoot false, root only supplies
   * layout parameters and the caller must add getRoot() to it.
   */
  @NonNull
  public static LlauncherActivityGameDetailMoreInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityGameDetailMoreInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding built for its root, cast
    // to this type.
    return ViewDataBinding.<LlauncherActivityGameDetailMoreInfoBinding>inflateInternal(inflater, R.layout.llauncher_activity_game_detail_more_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which suits passing getRoot() to setContentView.
   */
  @NonNull
  public static LlauncherActivityGameDetailMoreInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityGameDetailMoreInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument path with a null root and attachToRoot false.
    return ViewDataBinding.<LlauncherActivityGameDetailMoreInfoBinding>inflateInternal(inflater, R.layout.llauncher_activity_game_detail_more_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  public static LlauncherActivityGameDetailMoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityGameDetailMoreInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from the layout id passed here.
    return (LlauncherActivityGameDetailMoreInfoBinding)bind(component, view, R.layout.llauncher_activity_game_detail_more_info);
  }
}
