package com.xj.mapping.utils;

import com.xj.bussiness.devicemanagement.utils.DeviceManager;

import java.util.Locale;

/**
 * What the editor needs to know about the connected controller, read from the device manager:
 * its name and model, how it is connected, and which key groups its model lacks.
 */
public class HandleStateInfoUtil {
    private static String name() {
        try {
            String name = DeviceManager.INSTANCE.getDeviceInfo().getDeviceName();
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    private static String lower() {
        return name().toLowerCase(Locale.ROOT);
    }

    public static boolean isConnected() { return DeviceManager.INSTANCE.isDeviceConnected(); }
    /** USB connections carry HID reports. */
    public static boolean isHidConnected() { return isConnected() && DeviceManager.INSTANCE.getConnectTypeCode() == 0; }
    /** No classic-Bluetooth SPP link is made by this app. */
    public static boolean isSppConnected() { return false; }
    public static boolean isFirmwareDevice() { return isConnected() && !DeviceManager.INSTANCE.getDeviceInfo().getFirmwareVersion().isEmpty() && DeviceManager.INSTANCE.getConnectTypeCode() == 0; }
    public static String getConnectedName() { return name(); }
    public static String getSppName() { return name(); }
    public static String getHidName() { return name(); }
    /** The model part of the name: "GameSir-X2 Type-C" gives "X2". */
    public static String getDeviceModel() {
        String name = name();
        int dash = name.indexOf('-');
        String model = dash >= 0 ? name.substring(dash + 1) : name;
        int space = model.indexOf(' ');
        return space >= 0 ? model.substring(0, space) : model;
    }
    public static int getDeviceType() {
        try {
            return DeviceManager.INSTANCE.getDeviceInfo().getDeviceType();
        } catch (Exception e) {
            return 0;
        }
    }
    public static boolean isOfficialDevice() { return lower().contains("gamesir"); }
    public static boolean isKeyboardMouse() { String n = lower(); return n.contains("keyboard") || n.contains("mouse"); }
    public static boolean isG4Pro() { return lower().contains("g4 pro") || lower().contains("g4pro"); }
    public static boolean isG5() { return lower().contains("g5"); }
    public static boolean isG5Series() { return lower().contains("g5"); }
    public static boolean isG6() { return lower().contains("g6"); }
    public static boolean isG6Series() { return lower().contains("g6"); }
    public static boolean isGamesirG8() { return lower().contains("g8"); }
    public static boolean isX2Ble() { return lower().contains("x2") && DeviceManager.INSTANCE.getConnectTypeCode() != 0; }
    public static boolean isFixedModeDevice() { return false; }
    public static boolean isFixedModeWithoutDpad() { return false; }
    public static boolean isFixedModeWithoutTen() { return false; }
    public static boolean isLockedModeDevice() { return false; }
    public static boolean isWithoutDpad() { return false; }
    public static boolean isWithoutTenKey() { return false; }
    public static boolean isWithoutCrossKey() { return false; }
}
