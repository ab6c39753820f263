/*
 * Reads device brand, model and OS version from Build. getDeviceName builds a display name from
 * the model, the manufacturer and system properties. It reaches the properties through reflection
 * on android.os.SystemProperties, and any failure there falls back to "manufacturer model".
 * isMeizu21 runs its check against that display name.
 */
package com.xj.common.utils;

import android.os.Build;

import com.blankj.utilcode.util.DeviceUtils;

import java.lang.reflect.Method;

public class SystemUtil {
    /**
     * 获取设备厂商，如Xiaomi
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * 获取手机型号,如chamielec,
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 获取手机标识，尝试使用系统属性获取更友好的名称
     */
    public static String getDeviceName() {
        // Starts empty, so if reflection fails the checks below fall back to the manufacturer plus
        // the model.
        String marketName = "";

        String model = getModel();
        // When the model already contains the manufacturer string, ignoring case, the model is
        // returned as is.
        if (model.toLowerCase().contains(DeviceUtils.getManufacturer().toLowerCase())) return model;

        try {
            // Calls a static method by reflection, so the receiver passed to invoke is ignored.
            // Any exception is caught and printed, and marketName keeps whatever value it had
            // reached.
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method  method = clazz.getDeclaredMethod("get", String.class, String.class);
            marketName = method.invoke(clazz, "ro.product.marketname", "").toString();
            // An empty marketname property falls back to ro.product.model.
            if (marketName.isEmpty()) marketName = method.invoke(clazz, "ro.product.model", "").toString();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // The property value is used only when it is non-empty, differs from the model and
        // contains the manufacturer, ignoring case. Otherwise a manufacturer "Foo" and model "X1"
        // give "Foo X1".
        if (!marketName.isEmpty() && !marketName.equals(model) && marketName.toLowerCase().contains(DeviceUtils.getManufacturer().toLowerCase()))
            return marketName;
        else
            return DeviceUtils.getManufacturer() + " " + model;
    }

    /**
     * 获取厂商系统版本,如6.0.1
     */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * CPU信息
     */
    public static class CpuInfo {
        public String name; //Cpu名称
        public int    num; //Cpu核数

        @Override
        public String toString() {
            return "CpuInfo{" +
                    "name='" + name + '\'' +
                    ", num=" + num +
                    '}';
        }
    }


    /**
     * 是否是魅族21
     */
    public static boolean isMeizu21(){
        // Upper-casing and removing spaces lets spaced or lower-case forms of the name match the
        // literal. Any name that contains it with a suffix also matches.
        String deviceName = getDeviceName().toUpperCase().replace(" ","");
        return deviceName.contains("MEIZU21");
    }

}
