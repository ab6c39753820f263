package com.xj.module_pcstream

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import android.view.KeyEvent
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.drake.brv.utils.bindingAdapter
import com.teldalio.computers.ComputerManagerService
import androidx.recyclerview.widget.RecyclerView
import com.teldalio.nvstream.http.ComputerDetails
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.module_pcstream.activity.PcStreamAddDevIPActivity
import com.xj.module_pcstream.activity.PcStreamMainActivity
import com.xj.module_pcstream.mode.entity.MyComputerObject
import com.xj.module_pcstream.view.PcStreamConfirmDialog
import com.xj.module_pcstream.view.PcStreamDescFocusDialog
import com.xj.module_pcstream.view.PcStreamLoadingDialog
import com.xj.module_pcstream.view.PcStreamListTitleMenuFocusDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PcStreamMainActivityTest {

    @Test
    fun withNoHostsOnlyTheAddTileShowsAndItOpensAddByAddress() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app) // ActivityUtils starts from this test's application, not an earlier test's
        val service = Robolectric.buildService(ComputerManagerService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, ComputerManagerService::class.java), service.onBind(null)
        )
        val activity = Robolectric.buildActivity(PcStreamMainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val adapter = activity.mDataBind.recyclerView.bindingAdapter
        assertEquals(1, adapter.itemCount)
        assertEquals(-1, adapter.getModel<MyComputerObject>(0).type)

        val tile = activity.mDataBind.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        tile.requestFocus()
        assertEquals(activity.getString(com.xj.common.R.string.comm_add), activity.mDataBind.btnMenuA.text.toString())
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A))
        assertEquals(PcStreamAddDevIPActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_B))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun removePcTakesTheHostOffTheGridEvenWithPollsQueued() {
        val activity = openWithLocalHost().get()
        val grid = activity.mDataBind.recyclerView

        // START on the host, "Remove PC", OK; the host's polls come in while it is unpaired.
        removeFirstHost(activity)
        Thread.sleep(4000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, grid.bindingAdapter.modelCount)
    }

    @Test
    fun removingAnOfflinePcClosesTheMenu() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        // a host added earlier, at an address where none answers now
        app.getSharedPreferences("computers", android.content.Context.MODE_PRIVATE).edit().putString("offline-pc", "127.0.0.2").commit()
        val binder = Robolectric.buildService(ComputerManagerService::class.java).create().get().onBind(null)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ComputerManagerService::class.java), binder)
        val activity = Robolectric.buildActivity(PcStreamMainActivity::class.java).setup().get()
        val grid = activity.mDataBind.recyclerView
        waitUntil { grid.bindingAdapter.modelCount == 1 && grid.findViewHolderForAdapterPosition(0) != null &&
            grid.bindingAdapter.getModel<MyComputerObject>(0).details.state == ComputerDetails.State.OFFLINE }

        removeFirstHost(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("PcStreamListTitleMenuFocusDialog"))
        assertEquals(1, grid.bindingAdapter.modelCount)
    }

    @Test
    fun theHostMenuAndTheRemoveConfirmSurviveTheActivityBeingRecreated() {
        val controller = openWithLocalHost()

        // START on the host, then "Remove PC": the menu and the confirm dialog are shown when the screen rotates.
        askToRemoveFirstHost(controller.get())
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val fragments = controller.get().supportFragmentManager
        assertTrue(fragments.findFragmentByTag("PcStreamListTitleMenuFocusDialog") is PcStreamListTitleMenuFocusDialog)
        assertTrue(fragments.findFragmentByTag("DelConfirmDialogFragmentTag") is PcStreamConfirmDialog)
    }

    /** The screen over a bound service holding the host at 127.0.0.1, its tile on the grid. */
    private fun openWithLocalHost(): ActivityController<PcStreamMainActivity> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        val binder = Robolectric.buildService(ComputerManagerService::class.java).create().get().onBind(null)
            as ComputerManagerService.ComputerManagerBinder
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ComputerManagerService::class.java), binder)
        binder.addComputerBlocking(ComputerDetails().also { it.manualAddress = "127.0.0.1" })
        val controller = Robolectric.buildActivity(PcStreamMainActivity::class.java).setup()
        val grid = controller.get().mDataBind.recyclerView
        waitUntil { grid.bindingAdapter.modelCount == 1 && grid.findViewHolderForAdapterPosition(0) != null }
        return controller
    }

    /** START on the grid's first host, then "Remove PC": the confirm dialog shows. */
    private fun askToRemoveFirstHost(activity: PcStreamMainActivity) {
        activity.mDataBind.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.requestFocus()
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_START))
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** START on the grid's first host, "Remove PC", OK. */
    private fun removeFirstHost(activity: PcStreamMainActivity) {
        askToRemoveFirstHost(activity)
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.confirm_layout).performClick()
    }

    @Test
    fun theDetailsSurviveTheActivityBeingRecreatedAndAPairingsLoadingCloses() {
        val controller = openWithLocalHost()
        // START on the host, then "Details"; a pairing's loading dialog is up too when the screen rotates.
        controller.get().mDataBind.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.requestFocus()
        controller.get().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_START))
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        PcStreamLoadingDialog("Pairing").show(controller.get().supportFragmentManager, "PcStreamLoadingDialog")
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val fragments = controller.get().supportFragmentManager
        assertTrue(fragments.findFragmentByTag("DesktopPcStreamBulletinFocusDialog") is PcStreamDescFocusDialog)
        // The pairing that would close it went with the old activity: it does not stay up for good.
        assertNull(fragments.findFragmentByTag("PcStreamLoadingDialog"))
    }
}
