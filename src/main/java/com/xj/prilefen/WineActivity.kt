package com.xj.prilefen

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.drake.channel.receiveEvent
import com.prilefen.core.Container
import com.prilefen.openapi.Effect
import com.prilefen.openapi.ReshadeConfig
import com.prilefen.openapi.WinUIBridge
import com.prilefen.ui.HUDLayer
import com.prilefen.ui.HUDUpdater
import com.prilefen.ui.IHudDataProvider
import com.xj.prilefen.api.bean.WineActivityData
import com.xj.prilefen.sidebar.PcEmuGameLocalConfigHelper
import com.xj.prilefen.sidebar.WineActivityDrawerContent

/**
 * The game session screen (its own ":wine" process): WinUIBridge attaches the container named by
 * the intent, puts the X server's view into the screen and boots the program. Back opens and
 * closes the in-game sidebar; the session pauses with the screen and resumes with it. The HUD shows
 * the session's frame rate as the sidebar's performance page sets it; the page's effects (ReShade's
 * reshade.ini) and frame limit (the gamescope control file) apply to the session, and all of them
 * are saved for the game's next session.
 */
class WineActivity : AppCompatActivity() {

    val bridge = WinUIBridge()

    private lateinit var layoutDrawer: View
    private lateinit var drawer: WineActivityDrawerContent
    private lateinit var hudLayer: HUDLayer
    private lateinit var hudUpdater: HUDUpdater

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wine)
        layoutDrawer = findViewById(R.id.layout_drawer)
        drawer = findViewById(R.id.drawer_wine_slider)
        // The container is named by the game's id (PrileFenServiceImpl); the sidebar pages take it.
        val containerPath = intent.getStringExtra("container_path")
        if (containerPath != null) {
            drawer.wineData = WineActivityData(gameId = Container(containerPath).name)
        }
        layoutDrawer.setOnClickListener { closeDrawer() }

        receiveEvent<ShowKeyBoard> {
            closeDrawer()
            bridge.requestX11Focus()
            getSystemService(InputMethodManager::class.java)?.showSoftInput(currentFocus, 0)
        }
        receiveEvent<ForceFullScreen> { bridge.setForceFullScreen(it.enable) }
        receiveEvent<ExitWineSession> { bridge.exitApp(0) }

        hudLayer = findViewById(R.id.hud_layer)
        hudUpdater = HUDUpdater(hudLayer, object : IHudDataProvider {
            override fun getFps(): Float = bridge.fps.toFloat()
        }, lifecycleScope)
        val localConfig = PcEmuGameLocalConfigHelper.getGameLocalConfig()
        showHud(localConfig.hudShow, localConfig.hudConfig)
        hudLayer.setPosition(localConfig.hudPosition)
        receiveEvent<UpdateHUDConfig> { e ->
            showHud(e.show, e.config)
            PcEmuGameLocalConfigHelper.updateGameLocalConfig { hudShow = e.show; hudConfig = e.config }
        }
        receiveEvent<UpdateHUDPosition> { e ->
            hudLayer.setPosition(e.position)
            PcEmuGameLocalConfigHelper.updateGameLocalConfig { hudPosition = e.position }
        }

        bridge.attach(this, findViewById<ViewGroup>(R.id.layout_x_container))
        applyPerformance(localConfig)
        receiveEvent<UpdateReshadeConfigEnable> { e ->
            applyPerformance(PcEmuGameLocalConfigHelper.updateGameLocalConfig {
                e.hdr?.let { hdrEnabled = it }
                e.crt?.let { crtEnabled = it }
                e.fsr?.let { casEnabled = it }
            })
        }
        receiveEvent<UpdateCasEffectConfig> { e -> applyPerformance(PcEmuGameLocalConfigHelper.updateGameLocalConfig { sharpness = e.sharpness }) }
        receiveEvent<EnableLimitFPS> { e -> applyPerformance(PcEmuGameLocalConfigHelper.updateGameLocalConfig { fpsLimitEnable = e.enable }) }
        receiveEvent<UpdateLimitFPS> { e -> applyPerformance(PcEmuGameLocalConfigHelper.updateGameLocalConfig { fpsLimit = e.fps }) }
        bridge.boot()
    }

    override fun onResume() {
        super.onResume()
        bridge.resumeSession()
    }

    override fun onPause() {
        super.onPause()
        bridge.pauseSession()
    }

    /** The enabled effects go to reshade.ini; the frame limit and its switch to the control file. */
    private fun applyPerformance(config: PcEmuGameLocalConfigHelper.GameLocalConfig) {
        bridge.configureReshade(ReshadeConfig().apply {
            effects = listOf(
                Effect("HDR", config.hdrEnabled),
                Effect("CRT", config.crtEnabled),
                Effect("CAS", config.casEnabled, linkedMapOf("sharpness" to config.sharpness))
            ).filter { it.enabled }
        })
        bridge.writeControlValue(config.fpsLimit)
        bridge.writeControlFlag(config.fpsLimitEnable)
    }

    private fun showHud(show: Boolean, config: com.prilefen.ui.HUDConfig) {
        hudLayer.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            hudUpdater.setConfig(config)
            hudUpdater.start()
        } else {
            hudUpdater.stop()
        }
    }

    fun isDrawerVisible(): Boolean = layoutDrawer.visibility == View.VISIBLE

    fun openDrawer() {
        layoutDrawer.visibility = View.VISIBLE
        drawer.showDefaultFragment()
    }

    fun closeDrawer() {
        layoutDrawer.visibility = View.GONE
        drawer.hideAllFragments()
        bridge.requestX11Focus()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // While the sidebar is open its pages take the keys; otherwise the game does, and the
        // keys it leaves (back, volume) go to the screen.
        if (!isDrawerVisible() && bridge.dispatchKeyEvent(event)) {
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun dispatchGenericMotionEvent(event: MotionEvent): Boolean {
        if (!isDrawerVisible() && bridge.dispatchPointerCaptureEvent(event)) {
            return true
        }
        return super.dispatchGenericMotionEvent(event)
    }

    @Deprecated("Back toggles the sidebar; the game is left from its settings page.")
    override fun onBackPressed() {
        if (isDrawerVisible()) closeDrawer() else openDrawer()
    }
}
