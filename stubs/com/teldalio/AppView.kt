// Stands in for the PC game-streaming client core's app list screen (com.teldalio.AppView), which
// is not in the repo. It shows the host it was opened for ("Name", "UUID") and that host's apps,
// asked of the host (and cached for it) or, when the host does not answer, the apps last cached,
// less the hidden ones unless "ShowHiddenApps". The running app is the host's current game, asked
// again each time the screen comes back (as a stream ends). A tap on an app (`app_list_item`, under
// the host's name `app_list_host`) opens the app menu (showAppMenu); with no app running, it starts
// the app.
package com.teldalio

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.teldalio.computers.ComputerManagerService
import com.teldalio.nvstream.http.ComputerDetails
import com.teldalio.nvstream.http.NvApp
import com.teldalio.nvstream.http.NvHTTP
import com.teldalio.utils.CacheHelper
import com.teldalio.utils.ServerHelper
import com.teldalio.utils.ShortcutHelper
import com.xj.module_pcstream.activity.limelight.WeakRefComputerUtils
import java.io.StringReader

class AppView : FragmentActivity() {
    /** One app of the list, and whether the user hid it. */
    class AppObject(val app: NvApp, val isHidden: Boolean)

    /** Asks the host again. */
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
    private lateinit var listView: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        computer = WeakRefComputerUtils.getComputerDetails()
        showHiddenApps = intent.getBooleanExtra("ShowHiddenApps", false)
        listView = LinearLayout(this).also { it.orientation = LinearLayout.VERTICAL }
        setContentView(listView)
        poller = Poller()
    }

    override fun onResume() {
        super.onResume()
        loadApps()
    }

    /** Reloads the list; hidden apps are shown only when asked for. */
    fun cleanupAndLoadAppsSuspend(showHidden: Boolean) {
        showHiddenApps = showHidden
        loadApps()
    }

    private fun loadApps() {
        val uuid = intent.getStringExtra("UUID") ?: ""
        val cache = CacheHelper.cacheFile(cacheDir, "applist", uuid)
        val host = computer
        Thread {
            val http = host?.let { ServerHelper.http(this, it) }
            val fresh = runCatching { http!!.getAppListRaw() }.getOrNull()
            val running = runCatching { NvHTTP.getXmlString(http!!.getServerInfo(true), "currentgame")!!.toInt() }.getOrDefault(runningAppId)
            if (fresh != null) runCatching { cache.parentFile?.mkdirs(); cache.writeText(fresh) }
            val list = NvHTTP.getAppListByReader(StringReader(fresh ?: CacheHelper.readText(cache)))
            runOnUiThread { show(list, running) }
        }.start()
    }

    private fun show(list: List<NvApp>, running: Int) {
        runningAppId = running
        apps = list.map { AppObject(it, it.appId in hiddenApps) }.filter { showHiddenApps || !it.isHidden }
        // The rows are made anew (as a stream ends): the app that had the focus takes it again; on the
        // first open (the rows come after the window's first layout gave no focus), the first app.
        val focusedApp = listView.focusedChild?.tag
        listView.removeAllViews()
        listView.addView(TextView(this).also { it.id = com.xj.app.R.id.app_list_host; it.text = intent.getStringExtra("Name") ?: "" })
        apps.forEach { item ->
            listView.addView(Button(this).also {
                it.id = com.xj.app.R.id.app_list_item
                it.tag = item.app.appId
                it.text = item.app.appName + if (item.app.appId == runningAppId) " ▶" else ""
                it.setOnClickListener {
                    if (runningAppId == 0) ServerHelper.doStart(this, item.app, computer, managerBinder) else showAppMenu(item, null)
                }
            })
        }
        (focusedApp?.let { listView.findViewWithTag<View>(it) } ?: listView.findViewById<View>(com.xj.app.R.id.app_list_item))?.requestFocus()
    }
}
