package com.xj.prilefen

import com.xj.prilefen.api.bean.EnvLayerEntity

/** The image-fs builds (the emulator's root file system) the server lists. */
class EmuImageFs private constructor() {
    private val repos = mutableListOf<EnvLayerEntity>()

    fun release() {
        synchronized(repos) { repos.clear() }
    }

    companion object {
        private val INSTANCE = EmuImageFs()

        @JvmStatic
        fun getInstance(): EmuImageFs = INSTANCE
    }
}
