/*
 * Upgrades a USB-connected device: run() attaches stateListener and turns DeviceManager sync off
 * around super.run(), and upgradeFirmware passes the result of runUpgrade to the listener.
 * runUpgrade moves the device to its OTA identity (VID 0x4348, PID 0x55E0), reads ota.bin from the
 * given directory and sends commands 0x80 and 0x82. writeFirmware then streams 0x81 frames and
 * sendEndUpdate sends the 0x84 frame; the commands and the end frame are each acknowledged through
 * sendAndCheck. During the switch, stateListener raises the BaseOTA signal when a USB connection
 * appears while waitingReconnect is set.
 */
package com.xj.ota.set.x5_lite;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.util.Log;

import com.xj.bussiness.devicemanagement.entity.DeviceInfo;
import com.xj.bussiness.devicemanagement.utils.DeviceManager;
import com.xj.common.utils.XjLog;
import com.xj.ota.OTAInfor;
import com.xj.ota.set.BaseOTA;
import com.xj.ota.set.HexTools;
import com.xj.ota.set.IUpListener;
import com.xj.devicemanagement.usbmodule.UsbPermissionReceiverListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;

import kotlin.Unit;

public class ZikWayUsbOTA extends BaseOTA {

    public static final String TAG = "ZikWayUsbOTA";
    /**
     * Sent raw, without the 0xA5 framing, to a device in its normal identity to move it into OTA
     * mode.
     */
    public static final byte[] switchOtaCommand = new byte[]{0x03, 0x01};
    /**
     * Both templates are cloned before use, so this class never changes these shared arrays; byte
     * 1 holds the frame length (7 or 11).
     */
    public static byte[] commandTemplate = new byte[]{(byte) 0xA5, 0x07, (byte) 0x80, 0x00, 0x00, 0x00, 0x00};
    public static byte[] endTemplate = new byte[]{(byte) 0xA5, 0x0B, (byte) 0x84, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
    public boolean waitingReconnect;
    public DeviceManager.IDeviceStateChangeListener stateListener = new DeviceManager.IDeviceStateChangeListener() {
        @Override
        public void onDeviceInfo(DeviceInfo deviceInfo) {

        }

        @Override
        public void onConnectState(boolean isConnect) {
            if (isConnect) {
                DeviceManager deviceManager = DeviceManager.INSTANCE;
                // Only USB connections (type code 0) made while sync is disabled count, and run()
                // keeps sync disabled for the upgrade.
                if (deviceManager.getConnectTypeCode() != 0 || deviceManager.getSyncEnabled()) return;
                // the device came back after switching to OTA mode
                if (waitingReconnect) {
                    waitingReconnect = false;
                    notifySignal();
                }
            }
        }
    };

    public ZikWayUsbOTA(Context context, OTAInfor infor, IUpListener listener) {
        super(context, infor, listener);
    }

    private byte[] readResponse(int length, int timeout) {
        DeviceManager deviceManager = DeviceManager.INSTANCE;
        return deviceManager.readUsbData(length, timeout);
    }

    private void registerStateListener() {
        DeviceManager deviceManager = DeviceManager.INSTANCE;
        deviceManager.addDeviceStateListener(stateListener);
    }

    private boolean sendCommand(byte cmdCode) {
        byte[] cmd = buildCommand(cmdCode);
        return sendAndCheck(cmd);
    }

    /**
     * Success means a reply arrived and its byte 1 is 0, reading up to 64 bytes with a 2000 ms
     * timeout. A reply shorter than 2 bytes throws inside the try, so it also returns false.
     */
    private boolean sendAndCheck(byte[] data) {
        try {
            writeData(data);
            byte[] receive = readResponse(64, 2000);
            if (receive != null && (receive[1] & 0xFF) == 0x00) return true;

            XjLog.error(TAG, "sendCommandToDfu failure,device callback data is failure,stop update." + "Write data:" + toHexSpaced(data) + "\nRead data:" + toHexSpaced(receive));
            return false;
        } catch (Exception ex) {
            XjLog.error(TAG, "sendCommandToDfu has a error,stop update. Error:" + ex);
            return false;
        }
    }

    /**
     * Requires a connected USB device. An OTA-identity device passes at once, a 0x3537/0x1116
     * device is switched and must satisfy isOtaDevice after the waits, and any other identity
     * fails.
     */
    private boolean switchToOta() {
        DeviceManager deviceManager = DeviceManager.INSTANCE;
        if (!deviceManager.isDeviceConnected() || deviceManager.getConnectTypeCode() != 0) return false;

        // already in OTA mode
        if (deviceManager.getDeviceInfo().getPid() == 0x55E0 && deviceManager.getDeviceInfo().getVid() == 0x4348) {
            return true;
        }

        if (deviceManager.getDeviceInfo().getPid() == 0x1116 && deviceManager.getDeviceInfo().getVid() == 0x3537) {
            boolean result = writeData(switchOtaCommand);
            XjLog.debug(TAG, "switchDeviceToOta: write switch ota mode " + (result ? ", wait reconnect" : "fail"));
            // waitingReconnect is true only during these waits, so the state listener signals only
            // for the reconnect expected after the switch command.
            waitReconnect(2 * 1000L);
            waitingReconnect = true;
            // scanDevices runs on its own thread, so the scan callback can connect the OTA device
            // while this thread waits in waitSignal.
            new Thread(() -> scanDevices()).start();
            waitSignal();
            return isOtaDevice();
        }

        return false;
    }

    private void unregisterStateListener() {
        DeviceManager deviceManager = DeviceManager.INSTANCE;
        deviceManager.removeDeviceStateListener(stateListener);
    }

    /**
     * Result codes: 71 means the switch failed, 72 means ota.bin is missing, unreadable or empty,
     * 73 means command 0x80 was rejected and 76 means 0x82 was rejected; otherwise writeFirmware's
     * code is returned.
     */
    private int runUpgrade(String path) {
        if (!switchToOta()) {
            XjLog.info(TAG, "Upgrade failed,switch device to ota failed");
            return 71;
        }

        File file = new File(path, "ota.bin");
        byte[] datas = readFile(file);
        if (datas == null || datas.length == 0) {
            return 72;
        }

        if (!sendCommand((byte) 0x80)) {
            return 73;
        }

        if (!sendCommand((byte) 0x82)) {
            return 76;
        }

        return writeFirmware(datas);
    }

    /**
     * The flag is cleared afterwards however the wait ended, so a later connect does not signal.
     */
    private void waitReconnect(long timeout) {
        waitingReconnect = true;
        waitSignalFor(timeout);
        waitingReconnect = false;
    }

    private boolean writeData(byte[] data) {
        DeviceManager deviceManager = DeviceManager.INSTANCE;
        return deviceManager.writeUsbBlocking(data, 500);
    }

    /**
     * Splits the image into 57-byte pieces. Each frame is 0xA5, frame length, 0x81, piece length,
     * two zero bytes, the piece and one trailing zero byte, so a full frame is 64 bytes. For
     * example, 130 bytes gives 3 frames of 64, 64 and 16+7 = 23 bytes.
     */
    private int writeFirmware(byte[] datas) {
        // 分包次数
        int offsetNum = datas.length / 57;
        if ((datas.length % 57) > 0) {
            offsetNum++;
        }

        int offset = 0;
        int overSize = 0;
        boolean status = true;
        for (int i = 0; i < offsetNum; i++) {
            byte[] messageData;
            if (i == offsetNum - 1) {
                messageData = new byte[datas.length - offset + 7];
            } else {
                messageData = new byte[64];
            }

            messageData[0] = (byte) 0xA5;
            messageData[1] = (byte) messageData.length;
            messageData[2] = (byte) 0x81;
            messageData[3] = (byte) (messageData.length - 7);
            messageData[4] = 0;
            messageData[5] = 0;
            System.arraycopy(datas, offset, messageData, 6, messageData.length - 7);
            offset += messageData.length - 7;

            // Progress is reported before each frame as i/offsetNum rounded to two places, so with
            // 3 frames it reads about 0, 33 and 67.
            waitSignalFor(20L);
            if (listener != null) {
                BigDecimal bigDecimal = new BigDecimal(i);
                bigDecimal = bigDecimal.divide(new BigDecimal(offsetNum), 2, RoundingMode.HALF_UP);
                listener.onUpProgress(bigDecimal.floatValue() * 100);
            }

            XjLog.debug(TAG, "Message:" + HexTools.toHexString(messageData));
            status = writeData(messageData);
            overSize += messageData.length - 7;
            if (!status) {
                return 74;
            }
        }
        XjLog.debug(TAG, "writeFirmware overSize:" + overSize + ",fileSize:" + datas.length);
        // overSize adds each frame's piece length. If it matches the file size, the end frame
        // decides between 6 and 7.
        if (overSize != datas.length) {
            XjLog.debug(TAG, "发送数据长度与固件文件大小不一致");
            return 75;
        } else {
            if (status) {
                // 发送升级完毕消息
                status = sendEndUpdate(datas);
            }
            XjLog.debug(TAG, status ? "升级成功" : "升级失败");
            return status ? 6 : 7;
        }
    }

    /**
     * Puts 0x80, 0x82 or 0x83 in byte 2 of a template copy. 0x84 yields a copy of endTemplate
     * instead, and any other code keeps the template's 0x80.
     */
    private byte[] buildCommand(byte command) {
        byte[] cmd = commandTemplate.clone();
        switch (command) {
            case (byte) 0x80:
            case (byte) 0x82:
            case (byte) 0x83:
                cmd[2] = command;
                break;

            case (byte) 0x84:
                cmd = endTemplate.clone();
                break;

            default:
                break;
        }
        return cmd;
    }

    /**
     * Checks the same conditions stateListener requires before signalling, plus the OTA VID and
     * PID.
     */
    private boolean isOtaDevice() {
        DeviceManager deviceManager = DeviceManager.INSTANCE;
        DeviceInfo deviceInfo = deviceManager.getDeviceInfo();
        return deviceManager.getConnectTypeCode() == 0 && !deviceManager.getSyncEnabled() && deviceInfo.getPid() == 0x55E0 && deviceInfo.getVid() == 0x4348;
    }

    /**
     * Connects only a device reporting VID 0x4348 and PID 0x55E0. The permission callbacks do
     * nothing, so the result shows up through stateListener.
     */
    private void checkDevice(UsbDevice usbDevice) {
        if (usbDevice.getVendorId() == 0x4348 && usbDevice.getProductId() == 0x55E0) {
            Log.d(TAG, "检测到设备 " + usbDevice.getProductName());

            DeviceManager deviceManager = DeviceManager.INSTANCE;
            deviceManager.connect(usbDevice, new UsbPermissionReceiverListener() {
                @Override
                public void onPermissionGranted() {

                }

                @Override
                public void onPermissionDenied(String message) {

                }
            });
        }
    }

    private Unit onDevicesFound(HashMap<String, UsbDevice> deviceMap) {
        if (deviceMap != null && deviceMap.size() > 0) {
            deviceMap.values().forEach(this::checkDevice);
        }
        return null;
    }

    private void scanDevices() {
        DeviceManager deviceManager = DeviceManager.INSTANCE;
        deviceManager.setUsbDataCallback(this::onDevicesFound);
    }

    /**
     * Sized from available() and filled with one read. Null, from a missing file or an
     * IOException, makes runUpgrade return 72.
     */
    private byte[] readFile(File source) {
        if (!source.exists()) return null;

        try {
            if (source.exists()) {
                try (FileInputStream fis = new FileInputStream(source)) {
                    int len = fis.available();
                    byte[] bin = new byte[len];
                    fis.read(bin);
                    XjLog.info(TAG, "getBin size:" + len);
                    return bin;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            XjLog.error(TAG, "getBin error:" + e.toString());
        }

        return null;
    }

    /**
     * Writes two hex digits and a space per byte, for example "05 a0 ". Null or empty input gives
     * null, which the sendAndCheck log prints as "null".
     */
    public static String toHexSpaced(byte[] data) {
        StringBuilder sb = new StringBuilder("");
        if (data == null || data.length <= 0) {
            return null;
        }
        for (int i = 0; i < data.length; i++) {
            String strHex = Integer.toHexString(data[i] & 0xFF);
            if (strHex.length() < 2) {
                sb.append(0);
            }
            sb.append(strHex);
            sb.append(" ");
        }
        return sb.toString();
    }

    /**
     * Bytes 6-7 take the first two bytes HexTools.toBytes gives for the image length, and bytes
     * 8-9 the first two bytes it gives for the unsigned byte sum. The last byte is the HexTools
     * checksum, computed while that byte is still 0.
     */
    public boolean sendEndUpdate(byte[] datas) {
        byte[] command = endTemplate.clone();

        byte[] firmwareLengthTemp = HexTools.toBytes(datas.length);
        System.arraycopy(firmwareLengthTemp, 0, command, 6, 2);

        long total = 0;
        for (byte data : datas) {
            total += data & 0xFF;
        }
        XjLog.debug(TAG, "onEndUpdate total:" + total);
        byte[] appBinSum = HexTools.toBytes(total);
        XjLog.debug(TAG, "onEndUpdate AppBinSum:" + HexTools.toHexString(appBinSum));
        System.arraycopy(appBinSum, 0, command, 8, 2);

        byte check = (byte) HexTools.checksum(command);
        command[command.length - 1] = check;

        return sendAndCheck(command);
    }

    /**
     * Sync is turned off so stateListener and isOtaDevice accept the reconnect, then turned back
     * on after super.run() returns.
     */
    @Override
    public void run() {
        registerStateListener();
        DeviceManager deviceManager = DeviceManager.INSTANCE;
        deviceManager.setSyncEnabled(false);
        super.run();
        deviceManager.setSyncEnabled(true);
        unregisterStateListener();
    }

    @Override
    public void upgradeFirmware(String path) {
        XjLog.info(TAG, "upgradeFirmware start");

        // Any code other than 6 is passed to onUpFail unchanged.
        int ret = runUpgrade(path);
        if (listener != null) {
            if (ret != 6) {
                listener.onUpFail(ret);
            } else {
                listener.onUpSuccess();
            }
        }
    }
}
