/*
 * Lists connected game controllers by scanning input device ids. It keeps devices whose sources
 * match a gamepad or joystick mask and whose names lack the excluded prefixes.
 */
package com.xj.prilefen.utils

import android.view.InputDevice

object PcGamePadUtils {

    fun getGamePadDevices(): List<InputDevice> {
        val list = mutableListOf<InputDevice>()
        for (id in InputDevice.getDeviceIds()) {
            // getDevice returns null for an id with no device, and those ids are skipped.
            val device = InputDevice.getDevice(id) ?: continue
            if (isGamePadDevice(device) && !(device.name.startsWith("uinput-") || device.name.startsWith("virtual_input_device") || device.name.startsWith("pvr-virtual-input"))) {
                list.add(device)
            }
        }
        return list
    }

    fun isGamePadDevice(device: InputDevice?): Boolean {
        val sources = device!!.sources
        //SOURCE_GAMEPAD 1025 ，SOURCE_JOYSTICK 16777232
        if (((sources and 1025) == 1025 || sources and InputDevice.SOURCE_JOYSTICK == InputDevice.SOURCE_JOYSTICK)) {
            return true
        }
        return false
    }

}
