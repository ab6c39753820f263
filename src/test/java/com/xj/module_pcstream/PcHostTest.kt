package com.xj.module_pcstream

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import android.content.ComponentName
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.blankj.utilcode.util.Utils
import com.drake.brv.utils.bindingAdapter
import com.teldalio.AppView
import com.teldalio.Game
import com.teldalio.computers.ComputerManagerService
import com.teldalio.nvstream.http.PairingManager
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.bussiness.devicemanagement.BackendSession
import com.xj.module_pcstream.activity.PcStreamAddDevIPActivity
import com.xj.module_pcstream.activity.PcStreamMainActivity
import com.xj.module_pcstream.mode.entity.MyComputerObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.pchost.PcHostServer

/** The PC host stand-in added by address, paired with the backend's PIN, its apps listed, started and quit. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PcHostTest {

    /** Signed in, with the host service bound, the PC host is added by its address. */
    private fun addHost() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        BackendSession.signIn(app)
        val service = Robolectric.buildService(ComputerManagerService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, ComputerManagerService::class.java), service.onBind(null)
        )
        val add = Robolectric.buildActivity(PcStreamAddDevIPActivity::class.java).setup().get()
        add.mDataBind.inputIpEt.setText("127.0.0.1")
        add.mDataBind.inputIpEt.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitUntil { add.isFinishing }
    }

    @Test
    fun addPairListStartAndQuit() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false) // driven by the controller
        addHost()

        val main = Robolectric.buildActivity(PcStreamMainActivity::class.java).setup().get()
        assertNotNull(main.mDataBind.settingBtn.drawable) // the top bar's FocusImageButtons show their icons
        val grid = main.mDataBind.recyclerView
        waitUntil { grid.bindingAdapter.models.orEmpty().any { (it as MyComputerObject).type != -1 } }
        val host = grid.bindingAdapter.models!!.map { it as MyComputerObject }.first { it.type != -1 }
        assertEquals(PcHostServer.NAME, host.details.name)
        assertEquals(PairingManager.PairState.NOT_PAIRED, host.details.pairState)

        // Pairing sends the PIN the backend issued for the host; the app list opens when it is taken.
        val tile = grid.bindingAdapter.models!!.indexOf(host)
        var row: android.view.View? = null
        waitUntil { grid.findViewHolderForAdapterPosition(tile)?.itemView?.also { row = it } != null }
        row!!.findViewById<android.view.View>(R.id.dev_item_layout).performClick()
        var screen: org.robolectric.android.controller.ActivityController<AppView>? = null
        waitUntil { shadowOf(main).nextStartedActivity?.also { screen = Robolectric.buildActivity(AppView::class.java, it).setup() } != null }
        val list = screen!!.get()
        val rows = (list.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout)
        waitUntil { rows.childCount == 3 }
        assertEquals("Desktop", (rows.getChildAt(1) as Button).text.toString())

        assertEquals(true, rows.getChildAt(1).isFocused) // the first app has the focus on the first open
        rows.getChildAt(1).performClick()
        waitUntil { shadowOf(list).nextStartedActivity?.component?.className == Game::class.java.name }
        assertEquals(1, PcHostServer.currentGame())

        // Back from the stream, the list shows the app running; its menu offers quit; the host ends it.
        screen!!.pause().resume()
        waitUntil { (rows.getChildAt(1) as Button).text.endsWith("▶") }
        assertEquals(true, rows.getChildAt(1).isFocused) // the rebuilt row keeps the focus
        rows.getChildAt(1).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.title_tv) != null }
        // The focused row (Resume) reads: its fill is no longer the unfocused white one.
        val menu = ShadowDialog.getLatestDialog()
        val resume = menu.currentFocus!!
        assertEquals(list.getString(R.string.applist_menu_resume), resume.findViewById<TextView>(R.id.title_tv).text.toString())
        assertEquals(Color.parseColor("#3d434f"), pixel(resume))
        // Quit, then Yes, all by keys, as the controller does.
        for (code in listOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)) press(menu, code)
        waitUntil { ShadowDialog.getLatestDialog() !== menu && ShadowDialog.getLatestDialog()?.isShowing == true }
        press(ShadowDialog.getLatestDialog(), KeyEvent.KEYCODE_DPAD_CENTER)
        waitUntil { PcHostServer.currentGame() == 0 }
    }

    private fun press(dialog: android.app.Dialog, code: Int) {
        val root = dialog.window!!.decorView.viewRootImpl // as the device's input reaches the window
        root.windowFocusChanged(true)
        root.dispatchInputEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        dialog.window!!.decorView.viewRootImpl?.dispatchInputEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun pixel(view: View): Int {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.background.apply { setBounds(0, 0, view.width, view.height) }.draw(Canvas(bitmap))
        return bitmap.getPixel(view.width / 2, view.height / 2)
    }

    @Test
    fun theHostStaysOnTheGridAfterItsAppList() {
        addHost()
        val screen = Robolectric.buildActivity(PcStreamMainActivity::class.java).setup()
        val grid = screen.get().mDataBind.recyclerView
        waitUntil { grid.childCount == 2 }

        // The host's app list opens over the grid and is left again.
        grid.getChildAt(0).findViewById<android.view.View>(R.id.dev_item_layout).performClick()
        var list: org.robolectric.android.controller.ActivityController<AppView>? = null
        waitUntil { shadowOf(screen.get()).nextStartedActivity?.also { list = Robolectric.buildActivity(AppView::class.java, it) } != null }
        screen.pause()
        list!!.setup()
        screen.stop()
        Thread.sleep(1000)
        list!!.pause()
        screen.restart().start().resume()
        list!!.stop().destroy()
        Thread.sleep(4000) // the host's polls come in
        // Its rows are still laid out as the updates are taken, before any new layout pass.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(2, grid.childCount)
        val titles = (0 until grid.childCount).map { grid.getChildAt(it).findViewById<android.widget.TextView>(R.id.title_tv).text.toString() }
        assertEquals(listOf(PcHostServer.NAME, screen.get().getString(R.string.pc_add_device)), titles)
    }
}
