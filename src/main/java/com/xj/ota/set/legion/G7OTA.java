/*
 * Flashes up to three firmware images over USB from one folder: a main image, a left image and a
 * PD image. upgradeFirmware waits out any configuration restore and caches configuration, then
 * runs startUpdate either at once or when onUpgradeResult receives 302. startUpdate picks the
 * images from the two halves of the version strings, orders them by the device's current mode, and
 * shares stepCount and currentStep with the write loops for progress. Mode switches and reconnects
 * block the upgrade thread on a signal that USB connect callbacks and deviceStateListener release,
 * and run wraps the base run with listener registration and sync turned off.
 */
package com.xj.ota.set.legion;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.text.TextUtils;
import android.util.Log;

import com.arialyy.aria.util.CommonUtil;
import com.zenverex.sdk.bluetooth.le.Gamesir;
import com.xj.bussiness.devicemanagement.device.set.g7.GameSirG7Management;
import com.xj.bussiness.devicemanagement.entity.DeviceInfo;
import com.xj.bussiness.devicemanagement.utils.DeviceManager;
import com.xj.bussiness.devicemanagement.utils.USBManager;
import com.xj.common.utils.VerCompareUtil;
import com.xj.devicemanagement.usbmodule.UsbPermissionReceiverListener;
import com.xj.ota.OTAInfor;
import com.xj.ota.set.BaseOTA;
import com.xj.ota.set.IUpListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import kotlin.Unit;

public class G7OTA extends BaseOTA {
    public static final String TAG = "G7OTA";
    /**
     * Set true only for the span of sleepForReconnect, so the state listener below releases the
     * signal only for a drop that happens during that wait and not for one at any other time.
     */
    public boolean reconnectWaiting = false;

    /**
     * Sent by ensureOtaMode to a device that answers with the normal product and vendor ids, after
     * which the device is expected to come back with the OTA ids.
     */
    public static final byte[] otaSwitchCommand = {0x03, 0x01};
    public static final byte[] normalSwitchCommand = {0x03, (byte) 0xff};
    /**
     * Number of images chosen for this run; progress divides each image's share by it, so it must
     * be set before any write loop runs.
     */
    public int stepCount;
    /**
     * One-based index of the image being written; images before it count as fully done in the
     * progress formula.
     */
    public int currentStep;
    public GameSirG7Management g7Management;
    /**
     * Kept in a field because startUpdate may run later from the configuration callback rather
     * than from upgradeFirmware itself.
     */
    public String firmwareDir;

    // Wakes the waiting upgrade thread once the device drops off during a reconnect wait.
    public DeviceManager.IDeviceStateChangeListener deviceStateListener =
        new DeviceManager.IDeviceStateChangeListener() {
            @Override
            public void onConnectState(boolean connected) {
                // The connected flag given to this callback is not used; the decision reads the
                // manager's own state, so a stale or repeated callback while still connected does
                // nothing.
                if (DeviceManager.INSTANCE.getConnectTypeCode() == 0
                    && !DeviceManager.INSTANCE.isDeviceConnected()
                    && reconnectWaiting) {
                    // Cleared before signalling so a second disconnect event in the same wait
                    // cannot signal twice.
                    reconnectWaiting = false;
                    notifySignal();
                }
            }

            @Override
            public void onDeviceInfo(DeviceInfo deviceInfo) {
            }
        };

    public G7OTA(Context context, OTAInfor oTAInfor, IUpListener iupListener) {
        super(context, oTAInfor, iupListener);
    }

    /**
     * True only when connect type is 0, the manager reports a connection and the device info
     * carries product id 4393 and vendor id 13623; the same pair is matched by the USB watchers
     * for normal mode and reconnects.
     */
    public final boolean isNormalConnected() {
        DeviceInfo deviceInfo = DeviceManager.INSTANCE.getDeviceInfo();
        return DeviceManager.INSTANCE.getConnectTypeCode() == 0
            && DeviceManager.INSTANCE.isDeviceConnected()
            && deviceInfo.getPid() == 4393
            && deviceInfo.getVid() == 13623;
    }

    /**
     * Same test as isNormalConnected but for product 1596 and vendor 1452, the pair ensureOtaMode
     * accepts as already in OTA mode and the pair startUpdate uses to pick main-first order.
     */
    public final boolean isOtaConnected() {
        DeviceInfo deviceInfo = DeviceManager.INSTANCE.getDeviceInfo();
        return DeviceManager.INSTANCE.getConnectTypeCode() == 0
            && DeviceManager.INSTANCE.isDeviceConnected()
            && deviceInfo.getPid() == 1596
            && deviceInfo.getVid() == 1452;
    }

    /**
     * Differs from isOtaConnected only in product id 1597; only upgradeFirmware consults it, to
     * skip configuration caching.
     */
    public final boolean isAltOtaConnected() {
        DeviceInfo deviceInfo = DeviceManager.INSTANCE.getDeviceInfo();
        return DeviceManager.INSTANCE.getConnectTypeCode() == 0
            && DeviceManager.INSTANCE.isDeviceConnected()
            && deviceInfo.getPid() == 1597
            && deviceInfo.getVid() == 1452;
    }

    @Override
    public void upgradeFirmware(String firmwareDir) {
        // Without a USB device there is nothing to build the management helper from, so the run
        // fails with code 10 before any state is touched.
        if (USBManager.INSTANCE.getUsbDevice() == null) {
            listener.onUpFail(10);
            return;
        }
        this.firmwareDir = firmwareDir;
        // Created once and reused, so later calls keep the USB device that was current at the
        // first call.
        if (g7Management == null) {
            g7Management = new GameSirG7Management(USBManager.INSTANCE.getUsbDevice());
        }
        // While a configuration restore is pending or running, the method reports state 300,
        // sleeps 500 ms and calls itself again; for example a restore lasting 2 s gives about four
        // such rounds before the flow continues.
        if (g7Management.canRestoreCfg() || GameSirG7Management.Companion.isRestoring()) {
            Log.w(TAG,
                "upgradeFirmware: 正在恢复配置，稍后重试");
            try {
                if (listener != null) {
                    listener.onUpState(300);
                }
                Thread.sleep(500);
                upgradeFirmware(firmwareDir);
            } catch (Exception e) {
                e.printStackTrace();
                if (listener != null) {
                    listener.onUpState(7);
                }
            }
            return;
        }

        Log.i(TAG,
            "upgradeFirmware: needRestoreCfg=" + g7Management.canRestoreCfg() + ", isRestoreCfg=" + GameSirG7Management.Companion.isRestoring());

        // Registers the result callback before cacheCfg is called, so whatever result comes back
        // reaches onUpgradeResult.
        g7Management.initForCacheCfg(this::onUpgradeResult);

        // A device already in either OTA mode, or one whose cached configuration loads, starts
        // flashing right away; otherwise the update starts only when onUpgradeResult later
        // receives 302.
        if (isOtaConnected() || isAltOtaConnected() || g7Management.loadCacheCfg()) {
            startUpdate();
        } else {
            g7Management.cacheCfg();
        }
    }

    /**
     * Returns Unit through null to satisfy the Kotlin function type; 302 starts flashing on the
     * calling thread, and any other code is passed on to onUpState unchanged.
     */
    private Unit onUpgradeResult(Integer result) {
        Log.d(TAG, "upgradeFirmware: " + result);
        if (result == 302) {
            startUpdate();
            return null;
        }

        if (listener != null) {
            listener.onUpState(result);
        }
        return null;
    }

    /**
     * start update.
     */
    private void startUpdate() {
        Log.i(TAG, "start update pre");
        // Announces the upgrade to the manager and then pauses 200 ms before any mode checks or
        // USB traffic.
        DeviceManager.INSTANCE.beginFirmwareUpgrade();
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "start update");

        boolean isNeedUpMainFirmware;
        boolean isNeedUpLeftFirmware;
        boolean isNeedUpPDFirmware;

        String deviceVersion = otaInfor.getDeviceVer();
        String latestServerVersion = otaInfor.getUpFirmwareVer();

        String deviceMain = null;
        String deviceLeft = null;
        String serverMain = null;
        String serverLeft = null;
        if (!TextUtils.isEmpty(deviceVersion) && !TextUtils.isEmpty(latestServerVersion)) {
            // Limit 2 splits only at the first hyphen, so "1.2-3.4" gives main "1.2" and left
            // "3.4", and "1.2-3.4-b" leaves "3.4-b" as the left part.
            String[] items = deviceVersion.split("-", 2);
            String[] serverItems = latestServerVersion.split("-", 2);

            // If either string lacks a hyphen all four parts stay null, isVersionDifferent then
            // returns false, and only a DFU device name or a present PD file can still cause work.
            if (items.length == 2 && serverItems.length == 2) {
                deviceMain = items[0];
                deviceLeft = items[1];
                serverMain = serverItems[0];
                serverLeft = serverItems[1];
            }

        }

        // The PD image is flashed whenever this file exists, with no version comparison.
        File pdFirmwareFile = new File(firmwareDir, "G6C_ISP(PD).bin");
        // Any difference counts, so a lower server version also triggers a rewrite of that image.
        isNeedUpMainFirmware = GameSirG7Management.Companion.isDfuName(otaInfor.getDeviceName()) || isVersionDifferent(deviceMain, serverMain);
        isNeedUpLeftFirmware = isVersionDifferent(deviceLeft, serverLeft);
        isNeedUpPDFirmware = pdFirmwareFile.exists();

        // Counts chosen images; with all three chosen stepCount is 3 and each image fills one
        // third of the progress bar.
        if (isNeedUpMainFirmware) {
            stepCount++;
        }
        if (isNeedUpLeftFirmware) {
            stepCount++;
        }
        if (isNeedUpPDFirmware) {
            stepCount++;
        }
        // In OTA mode the main image goes first, because the left image needs normal mode; after
        // it the device resets and must be reconnected before the left image.
        if (isOtaConnected()) {
            //先主板，复位连接后升级左侧和PD
            if (isNeedUpMainFirmware) {
                // Progress starts from step 1 here; if main is skipped, currentStep keeps its
                // prior value and the increments below still number the later images in order.
                currentStep = 1;
                if (!upRightMainFirmware(firmwareDir)) {
                    return;
                }
                // Bounded wait that the state listener can cut short when the device drops off
                // after the main write.
                sleepForReconnect(2000);
                reconnectAfterOta();
            }
            if (isNeedUpLeftFirmware) {
                currentStep++;
                if (!upLeftFirmware(firmwareDir)) {
                    return;
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        } else {
            //先左侧
            if (isNeedUpLeftFirmware) {
                currentStep = 1;
                if (!upLeftFirmware(firmwareDir)) {
                    return;
                }
            }
            // This 100 ms pause runs even when no left image was written.
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (isNeedUpMainFirmware) {
                currentStep++;
                if (!upRightMainFirmware(firmwareDir)) {
                    return;
                }
                // Longer wait than the OTA-first branch, giving the device time to leave normal
                // mode, flash and re-enumerate.
                sleepForReconnect(8000);
                reconnectAfterOta();
            }
        }
        Log.i(TAG, "isNeedUpPDFirmware:" + isNeedUpPDFirmware);
        if (isNeedUpPDFirmware) {
            currentStep++;
            // Up to ten attempts: the check passes for tryCount 10 down to 1, and at 0 it reports
            // code 711 and stops; each attempt re-runs the mode check, erase and full write.
            int tryCount = 10;
            while (true) {
                if (tryCount-- <= 0) {
                    if (listener != null) {
                        listener.onUpFail(711);
                    }
                    return;
                }
                if (upPdFirmware(firmwareDir)) {
                    break;
                }
            }
        }

        // Reached only after every chosen image succeeded; each failing path above returns before
        // this line.
        g7Management.onOtaSuccess();
    }

    /**
     * The watcher runs on its own thread so this thread can block in waitSignal until a matching
     * device grants or is denied permission.
     */
    private void reconnectAfterOta() {
        Log.i(TAG, "ota complate reConnect device");
        new Thread(this::watchReconnectDevices).start();
        waitSignal();
    }

    /**
     * Does not issue a switch command; it only accepts normal mode or waits for a device whose
     * last known ids are the normal pair to reappear, so an OTA-connected device returns false.
     */
    private boolean ensureNormalMode() {
        DeviceInfo deviceInfo = DeviceManager.INSTANCE.getDeviceInfo();
        Log.i(TAG, "switchDeviceToNormal: pid vid " + deviceInfo.getPid() + " " + deviceInfo.getVid()
            + " G7PID:4393 G7VID:13623");
        if (isNormalConnected()) {
            Log.i(TAG, "switchDeviceToNormal: isG7Connected");
            return true;
        }
        if (DeviceManager.INSTANCE.getConnectTypeCode() == 0
            && !DeviceManager.INSTANCE.isDeviceConnected()) {
            Log.i(TAG, "switchDeviceToNormal: pid vid " + deviceInfo.getPid() + " " + deviceInfo.getVid());
            // The ids checked here are those of the last known device, so this branch covers a
            // normal-mode device that dropped off and is expected back.
            if (deviceInfo.getPid() == 4393
                && deviceInfo.getVid() == 13623) {
                new Thread(this::watchSwitchNormalDevices).start();
                waitSignal();
                // Both permission outcomes release the wait, so the result is decided by checking
                // the connection state again.
                return isNormalConnected();
            }
        }
        Log.i(TAG, "switchDeviceToNormal：false");
        return false;
    }

    private void watchSwitchNormalDevices() {
        // Each device list delivered to the callback is scanned in full, and every matching entry
        // triggers its own connect call; an empty or null list is ignored.
        DeviceManager.INSTANCE.setUsbDataCallback(usbDeviceMap -> {
            if (usbDeviceMap != null && !usbDeviceMap.isEmpty()) {
                usbDeviceMap.values().forEach(this::onSwitchNormalDevice);
            }
            return null;
        });
    }

    /**
     * Matches on the USB descriptor ids directly rather than on the manager's device info, since
     * this runs before the device is connected.
     */
    private void onSwitchNormalDevice(UsbDevice usbDevice) {
        if (usbDevice.getVendorId() == 13623
            && usbDevice.getProductId() == 4393) {
            Log.d(TAG, "switchDeviceToNormal 检测到设备 " + usbDevice.getProductName());
            DeviceManager.INSTANCE.connect(usbDevice,
                new UsbPermissionReceiverListener() {
                    @Override
                    public void onPermissionDenied(String message) {
                        Log.d(TAG, "onUsbHidDeviceConnectFailed: ");
                        notifySignal();
                    }

                    @Override
                    public void onPermissionGranted() {
                        Log.d(TAG, "onUsbHidDeviceConnected: ");
                        notifySignal();
                    }
                });
        }

    }

    private void watchReconnectDevices() {
        DeviceManager.INSTANCE.setUsbDataCallback(usbDeviceMap -> {
            if (usbDeviceMap != null && !usbDeviceMap.isEmpty()) {
                usbDeviceMap.values().forEach(this::onReconnectDevice);
            }
            return null;
        });
    }

    /**
     * Same matching and signalling as onSwitchNormalDevice; used after a main-image write, where
     * the device is expected back in normal mode.
     */
    private void onReconnectDevice(UsbDevice usbDevice) {
        if (usbDevice.getVendorId() == 13623
            && usbDevice.getProductId() == 4393) {
            Log.d(TAG, "reConnect 检测到设备 " + usbDevice.getProductName());
            DeviceManager.INSTANCE.connect(usbDevice,
                new UsbPermissionReceiverListener() {
                    @Override
                    public void onPermissionDenied(String message) {
                        Log.d(TAG, "onUsbHidDeviceConnectFailed: ");
                        notifySignal();
                    }

                    @Override
                    public void onPermissionGranted() {
                        Log.d(TAG, "onUsbHidDeviceConnected: ");
                        notifySignal();
                    }
                });
        }

    }

    /**
     * Connected with the OTA pair returns true at once; connected with the normal pair sends the
     * switch command, waits for the drop, then watches for the OTA pair and returns whether that
     * connection came up.
     */
    private boolean ensureOtaMode() {
        DeviceInfo deviceInfo = DeviceManager.INSTANCE.getDeviceInfo();
        if (DeviceManager.INSTANCE.getConnectTypeCode() == 0
            && DeviceManager.INSTANCE.isDeviceConnected()) {
            if (deviceInfo.getPid() == 1596
                && deviceInfo.getVid() == 1452) {
                return true;
            } else if (deviceInfo.getPid() == 4393
                && deviceInfo.getVid() == 13623) {
                sendCommand(otaSwitchCommand);
                // The wait lets the state listener fire on the drop before the watcher starts
                // looking for the re-enumerated device.
                sleepForReconnect(2000);
                new Thread(this::watchSwitchOtaDevices).start();
                waitSignal();
                return isOtaConnected();
            } else {
                return false;
            }

        } else {
            // A disconnected device is not switched, so main-image flashing fails with code 71 in
            // upRightMainFirmware.
            return false;
        }
    }

    private void watchSwitchOtaDevices() {
        DeviceManager.INSTANCE.setUsbDataCallback(usbDeviceMap -> {
            if (usbDeviceMap != null && !usbDeviceMap.isEmpty()) {
                usbDeviceMap.values().forEach(this::onSwitchOtaDevice);
            }
            return null;
        });
    }

    /**
     * Watches for vendor 1452 and product 1596 only, matching the check in isOtaConnected.
     */
    private void onSwitchOtaDevice(UsbDevice usbDevice) {
        if (usbDevice.getVendorId() == 1452
            && usbDevice.getProductId() == 1596) {
            Log.d(TAG, "switchDeviceToOta 检测到设备 " + usbDevice.getProductName());
            DeviceManager.INSTANCE.connect(usbDevice,
                new UsbPermissionReceiverListener() {
                    @Override
                    public void onPermissionDenied(String message) {
                        Log.d(TAG, "onUsbHidDeviceConnectFailed: ");
                        notifySignal();
                    }

                    @Override
                    public void onPermissionGranted() {
                        Log.d(TAG, "onUsbHidDeviceConnected: ");
                        notifySignal();
                    }
                });
        }
    }

    /**
     * Writes with a 500 ms limit; callers ignore the returned flag and judge success only by the
     * reply read after it.
     */
    private boolean sendCommand(byte[] data) {
        return DeviceManager.INSTANCE.writeUsbBlocking(data, 500);
    }

    /**
     * Every caller asks for 64 bytes within 2000 ms; a null result is treated as a failed step by
     * each protocol method.
     */
    private byte[] readUsbResponse(int length, int timeout) {
        return DeviceManager.INSTANCE.readUsbData(length, timeout);
    }

    /**
     * Fails with code 71 if OTA mode is not reached, 72 if the image file cannot be read and 76 if
     * all three erase tries fail; write failures report their own codes inside
     * writeRightMainFirmware.
     */
    private boolean upRightMainFirmware(String folder) {
        if (!ensureOtaMode()) {
            Log.i(TAG, "Upgrade failed,switch device to ota failed");
            if (listener != null) {
                listener.onUpFail(71);
            }
            return false;
        }
        File file = new File(folder,
            "G6C_ISP.bin");
        byte[] firmware = readFirmwareBytes(file);
        if (firmware == null) {
            if (listener != null) {
                listener.onUpFail(72);
            }
            return false;
        }
        // Decryption is applied only when the OTA info flag equals 1; any other value flashes the
        // file bytes as read.
        if (otaInfor.getRDecode() == 1) {
            Log.i(TAG, "Decrypt firmware");
            firmware = Gamesir.decryX2(firmware);
        }
        // Bounded pause on the shared signal before the first erase after the mode switch.
        waitSignalFor(1000);

        int tryCount = 3;
        boolean erased = false;
        // The post-decrement gives exactly three erase attempts, logging the remaining count 2, 1
        // and 0 after each failure.
        while (tryCount-- > 0) {
            if (sendRightMainEase()) {
                erased = true;
                break;
            }
            Log.w(TAG, "upRightMainFirmware: 擦除失败，重试" + tryCount);
        }
        if (!erased) {
            if (listener != null) {
                listener.onUpFail(76);
            }
            return false;
        }
        return writeRightMainFirmware(firmware);
    }

    /**
     * Left-image flow: normal mode, file read, optional decryption by its own flag, up to three
     * erase attempts, then the chunked write; failure codes are 79, 72 and 76.
     */
    private boolean upLeftFirmware(String folder) {
        if (!ensureNormalMode()) {
            if (listener != null) {
                listener.onUpFail(79);
            }
            return false;
        }
        File file = new File(folder,
            "X3R.bin");
        byte[] firmware = readFirmwareBytes(file);
        if (firmware == null) {
            if (listener != null) {
                listener.onUpFail(72);
            }
            return false;
        }
        if (otaInfor.getLDecode() == 1) {
            firmware = Gamesir.decryX2(firmware);
        }

        int tryCount = 3;
        while (tryCount-- > 0) {
            if (sendLeftEase()) {
                return writeLeftFirmware(firmware);
            }
            Log.w(TAG, "upLeftFirmware: 擦除失败，重试" + tryCount);
        }
        if (listener != null) {
            listener.onUpFail(76);
        }
        return false;
    }

    /**
     * Reports no failure codes itself; every failure returns false so the ten-attempt loop in
     * startUpdate can try again, and the PD file is never decrypted.
     */
    private boolean upPdFirmware(String folder) {
        if (!ensureNormalMode()) {
            Log.i(TAG, "upPdFirmware: isSwitchDeviceToNormal false");
            return false;
        }
        File file = new File(folder,
            "G6C_ISP(PD).bin");

        byte[] firmware = readFirmwareBytes(file);
        if (firmware == null) {
            Log.i(TAG, "upPdFirmware: firmwareBytes null");
            return false;
        }

        if (!sendPdEase()) {
            Log.i(TAG, "upPdFirmware: easeFlashSuccess null");
            return false;
        }

        return writePdFirmware(firmware);
    }


    /**
     * PD protocol: 32-byte data packets headed A0 90, size and a 16-bit little-endian offset, then
     * a checksum and length packet A0 92, then a finish packet A0 93; each reply must echo the
     * second opcode byte at index 1 with 0 at index 2.
     */
    private boolean writePdFirmware(byte[] firmwareBytes) {
        if (firmwareBytes != null) {
            long checkSumLong = 0;
            // Sum of unsigned byte values; for bytes FF and 01 the sum is 256, sent later as 00 01
            // 00 00.
            for (int i = 0; i < firmwareBytes.length; i++) {
                checkSumLong += (firmwareBytes[i] & 0xFF);
            }
            int sendednum = 0;
            do {
                // For a 70-byte image the packets carry 32, 32 and 6 bytes, at offsets 0, 32 and
                // 64.
                int curPackDataSize =
                    (firmwareBytes.length - sendednum) >= 32 ? 32 : firmwareBytes.length - sendednum;
                byte[] command = new byte[curPackDataSize + 5];
                command[0] = (byte) 0xA0;
                command[1] = (byte) 0x90;
                command[2] = (byte) curPackDataSize;
                command[3] = (byte) (sendednum & 0xFF);
                command[4] = (byte) ((sendednum >> 8) & 0xFF);
                try {
                    System.arraycopy(firmwareBytes, sendednum, command, 5, curPackDataSize);
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                try {
                    sendCommand(command);
                    byte[] replyCmd = readUsbResponse(64, 2000);
                    if (replyCmd != null && (replyCmd[1] & 0xFF) == 0x90
                        && (replyCmd[2] & 0xFF) == 0) {

                    } else {
                        Log.w(TAG,
                            "Write PD firmware error，stop write. Write data:"
                                + CommonUtil.bytesToHexString(command) + "\nRead data:"
                                + CommonUtil.bytesToHexString(replyCmd));
                        return false;
                    }
                } catch (Exception e) {
                    Log.w(TAG, "Write PD firmware error，stop write. error:" + e.toString());
                    e.printStackTrace();
                    return false;
                }

                sendednum += curPackDataSize;
                // Progress in tenths of a percent for this image's share; for stepCount 3,
                // currentStep 2 and half the image sent, percent is 166 and realPercent rounds
                // 33.33 plus 16.6 to 49.9.
                int percent = (int) ((float) sendednum / firmwareBytes.length * 1000f / stepCount);
                float realPercent =
                    Math.round(((currentStep - 1f) / stepCount * 1000f / 10f + percent / 10f) * 10.0)
                        / 10.0f;
                if (this.listener != null) {
                    this.listener.onUpProgress(realPercent);
                }
            } while (sendednum < firmwareBytes.length);
            // Checksum then image length, each as four little-endian bytes; the checksum's bytes
            // above the fourth are dropped.
            byte[] command =
                new byte[]{(byte) 0xA0, (byte) 0x92, (byte) (checkSumLong & 0xFF),
                    (byte) ((checkSumLong >> 8) & 0xFF),
                    (byte) ((checkSumLong >> 16) & 0xFF),
                    (byte) (((checkSumLong >> 24) & 0xFF) & 0xFF),
                    (byte) (firmwareBytes.length & 0xFF), (byte) ((firmwareBytes.length >> 8) & 0xFF),
                    (byte) ((firmwareBytes.length >> 16) & 0xFF),
                    (byte) ((firmwareBytes.length >> 24) & 0xFF)};

            try {
                sendCommand(command);
                byte[] replyCmd = readUsbResponse(64, 2000);
                if (replyCmd != null && ((replyCmd[1] & 0xFF) == 0x92)
                    && ((replyCmd[2] & 0xFF) == 0)) {

                    // The finish packet is sent only after the device accepts the checksum packet;
                    // a rejected checksum skips it and falls through to false.
                    byte[] command1 = new byte[]{(byte) 0xA0, (byte) 0x93};
                    try {
                        sendCommand(command1);
                        byte[] replyCmd1 = readUsbResponse(64, 2000);
                        if (replyCmd1 != null && (replyCmd1[1] & 0xFF) == 0x93
                            && (replyCmd1[2] & 0xFF) == 0) {

                            return true;
                        } else {
                            Log.w(TAG,
                                "Write PD firmware finish error，stop write. Write data:"
                                    + CommonUtil.bytesToHexString(command1) + "\nRead data:"
                                    + CommonUtil.bytesToHexString(replyCmd1));

                        }
                    } catch (Exception e) {
                        Log.w(TAG, "Write PD firmware finish data error，stop write. error:"
                            + e.toString());
                        e.printStackTrace();

                    }
                } else {
                    Log.w(TAG,
                        "Write PD firmware verify error，stop write. Write data:"
                            + CommonUtil.bytesToHexString(command) + "\nRead data:"
                            + CommonUtil.bytesToHexString(replyCmd));
                }
            } catch (Exception e) {
                Log.w(TAG, "Write PD firmware verify error，stop write. error:" + e.toString());
                e.printStackTrace();
            }
        }
        return false;

    }

    /**
     * Left erase command; the reply must echo 9E at index 1 and carry 0 at index 2, and any
     * exception counts as a failed try rather than aborting the retry loop.
     */
    private boolean sendLeftEase() {
        byte[] command = new byte[]{(byte) 0x20, (byte) 0x9e};
        try {
            sendCommand(command);
            byte[] responseBytes = readUsbResponse(64, 2000);
            if (responseBytes != null && ((responseBytes[1] & 0xFF) == 0x9e)
                && ((responseBytes[2] & 0xFF) == 0)) {
                return true;
            } else {
                Log.w(TAG,
                    "Write ease left firmware command error,stop updata.Write data:"
                        + CommonUtil.bytesToHexString(command) + "\nRead data:"
                        + CommonUtil.bytesToHexString(responseBytes));
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.w(TAG,
                "Write ease left firmware command error,stop updata. Error:" + e.toString());
            return false;
        }
    }

    /**
     * Main-image erase uses a one-byte command, and its reply layout differs from the left and PD
     * ones: the opcode echo is at index 0 and the status at index 1.
     */
    private boolean sendRightMainEase() {
        byte[] command = new byte[]{(byte) 0x81};
        try {
            sendCommand(command);
            byte[] responseBytes = readUsbResponse(64, 2000);
            if (responseBytes != null && ((responseBytes[0] & 0xFF) == 0x81)
                && ((responseBytes[1] & 0xFF) == 0)) {
                return true;
            } else {
                Log.w(TAG,
                    "Write ease command error,stop updata.Write data:"
                        + CommonUtil.bytesToHexString(command) + "\nRead data:"
                        + CommonUtil.bytesToHexString(responseBytes));
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.w(TAG, "Write ease command error,stop updata. Error:" + e.toString());
            return false;
        }

    }

    /**
     * Same layout as sendLeftEase, with first byte A0 instead of 20 selecting the PD target.
     */
    private boolean sendPdEase() {
        byte[] command = new byte[]{(byte) 0xa0, (byte) 0x9e};
        try {
            sendCommand(command);
            byte[] responseBytes = readUsbResponse(64, 2000);
            if (responseBytes != null && ((responseBytes[1] & 0xFF) == 0x9e)
                && ((responseBytes[2] & 0xFF) == 0)) {
                return true;
            } else {
                Log.w(TAG,
                    "Write ease PD firmware command error,stop updata.Write data:"
                        + CommonUtil.bytesToHexString(command) + "\nRead data:"
                        + CommonUtil.bytesToHexString(responseBytes));
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.w(TAG,
                "Write ease PD firmware command error,stop updata. Error:" + e.toString());
            return false;
        }
    }

    private boolean writeRightMainFirmware(byte[] firmwareBytes) {
        // any failure leaves this block without sending the end command
        writing:
        if (firmwareBytes != null) {
            int sendednum = 0;
            do {
                // Main-image packets carry up to 58 data bytes behind a 6-byte header, so a
                // 120-byte image goes as 58, 58 and 4 bytes.
                int curPackDataSize =
                    (firmwareBytes.length - sendednum) >= 58 ? (58) : (firmwareBytes.length - sendednum);
                byte[] command = new byte[curPackDataSize + 6];
                command[0] = (byte) 0x80;
                command[1] = (byte) curPackDataSize;
                // Offset is sent as four little-endian bytes, unlike the 16-bit offsets of the
                // left and PD protocols.
                command[2] = (byte) (sendednum & 0xFF);
                command[3] = (byte) ((sendednum >> 8) & 0xFF);
                command[4] = (byte) ((sendednum >> 16) & 0xFF);
                command[5] = (byte) ((sendednum >> 24) & 0xFF);

                try {
                    System.arraycopy(firmwareBytes, sendednum, command, 6, curPackDataSize);
                } catch (Exception e) {
                    Log.w(TAG,
                        "writeRightMainFirmware: 分包错误：sendednum:" + sendednum + " curPackDataSize:"
                            + curPackDataSize + "\n" + e.getMessage());
                    if (listener != null) {
                        listener.onUpFail(74);
                    }
                    // Leaving the labelled block skips the end command and reaches the final
                    // return false, with code 74 already reported.
                    break writing;
                }
                try {
                    sendCommand(command);
                    byte[] replyCmd = readUsbResponse(64, 2000);
                    if (replyCmd != null && ((replyCmd[0] & 0xFF) == 0x80)
                        && ((replyCmd[1] & 0xFF) == 0)) {

                    } else {
                        Log.w(TAG,
                            "writeRightMainFirmware: Write data error，stop write. Write data:"
                                + CommonUtil.bytesToHexString(command) + "\nRead data:"
                                + CommonUtil.bytesToHexString(replyCmd));
                        if (this.listener != null) {
                            this.listener.onUpFail(74);
                        }
                        break writing;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.w(TAG,
                        "writeRightMainFirmware: Write data error，stop write. error:" + e.toString());
                    if (this.listener != null) {
                        this.listener.onUpFail(74);
                    }
                    break writing;
                }

                // same packet again with the verify opcode
                byte[] command1 = new byte[curPackDataSize + 6];
                command1[0] = (byte) 0x82;
                command1[1] = (byte) curPackDataSize;
                command1[2] = (byte) (sendednum & 0xFF);
                command1[3] = (byte) ((sendednum >> 8) & 0xFF);
                command1[4] = (byte) ((sendednum >> 16) & 0xFF);
                command1[5] = (byte) ((sendednum >> 24) & 0xFF);
                System.arraycopy(firmwareBytes, sendednum, command1, 6, curPackDataSize);
                try {
                    sendCommand(command1);
                    byte[] replyCmd = readUsbResponse(64, 2000);
                    if (replyCmd != null && ((replyCmd[0] & 0xFF) == 0x82)
                        && ((replyCmd[1] & 0xFF) == 0)) {
                    } else {
                        Log.w(TAG,
                            "writeRightMainFirmware: Write verify error，stop write. Write data:"
                                + CommonUtil.bytesToHexString(command1) + "\nRead data:"
                                + CommonUtil.bytesToHexString(replyCmd));
                        if (this.listener != null) {
                            this.listener.onUpFail(74);
                        }
                        break writing;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    Log.w(TAG,
                        "writeRightMainFirmware: Write verify error，stop write. Error:"
                            + e2.toString());
                    if (this.listener != null) {
                        this.listener.onUpFail(74);
                    }
                    break writing;
                }
                // The offset advances only after both the write and its verify are acknowledged,
                // so progress reflects verified bytes.
                sendednum += curPackDataSize;
                int percent = (int) ((float) sendednum / firmwareBytes.length * 1000f / stepCount);
                float realPercent =
                    Math.round(((currentStep - 1f) / stepCount * 1000f / 10f + percent / 10f) * 10.0)
                        / 10.0f;
                if (this.listener != null) {
                    this.listener.onUpProgress(realPercent);
                }
            } while (sendednum < firmwareBytes.length);
            // As a Java byte, -125 has the bit pattern 0x83, the opcode the reply check below
            // expects back.
            byte[] command2 = new byte[]{-125};

            try {
                sendCommand(command2);
                byte[] replyCmd2 = readUsbResponse(64, 2000);
                if (replyCmd2 != null && ((replyCmd2[0] & 0xFF) == 0x83)
                    && ((replyCmd2[1] & 0xFF) == 0)) {
                    return true;
                }

                Log.w(TAG,
                    "writeRightMainFirmware: Write end data error.Write data:"
                        + CommonUtil.bytesToHexString(command2) + "\nRead data:"
                        + CommonUtil.bytesToHexString(replyCmd2));
                // Code 77 marks a failed end command, separate from the 74 used for data and
                // verify packets.
                if (this.listener != null) {
                    this.listener.onUpFail(77);
                }
                return false;

            } catch (Exception e3) {
                e3.printStackTrace();
                Log.w(TAG,
                    "writeRightMainFirmware: Write verify error，stop write. Error:" + e3.toString());
                if (this.listener != null) {
                    this.listener.onUpFail(77);
                }

            }
        }
        Log.d(TAG, "writeRightMainFirmware: return false");
        return false;
    }

    /**
     * Same packet layout and checksum as writePdFirmware with first byte 20 instead of A0, but it
     * also reports codes: 74 for data packets, 78 for a rejected checksum packet and 77 for a
     * rejected finish packet.
     */
    private boolean writeLeftFirmware(byte[] firmwareBytes) {
        if (firmwareBytes != null) {
            long checkSumLong = 0;
            for (int i = 0; i < firmwareBytes.length; i++) {
                checkSumLong += (firmwareBytes[i] & 0xFF);
            }
            int sendednum = 0;
            do {
                int curPackDataSize =
                    (firmwareBytes.length - sendednum) >= 32 ? 32 : firmwareBytes.length - sendednum;
                byte[] command = new byte[curPackDataSize + 5];
                command[0] = (byte) 0x20;
                command[1] = (byte) 0x90;
                command[2] = (byte) curPackDataSize;
                command[3] = (byte) (sendednum & 0xFF);
                command[4] = (byte) ((sendednum >> 8) & 0xFF);
                try {
                    System.arraycopy(firmwareBytes, sendednum, command, 5, curPackDataSize);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (this.listener != null) {
                        this.listener.onUpFail(74);
                    }
                    return false;
                }
                try {
                    sendCommand(command);
                    byte[] replyCmd = readUsbResponse(64, 2000);
                    if (replyCmd != null && (replyCmd[1] & 0xFF) == 0x90
                        && (replyCmd[2] & 0xFF) == 0) {

                    } else {
                        Log.w(TAG,
                            "Write left firmware error，stop write. Write data:"
                                + CommonUtil.bytesToHexString(command) + "\nRead data:"
                                + CommonUtil.bytesToHexString(replyCmd));
                        if (this.listener != null) {
                            this.listener.onUpFail(74);
                        }
                        return false;
                    }
                } catch (Exception e) {
                    Log.w(TAG, "Write left firmware error，stop write. error:" + e.toString());
                    e.printStackTrace();
                    if (this.listener != null) {
                        this.listener.onUpFail(74);
                    }
                    return false;
                }

                sendednum += curPackDataSize;
                int percent = (int) ((float) sendednum / firmwareBytes.length * 1000f / stepCount);
                float realPercent =
                    Math.round(((currentStep - 1f) / stepCount * 1000f / 10f + percent / 10f) * 10.0)
                        / 10.0f;
                if (this.listener != null) {
                    this.listener.onUpProgress(realPercent);
                }
            } while (sendednum < firmwareBytes.length);
            // Masking with this value has no further effect after the 0xFF mask before it; the
            // resulting byte equals the PD version's.
            long high = 0xFF;
            byte[] command =
                new byte[]{(byte) 0x20, (byte) 0x92, (byte) (checkSumLong & 0xFF),
                    (byte) ((checkSumLong >> 8) & 0xFF),
                    (byte) ((checkSumLong >> 16) & 0xFF),
                    (byte) (((checkSumLong >> 24) & 0xFF) & high),
                    (byte) (firmwareBytes.length & 0xFF), (byte) ((firmwareBytes.length >> 8) & 0xFF),
                    (byte) ((firmwareBytes.length >> 16) & 0xFF),
                    (byte) ((firmwareBytes.length >> 24) & 0xFF)};

            try {
                sendCommand(command);
                byte[] replyCmd = readUsbResponse(64, 2000);
                if (replyCmd != null && ((replyCmd[1] & 0xFF) == 0x92)
                    && ((replyCmd[2] & 0xFF) == 0)) {

                    byte[] command1 = new byte[]{(byte) 0x20, (byte) 0x93};
                    try {
                        sendCommand(command1);
                        byte[] replyCmd1 = readUsbResponse(64, 2000);
                        if (replyCmd1 != null && (replyCmd1[1] & 0xFF) == 0x93
                            && (replyCmd1[2] & 0xFF) == 0) {

                            return true;
                        } else {
                            Log.w(TAG,
                                "Write left firmware finish error，stop write. Write data:"
                                    + CommonUtil.bytesToHexString(command1) + "\nRead data:"
                                    + CommonUtil.bytesToHexString(replyCmd1));
                            if (this.listener != null) {
                                this.listener.onUpFail(77);
                            }

                        }
                    } catch (Exception e) {
                        Log.w(TAG,
                            "Write left firmware finish data error，stop write. error:" + e.toString());
                        e.printStackTrace();
                        if (this.listener != null) {
                            this.listener.onUpFail(77);
                        }
                    }
                } else {
                    Log.w(TAG,
                        "Write left firmware verify error，stop write. Write data:"
                            + CommonUtil.bytesToHexString(command) + "\nRead data:"
                            + CommonUtil.bytesToHexString(replyCmd));
                    if (this.listener != null) {
                        this.listener.onUpFail(78);
                    }
                }
            } catch (Exception e) {
                Log.w(TAG, "Write left firmware verify error，stop write. error:" + e.toString());
                e.printStackTrace();
                if (this.listener != null) {
                    this.listener.onUpFail(78);
                }
            }
        }
        return false;
    }

    /**
     * Returns null for a missing file or any IOException, which callers turn into code 72 or a
     * failed PD attempt.
     */
    private byte[] readFirmwareBytes(File file) {
        if (!file.exists()) {
            return null;
        }
        try {
            if (file.exists()) {
                try (FileInputStream fis = new FileInputStream(file)) {
                    // Array size comes from available() and is filled by a single read call.
                    int len = fis.available();
                    byte[] arrayOfByte = new byte[len];
                    fis.read(arrayOfByte);
                    Log.i(TAG, "getBin size:" + len);
                    return arrayOfByte;
                }
            }
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            Log.w(TAG, "getBin error:" + e.toString());
        }
        return null;
    }

    /**
     * Empty or missing parts and unparsable versions both count as "no difference", so a malformed
     * version never triggers a rewrite of that image.
     */
    private boolean isVersionDifferent(String deviceVersion, String latestServerVersion) {
        if (TextUtils.isEmpty(deviceVersion) || TextUtils.isEmpty(latestServerVersion)) {
            return false;
        }
        try {
            return VerCompareUtil.compare(deviceVersion, latestServerVersion) != 0;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Arms the flag only for the wait so the state listener can end it early on disconnect; the
     * flag is cleared again whether the wait ended by signal or by time.
     */
    private void sleepForReconnect(long timeMs) {
        reconnectWaiting = true;
        waitSignalFor(timeMs);
        reconnectWaiting = false;
    }

    private void registerStateListener() {
        DeviceManager.INSTANCE.addDeviceStateListener(deviceStateListener);
    }

    private void unregisterStateListener() {
        DeviceManager.INSTANCE.removeDeviceStateListener(deviceStateListener);
    }

    /**
     * Registers the state listener and turns manager sync off for the whole base run, then
     * restores both in reverse order once it returns.
     */
    @Override
    public void run() {
        registerStateListener();
        DeviceManager.INSTANCE.setSyncEnabled(false);
        super.run();
        DeviceManager.INSTANCE.setSyncEnabled(true);
        unregisterStateListener();
    }
}
