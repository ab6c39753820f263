package com.xj.mapping.play.entity

/** The game a start check launches: its package and the launch data handed to it. */
class BootDataEntity(private val packageName: String, private val launchData: String = "") {
    fun getPackageName(): String = packageName

    fun getLaunchData(): String = launchData
}
