package com.xj.prilefen.bean

import androidx.annotation.Keep

/** The translator (Box64 / FEX) options a game mode recommends. */
@Keep
data class PcEmuGameModeDetailTranslationEntity(
    var safeFlags: Int = 0,
    var strongMem: Int = 0,
    var fastNan: Boolean = false,
    var fastRound: Boolean = false,
    var x87Double: Boolean = false,
    var bigBlock: Int = 0,
    var callret: Boolean = false,
    var wait: Boolean = false,
    var TSOMode: Int = 0,
    var x87Mode: Int = 0,
    var multiBlock: Boolean = false,
    var MMAP32: Boolean = false,
    var alignedAtomics: Boolean = false,
    var weakBarrier: Int = 0,
    var AVX: Int = 0,
    var forward: Int = 1024
)
