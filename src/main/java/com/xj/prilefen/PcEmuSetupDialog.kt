package com.xj.prilefen

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.StringRes
import com.prilefen.openapi.WinAPI
import com.therouter.TheRouter
import com.xj.common.trace.PcEmuGameTraceEvent
import com.xj.common.utils.LogA
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.prilefen.api.bean.IPrileFenService
import com.xj.prilefen.api.bean.WineActivityData
import com.xj.prilefen.data.bean.GameEnvConfigEntity
import com.xj.prilefen.databinding.DialogPcEmuSetupBinding
import com.xj.prilefen.download.PrileFenFilePaths
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * The setup shown while a PC game is made ready: the download listeners report its configuration
 * and dependency components here; then its runtime is installed into the game's container and the
 * game starts. While busy the setup cannot be closed.
 */
class PcEmuSetupDialog(context: Context, val gameInfo: WineActivityData) : Dialog(context) {
    val binding: DialogPcEmuSetupBinding = DialogPcEmuSetupBinding.inflate(LayoutInflater.from(context))
    val launchData = LaunchData()
    private var scope: CoroutineScope? = null

    inner class LaunchData {
        fun gameId(): String = gameInfo.gameId

        /** A game's container is named by the game's id. */
        fun containerId(): String = gameInfo.gameId
    }

    init {
        setContentView(binding.root)
        setCancelable(false)
    }

    override fun onStart() {
        super.onStart()
        scope = MainScope()
    }

    override fun onStop() {
        scope?.cancel()
        scope = null
        super.onStop()
    }

    /** The views while the setup shows; null once it closed. */
    fun binding(): DialogPcEmuSetupBinding? = if (isShowing) binding else null

    fun coroutineScope(): CoroutineScope? = scope

    fun scopeOf(): CoroutineScope? = scope

    fun localize(@StringRes id: Int): String = context.getString(id)

    fun setProgress(progress: Int) {
        binding.pbProgress.isIndeterminate = false
        binding.pbProgress.progress = progress
    }

    fun updateProgress(progress: Int) = setProgress(progress)

    fun setBusy(busy: Boolean) = setCancelable(!busy)

    fun showInstalling() {
        binding.pbProgress.isIndeterminate = true
        setBusy(true)
    }

    fun startInstall() = showInstalling()

    fun finishSetup(success: Boolean) {
        LogA.debug("pc emu setup of ${gameInfo.gameId} finished: $success")
        dismiss()
    }

    /** Starts the game with the settings [entity] gave it; the setup closes either way. */
    fun startGame(entity: GameEnvConfigEntity) {
        val service = TheRouter.get(IPrileFenService::class.java)
        if (service == null) {
            finishSetup(false)
            return
        }
        service.launchWineActivity(gameInfo) { started ->
            if (!started) CustomToastUtils.showToast(R.string.prilefen_enter_container_failure)
            finishSetup(started)
        }
    }

    companion object {
        /**
         * Installs the image-fs when there is none, the Wine build [entity] names and the game's
         * container on it, then applies the game's settings and starts it; a failed install reports
         * code 602 and closes the setup.
         */
        suspend fun runAllComplete(dialog: PcEmuSetupDialog, entity: GameEnvConfigEntity) {
            val containerId = dialog.launchData.containerId()
            val container = withContext(Dispatchers.IO) {
                runCatching {
                    val api = WinAPI.getInstance()
                    if (!api.isImageFsInstalled()) {
                        api.installOrUpdateImageFs(PrileFenFilePaths.getImageFsPath(entity.imagefs.name, entity.imagefs.fileName))
                    }
                    EmuContainers.getInstance().installEnv(EnvRepo(entity.container), false)
                    api.getContainers().firstOrNull { it.name == containerId }
                        ?: api.createContainer(containerId, api.getInstalledWines().first { it.name == entity.container.name })
                }.getOrNull()
            }
            if (container == null) {
                dialog.binding()?.tvPbTips?.setText(R.string.prilefen_container_installation_failed)
                PcEmuGameTraceEvent.reportSetupResult(containerId, false, 602, dialog.launchData.gameId())
                dialog.finishSetup(false)
                return
            }
            PcEmuAllComplete(dialog, entity).run()
        }
    }
}
