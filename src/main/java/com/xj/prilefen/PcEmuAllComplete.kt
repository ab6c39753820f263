/*
 * Applies the given environment config to the dialog's game through PcGameSettingDataHelper, then
 * starts that game with the same config.
 */
package com.xj.prilefen

import com.xj.prilefen.data.bean.GameEnvConfigEntity
import com.xj.prilefen.settings.PcGameSettingDataHelper

class PcEmuAllComplete(private val dialog: PcEmuSetupDialog,private val entity: GameEnvConfigEntity) {
    fun run() {
        PcGameSettingDataHelper.applyGameEnvConfig(dialog.gameInfo.gameId, entity)
        dialog.startGame(entity)
    }
}
