package com.xj.mapping.interaction

import android.app.Application
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.os.SystemClock
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.bussiness.devicemanagement.BackendSession
import com.xj.bussiness.devicemanagement.RecordingUsbManager
import com.xj.bussiness.devicemanagement.UsbControllerLink
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.bussiness.devicemanagement.utils.GCMUtils
import com.xj.landscape.launcher.devicemanagement.DeviceManagementService
import com.xj.mapping.R
import com.xj.mapping.bean.Btn
import com.xj.mapping.interaction.helper.KeyMenuHelper
import com.xj.mapping.play.GameStartCheckController
import com.xj.mapping.play.entity.BootDataEntity
import com.xj.mapping.play.entity.GameListItemEntity
import com.xj.mapping.utils.ConfigUtil
import com.xj.mapping.utils.inject.EventInjectUtil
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
import org.robolectric.shadows.ShadowSystem
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowUsageStatsManager
import stubs.device.GcmControllerStandIn
import stubs.inject.InjectorStandIn

/** Key mapping: the game start, the editor, injection of mapped keys and the foreground watcher. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class, shadows = [RecordingUsbManager::class], instrumentedPackages = ["com.xj.bussiness.devicemanagement"])
class KeyMappingTest {
    private val game = "com.example.racer"
    private lateinit var app: Application
    private lateinit var injector: InjectorStandIn
    private lateinit var device: ServiceController<DeviceManagementService>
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
            device.destroy()
            UsbControllerLink.forgetMonitor()
        }
        EventInjectUtil.stopInjection()
        EventInjectUtil.getInjector().disconnect()
        ConfigUtil.setConfigContent(app, "")
        ConfigUtil.setGamePackageName(app, "")
        injector.stop()
    }

    private fun plugController() {
        BackendSession.signIn(app)
        device = Robolectric.buildService(DeviceManagementService::class.java, Intent(app, DeviceManagementService::class.java)).create()
        val l = UsbControllerLink(app, GcmControllerStandIn("GameSir-G8 Galileo"))
        link = l
        l.plugIn()
        l.serve()
        l.connect()
        waitUntil { DeviceManager.isDeviceConnected() && DeviceManager.getDeviceInfo().deviceName.isNotEmpty() }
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
        val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = game; name = "$game.Main" } }
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(game), info)
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_INFO).setPackage(game), listOf())
    }

    /** Puts a package in front, as the usage stats tell it. */
    private fun bringToFront(pkg: String) {
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java)) as ShadowUsageStatsManager
        usage.addUsageStats(UsageStatsManager.INTERVAL_DAILY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
            .setPackageName(pkg).setFirstTimeStamp(0).setLastTimeStamp(Long.MAX_VALUE / 2)
            .setLastTimeUsed(ShadowSystem.currentTimeMillis() + (++startId)).build())
    }

    private fun drop(x: Float, y: Float): DragEvent {
        val obtain = DragEvent::class.java.declaredMethods.filter { it.name == "obtain" }.maxByOrNull { it.parameterCount }!!
        obtain.isAccessible = true
        var floats = 0
        val args = obtain.parameterTypes.mapIndexed { i, type ->
            when (type) {
                Int::class.javaPrimitiveType -> if (i == 0) DragEvent.ACTION_DROP else 0
                Float::class.javaPrimitiveType -> when (floats++) { 0 -> x; 1 -> y; else -> 0f }
                Boolean::class.javaPrimitiveType -> false
                else -> null
            }
        }
        return obtain.invoke(null, *args.toTypedArray()) as DragEvent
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

    /** The editor places A at (300, 400) and the left stick at (500, 700), then A is dragged 100 px right. */
    private fun placeButtons(editor: KeyboardViewNew) {
        editor.draggedView = editor.findViewById(R.id.map_kb_a)
        editor.onDrag(editor.mainFrame, drop(300f, 400f))
        editor.draggedView = editor.findViewById(R.id.rocker_left)
        editor.onDrag(editor.mainFrame, drop(500f, 700f))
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
        assertTrue(EventInjectUtil.isRunning())
        val tag = KeyMenuHelper.getInstance().keyboardTagInteraction as View
        assertTrue(tag.isAttachedToWindow)
        assertEquals(View.VISIBLE, tag.visibility)
        assertEquals(game, shadowOf(app).nextStartedActivity.component?.packageName)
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
        assertEquals(400, ConfigUtil.getScreenY(Btn.A))
        assertEquals(500, ConfigUtil.getScreenX(Btn.L))
        assertEquals(700, ConfigUtil.getScreenY(Btn.L))
    }
}
