/*
 * Picks a firmware-file checker from the exact, case-sensitive device name and runs it on a new
 * background thread, passing the path, version and callback through to IFirmwareCheck.check. Names
 * that reach the default branch are rejected at once with onResult(false, null, null, null) on the
 * caller's thread. Names in the no-check group, and GameSir-X2 Pro-Xbox when its version lies in
 * either accepted range, leave the checker null, so no thread starts and the callback is never
 * called. Any result a checker reports arrives on the worker thread, not the caller's.
 */
package com.xj.ota.check;

import android.content.Context;

import com.xj.common.utils.VerCompareUtil;
import com.xj.ota.check.firmware.DefaultFirmwareCheck;
import com.xj.ota.check.firmware.G3FirmwareCheck;
import com.xj.ota.check.firmware.G7FirmwareCheck;
import com.xj.ota.check.firmware.G8FirmwareCheck;
import com.xj.ota.check.firmware.T4NLiteFirmwareCheck;
import com.xj.ota.check.firmware.T4nFirmwareCheck;
import com.xj.ota.check.firmware.T4nProFirmwareCheck;
import com.xj.ota.check.firmware.X3ProFirmwareCheck;
import com.xj.ota.check.firmware.X5LiteFirmwareCheck;

public class FirmwareCheckUtil {

    /**
     * A null deviceName makes the String switch throw NullPointerException before any callback is
     * made.
     */
    public static void startCheck(Context context, String path, String deviceName, String version, IFirmwareCheckCallback callback) {

        IFirmwareCheck check = null;
        switch (deviceName) {
            case "GameSir-Nova Pro":
            case "GameSir-Nova Pro_G":
                check = new T4nProFirmwareCheck();
                break;
            case "OTA Device":
                check = new T4nFirmwareCheck();
                break;
            case "OTA Device-L":
            case "GameSir-Nova Lite":
            case "GameSir-Nova Lite-G":
                check = new T4NLiteFirmwareCheck();
                break;
            case "Legion Gaming Controller G7 USB DFU":
            case "Legion Gaming Controller G7":
                check = new G7FirmwareCheck();
                break;
            case "Legion Gaming Controller G9":
            case "Legion Gaming Controller G9_DFU":
                // The three G9 variants share DefaultFirmwareCheck and differ only in the string
                // passed to its constructor.
                check = new DefaultFirmwareCheck("legion-g9_firmware_");
                break;
            case "GameSir-X3 Pro":
                check = new X3ProFirmwareCheck();
                break;
            case "Legion Gaming Controller G9 2026":
            case "Legion Gaming Controller G9 2026_DFU":
                check = new DefaultFirmwareCheck("legion-g9-2026_firmware_");
                break;
            case "Gaming Controller G9Wuji_DFU":
            case "Legion Gaming Controller G9Wuji":
                check = new DefaultFirmwareCheck("legion-g9-wuji_firmware_");
                break;
            case "X5 LITE USB DF":
            case "GameSir-X5 Lite":
            case "X5 LITE USB DFU":
                check = new X5LiteFirmwareCheck();
                break;
            case "Legion Gaming Controller-G3_DFU":
            case "Legion Gaming Controller-G3":
            case "Legion Gaming Controller G3":
                check = new G3FirmwareCheck();
                break;
            case "GameSir-X2 Pro-Xbox": {
                // The two flags together accept versions from 128.0 up to but not including 160.0,
                // split at 144.0, as ordered by VerCompareUtil.compareVersion; for example "130.0"
                // sets the first flag, while "160.0" sets neither and is rejected below.
                boolean isXbox128_144 = VerCompareUtil.compareVersion(version, "128.0") >= 0 &&
                        VerCompareUtil.compareVersion(version, "144.0") < 0;
                boolean isXbox144_160 = VerCompareUtil.compareVersion(version, "144.0") >= 0 &&
                        VerCompareUtil.compareVersion(version, "160.0") < 0;
                if (!isXbox128_144 && !isXbox144_160) {
                    if (callback != null) {
                        callback.onResult(false, null, null, null);
                    }
                    return;
                }
                // Leaves check null, so for an accepted version nothing runs and nothing is
                // reported.
                break;
            }
            case "GameSir-Nova 2 Lite":
                check = new DefaultFirmwareCheck("Nova2Lite-firmware-");
                break;
            case "Gamesir-G8":
                check = new G8FirmwareCheck();
                break;
            // No local check for these devices; nothing is reported
            case "GameSir-Tarantula Pro":
            case "GameSir-Cyclone":
            case "GameSir-X2s Bluetooth":
            case "Gamesir-X3 Type-C":
            case "GameSir-X4A for Xbox":
            case "GameSir-G8+":
            case "GameSir-T3s":
            case "GameSir-X2s Type-C":
            case "GameSir-Nova W":
            case "LeadJoy-M1C":
            case "GameSir-X2 Type-C":
            case "GameSir-Cyclone Pro":
                break;
            default:
                if (callback != null) {
                    callback.onResult(false, null, null, null);
                }
                return;
        }
        // A lambda may only capture effectively final locals, and check is assigned inside the
        // switch, hence this copy.
        IFirmwareCheck check_ = check;
        if (check_ != null) {
            // Each call starts its own unpooled thread, and startCheck returns before the check
            // finishes.
            new Thread(() -> runCheck(check_, context, path, version, callback)).start();
        }

    }


    /**
     * Runs the check synchronously on whatever thread calls it; startCheck uses it as the body of
     * its worker thread.
     */
    public static void runCheck(IFirmwareCheck check, Context context, String path, String version, IFirmwareCheckCallback callback) {
        check.check(context, path, version, callback);
    }

}
