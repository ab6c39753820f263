/*
 * Passes the given event list to setMacroEvents and afterwards calls refreshMacroView.
 */
package com.xj.devicesetting.macro

import com.zenverex.sdk.device.config.base.KeyCfg

internal suspend fun MacroRecordActivity.handleFirstMacroEventPage(list: List<KeyCfg.MacroEvent>) {
    // 处理 macroEvents 逻辑

    setMacroEvents(list)

    refreshMacroView()

}
