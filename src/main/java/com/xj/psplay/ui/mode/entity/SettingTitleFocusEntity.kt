package com.xj.psplay.ui.mode.entity

import com.xj.common.data.model.SelectEntity

/**
 * One title of the settings menu; selectStatus 1 is the selected title.
 */
class SettingTitleFocusEntity(
    override var id: Int,
    val name: String,
    val icon: Int? = null,
    val focusIcon: Int? = null,
    val desc: String? = null,
    selectStatus: Int = 0
) : SelectEntity(id, selectStatus)
