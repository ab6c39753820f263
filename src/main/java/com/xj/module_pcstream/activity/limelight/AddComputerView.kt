package com.xj.module_pcstream.activity.limelight

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.teldalio.computers.ComputerManagerService
import com.teldalio.nvstream.http.ComputerDetails
import com.xj.common.utils.toast.Toaster
import com.xj.module_pcstream.R
import java.util.concurrent.LinkedBlockingQueue

/**
 * Adds hosts by address for the add-by-IP screen: while the screen lives, a worker takes each
 * queued address, asks the host manager to add it, and reports the outcome; a success closes the
 * screen.
 */
class AddComputerView(private val activity: AppCompatActivity) : DefaultLifecycleObserver {
    private val pendingAddresses = LinkedBlockingQueue<String>()
    @Volatile
    private var binder: ComputerManagerService.ComputerManagerBinder? = null
    private var worker: Thread? = null
    private var bound = false

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            binder = service as? ComputerManagerService.ComputerManagerBinder ?: return
            worker = Thread(::processAddresses).also { it.start() }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            binder = null
        }
    }

    fun getPendingAddresses(): LinkedBlockingQueue<String> = pendingAddresses

    override fun onCreate(owner: LifecycleOwner) {
        bound = activity.bindService(Intent(activity, ComputerManagerService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        worker?.interrupt()
        if (bound) activity.unbindService(connection)
        bound = false
        binder = null
    }

    private fun processAddresses() {
        try {
            while (!Thread.currentThread().isInterrupted) {
                val address = pendingAddresses.take()
                val details = ComputerDetails().also { it.manualAddress = address }
                val added = binder?.addComputerBlocking(details) == true
                activity.runOnUiThread {
                    Toaster.show(if (added) R.string.addpc_success else R.string.addpc_fail)
                    if (added) activity.finish()
                }
            }
        } catch (e: InterruptedException) {
        }
    }
}
