// Stands in for the PC game-streaming client core's host helpers (com.teldalio.utils.
// ServerHelper), which is not in the repo: the address a host is reached at, and starting and
// quitting a host's app. Starting asks the host to launch the app and opens the stream screen
// (com.teldalio.Game, which draws no video: no stream engine runs here); quitting asks the host to
// end its running app, then calls back on the main thread.
package com.teldalio.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.xj.common.utils.toast.Toaster
import com.teldalio.Game
import com.teldalio.binding.PlatformBinding
import com.teldalio.computers.ComputerManagerService
import com.teldalio.nvstream.http.ComputerDetails
import com.teldalio.nvstream.http.NvApp
import com.teldalio.nvstream.http.NvHTTP

object ServerHelper {
    @JvmStatic
    fun getAddress(computer: ComputerDetails): String? = computer.activeAddress ?: computer.manualAddress

    /** The HTTP client towards the host, as this client (the host manager's unique id). */
    fun http(context: Context, computer: ComputerDetails) = NvHTTP(
        getAddress(computer), computer.httpsPort,
        context.getSharedPreferences("computers_id", Context.MODE_PRIVATE).getString("id", null),
        computer.serverCert, PlatformBinding.getCryptoProvider(context)
    )

    /** Asks the host to launch the app, then opens the stream screen for it. */
    @JvmStatic
    fun doStart(activity: Activity, app: NvApp, computer: ComputerDetails?, managerBinder: ComputerManagerService.ComputerManagerBinder?) {
        computer ?: return
        Thread {
            val started = runCatching { http(activity, computer).launchApp(app.appId) }.getOrDefault(false)
            activity.runOnUiThread {
                if (started) {
                    computer.runningGameId = app.appId
                    activity.startActivity(Intent(activity, Game::class.java).putExtra("Host", computer.name).putExtra("AppName", app.appName))
                } else {
                    Toaster.show(activity.getString(com.xj.module_pcstream.R.string.conn_error_msg))
                }
            }
        }.start()
    }

    /** Asks the host to quit its running app, then calls onComplete. */
    @JvmStatic
    fun doQuit(activity: Activity, computer: ComputerDetails?, app: NvApp, managerBinder: ComputerManagerService.ComputerManagerBinder?, onComplete: () -> Unit) {
        Thread {
            if (computer != null && runCatching { http(activity, computer).quitApp() }.getOrDefault(false)) computer.runningGameId = 0
            activity.runOnUiThread(onComplete)
        }.start()
    }
}
