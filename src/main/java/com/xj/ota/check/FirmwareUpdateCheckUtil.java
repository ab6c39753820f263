/*
 * Chooses an update-decision strategy from the device name and delegates the decision to it.
 * Unlisted names, and GameSir-X2 Pro-Xbox outside 128.0 up to 144.0, get DefaultUpdateCheck, and
 * the G7 controller shares the G8 strategy. Each call builds a fresh strategy object, so nothing
 * is cached between calls.
 */
package com.xj.ota.check;

import com.xj.common.utils.VerCompareUtil;

import java.util.List;

public class FirmwareUpdateCheckUtil {

    /**
     * Matching is exact and case-sensitive; a null deviceName throws NullPointerException from the
     * String switch.
     */
    public static IFirmwareUpdateCheck getUpdateCheck(String deviceName, String version) {
        switch (deviceName) {
            case "Gamesir-G8":
            case "Legion Gaming Controller G7":
                return new G8UpdateCheck();
            case "Gamesir-X3 Type-C":
                return new X3TypeCUpdateCheck();
            case "GameSir-X2 Type-C":
                return new X2TypeCUpdateCheck();
            case "GameSir-X2 Pro-Xbox": {
                // Same lower range as FirmwareCheckUtil: "130.0" gets X2ProXboxUpdateCheck, while
                // "150.0" falls back to DefaultUpdateCheck.
                boolean isXbox128_144 = VerCompareUtil.compareVersion(version, "128.0") >= 0 &&
                        VerCompareUtil.compareVersion(version, "144.0") < 0;
                if (isXbox128_144) {
                    return new X2ProXboxUpdateCheck();
                } else {
                    return new DefaultUpdateCheck();
                }
            }
            default:
                return new DefaultUpdateCheck();
        }
    }

    /**
     *
     * @param deviceName 设备名称
     * @param version 版本
     */
    public static boolean checkUpdate(String deviceName,
                                      String version,
                                      String deviceVer,
                                      boolean isForce,
                                      List deviceCompareVer,
                                      List canUpgradeVerList) {
        // All six arguments are passed unchanged, so the chosen strategy alone decides the result.
        IFirmwareUpdateCheck check = getUpdateCheck(deviceName, version);
        return check.checkUpdate(deviceName, version, deviceVer, isForce, deviceCompareVer, canUpgradeVerList);
    }

}
