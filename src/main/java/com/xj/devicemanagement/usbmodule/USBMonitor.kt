package com.xj.devicemanagement.usbmodule

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.hardware.usb.UsbRequest
import android.util.Log
import java.nio.ByteBuffer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The USB link to one controller: attach/detach events (watched from creation until [release],
 * and again after [restart]), permission, and the HID-style data channel. Data travels in reports of [REPORT_SIZE] bytes; byte 0 holds the length of the payload
 * that follows, the rest is padding. A reader thread collects incoming reports while a device is
 * open: after [startSync] every payload goes to the data callback, before it they wait for
 * [readData] or a [sendData] that needs a response.
 */
class USBMonitor private constructor(private val context: Context) {

    interface IUsbStateChangeListener {
        fun onAttach(device: UsbDevice?)
        fun onDetach(device: UsbDevice?)
    }

    interface IUSBAccessListener {
        fun onAccessGranted()
        fun onAccessDenied()
    }

    private val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
    private var stateListener: IUsbStateChangeListener? = null
    private var dataReceiveCallback: UsbOTGService.IDataReceiveCallback? = null

    @Volatile
    private var device: UsbDevice? = null
    @Volatile
    private var connection: UsbDeviceConnection? = null
    private var usbInterface: UsbInterface? = null
    private var inEndpoint: UsbEndpoint? = null
    private var outEndpoint: UsbEndpoint? = null
    private var readerThread: Thread? = null
    @Volatile
    private var syncing = false
    private val pending = LinkedBlockingQueue<ByteArray>()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context, intent: Intent) {
            val changed = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
            when (intent.action) {
                UsbManager.ACTION_USB_DEVICE_ATTACHED -> stateListener?.onAttach(changed)
                UsbManager.ACTION_USB_DEVICE_DETACHED -> {
                    if (changed != null && changed.deviceName == device?.deviceName) {
                        disconnect()
                    }
                    stateListener?.onDetach(changed)
                }
            }
        }
    }

    private var watching = false

    init {
        restart()
    }

    fun setUsbStateChangeListener(listener: IUsbStateChangeListener?) {
        stateListener = listener
    }

    fun setDataReceiveCallback(callback: UsbOTGService.IDataReceiveCallback?) {
        dataReceiveCallback = callback
    }

    fun getDeviceList(): HashMap<String, UsbDevice?> = HashMap(usbManager.deviceList)

    /**
     * Asks for permission, then opens the device on interface [interfaceIndex] (-1 or out of range
     * means the last interface) before the listener hears of the grant.
     */
    fun requestPermission(device: UsbDevice, interfaceIndex: Int, listener: UsbPermissionReceiverListener?) {
        USBPermissionUtil.getInstance().requestPermission(context, usbManager, device,
            object : UsbPermissionReceiverListener {
                override fun onPermissionGranted() {
                    if (open(device, interfaceIndex)) {
                        listener?.onPermissionGranted()
                    } else {
                        listener?.onPermissionDenied("USB device could not be opened: ${device.productName}")
                    }
                }

                override fun onPermissionDenied(message: String?) {
                    listener?.onPermissionDenied(message)
                }
            })
    }

    fun isOpened(device: UsbDevice): Boolean =
        connection != null && this.device?.deviceName == device.deviceName

    private fun open(device: UsbDevice, interfaceIndex: Int): Boolean {
        disconnect()
        val index = if (interfaceIndex in 0 until device.interfaceCount) interfaceIndex else device.interfaceCount - 1
        if (index < 0) return false
        val conn = usbManager.openDevice(device) ?: return false
        val intf = device.getInterface(index)
        if (!conn.claimInterface(intf, true)) {
            conn.close()
            return false
        }
        for (i in 0 until intf.endpointCount) {
            val ep = intf.getEndpoint(i)
            if (ep.direction == UsbConstants.USB_DIR_IN) inEndpoint = ep else outEndpoint = ep
        }
        this.device = device
        usbInterface = intf
        connection = conn
        startReader(conn)
        return true
    }

    private fun startReader(conn: UsbDeviceConnection) {
        val ep = inEndpoint ?: return
        val request = UsbRequest()
        if (!request.initialize(conn, ep)) return
        readerThread = Thread({
            val buffer = ByteBuffer.allocate(REPORT_SIZE)
            while (connection === conn) {
                buffer.clear()
                if (!request.queue(buffer, REPORT_SIZE) || conn.requestWait() !== request) {
                    // The data pipe broke for a moment (or the device went away); try again
                    // while the connection stays open.
                    try {
                        Thread.sleep(20)
                    } catch (e: InterruptedException) {
                        break
                    }
                    continue
                }
                val report = buffer.array()
                val length = report[0].toInt() and 0xFF
                if (length == 0 || length >= REPORT_SIZE) continue
                val payload = report.copyOfRange(1, 1 + length)
                synchronized(pending) {
                    if (syncing) dispatch(payload) else pending.offer(payload)
                }
            }
            request.close()
        }, "USBMonitor-reader").apply {
            isDaemon = true
            start()
        }
    }

    private fun dispatch(payload: ByteArray) {
        dataReceiveCallback?.onDataReceive(0, payload, device?.deviceName)
    }

    /** From now on every report read goes straight to the data callback. */
    fun startSync() {
        synchronized(pending) {
            syncing = true
            while (true) dispatch(pending.poll() ?: break)
        }
    }

    /** Reports wait for [readData] again instead of going to the data callback. */
    fun stopSync() {
        syncing = false
    }

    private fun write(cmd: ByteArray, timeOut: Int): Boolean {
        val conn = connection ?: return false
        val ep = outEndpoint ?: return false
        if (cmd.isEmpty() || cmd.size >= REPORT_SIZE) return false
        val report = ByteArray(REPORT_SIZE)
        report[0] = cmd.size.toByte()
        cmd.copyInto(report, 1)
        return conn.bulkTransfer(ep, report, report.size, timeOut) == report.size
    }

    /** Waits up to [timeOut] ms for the next report not yet handed to the data callback. */
    fun readData(length: Int, timeOut: Int): ByteArray? =
        pending.poll(timeOut.toLong(), TimeUnit.MILLISECONDS)?.let { if (it.size > length) it.copyOf(length) else it }

    fun sendData(cmd: ByteArray, callback: UsbOTGService.IDataSendCallBack?, timeOut: Int, needResponse: Boolean) {
        val success = write(cmd, timeOut)
        var response: ByteArray? = null
        if (success && needResponse && !syncing) {
            response = pending.poll(timeOut.toLong(), TimeUnit.MILLISECONDS)
            response?.let { dispatch(it) }
        }
        Log.d(TAG, "sendData: success=$success, response=${response?.size}")
        callback?.onSendResult(success, response)
    }

    fun sendCommandForResult(cmd: ByteArray, timeOut: Int): Boolean = write(cmd, timeOut)

    /** Closes the open device; attach/detach monitoring goes on. */
    fun disconnect() {
        val conn = connection ?: return
        connection = null
        syncing = false
        usbInterface?.let { conn.releaseInterface(it) }
        conn.close()
        readerThread?.interrupt()
        readerThread = null
        device = null
        usbInterface = null
        inEndpoint = null
        outEndpoint = null
        pending.clear()
    }

    /** Stops watching attach/detach events; an open device stays open. */
    fun release() {
        if (!watching) return
        watching = false
        context.unregisterReceiver(receiver)
    }

    /** Watches attach/detach events (again). */
    fun restart() {
        if (watching) return
        watching = true
        val filter = IntentFilter().apply {
            addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
            addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        }
        context.registerReceiver(receiver, filter)
    }

    companion object {
        private const val TAG = "USBMonitor"
        const val REPORT_SIZE = 64

        @Volatile
        private var instance: USBMonitor? = null

        @JvmStatic
        fun getInstance(): USBMonitor? = instance

        @JvmStatic
        fun init(context: Context) {
            if (instance == null) {
                instance = USBMonitor(context.applicationContext)
            }
        }
    }
}
