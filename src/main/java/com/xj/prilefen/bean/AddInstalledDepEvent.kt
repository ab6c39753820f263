package com.xj.prilefen.bean

/** A dependency (by its name) was installed into a game's container; the settings page marks its row. */
data class AddInstalledDepEvent(val name: String)
