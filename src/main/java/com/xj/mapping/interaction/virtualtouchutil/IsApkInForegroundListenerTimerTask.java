package com.xj.mapping.interaction.virtualtouchutil;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.xj.bussiness.devicemanagement.utils.DeviceManager;
import com.xj.common.utils.AppUsageUtils;
import com.xj.common.utils.LogA;
import com.xj.mapping.MapDataSource;
import com.xj.mapping.api.Constants;
import com.xj.mapping.bean.AppInfo;
import com.xj.mapping.bean.DefaultReturn;
import com.xj.mapping.interaction.InjectService;
import com.xj.mapping.interaction.KeyboardEditService;
import com.xj.mapping.interaction.helper.KeyMenuHelper;
import com.xj.mapping.utils.AppTools;
import com.xj.mapping.utils.CommonUtils;
import com.xj.mapping.utils.ConfigPathUtil;
import com.xj.mapping.utils.ConfigUtil;
import com.xj.mapping.utils.MappingRecoveryGate;
import com.xj.mapping.utils.SignatureTool;
import com.xj.mapping.utils.inject.EventInjectUtil;
import com.xj.mapping.utils.touch.gtouch.GTouchUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TimerTask;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class IsApkInForegroundListenerTimerTask extends TimerTask {
    public Context context;
    public HashMap<String, String> configuredPackages = new HashMap<>();
    public HashMap<String, String> unmatchedPackages = new HashMap<>();
    public ArrayList<AppInfo> nativeApps = new ArrayList<>();
    public String lastPackageName = "";
    public String lastDeviceName = "";
    public boolean requestPending = false;

    /**
     * 关闭注入状态并隐藏鼠标指针
     */
    public final void resetState() {
        CommonUtils.setInjectEnabled(false);
        try {
            if (KeyMenuHelper.getInstance().isMousePointerActive()) {
                KeyMenuHelper.getInstance().setMousePointerActive(false);
            }
        } catch (Exception e) {
        }
    }

    {
        this.context = Utils.getApp();
        loadInstalledApps();
        setLastPackageName("");
    }

    public void loadInstalledApps() {
        this.nativeApps = AppTools.getAppList(this.context);
        Iterator<AppInfo> it = this.nativeApps.iterator();
        while (it.hasNext()) {
            AppInfo app = it.next();
            app.setIcon(null);
        }
    }

    public void setLastPackageName(String lastPackageName) {
        this.lastPackageName = lastPackageName;
    }

    @Override
    public void run() {
        EventInjectUtil.getInjector().setScreenInfo(CommonUtils.getScreenInfo());
        if (ConfigUtil.orientation != this.context.getResources().getConfiguration().orientation) {
            ConfigUtil.updateOrientation(this.context, false);
            EventInjectUtil.refreshMapping();
        }
        boolean isNativeApp = false;
        if (MappingRecoveryGate.isRecovering()) {
            EventInjectUtil.stopInjection();
            CommonUtils.setInjectEnabled(false);
            return;
        } else if ((!EventInjectUtil.getInjector().isConnected() && !GTouchUtils.isConnected()) || Constants.mappingDisabled) {
            this.requestPending = false;
            resetState();
        } else {
            if (!GTouchUtils.isConnected()) {
                Iterator<AppInfo> it = this.nativeApps.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    AppInfo app = it.next();
                    if (CommonUtils.getForegroundPackage(this.context).equals(app.getPackageName())) {
                        ConfigUtil.setGamePackageName(this.context, app.getPackageName());
                        ConfigUtil.setGameAppName(app.getAppName());
                        isNativeApp = true;
                        break;
                    }
                }
                CommonUtils.getForegroundPackage(this.context).isEmpty();
                if (!isNativeApp) {
                    if (this.configuredPackages.get(CommonUtils.getForegroundPackage(this.context)) != null) {
                        if (SignatureTool.checkSignature(this.context, CommonUtils.getForegroundPackage(this.context))) {
                            ConfigUtil.setSignatureVerified(true);
                        }
                        ConfigUtil.setGamePackageName(this.context, CommonUtils.getForegroundPackage(this.context));
                        ConfigUtil.setGameAppName(CommonUtils.getAppName(this.context, CommonUtils.getForegroundPackage(this.context)));
                    } else if (this.unmatchedPackages.get(CommonUtils.getForegroundPackage(this.context)) == null) {
                        int i = 0;
                        while (true) {
                            if (i >= ConfigUtil.packagePatterns.length) {
                                break;
                            }
                            // "*" in a configured package name is a wildcard, matched case-insensitively
                            if (Pattern.compile(ConfigUtil.packagePatterns[i].replace(".", "\\.").replace("*", ".*"), 2).matcher(CommonUtils.getForegroundPackage(this.context)).matches()) {
                                if (SignatureTool.checkSignature(this.context, CommonUtils.getForegroundPackage(this.context))) {
                                    ConfigUtil.setSignatureVerified(true);
                                }
                                ConfigUtil.setGamePackageName(this.context, CommonUtils.getForegroundPackage(this.context));
                                ConfigUtil.setGameAppName(CommonUtils.getAppName(this.context, CommonUtils.getForegroundPackage(this.context)));
                                this.configuredPackages.put(CommonUtils.getForegroundPackage(this.context), "");
                                break;
                            }
                            if (i == ConfigUtil.packagePatterns.length - 1) {
                                this.unmatchedPackages.put(CommonUtils.getForegroundPackage(this.context), "");
                            }
                            i++;
                        }
                    }
                }
            }
            final String gamePkg = ConfigUtil.getGamePackageName();
            String deviceName = DeviceManager.INSTANCE.getDeviceInfo().getDeviceName();
            if (AppUtils.isAppForeground()) {
                AppUsageUtils.instance.setEnabled(false);
            }
            if (CommonUtils.isAppInForeground(this.context, gamePkg) && !AppUtils.isAppForeground()) {
                CommonUtils.setInjectEnabled(true);
                try {
                    if (Utils.getApp().getResources().getConfiguration().orientation != 1 && !AppUtils.isAppForeground()
                            && (KeyMenuHelper.getInstance().getKeyboardVisibility() != 0 || KeyboardEditService.isEditViewHidden)) {
                        if (ConfigUtil.orientation == 2) {
                            EventInjectUtil.startInjection();
                            ConfigUtil.setSignatureVerified(false);
                        } else {
                            this.requestPending = false;
                            EventInjectUtil.stopInjection();
                            CommonUtils.setInjectEnabled(false);
                        }
                    } else {
                        EventInjectUtil.stopInjection();
                    }
                } catch (NullPointerException e) {
                    Intent intent = new Intent(this.context, InjectService.class);
                    intent.setAction("com.gamehub.eventmonitor.action.ACTION_BIND_SERVICE");
                    this.context.startService(intent);
                    EventInjectUtil.stopInjection();
                }
                if (!this.requestPending && ((!this.lastPackageName.equals(gamePkg) || ConfigUtil.isConfigChanged(this.context) || !this.lastDeviceName.equals(deviceName)) || (DeviceManager.INSTANCE.isDeviceConnected() && GTouchUtils.isConnected()))) {
                    this.requestPending = true;
                    if (ConfigUtil.isRemoteConfigEnabled(this.context)) {
                        MapDataSource.INSTANCE.fetchGameConfig(gamePkg, new Function1<DefaultReturn, Unit>() {
                            @Override  // kotlin.jvm.functions.Function1
                            public Unit invoke(DefaultReturn defaultReturn) {
                                if (defaultReturn.getStatus().equals("1")) {
                                    String relativePath = ConfigPathUtil.getRelativePath(ConfigPathUtil.getConfigFileName(gamePkg));
                                    String configPath = context.getFilesDir().getAbsolutePath() + "/../" + relativePath;
                                    if (ConfigUtil.isPackedConfig(defaultReturn.getContent())) {
                                        CommonUtils.writeFile(defaultReturn.getContent(), configPath);
                                        ConfigUtil.applyPackedConfig(context);
                                        ConfigUtil.saveConfig(context);
                                    } else {
                                        CommonUtils.writeFile(defaultReturn.getContent(), ConfigPathUtil.getConfigFile(context, false).getAbsolutePath());
                                    }
                                } else {
                                    LogA.instance.logError("isApkInForegroundTask", defaultReturn.getMsg());
                                }
                                ConfigUtil.loadConfig(context);
                                EventInjectUtil.loadKeyMapping(context);
                                EventInjectUtil.refreshMapping();
                                Intent intent = new Intent(context, InjectService.class);
                                intent.setAction("com.gamehub.eventmonitor.action.OPEN_INJECTION");
                                context.startService(intent);
                                return null;
                            }
                        });
                    } else {
                        ConfigUtil.loadConfig(this.context);
                        EventInjectUtil.loadKeyMapping(this.context);
                        EventInjectUtil.refreshMapping();
                        Intent intent = new Intent(this.context, InjectService.class);
                        intent.setAction("com.gamehub.eventmonitor.action.OPEN_INJECTION");
                        this.context.startService(intent);
                    }
                    this.lastDeviceName = deviceName;
                    this.lastPackageName = gamePkg;
                }
                LogA.instance.logError("mGamePkgName", gamePkg + ":" + CommonUtils.isInjectEnabled());
            } else {
                this.requestPending = false;
                EventInjectUtil.stopInjection();
                CommonUtils.setInjectEnabled(false);
                try {
                    if (KeyMenuHelper.getInstance().isMousePointerActive()) {
                        KeyMenuHelper.getInstance().setMousePointerActive(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (Constants.runMode == 2) {
            resetState();
        }
    }
}
