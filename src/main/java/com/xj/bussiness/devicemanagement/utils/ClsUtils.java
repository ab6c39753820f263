package com.xj.bussiness.devicemanagement.utils;

import android.bluetooth.BluetoothDevice;

import java.lang.reflect.Method;

/**
 * Calls hidden BluetoothDevice methods by reflection.
 */
public class ClsUtils {

    /** Unpairs a bonded device (BluetoothDevice.removeBond). */
    public static boolean removeBond(Class<?> btClass, BluetoothDevice btDevice) throws Exception {
        Method removeBondMethod = btClass.getMethod("removeBond");
        Boolean returnValue = (Boolean) removeBondMethod.invoke(btDevice);
        return returnValue != null && returnValue;
    }
}
