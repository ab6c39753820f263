/*
 * Open base class with an overridable integer id, -1 by default, and a selection status that
 * starts at 0.
 */
package com.xj.common.data.model

open class SelectEntity(
    open var id:Int = -1,
    var selectStatus: Int = 0
)
