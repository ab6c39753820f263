package com.xj.prilefen.bean

import androidx.annotation.Keep

/** A game mode picked for a game: its id and the translator options it brings. */
@Keep
data class PcEmuGameModeDetailEntity(
    var id: Int,
    var translations: PcEmuGameModeDetailTranslationEntity,
)
