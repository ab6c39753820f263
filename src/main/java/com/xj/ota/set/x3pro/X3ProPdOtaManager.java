/*
 * Runs a firmware upgrade over BLE on the caller's thread: startUpgrade registers onNotification
 * with DeviceManager, runs doUpgrade, then unregisters. doUpgrade reads the file at firmwarePath
 * and sends a 0x86 start frame carrying the checksum and size. It then streams the image in
 * 16-byte 0x88 frames and ends with an empty 0x88 frame, each built by buildPacket and sent
 * through writeData. Replies arrive in onNotification, which stores the result byte in
 * startResponse or finishResponse only while the matching waiting flag is set; sendStart and
 * sendFinish set that flag, wait on ackCondition, then clear it.
 */
package com.xj.ota.set.x3pro;

import android.content.Context;
import android.os.ConditionVariable;

import com.zenverex.sdk.utils.BitConverter;
import com.xj.bussiness.devicemanagement.utils.DeviceManager;
import com.xj.common.utils.XjLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class X3ProPdOtaManager {
    /**
     * onNotification drops notifications whose uuid differs from this value.
     */
    public static String serviceUuid = "0000865f-0000-1000-8000-00805f9b34fb";
    public final Context context;
    /**
     * 监听PD固件升级响应
     */
    public DeviceManager.IDeviceGcmRawDataListener notificationListener = this::onNotification;
    /**
     * The waiting flags are set only around a start or finish wait, so late or unsolicited replies
     * are ignored.
     */
    public volatile boolean waitingStartAck = false;
    public volatile boolean waitingFinishAck = false;
    /**
     * The value -1 means no reply yet. sendStart and sendFinish reset it before each request, so
     * -1 after a wait means the device did not answer in time.
     */
    public volatile int startResponse = -1;
    public volatile int finishResponse = -1;
    public final ConditionVariable ackCondition = new ConditionVariable();
    public String firmwarePath;
    public UpgradeListener listener;

    public X3ProPdOtaManager(Context context) {
        this.context = context;
    }

    /**
     * Writes two lowercase hex digits per byte, with the separator only between bytes; for
     * example, {0x0A, 0xFF} with " " gives "0a ff". Null or empty input gives "".
     */
    public static String bytesToHexString(byte[] bytes, String separator) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        StringBuilder hexString = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            String hex = String.format("%02x", bytes[i] & 0xFF);
            hexString.append(hex);
            if (separator != null && i < bytes.length - 1) {
                hexString.append(separator);
            }
        }
        return hexString.toString();
    }

    /**
     * Unlike bytesToHexString, every byte is followed by a space, so {0x0A, 0xFF} gives "0a ff ",
     * and null or empty input returns null.
     */
    public static String toHexSpaced(byte[] data) {
        String space = " ";
        String hex = "";
        StringBuilder sb = new StringBuilder(hex);
        if (data == null || data.length <= 0) {
            return null;
        }
        for (int i = 0; i < data.length; i++) {
            int iByte = data[i] & 0xFF;
            String strHex = Integer.toHexString(iByte);
            if (strHex.length() < 2) {
                sb.append(0);
            }
            sb.append(strHex);
            sb.append(space);
        }
        return sb.toString();
    }

    /**
     * Closing first means an open() left over from an earlier exchange cannot release this wait at
     * once. The block returns after the timeout in milliseconds unless the condition is opened in
     * the meantime.
     */
    public final void waitForAck(long timeout) {
        ackCondition.close();
        ackCondition.block(timeout);
    }

    /**
     * Sums the bytes as unsigned values, so 0xFF counts as 255, not -1. Null gives 0, and callers
     * keep only the low 8 or 16 bits.
     */
    public final int checksum(byte[] data) {
        if (data == null) return 0;
        int sum = 0;
        for (byte b : data) sum += (b & 0xFF);
        return sum;
    }

    /**
     * A frame is 0xA5, total length, command, payload, checksum, and the length counts the 3
     * header bytes plus the checksum byte. For example, the finish frame is A5 04 88 31, since
     * 0xA5+0x04+0x88 = 0x131 and only the low byte is kept.
     */
    public final byte[] buildPacket(byte cmd, byte[] payload) {
        byte len = (byte) ((payload == null ? 0 : payload.length) + 4);

        byte[] pkt = new byte[]{(byte) 0xA5, len, cmd};
        if (payload != null) {
            pkt = BitConverter.INSTANCE.concat(pkt, payload);
        }

        byte sum = (byte) (checksum(pkt) & 0xFF);
        pkt = BitConverter.INSTANCE.concat(pkt, new byte[]{sum});

        return pkt;
    }

    public final void onNotification(String uuid, byte[] bytes) {
        XjLog.info("X3ProPdDfu", "onBleDataNotification:" + toHexSpaced(bytes));
        if (!uuid.equals(serviceUuid)) return;
        // A frame is accepted only if it has at least 5 bytes, starts with 0xA5 and carries its
        // own total length in byte 1. The result code is byte 3.
        if (bytes == null || bytes.length < 5) return;
        if (bytes[0] != (byte) 0xA5 || (bytes[1] & 0xFF) != bytes.length) return;

        switch (bytes[2]) {
            case (byte) 0x86:
                onStartResponse(bytes[3] & 0xFF);
                break;

            case (byte) 0x88:
                onFinishResponse(bytes[3] & 0xFF);
                break;

            default:
                break;
        }
    }

    public final byte[] readFirmware() {
        if (firmwarePath == null) return null;

        return readFile(new File(firmwarePath));
    }

    /**
     * The buffer is sized from available() and filled by one read call. A missing file or an
     * IOException gives null, which doUpgrade reports as error 1.
     */
    public final byte[] readFile(File file) {
        if (!file.exists()) return null;

        try {
            if (file.exists()) {
                try (FileInputStream fis = new FileInputStream(file)) {
                    int len = fis.available();
                    byte[] bytes = new byte[len];
                    fis.read(bytes);
                    XjLog.info("X3ProPdDfu", "getBin size:" + len);
                    return bytes;
                }
            }
        } catch (IOException e) {
            XjLog.error("X3ProPdDfu", "getBin error:" + e);
        }

        return null;
    }

    public final void onFinishResponse(int ret) {
        if (waitingFinishAck) {
            waitingFinishAck = false;
            finishResponse = ret;
        }
    }

    public final void onStartResponse(int ret) {
        if (waitingStartAck) {
            waitingStartAck = false;
            startResponse = ret;
        }
    }

    /**
     * Blocks for the whole exchange, including up to 3 s for each of the start and finish replies
     * and 20 ms per data frame.
     */
    public void startUpgrade(String firmwarePath, UpgradeListener listener) {
        this.firmwarePath = firmwarePath;
        this.listener = listener;

        DeviceManager.INSTANCE.registerDeviceGcmRawDataListener(notificationListener);
        doUpgrade();
        DeviceManager.INSTANCE.unregisterDeviceGcmRawDataListener(notificationListener);
    }

    /**
     * Error 2 covers a start reply other than 0, including -1 for no reply, as well as a missing
     * finish reply. Error 3 means writeFirmware returned false. Any finish reply value goes to
     * onFinish.
     */
    public final void doUpgrade() {
        byte[] firmwareData = readFirmware();
        if (firmwareData == null) {
            XjLog.error("X3ProPdDfu", "Upgrade error:firmware data is null");
            listener.onError(1);
            return;
        }

        sendStart(firmwareData);
        if (startResponse != 0) {
            XjLog.error("X3ProPdDfu", "Upgrade start error startUpgradeResponse:" + startResponse);
            listener.onError(2);
            return;
        }
        listener.onStart();

        boolean ok = writeFirmware(firmwareData);
        if (!ok) {
            XjLog.error("X3ProPdDfu", "Upgrade error:failed to write firmware data");
            listener.onError(3);
        }

        sendFinish();
        if (finishResponse == -1) {
            XjLog.error("X3ProPdDfu", "Upgrade error:no response received to finish firmware");
            listener.onError(2);
        } else {
            XjLog.info("X3ProPdDfu", "Upgrade finish:" + finishResponse);
            listener.onFinish(finishResponse);
        }
    }

    public boolean writeData(byte[] data) {
        boolean ok = DeviceManager.INSTANCE.writeBLEByJava(data, 2);

        if (!ok) {
            XjLog.error("X3ProPdDfu", "Failed to write data:" + bytesToHexString(data, " "));
        } else {
            XjLog.info("X3ProPdDfu", "Write data:" + bytesToHexString(data, " "));
        }

        return ok;
    }

    public final void sendFinish() {
        finishResponse = -1;
        waitingFinishAck = true;
        writeData(buildPacket((byte) 0x88, null));
        waitForAck(3000);
        waitingFinishAck = false;
    }

    /**
     * Sends the image as 0x88 frames of up to 16 bytes, with waitForAck(20) after each. For
     * example, a 40-byte image goes out as 16, 16 and 8 bytes, with progress 40, 80 and 100.
     */
    public final boolean writeFirmware(byte[] allBytes) {
        if (allBytes == null) {
            XjLog.error("X3ProPdDfu", "writeFirmwareData firmwareBytes is null");
            return false;
        }

        int fileSize = allBytes.length;
        int onceSendSize = 16;
        int readPosition = 0;

        boolean isAllFinished = false;
        while (!isAllFinished) {

            int curPackDataSize = Math.min(fileSize - readPosition, onceSendSize);
            byte[] curPackData = new byte[curPackDataSize];
            try {
                System.arraycopy(allBytes, readPosition, curPackData, 0, curPackDataSize);
            } catch (Exception ex) {
                XjLog.error("X3ProPdDfu", "WriteFirmwareData error:" + ex.getMessage() + "\n" + "sendednum:" + readPosition + "curPackDataSize:" + curPackDataSize);
                return isAllFinished;
            }

            byte[] writeData = buildPacket((byte) 0x88, curPackData);
            boolean successSend = writeData(writeData);
            if (!successSend) {
                XjLog.error("X3ProPdDfu", "WriteFirmwareData write data error，stop write." + "Write data:" + toHexSpaced(curPackData));
                break;
            }

            waitForAck(20);
            readPosition += curPackDataSize;
            float percent = ((float)readPosition / (float)allBytes.length) * 100.0F;
            if (listener != null) {
                listener.onProgress(percent);
            }
            isAllFinished = readPosition >= fileSize;
        }

        return isAllFinished;
    }

    /**
     * The payload is 0x00, then the 16-bit checksum and the 16-bit size, each high byte first.
     * Higher bits are dropped, so a 70000-byte (0x11170) image is sent with size 0x1170.
     */
    public final void sendStart(byte[] firmwareData) {
        startResponse = -1;
        waitingStartAck = true;
        int checksum = checksum(firmwareData);
        int size = firmwareData.length;
        byte[] data = new byte[]{
                0x00,
                // 校验和
                (byte) ((checksum >> 8) & 0xFF),
                (byte) (checksum & 0xFF),
                // 数据长度
                (byte) ((size >> 8) & 0xFF),
                (byte) (size & 0xFF)
        };

        byte[] pkt = buildPacket((byte) 0x86, data);
        writeData(pkt);
        waitForAck(3000);
        waitingStartAck = false;
    }

    public interface UpgradeListener {
        void onStart();

        void onProgress(float progress);

        void onFinish(int resultCode);

        void onError(int errorCode);
    }
}
