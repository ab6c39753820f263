package com.xj.prilefen

import com.blankj.utilcode.util.SPUtils
import com.xj.prilefen.api.bean.EnvLayerEntity

/**
 * The runtime components (DXVK, VKD3D, translators …) the server lists, and the version of each
 * that was downloaded (SP "emu_components": name -> versionCode).
 */
class EmuComponents private constructor() {
    private val repos = mutableListOf<EnvLayerEntity>()
    private val sp get() = SPUtils.getInstance("emu_components")

    /** True when the server lists a newer version of [name] than the one downloaded. */
    fun isUpdateRequired(name: String): Boolean {
        val repo = synchronized(repos) { repos.firstOrNull { it.name == name } } ?: return false
        return repo.versionCode > sp.getInt(name, 0)
    }

    fun release() {
        synchronized(repos) { repos.clear() }
    }

    companion object {
        private val INSTANCE = EmuComponents()

        @JvmStatic
        fun getInstance(): EmuComponents = INSTANCE
    }
}
