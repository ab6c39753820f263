package com.xj.mapping.interaction

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.os.Looper
import android.os.SystemClock
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.app.AppTestRunner
import com.xj.app.bringToFront
import com.xj.app.dragEvent
import com.xj.app.waitUntil
import com.xj.bussiness.devicemanagement.BackendSession
import com.xj.bussiness.devicemanagement.RecordingUsbManager
import com.xj.bussiness.devicemanagement.UsbControllerLink
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.bussiness.devicemanagement.utils.GCMUtils
import com.xj.mapping.R
import com.xj.mapping.bean.Btn
import com.xj.mapping.interaction.helper.KeyMenuHelper
import com.xj.mapping.interaction.virtualtouchutil.ipc.VTouchIPCManager
import com.xj.mapping.play.GameStartCheckController
import com.xj.mapping.play.entity.BootDataEntity
import com.xj.mapping.play.entity.GameListItemEntity
import com.xj.mapping.utils.ConfigUtil
import com.xj.mapping.utils.MappingRecoveryGate
import com.xj.mapping.utils.inject.EventInjectUtil
import com.xj.mapping.utils.touch.gtouch.GTouchUtils
import com.zenverex.vtouch.IZenveRexInterface
import com.xj.mapping.view.KeyboardViewNew
import com.xj.mapping.view.NewSeekBarRelativeLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.device.GcmControllerStandIn
import stubs.inject.InjectorStandIn

/** Key mapping: the game start, the editor, injection of mapped keys and the foreground watcher. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class, qualifiers = "w640dp-h360dp-land", shadows = [RecordingUsbManager::class], instrumentedPackages = ["com.xj.bussiness.devicemanagement"])
class KeyMappingTest {
    private val game = "com.example.racer"
    private lateinit var app: Application
    private lateinit var injector: InjectorStandIn
    private lateinit var edit: ServiceController<KeyboardEditService>
    private var inject: ServiceController<InjectService>? = null
    private var link: UsbControllerLink? = null
    private var startId = 0

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        injector = InjectorStandIn.start()
        edit = Robolectric.buildService(KeyboardEditService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, KeyboardEditService::class.java), edit.get().onBind(null)
        )
        ConfigUtil.setGamePackageName(app, game)
        ConfigUtil.orientation = 2
    }

    @After
    fun tearDown() {
        inject?.destroy()
        edit.destroy()
        link?.unplug()
        if (link != null) {
            shadowOf(Looper.getMainLooper()).idle()
            UsbControllerLink.forgetMonitor()
        }
        EventInjectUtil.stopInjection()
        EventInjectUtil.getInjector().disconnect()
        MappingRecoveryGate.reset()
        ConfigUtil.setConfigContent(app, "")
        ConfigUtil.setGamePackageName(app, "")
        injector.stop()
    }

    private fun plugController(controller: GcmControllerStandIn = GcmControllerStandIn("Legion Gaming Controller G9"), firmware: String = "1.05") {
        BackendSession.signIn(app)
        DeviceManager.initManagers(app)
        val l = UsbControllerLink(app, controller)
        link = l
        l.connect()
        waitUntil { DeviceManager.getDeviceInfo().firmwareVersion == firmware }
    }

    /** Runs the service starts the app asked for, as the system would. */
    private fun runStartedServices() {
        shadowOf(Looper.getMainLooper()).idle()
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            when (intent.component?.className) {
                InjectService::class.java.name -> {
                    val service = inject ?: Robolectric.buildService(InjectService::class.java, intent).create().also { inject = it }
                    service.withIntent(intent).startCommand(0, ++startId)
                }
                KeyboardEditService::class.java.name -> edit.withIntent(intent).startCommand(0, ++startId)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun installGame() {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(android.content.pm.PackageInfo().apply {
            packageName = game
            applicationInfo = ApplicationInfo().apply { packageName = game }
        })
        val main = ComponentName(game, "$game.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** The game's launch sends the launcher's screen to the background and puts the game in front; the watcher looks. */
    private fun gameInFront(): InjectService {
        val service = inject!!.get()
        Robolectric.buildActivity(android.app.Activity::class.java).setup().pause().stop()
        bringToFront(app, game)
        service.foregroundTask.run()
        return service
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0).apply { setLocation(x, y) })
    }

    private fun openEditor(): KeyboardViewNew {
        app.startService(Intent(app, KeyboardEditService::class.java).setAction("com.gamehub.eventmonitor.action.OPEN_CLOSE_KEYBOARD_EDITVIEW"))
        runStartedServices()
        val editor = KeyMenuHelper.getInstance().keyboardInteraction as KeyboardViewNew
        waitUntil { editor.isAttachedToWindow && editor.mainFrame.width > 0 }
        return editor
    }

    /** The editor places A at (300, 200) and the left stick at (500, 250), then A is dragged 100 px right. */
    private fun placeButtons(editor: KeyboardViewNew) {
        editor.draggedView = editor.findViewById(R.id.map_kb_a)
        editor.onDrag(editor.mainFrame, dragEvent(DragEvent.ACTION_DROP, 300f, 200f))
        editor.draggedView = editor.findViewById(R.id.rocker_left)
        editor.onDrag(editor.mainFrame, dragEvent(DragEvent.ACTION_DROP, 500f, 250f))
        shadowOf(Looper.getMainLooper()).idle()
        val a = editor.btnViews[Btn.A.ordinal()]
        touch(a, MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(a, MotionEvent.ACTION_MOVE, 60f, 10f)
        touch(a, MotionEvent.ACTION_MOVE, 110f, 10f)
        touch(a, MotionEvent.ACTION_UP, 110f, 10f)
    }

    @Test
    fun startingAGameInMappingModeRunsInjectionAndShowsTheFloatingButton() {
        plugController()
        installGame()
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_SYSTEM
        GameStartCheckController(app, BootDataEntity(game)).tryStartGame(GameListItemEntity.MappingType.VTouch.value)
        runStartedServices()

        assertTrue(inject != null)
        gameInFront()
        waitUntil { EventInjectUtil.isRunning() }
        val tag = KeyMenuHelper.getInstance().keyboardTagInteraction as View
        assertTrue(tag.isAttachedToWindow)
        assertEquals(View.VISIBLE, tag.visibility)
        assertEquals(game, shadowOf(app).nextStartedActivity.component?.packageName)
    }

    /** A G-Touch controller (a G8) keeps the foreground watcher from finding the game: the start names it. */
    @Test
    fun aGameStartedWithAGTouchControllerIsMappedOnceInFront() {
        plugController(GcmControllerStandIn("GameSir-G8", firmwareMajor = 131, firmwareMinor = 0), "131.0")
        assertTrue(GTouchUtils.isConnected())
        installGame()
        ConfigUtil.setGamePackageName(app, "")
        IZenveRexInterface.Stub.asInterface(VTouchIPCManager.getInstance(app).getBinder(2)).startGame(game, "", 0)
        runStartedServices()
        gameInFront()
        assertTrue(EventInjectUtil.isRunning())
    }

    @Test
    fun editorPlacesDragsAndSavesALayoutThatTheNextStartReads() {
        val editor = openEditor()
        editor.showSaveNewDialog()
        assertEquals(app.getString(R.string.empty_config), ShadowToast.getTextOfLatestToast())

        placeButtons(editor)
        val aX = ConfigUtil.getScreenX(Btn.A)
        assertTrue("A moved right: $aX", aX in 380..420)
        editor.saveBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        ConfigUtil.setConfigContent(app, "")
        ConfigUtil.loadConfig(app)
        assertEquals(aX, ConfigUtil.getScreenX(Btn.A))
        assertEquals(200, ConfigUtil.getScreenY(Btn.A))
        assertEquals(500, ConfigUtil.getScreenX(Btn.L))
        assertEquals(250, ConfigUtil.getScreenY(Btn.L))
    }

    /** The editor frame sits below the status bar: a drop stores the frame's offset on both axes, as loading takes it off. */
    @Test
    fun aDroppedButtonStoresTheFrameOffsetOnBothAxes() {
        val editor = openEditor()
        editor.mainFrameLocation = intArrayOf(10, 40)
        editor.draggedView = editor.findViewById(R.id.map_kb_a)
        editor.onDrag(editor.mainFrame, dragEvent(DragEvent.ACTION_DROP, 300f, 200f))
        assertEquals(310, ConfigUtil.getScreenX(Btn.A))
        assertEquals(240, ConfigUtil.getScreenY(Btn.A))
    }

    /** A saved layout with A at (400, 200) and the left stick at (500, 250), radius 60; injection opened and the game in front. */
    private fun startMapping(): InjectService {
        ConfigUtil.addBtn(Btn.A)
        ConfigUtil.setScreenX(Btn.A, 400)
        ConfigUtil.setScreenY(Btn.A, 200)
        ConfigUtil.addBtn(Btn.L)
        ConfigUtil.setScreenX(Btn.L, 500)
        ConfigUtil.setScreenY(Btn.L, 250)
        ConfigUtil.setBtnRadius(Btn.L, 60)
        ConfigUtil.saveConfig(app)
        ConfigUtil.setConfigContent(app, "")
        app.startService(Intent(app, InjectService::class.java).setAction("com.gamehub.eventmonitor.action.OPEN_INJECTION"))
        runStartedServices()
        val service = gameInFront()
        assertTrue(EventInjectUtil.isRunning())
        return service
    }

    @Test
    fun aMappedKeyTouchesAtItsButtonAndTheStickSlides() {
        startMapping()
        val pad = GcmControllerStandIn("Legion Gaming Controller G9")
        GCMUtils.getInstance().parseCoreData(pad.coreReport(buttons = 1))
        GCMUtils.getInstance().parseCoreData(pad.coreReport())
        GCMUtils.getInstance().parseCoreData(pad.coreReport(lx = 255))
        GCMUtils.getInstance().parseCoreData(pad.coreReport())
        waitUntil { injector.touches().size >= 5 }
        val t = injector.touches().map { listOf(it.action, it.x, it.y) }
        assertEquals(listOf(listOf(0, 400, 200), listOf(1, 400, 200), listOf(0, 500, 250), listOf(2, 560, 250), listOf(1, 560, 250)), t.take(5))
    }

    @Test
    fun mappingStopsWhenTheGameLeavesTheForeground() {
        val service = startMapping()
        bringToFront(app, "com.example.browser")
        service.foregroundTask.run()
        assertFalse(EventInjectUtil.isRunning())
        GCMUtils.getInstance().parseCoreData(GcmControllerStandIn("Legion Gaming Controller G9").coreReport(buttons = 1))
        GCMUtils.getInstance().parseCoreData(GcmControllerStandIn("Legion Gaming Controller G9").coreReport())
        Thread.sleep(200)
        assertTrue(injector.touches().isEmpty())
    }

    private fun tap(view: View) {
        touch(view, MotionEvent.ACTION_DOWN, 5f, 5f)
        touch(view, MotionEvent.ACTION_UP, 5f, 5f)
    }

    @Test
    fun slideEditorsChangeAndSaveTheSlideSettings() {
        val editor = openEditor()
        placeButtons(editor)
        val stick = editor.btnViews[Btn.L.ordinal()]
        tap(stick)
        tap(stick)
        val dialog = editor.btnSettingView
        dialog.findViewById<View>(R.id.full_radio).performClick()
        dialog.findViewById<NewSeekBarRelativeLayout>(R.id.incerase_edit_value_seekbar2).setProgress(80)
        dialog.findViewById<View>(R.id.ok_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(editor.isBtnDialogShowing)

        val a = editor.btnViews[Btn.A.ordinal()]
        tap(a)
        tap(a)
        val slide = editor.btnSettingView
        val f = slide.findViewById<NewSeekBarRelativeLayout>(R.id.slide_edit_f_seekbar)
        val l = slide.findViewById<NewSeekBarRelativeLayout>(R.id.slide_edit_l_seekbar)
        f.setProgress(50)
        l.setProgress(10)
        slide.findViewById<View>(R.id.ok_btn).performClick()
        assertEquals(app.getString(R.string.mapping_tv_slide_f_seekbar), ShadowToast.getTextOfLatestToast())
        assertEquals(0, ConfigUtil.getMode(Btn.A))
        l.setProgress(100)
        f.setProgress(20)
        slide.findViewById<android.view.ViewGroup>(R.id.direction_layout).getChildAt(2).performClick()
        slide.findViewById<View>(R.id.ok_btn).performClick()
        editor.saveBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        ConfigUtil.setConfigContent(app, "")
        ConfigUtil.loadConfig(app)
        assertEquals(80, ConfigUtil.getBtnStepX(Btn.L))
        assertEquals(15, ConfigUtil.getMode(Btn.L))
        assertEquals(13, ConfigUtil.getMode(Btn.A))
        assertEquals(listOf(20, 100, 2), listOf(ConfigUtil.getSlideF(Btn.A), ConfigUtil.getSlideL(Btn.A), ConfigUtil.getSlideDirection(Btn.A)))
    }
}
