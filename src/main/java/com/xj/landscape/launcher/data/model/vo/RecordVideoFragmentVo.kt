package com.xj.landscape.launcher.data.model.vo

/**
 * One cell of the recordings and screenshots grids, built from a ScreenRecordEntity or a
 * ScreenCaptureEntity. isCheck is the cell's mark in select mode; preSelectPosition is the grid
 * position to outline once, -1 for none.
 */
data class RecordVideoFragmentVo(
    var id: Long = 0,
    var isShow: Boolean = false,
    var coverPath: String? = null,
    var absPath: String? = null,
    var uriString: String = "",
    var durationStr: String = "",
    var resolution: String = "",
    var isCheck: Boolean = false,
    var preSelectPosition: Int = -1
)
