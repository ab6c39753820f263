package com.xj.bussiness.devicemanagement.device

import android.hardware.usb.UsbDevice
import com.xj.devicemanagement.usbmodule.USBMonitor
import com.xj.devicemanagement.usbmodule.UsbPermissionReceiverListener

/**
 * One USB controller model: how it is connected (permission, then the device opened on the
 * interface the model uses) and what it supports.
 */
abstract class BaseDeviceConnection(protected val usbDevice: UsbDevice) {

    fun getDevice(): UsbDevice = usbDevice

    abstract fun connect(listener: UsbPermissionReceiverListener?)

    /** Whether the model has a DFU (firmware upgrade) mode and reports its DFU firmware version. */
    open fun supportsDfu(): Boolean = false

    /** Whether the monitor holds this device open. */
    fun isOpened(): Boolean = USBMonitor.getInstance()?.isOpened(usbDevice) == true
}
