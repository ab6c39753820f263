/*
 * Declares the typed view references for the top game detail adapter layout on top of the androidx
 * data-binding base class. It has no variables and no expressions of its own. Every static factory
 * routes to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout
 * llauncher_adapter_top_game_detail. Those calls return a concrete subclass, and both subclasses
 * shown here receive the same 22 views. The no-component overloads supply
 * DataBindingUtil.getDefaultComponent(). The component-taking overloads are marked deprecated but
 * remain the single place where the layout ID is used.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xj.base.view.RoundedImageView;
import com.xj.common.view.RoundedProgressBar;
import com.xj.landscape.launcher.R;

public abstract class LlauncherAdapterTopGameDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnDownload;

  @NonNull
  public final ShapeFrameLayout btnSetting;

  @NonNull
  public final ConstraintLayout clHeadInfo;

  @NonNull
  public final ShapeConstraintLayout downloadCl;

  @NonNull
  public final RoundedProgressBar downloadProgress;

  @NonNull
  public final Group groupGameInfo;

  @NonNull
  public final Group groupStartType;

  @NonNull
  public final RoundedImageView ivIconMobile;

  @NonNull
  public final ImageView ivSettingIcon;

  @NonNull
  public final FrameLayout layout_2;

  @NonNull
  public final LinearLayout layoutMobileInstallApp;

  @NonNull
  public final LinearLayout mobileTypeLayout;

  @NonNull
  public final RecyclerView platformRv;

  @NonNull
  public final ImageView selectStartGameTypeIv;

  @NonNull
  public final RecyclerView tagRv;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDownloadSizeInfo;

  @NonNull
  public final TextView tvDownloadTips;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameNameMobile;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final View viewLine;

  /**
   * Subclasses pass the views they located in the inflated tree. _localFieldCount is the number of
   * observable fields the binding tracks; both subclasses shown pass 0. The super call must come
   * first, and after it each view is stored once in a final field.
   */
  public LlauncherAdapterTopGameDetailBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ShapeTextView btnDownload,
      ShapeFrameLayout btnSetting,
      ConstraintLayout clHeadInfo,
      ShapeConstraintLayout downloadCl,
      RoundedProgressBar downloadProgress,
      Group groupGameInfo,
      Group groupStartType,
      RoundedImageView ivIconMobile,
      ImageView ivSettingIcon,
      FrameLayout layout_2,
      LinearLayout layoutMobileInstallApp,
      LinearLayout mobileTypeLayout,
      RecyclerView platformRv,
      ImageView selectStartGameTypeIv,
      RecyclerView tagRv,
      TextView tvDes,
      TextView tvDownloadSizeInfo,
      TextView tvDownloadTips,
      TextView tvGameName,
      TextView tvGameNameMobile,
      TextView tvVersionName,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.btnSetting = btnSetting;
    this.clHeadInfo = clHeadInfo;
    this.downloadCl = downloadCl;
    this.downloadProgress = downloadProgress;
    this.groupGameInfo = groupGameInfo;
    this.groupStartType = groupStartType;
    this.ivIconMobile = ivIconMobile;
    this.ivSettingIcon = ivSettingIcon;
    this.layout_2 = layout_2;
    this.layoutMobileInstallApp = layoutMobileInstallApp;
    this.mobileTypeLayout = mobileTypeLayout;
    this.platformRv = platformRv;
    this.selectStartGameTypeIv = selectStartGameTypeIv;
    this.tagRv = tagRv;
    this.tvDes = tvDes;
    this.tvDownloadSizeInfo = tvDownloadSizeInfo;
    this.tvDownloadTips = tvDownloadTips;
    this.tvGameName = tvGameName;
    this.tvGameNameMobile = tvGameNameMobile;
    this.tvVersionName = tvVersionName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static LlauncherAdapterTopGameDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LlauncherAdapterTopGameDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LlauncherAdapterTopGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds because inflateInternal creates the binding registered for this layout ID,
    // and that binding extends this class.
    return (LlauncherAdapterTopGameDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_adapter_top_game_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LlauncherAdapterTopGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes in this package, attaching is left to inflateInternal, so
    // the parent argument is handed through unchanged.
    return (LlauncherAdapterTopGameDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_adapter_top_game_detail, parent, attachToParent, component);
  }

  @Deprecated
  public static LlauncherAdapterTopGameDetailBinding bind(@NonNull View _root,
      @Nullable Object component) {
    // _root must have been inflated from llauncher_adapter_top_game_detail, because
    // ViewDataBinding.bind resolves the binding class from this layout ID.
    return (LlauncherAdapterTopGameDetailBinding) ViewDataBinding.bind(component, _root, R.layout.llauncher_adapter_top_game_detail);
  }

  public static LlauncherAdapterTopGameDetailBinding bind(@NonNull View _root) {
    // Binds an existing view with the default component. It is the non-deprecated entry point for
    // views that were inflated elsewhere.
    return bind(_root, DataBindingUtil.getDefaultComponent());
  }
}
