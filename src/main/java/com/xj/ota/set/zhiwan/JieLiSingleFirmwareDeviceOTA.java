/*
 * Runs a Bluetooth firmware upgrade of a single .ufw image through the JieLi OTA library and turns
 * its callbacks into IUpListener events. upgradeFirmware checks that the current device has a name
 * and finds a .ufw file in the given folder. It then calls startUpgrade, which builds a fresh
 * OtaManager filtered on the device name, MAC address and the subclass's getDeviceType.
 * startUpgrade starts OTA and blocks in waitSignal until a terminal callback calls notifySignal.
 * The shared finished flag carries the outcome across that wait, and only onStopOTA sets it true.
 */
package com.xj.ota.set.zhiwan;

import android.content.Context;

import com.jieli.jl_bt_ota.impl.RcspAuth;
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.zenverex.jieliota.OtaManager;
import com.xj.bussiness.devicemanagement.entity.DeviceInfo;
import com.xj.bussiness.devicemanagement.utils.DeviceManager;
import com.xj.common.utils.XjLog;
import com.xj.ota.OTAInfor;
import com.xj.ota.set.BaseOTA;
import com.xj.ota.set.IUpListener;

import java.io.File;

public abstract class JieLiSingleFirmwareDeviceOTA extends BaseOTA {
  private static final String TAG = "JieLiSingleFirmwareDeviceOTA";
  public OtaManager otaManager;
  /**
   * Reset to false at the start of each startUpgrade, set true only in onStopOTA, and read after
   * waitSignal returns.
   */
  public boolean finished;

  public JieLiSingleFirmwareDeviceOTA(
      Context context, OTAInfor otaInfor, IUpListener iUpListener) {
    super(context, otaInfor, iUpListener);
  }

  /**
   * Matches on the name suffix alone and is case-sensitive, so "a.UFW" is not accepted; dir plays
   * no part in the decision.
   */
  public static boolean isFirmwareFile(File dir, String name) {
    return name.endsWith(".ufw");
  }

  /**
   * Called once the wait has ended; the field still refers to the released manager afterwards.
   */
  private void stopManager() {
    if (otaManager != null) {
      otaManager.release();
    }
  }

  public final String getFirmwareFilePath(String folderPath) {
    File folder = new File(folderPath);
    if (!folder.exists() || !folder.isDirectory()) {
      return null;
    }
    // File.list gives no ordering guarantee, so when the folder holds several .ufw files, which
    // one is used is not defined.
    String[] fileNames =
        folder.list(
            (dir, name) -> {
              return isFirmwareFile(dir, name);
            });
    // File.list returns null on an I/O error; both null and an empty result fall through to the
    // log and a null return.
    if (fileNames != null && fileNames.length > 0) {
      return folderPath + File.separator + fileNames[0];
    }
    XjLog.error(TAG, "getFirmwareFilePath return null,the firmware file does not exist");
    return null;
  }

  public final boolean startUpgrade(String firmwarePath) {
    // Cleared first so that a true left from an earlier run is not reported for this one.
    finished = false;
    DeviceInfo deviceInfo = DeviceManager.INSTANCE.getDeviceInfo();
    final String deviceName = deviceInfo.getDeviceName();
    final String macAddress = deviceInfo.getMacAddress();
    OtaManager.DeviceFilter filter =
        new OtaManager.DeviceFilter(deviceName, macAddress, getDeviceType(), 0);
    // A new manager is made for every call and released by stopManager after the wait, so nothing
    // carries over between upgrades.
    otaManager = new OtaManager(context);
    otaManager.setDeviceFilter(filter);
    // Reconnect and device authentication are off, and the MTU is fixed at 20 with no change
    // negotiated.
    otaManager.configure(
        new BluetoothOTAConfigure().setPriority(0).setUseReconnect(false).setUseAuthDevice(false).setMtu(20).setNeedChangeMtu(false).setFirmwareFilePath(firmwarePath));
    RcspAuth.setAuthTimeout(5 * 1000);

    IUpListener upListener = this.listener;
    {
      if (upListener != null) {
        upListener.onUpState(257);
      }
    }
    otaManager.startOTA(
        new IUpgradeCallback() {
          @Override
          public void onError(BaseError baseError) {
            XjLog.info(TAG, "onError: " + baseError);
            final int errorCode = baseError.getSubCode();
            // An error with this sub code is routed to onStopOTA, so it sets finished and ends as
            // a success with no onUpFail.
            if (errorCode == 16399) {
              onStopOTA();
            } else {
              if (listener != null) {
                IUpListener upListener = listener;
                {
                  if (upListener != null) {
                    upListener.onUpFail(errorCode);
                  }
                }
              }
              // Each terminal callback releases the lock. A path that does not release it leaves
              // startUpgrade blocked in waitSignal.
              notifySignal();
            }
          }

          @Override
          public void onStopOTA() {
            XjLog.verbose(TAG, "onStopOTA: ");
            finished = true;
            notifySignal();
          }

          @Override
          public void onCancelOTA() {
            XjLog.info(TAG, "onCancelOTA: ");
            if (listener != null) {
              IUpListener upListener = listener;
              {
                if (upListener != null) {
                  // A cancel is reported as failure 13; finished stays false, so upgradeFirmware
                  // sends nothing further.
                  upListener.onUpFail(13);
                }
              }
            }
            notifySignal();
          }

          @Override
          public void onStartOTA() {
            // Not terminal, so it does not release the wait.
            XjLog.info(TAG, "onStartOTA");
          }

          @Override
          public void onNeedReconnect(String address, boolean isNewReconnectWay) {
            XjLog.info(TAG, "onNeedReconnect address: " + address + ",isNewReconnectWay:" + isNewReconnectWay);
            // Only the new reconnect way is reported, as state 259; neither branch releases the
            // wait.
            if (isNewReconnectWay) {
              if (listener != null) {
                IUpListener upListener = listener;
                {
                  if (upListener != null) {
                    upListener.onUpState(259);
                  }
                }
              }
            }
          }

          @Override
          public void onProgress(int stage, float progress) {
            // Stage 0 is reported only as state 258 and its progress value is dropped; other
            // stages forward the raw progress.
            if (stage == 0) {
              if (listener != null) {
                IUpListener upListener = listener;
                {
                  if (upListener != null) {
                    upListener.onUpState(258);
                  }
                }
              }
            } else {
              if (listener != null) {
                IUpListener upListener = listener;
                {
                  if (upListener != null) {
                    upListener.onUpProgress(progress);
                  }
                }
              }
            }
          }
        });
    // blocks until one of the callbacks above releases the lock
    waitSignal();
    stopManager();
    return finished;
  }

  @Override
  public void upgradeFirmware(String firmwarePathDir) {

    DeviceInfo deviceInfo = DeviceManager.INSTANCE.getDeviceInfo();
    final String deviceName = deviceInfo.getDeviceName();
    // An empty name fails with 110 before any file lookup or manager is created.
    if (deviceName.isEmpty()) {
      XjLog.info(TAG, "upgradeFirmware abort deviceName == null");
      if (listener != null) {
        listener.onUpFail(110);
      }
      return;
    }
    final String firmwareFilePath = getFirmwareFilePath(firmwarePathDir);
    XjLog.debug(TAG, "upgradeFirmware: " + firmwareFilePath);
    // Covers both the no-match null and a path that no longer exists when it is checked.
    if (firmwareFilePath == null || !new File(firmwareFilePath).exists()) {
      XjLog.info(TAG, "upgradeMainFirmware abort firmwareFilePath not exists");
      if (listener != null) {
        listener.onUpFail(101);
      }
      return;
    }
    // 开始升级
    if (startUpgrade(firmwareFilePath)) {
      // 升级完后执行回调
      if (listener != null) {
        // Progress 100 goes out before onSuccess. On a false result nothing more is sent here,
        // because onUpFail was already called from the callbacks.
        listener.onUpProgress(100);
        listener.onUpSuccess();
      }
    }
  }

  /**
   * Passed into the DeviceFilter that selects which device OtaManager connects to.
   */
  public abstract String getDeviceType();
}
