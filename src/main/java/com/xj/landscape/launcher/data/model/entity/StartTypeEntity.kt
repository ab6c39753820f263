package com.xj.landscape.launcher.data.model.entity

/**
 * Start modes the server offers for a game on a controller (POST /vtouch/startType); isTj 1 marks
 * the recommended mode, isUse 1 a usable one.
 */
data class StartTypeEntity(
    val mode: MutableList<Mode> = mutableListOf(),
    val hidNotice: Notice = Notice(),
    val gtouchNotice: Notice = Notice()
) {
    data class Mode(
        val keyName: String = "",
        val name: String = "",
        val desc: String = "",
        val isTj: Int = 0,
        val isUse: Int = 0,
        var is_check: Boolean = false
    )

    data class Notice(val img: String = "", val title: String = "")
}
