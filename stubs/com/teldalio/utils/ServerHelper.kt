// Stands in for the PC game-streaming client core's host helpers (com.teldalio.utils.
// ServerHelper), which is not in the repo: the address a host is reached at, and starting and
// quitting a host's app. No host answers here: starting opens no stream, and a quit ends at once.
package com.teldalio.utils

import android.app.Activity
import com.teldalio.computers.ComputerManagerService
import com.teldalio.nvstream.http.ComputerDetails
import com.teldalio.nvstream.http.NvApp

object ServerHelper {
    @JvmStatic
    fun getAddress(computer: ComputerDetails): String? = computer.activeAddress ?: computer.manualAddress

    /** Starts streaming the app; no stream engine runs here, so nothing opens. */
    @JvmStatic
    fun doStart(activity: Activity, app: NvApp, computer: ComputerDetails?, managerBinder: ComputerManagerService.ComputerManagerBinder?) {
    }

    /** Asks the host to quit its running app, then calls onComplete; no host answers here. */
    @JvmStatic
    fun doQuit(activity: Activity, computer: ComputerDetails?, app: NvApp, managerBinder: ComputerManagerService.ComputerManagerBinder?, onComplete: () -> Unit) {
        activity.runOnUiThread(onComplete)
    }
}
