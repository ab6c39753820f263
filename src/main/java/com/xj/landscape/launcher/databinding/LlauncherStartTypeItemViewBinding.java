package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xj.landscape.launcher.R;

public final class LlauncherStartTypeItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final ShapeTextView btnSetting;

  @NonNull
  public final ShapeView downloadCl;

  @NonNull
  public final View downloadProgress;

  @NonNull
  public final ImageView gameCoverIv;

  @NonNull
  public final TextView gameNameTv;

  @NonNull
  public final Group groupGameInfo;

  @NonNull
  public final Group groupStartType;

  @NonNull
  public final ImageView ivSettingIcon;

  @NonNull
  public final FrameLayout layoutMobileInstallApp;

  @NonNull
  public final FrameLayout layout_2;

  @NonNull
  public final FrameLayout mobileTypeLayout;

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

  private LlauncherStartTypeItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDownload, @NonNull ShapeTextView btnSetting, @NonNull ShapeView downloadCl, @NonNull View downloadProgress, @NonNull ImageView gameCoverIv, @NonNull TextView gameNameTv, @NonNull Group groupGameInfo, @NonNull Group groupStartType, @NonNull ImageView ivSettingIcon, @NonNull FrameLayout layoutMobileInstallApp, @NonNull FrameLayout layout_2, @NonNull FrameLayout mobileTypeLayout, @NonNull RecyclerView platformRv, @NonNull ImageView selectStartGameTypeIv, @NonNull RecyclerView tagRv, @NonNull TextView tvDes, @NonNull TextView tvDownloadSizeInfo, @NonNull TextView tvDownloadTips, @NonNull TextView tvGameName, @NonNull TextView tvGameNameMobile, @NonNull TextView tvVersionName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnSetting = btnSetting;
    this.downloadCl = downloadCl;
    this.downloadProgress = downloadProgress;
    this.gameCoverIv = gameCoverIv;
    this.gameNameTv = gameNameTv;
    this.groupGameInfo = groupGameInfo;
    this.groupStartType = groupStartType;
    this.ivSettingIcon = ivSettingIcon;
    this.layoutMobileInstallApp = layoutMobileInstallApp;
    this.layout_2 = layout_2;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlauncherStartTypeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlauncherStartTypeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.llauncher_start_type_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlauncherStartTypeItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_download;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ShapeTextView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.download_cl;
      ShapeView downloadCl = ViewBindings.findChildViewById(rootView, id);
      if (downloadCl == null) {
        break missingId;
      }

      id = R.id.download_progress;
      View downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.game_cover_iv;
      ImageView gameCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (gameCoverIv == null) {
        break missingId;
      }

      id = R.id.game_name_tv;
      TextView gameNameTv = ViewBindings.findChildViewById(rootView, id);
      if (gameNameTv == null) {
        break missingId;
      }

      id = R.id.group_game_info;
      Group groupGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupGameInfo == null) {
        break missingId;
      }

      id = R.id.group_start_type;
      Group groupStartType = ViewBindings.findChildViewById(rootView, id);
      if (groupStartType == null) {
        break missingId;
      }

      id = R.id.iv_setting_icon;
      ImageView ivSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingIcon == null) {
        break missingId;
      }

      id = R.id.layout_mobile_install_app;
      FrameLayout layoutMobileInstallApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobileInstallApp == null) {
        break missingId;
      }

      id = R.id.layout_2;
      FrameLayout layout_2 = ViewBindings.findChildViewById(rootView, id);
      if (layout_2 == null) {
        break missingId;
      }

      id = R.id.mobile_type_layout;
      FrameLayout mobileTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileTypeLayout == null) {
        break missingId;
      }

      id = R.id.platform_rv;
      RecyclerView platformRv = ViewBindings.findChildViewById(rootView, id);
      if (platformRv == null) {
        break missingId;
      }

      id = R.id.select_start_game_type_iv;
      ImageView selectStartGameTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (selectStartGameTypeIv == null) {
        break missingId;
      }

      id = R.id.tag_rv;
      RecyclerView tagRv = ViewBindings.findChildViewById(rootView, id);
      if (tagRv == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_download_size_info;
      TextView tvDownloadSizeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSizeInfo == null) {
        break missingId;
      }

      id = R.id.tv_download_tips;
      TextView tvDownloadTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadTips == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_name_mobile;
      TextView tvGameNameMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvGameNameMobile == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new LlauncherStartTypeItemViewBinding((LinearLayout) rootView, btnDownload, btnSetting, downloadCl, downloadProgress, gameCoverIv, gameNameTv, groupGameInfo, groupStartType, ivSettingIcon, layoutMobileInstallApp, layout_2, mobileTypeLayout, platformRv, selectStartGameTypeIv, tagRv, tvDes, tvDownloadSizeInfo, tvDownloadTips, tvGameName, tvGameNameMobile, tvVersionName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
