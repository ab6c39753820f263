/*
 * Upgrades a USB HID device by switching it from its normal VID/PID to a DFU VID/PID, then
 * streaming ota.bin through the JieLi HidClient protocol over DeviceManager's blocking USB read
 * and write. run wraps BaseOTA's run, adding a connection-state listener and turning DeviceManager
 * sync off for the duration. The switch is paced by BaseOTA's wait and notify. waitForReconnect
 * waits for the disconnect, and a USB device-map callback then connects the DFU device and
 * releases waitSignal. doHidUpgrade's result codes 6, 71, 72 and 7 are mapped to listener success
 * or failure in upgradeFirmware.
 */
package com.xj.ota.set.zhiwan;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.util.Log;

import com.jieli.bootloader.hid.HidClient;
import com.xj.bussiness.devicemanagement.entity.DeviceInfo;
import com.xj.bussiness.devicemanagement.utils.DeviceManager;
import com.xj.common.utils.XjLog;
import com.xj.devicemanagement.usbmodule.UsbPermissionReceiverListener;
import com.zenverex.sdk.utils.StringUtils;
import com.xj.ota.OTAInfor;
import com.xj.ota.set.BaseOTA;
import com.xj.ota.set.IUpListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;

import kotlin.Unit;

public class JieLiUsbOTA extends BaseOTA {

  public static final String LOG_TAG = JieLiUsbOTA.class.getSimpleName();
  /**
   * The normal pair identifies the device before switching and the DFU pair identifies it after;
   * switchDeviceToOta, handleUsbDevice and isDfuMode compare against them.
   */
  public int NORMAL_VID = 0x3537;
  public int NORMAL_PID = 0x0112;

  public int DFU_VID = 0x3537;
  public int DFU_PID = 0x2001;
  public static final byte[] SWITCH_OTA_CMD = new byte[]{0x03, 0x01};
  /**
   * True only inside waitForReconnect; it gates connectStateListener so that disconnects at other
   * times are ignored.
   */
  public boolean reconnecting;

  public JieLiUsbOTA(Context context, OTAInfor otaInfor, IUpListener iUpListener) {
    super(context, otaInfor, iUpListener);
  }

  @Override
  public void run() {
    // Registered before super.run so that the disconnect caused by the switch command is seen;
    // sync is restored and the listener removed after the run returns.
    registerStateListener();
    DeviceManager.INSTANCE.setSyncEnabled(false);
    super.run();
    DeviceManager.INSTANCE.setSyncEnabled(true);
    unregisterStateListener();
  }

  /**
   * 监听usb设备列表,连接处于DFU模式的设备
   */
  private void watchUsbDevices() {
    // The method reference returns Unit so that it fits the Kotlin function type the setter
    // expects.
    DeviceManager.INSTANCE.setUsbDataCallback(this::handleUsbDeviceMap);
  }

  /**
   * 处理usb设备
   *
   * @param usbDevice 连接上来的usb设备
   */
  private void handleUsbDevice(UsbDevice usbDevice) {
    // Any device without both DFU ids is skipped silently.
    if (!(usbDevice.getVendorId() == DFU_VID && usbDevice.getProductId() == DFU_PID)) {
      return;
    }
    Log.d(LOG_TAG, "switchDeviceToOta 检测到设备 " + usbDevice.getProductName());
    // Both permission outcomes release the wait; switchDeviceToOta then decides success through
    // isDfuMode, not by which callback fired.
    DeviceManager.INSTANCE.connect(usbDevice, new UsbPermissionReceiverListener() {
      @Override
      public void onPermissionDenied(String message) {
        Log.d(LOG_TAG, "onUsbHidDeviceConnectFailed: ");
        notifySignal();
      }

      @Override
      public void onPermissionGranted() {
        Log.d(LOG_TAG, "onUsbHidDeviceConnected: ");
        notifySignal();
      }
    });
  }

  private Unit handleUsbDeviceMap(HashMap usbDeviceHashMap) {
    if (usbDeviceHashMap == null || usbDeviceHashMap.isEmpty()) {
      return null;
    }
    // Every device in the map is handled, so each matching DFU device triggers its own connect and
    // notify.
    usbDeviceHashMap.values().forEach(o -> handleUsbDevice((UsbDevice) o));
    return null;
  }

  @Override
  public void upgradeFirmware(String firmwarePathDir) {
    XjLog.info(LOG_TAG, "upgradeFirmware start");
    int result = doHidUpgrade(firmwarePathDir);
    if (listener != null) {
      // 6 is the only success result. Codes 71, 72 and 7 are passed to onUpFail unchanged.
      if (result != 6) {
        listener.onUpFail(result);
      } else {
        listener.onUpSuccess();
      }
    }
  }

  /**
   * 执行Hid升级
   */
  private int doHidUpgrade(String firmwarePathDir) {
    // A failed switch returns 71 before the firmware file is read.
    if (!switchDeviceToOta()) {
      XjLog.info(LOG_TAG, "Upgrade failed,switch device to ota failed");
      return 71;
    }

    // The image must be named ota.bin inside the given folder.
    File firmwareFile = new File(firmwarePathDir, "ota.bin");
    byte[] firmware = readBinFile(firmwareFile);
    // A missing, unreadable or empty file all yield 72.
    if (firmware == null || firmware.length == 0) {
      return 72;
    }

    HidClient hidClient = new HidClient() {
      @Override
      public byte[] readFromHid() {
        // Reads one 64-byte report with a 1000 timeout; an all-zero buffer comes back as null.
        return readHidData(64, 1000);
      }

      @Override
      public void writeToHid(byte[] data) {
        // The boolean result of the write is not passed back to HidClient.
        writeHidData(data);
      }

      @Override
      public void onProgress(float progress) {
        if (JieLiUsbOTA.this.listener != null) {
          IUpListener upListener = JieLiUsbOTA.this.listener;
          {
            if (upListener != null) {
              upListener.onUpProgress(progress);
            }
          }
        }
      }
    };
    // 6 for success, otherwise 7.
    return hidClient.tryToUpgrade(firmware) ? 6
        : 7;
  }

  private boolean writeHidData(byte[] data) {
    Log.d(LOG_TAG, "writeData: " + StringUtils.Companion.toHexString(data));
    return DeviceManager.INSTANCE.writeUsbBlocking(data, 500);
  }

  private byte[] readHidData(int size, int timeout) {
    byte[] hidData = DeviceManager.INSTANCE.readUsbData(size, timeout);
    // A read that is exactly 64 zero bytes is treated as a failed read.
    if (Arrays.equals(hidData, new byte[64])) {
      XjLog.error(LOG_TAG, "readData error");
      return null;
    }
    Log.d(LOG_TAG, "readData: " + StringUtils.Companion.toHexString(hidData));
    return hidData;
  }

  private byte[] readBinFile(File binFile) {
    if (!binFile.exists()) {
      return null;
    }
    byte[] buffer = null;
    try {
      if (binFile.exists()) {
        try (FileInputStream in = new FileInputStream(binFile)) {
          // The buffer size is taken from available() and filled by a single read call.
          int size = in.available();
          buffer = new byte[size];
          in.read(buffer);
          XjLog.info(LOG_TAG, "getBin size:" + size);
        }
      }
    } catch (IOException e) {
      XjLog.error(LOG_TAG, "getBin error:" + e);
      // An IOException turns into null, which doHidUpgrade reports as 72.
      buffer = null;
    }
    return buffer;
  }

  private boolean switchDeviceToOta() {
    DeviceInfo deviceInfo = DeviceManager.INSTANCE.getDeviceInfo();
    XjLog.debug(LOG_TAG, "switchDeviceToOta: devType=" + DeviceManager.INSTANCE.getConnectTypeCode() + ", isGcmConnected=" + DeviceManager.INSTANCE.isDeviceConnected());
    // Proceeds only for connect-type code 0 while connected; otherwise it reports failure without
    // writing anything.
    if (DeviceManager.INSTANCE.getConnectTypeCode() != 0 || !DeviceManager.INSTANCE.isDeviceConnected()) {
      XjLog.error(LOG_TAG, "switchDeviceToOta: false");
      return false;
    }
    XjLog.debug(LOG_TAG, "switchDeviceToOta: cur pid=" + deviceInfo.getPid() + ", vid=" + deviceInfo.getVid());
    // 查看当前设备是否已经是DFU状态
    if (deviceInfo.getPid() == DFU_PID && deviceInfo.getVid() == DFU_VID) {
      return true;
    }
    // 不是DFU状态则写命令打开DFU状态
    if (deviceInfo.getPid() != NORMAL_PID || deviceInfo.getVid() != NORMAL_VID) {
      XjLog.error(LOG_TAG, "switchDeviceToOta: false");
      return false;
    }

    boolean writeState = writeHidData(SWITCH_OTA_CMD);
    XjLog.debug(LOG_TAG, "switchDeviceToOta: write switch ota mode " + (writeState ? ", wait reconnect" : "fail"));
    if (!writeState) {
      return false;
    }
    // First waits up to 2000 for the disconnect that the switch command causes;
    // connectStateListener can end this wait early. Device map watching then starts on a new
    // thread, and waitSignal holds until a DFU device connects or fails to.
    waitForReconnect(2000);
    // Watching starts on its own thread while this thread blocks in waitSignal until a permission
    // callback notifies.
    new Thread(() -> {
      watchUsbDevices();
    }).start();
    waitSignal();
    // The outcome is re-read from DeviceManager, so a denied permission or an unmatched device
    // ends as false and then 71.
    return isDfuMode();
  }

  private void waitForReconnect(long timeout) {
    // The flag is cleared after the wait whether it ended by notify or by the timeout.
    reconnecting = true;
    waitSignalFor(timeout);
    reconnecting = false;
  }

  private void registerStateListener() {
    DeviceManager.INSTANCE.addDeviceStateListener(connectStateListener);
  }

  private void unregisterStateListener() {
    DeviceManager.INSTANCE.removeDeviceStateListener(connectStateListener);
  }

  private boolean isDfuMode() {
    DeviceInfo deviceInfo = DeviceManager.INSTANCE.getDeviceInfo();
    XjLog.debug(LOG_TAG, "isDfuMode: devType==USB " + (DeviceManager.INSTANCE.getConnectTypeCode() == 0)
        + "\n isGcmConnected " + DeviceManager.INSTANCE.isDeviceConnected()
        + "\n pid==DFU_MODE_PID " + (deviceInfo.getPid() == DFU_PID) + " " + deviceInfo.getPid()
        + "\n vid==DFU_MODE_VID " + (deviceInfo.getVid() == DFU_VID) + " " + deviceInfo.getVid()
    );
    return DeviceManager.INSTANCE.getConnectTypeCode() == 0 && DeviceManager.INSTANCE.isDeviceConnected()
        && deviceInfo.getPid() == DFU_PID && deviceInfo.getVid() == DFU_VID;
  }

  public DeviceManager.IDeviceStateChangeListener connectStateListener = new DeviceManager.IDeviceStateChangeListener() {
    @Override
    public void onConnectState(boolean isConnect) {
      // Fires only for a USB-type disconnect during the reconnect window; clearing the flag first
      // means the wait is notified once.
      if (DeviceManager.INSTANCE.getConnectTypeCode() == 0 && !DeviceManager.INSTANCE.isDeviceConnected() && reconnecting) {
        reconnecting = false;
        notifySignal();
      }
    }

    @Override
    public void onDeviceInfo(DeviceInfo deviceInfo) {
    }
  };
}
