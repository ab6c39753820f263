package com.xj.landscape.launcher.ui.setting.adapter

/**
 * The rows of a help or manual page: setting rows that open a page; the selected row is the one
 * focus returns to.
 */
class HelpSettingFragmentAdapter(
    itemFocusCallBack: (Boolean, Int) -> Unit,
    itemClick: (Int) -> Unit
) : RecordingSettingFragmentAdapter(itemFocusCallBack, itemClick) {

    fun updateSelectPosition(position: Int) {
        selectedPosition = position
    }

    fun currentSelectPosition(): Int = selectedPosition
}
