/*
 * Wraps an imported GameInfoEntity, which may be null, with an ignoreRepeat flag that defaults to
 * false.
 */
package com.xj.prilefen.data.bean

import androidx.annotation.Keep

@Keep
data class ImportedGameEvent(val game: GameInfoEntity?, var ignoreRepeat: Boolean = false)
