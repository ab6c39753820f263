package com.xj.landscape.launcher.ui.gamedetail

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.blankj.utilcode.util.Utils
import com.drake.channel.sendEvent
import com.hyy.highlightpro.view.MaskContainer
import com.tencent.mmkv.MMKV
import com.xj.app.AppTestRunner
import com.xj.app.emptyGameDb
import com.xj.app.waitUntil
import com.xj.bussiness.devicemanagement.BackendSession
import com.xj.common.data.db.GameSirUxDB
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.adapter.GameDetailFriendAdapter
import com.xj.landscape.launcher.adapter.MoreDetailTitleAdapter
import com.xj.landscape.launcher.data.model.entity.Friend
import com.xj.landscape.launcher.data.model.entity.GameDetailFriendEntity
import com.xj.landscape.launcher.data.model.entity.GameDetailMoreInfoEntity
import com.xj.landscape.launcher.data.model.entity.MoreInfo
import com.xj.landscape.launcher.holder.DpadHorizontalStateHolder
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xj.landscape.launcher.holder.MoreDetailInfoViewHolder
import com.xj.bussiness.devicemanagement.XboxWebActivity
import com.xj.landscape.launcher.event.SendClickAddGameEvent
import com.xj.landscape.launcher.event.SendClickPic
import com.xj.landscape.launcher.event.SendClickStartGameEvent
import com.xj.landscape.launcher.holder.GameDetailHeadViewHolder
import com.xj.landscape.launcher.test.FocusCusViewActivity
import com.drake.brv.utils.models
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class GameDetailTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun signIn() {
        Utils.init(app)
        MMKV.initialize(app)
        emptyGameDb(app)
        BackendSession.signIn(app)
    }

    private fun detail(id: String) = Robolectric.buildActivity(
        GameDetailActivity::class.java,
        Intent(app, GameDetailActivity::class.java).putExtra("id", id).putExtra("type", "1")
    ).setup()

    private fun open(id: String) = detail(id).get()

    @Test
    fun detailOfTheIdIsLoadedFromTheBackend() {
        val activity = open("101")
        waitUntil { activity.mViewModel.gameDetailLiveData.value != null }
        assertEquals("Star Racer", activity.mViewModel.gameDetailLiveData.value!!.name)
        // its languages: the first and the count of the others
        fun head() = activity.mDataBind.rvMain.findViewHolderForAdapterPosition(0) as? GameDetailHeadViewHolder
        waitUntil { head()?.binding?.tagRv?.adapter != null }
        val head = head()!!
        assertEquals(true, head.binding.tagRv.models!!.contains(FocusCusViewActivity.Data("en +1", R.drawable.llanuncher_icon_withe_game_language)))
        assertEquals(true, BackendSession.requests.contains("uc/game/gameDetail 200"))
    }

    @Test
    fun addGameClickPutsTheGameInTheLibrary() {
        val activity = open("101")
        // the head row shows the name once the detail has filled in the game's package
        waitUntil { activity.findViewById<TextView>(R.id.tv_game_name)?.text?.toString() == "Star Racer" }
        sendEvent(SendClickAddGameEvent())
        val dao = GameSirUxDB.getInstance().gameLibraryDao()
        waitUntil { runBlocking { dao.getCurrentGameLibraryByUserIdAndPackageName("com.example.starracer") } != null }
    }

    @Test
    fun theHeadRowIsShownFirstAndKeysActOnceItsGuideIsClosed() {
        // a device driven by its controller
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val activity = open("101")
        val decor = activity.window.decorView as ViewGroup
        fun guideShown() = (0 until decor.childCount).any { decor.getChildAt(it) is MaskContainer }
        fun press(code: Int) = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { activity.dispatchKeyEvent(KeyEvent(it, code)) }
        // the settings guide highlights the head row's settings button once the detail is loaded
        waitUntil { guideShown() }
        val list = activity.mDataBind.rvMain
        assertEquals(0, list.getChildAdapterPosition(list.getChildAt(0)))
        assertEquals(true, list.getChildAt(0).top >= 0)
        press(KeyEvent.KEYCODE_BUTTON_A)
        waitUntil { !guideShown() }
        // Play holds the focus and plays by key (DPAD_CENTER, A's fallback)
        val play = (list.findViewHolderForAdapterPosition(0) as GameDetailHeadViewHolder).binding.downloadCl
        waitUntil { play.hasFocus() }
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == XboxWebActivity::class.java.name }
        press(KeyEvent.KEYCODE_BACK)
        waitUntil { activity.isFinishing }
    }

    @Test
    fun playOfAnInstalledMobileGameGoesToItsMappingModes() {
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.example.racer" })
        ShadowSettings.setCanDrawOverlays(true)
        val activity = open("106")
        waitUntil { activity.findViewById<TextView>(R.id.tv_game_name)?.text?.toString() == "Racer" } // loaded
        sendEvent(SendClickStartGameEvent())
        // the mode choice is reached: with no controller plugged in it says so
        val noController = app.getString(R.string.llanucher_start_game_no_device_detected)
        waitUntil { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() == noController }
    }

    @Test
    fun playOfAnXboxWebGameOpensThePageTheBackendServes() {
        // the seed's two Xbox web games; each detail is closed before the next, as its start event goes to every open one
        for ((id, name) in listOf("101" to "Star Racer", "102" to "Sky Harbor")) {
            val controller = detail(id)
            val activity = controller.get()
            waitUntil { activity.findViewById<TextView>(R.id.tv_game_name)?.text?.toString() == name }
            sendEvent(SendClickStartGameEvent())
            waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == XboxWebActivity::class.java.name }
            val url = shadowOf(app).nextStartedActivity.getStringExtra("url_extra_key")!!
            assertEquals(true, java.net.URL(url).readText().contains(name))
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun aSeededScreenshotOpensThePreviewWhichMovesBetweenTheTwo() {
        val activity = open("101")
        waitUntil { activity.findViewById<TextView>(R.id.tv_game_name)?.text?.toString() == "Star Racer" }
        sendEvent(SendClickPic(1))
        waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == PreviewPictureActivity::class.java.name }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(2, started.getStringArrayExtra("key_pic")!!.size)
        val preview = Robolectric.buildActivity(PreviewPictureActivity::class.java, started).setup().get()
        assertEquals(1, preview.mDataBind.vpPicture.currentItem)
        preview.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))
        assertEquals(0, preview.mDataBind.vpPicture.currentItem)
    }

    @Test
    fun theMoreInfoRowIsAnnouncedAsItsInfoComesAndGoes() {
        val adapter = MoreDetailTitleAdapter(Robolectric.buildActivity(android.app.Activity::class.java).get(), DpadHorizontalStateHolder())
        val rows = announcedRows(adapter)
        // no info, then a description, then no info again
        for (info in listOf(mutableListOf<MoreInfo>(), mutableListOf(MoreInfo(MoreInfo.GAME_DES)), mutableListOf<MoreInfo>())) {
            adapter.setEntity(GameDetailMoreInfoEntity("More info", info))
            assertEquals(adapter.itemCount, rows())
        }
    }

    @Test
    fun theFriendRowIsAnnouncedAsFriendsComeAndGo() {
        val adapter = GameDetailFriendAdapter(Robolectric.buildActivity(android.app.Activity::class.java).get(), DpadHorizontalStateHolder())
        val rows = announcedRows(adapter)
        // no friends, then one, then none again
        for (friends in listOf(emptyList(), listOf(Friend(1, "Ann", "", "")), emptyList())) {
            adapter.setData(GameDetailFriendEntity("Friends", friends))
            assertEquals(adapter.itemCount, rows())
        }
    }

    /** The rows the adapter has announced so far: inserted ones less removed ones. */
    private fun announcedRows(adapter: RecyclerView.Adapter<*>): () -> Int {
        var rows = 0
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { rows += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { rows -= itemCount }
        })
        return { rows }
    }

    /** A shown more-info row of four cards. */
    private fun moreInfoRow(): MoreDetailTitleAdapter.MoreInfoTitleViewHolder {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().visible().get()
        val adapter = MoreDetailTitleAdapter(activity, DpadHorizontalStateHolder())
        val rows = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(rows)
        adapter.setEntity(GameDetailMoreInfoEntity("More info", MutableList(4) { MoreInfo(MoreInfo.GAME_DES) }))
        shadowOf(Looper.getMainLooper()).idle()
        return rows.findViewHolderForAdapterPosition(0) as MoreDetailTitleAdapter.MoreInfoTitleViewHolder
    }

    private val cardWidth get() = app.resources.getDimension(com.xj.base.R.dimen.dp_312).toInt() // a card's own width

    @Test
    fun anEnlargedMoreInfoCardScrolledAwayFromTheSlotGetsItsSizeBack() {
        val cards = moreInfoRow().binding.recyclerView
        fun first() = cards.findViewHolderForAdapterPosition(0) as MoreDetailInfoViewHolder
        val width = cardWidth
        // the first card, next to the slot, is shown enlarged
        assertEquals(true, first().binding.ivBase.layoutParams.width > width)
        // it moves on until only its last 10 px show
        cards.scrollBy(first().itemView.right - 10, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(width, first().binding.ivBase.layoutParams.width)
    }

    @Test
    fun theSelectedMoreInfoCardOfARowScrolledAwayFromTheMiddleGetsItsSizeBack() {
        val row = moreInfoRow()
        row.binding.recyclerView.setSelectedPosition(0)
        row.onScrollProgress(1f, 0) // the row at the middle of the page: its selected card at its largest
        row.onScrollProgress(0f, 0) // the row scrolled away from the middle
        shadowOf(Looper.getMainLooper()).idle()
        val first = row.binding.recyclerView.findViewHolderForAdapterPosition(0) as MoreDetailInfoViewHolder
        assertEquals(cardWidth, first.binding.ivBase.layoutParams.width)
    }
}
