package com.xj.common.data.model

import androidx.annotation.Keep

/** A server answer: code (200 is success), msg and the data. */
@Keep
open class CommResultEntity<T>(
    var code: Int = 0,
    var msg: String? = null,
    var data: T
)
