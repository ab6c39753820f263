// Stands in for the PC game-streaming client core's app list screen (com.teldalio.AppView), which
// is not in the repo. A host's apps come from the host itself, which cannot be reached here: the
// screen shows the host it was opened for ("Name", "UUID") and the apps last cached for it, less
// the hidden ones unless "ShowHiddenApps"; no app runs (runningAppId 0).
package com.teldalio

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.teldalio.computers.ComputerManagerService
import com.teldalio.nvstream.http.ComputerDetails
import com.teldalio.nvstream.http.NvApp
import com.teldalio.nvstream.http.NvHTTP
import com.teldalio.utils.CacheHelper
import com.teldalio.utils.ShortcutHelper
import com.xj.module_pcstream.activity.limelight.WeakRefComputerUtils
import java.io.StringReader

class AppView : FragmentActivity() {
    /** One app of the list, and whether the user hid it. */
    class AppObject(val app: NvApp, val isHidden: Boolean)

    /** Reloads the list from the cache. */
    inner class Poller {
        fun pollNow() = loadApps()
    }

    var runningAppId = 0
    var computer: ComputerDetails? = null
    var managerBinder: ComputerManagerService.ComputerManagerBinder? = null
    var isQuittingApp = false
    var poller: Poller? = null
    val shortcutHelper by lazy { ShortcutHelper(this) }
    val hiddenApps = HashSet<Int>()
    private var apps: List<AppObject> = emptyList()
    private var showHiddenApps = false
    private lateinit var listView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        computer = WeakRefComputerUtils.getComputerDetails()
        showHiddenApps = intent.getBooleanExtra("ShowHiddenApps", false)
        listView = TextView(this)
        setContentView(listView)
        poller = Poller()
        loadApps()
    }

    /** Reloads the list; hidden apps are shown only when asked for. */
    fun cleanupAndLoadAppsSuspend(showHidden: Boolean) {
        showHiddenApps = showHidden
        loadApps()
    }

    private fun loadApps() {
        val uuid = intent.getStringExtra("UUID") ?: ""
        val cached = CacheHelper.readText(CacheHelper.cacheFile(cacheDir, "applist", uuid))
        apps = NvHTTP.getAppListByReader(StringReader(cached))
            .map { AppObject(it, it.appId in hiddenApps) }
            .filter { showHiddenApps || !it.isHidden }
        listView.text = (intent.getStringExtra("Name") ?: "") + "\n" + apps.joinToString("\n") { it.app.appName }
    }
}
