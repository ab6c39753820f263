/*
 * Holds icon resource ids, count, state, title and id, and can be copied through clone.
 */
package com.xj.landscape.launcher.data.model.entity

data class RecordMainMenuEntity(
    var icon_black_res: Int = -1,
    var icon_whiter_res: Int = -1,
    var count: Int = -1,
    var state: Int = 0,
    var title: String = "",
    var id: Int = 0
) : Cloneable {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Returns a shallow field copy typed Any, so callers must cast it.
        return super.clone()
    }
}
