/*
 * Pairs a screenShort string with an isSelect flag, both defaulted.
 */
package com.xj.landscape.launcher.data.model.entity

data class ScreenShortEntity(var screenShort: String = "", var isSelect: Boolean = false)
