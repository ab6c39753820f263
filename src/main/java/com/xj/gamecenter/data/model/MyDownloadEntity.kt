/*
 * Pairs an Aria DownloadEntity with its StarterGame and two mutable flags, checked and visibility,
 * both false by default, on a BaseObservable base.
 */
package com.xj.gamecenter.data.model

import androidx.databinding.BaseObservable
import com.arialyy.aria.core.download.DownloadEntity
import com.xj.common.data.model.StarterGame

data class MyDownloadEntity (
    var checked: Boolean = false,
    var visibility: Boolean = false,
    var downloadEntity: DownloadEntity,
    var downloadEntityMapper: StarterGame,
) : BaseObservable() {
}
