/*
 * Holds one game circle list item with mutable, defaulted fields.
 */
package com.xj.prilefen.data.bean

import androidx.annotation.Keep

@Keep
data class GameCircleListEntity(
    var id:Int = 0,
    var name: String = "",
    var icon:String="",
    var type:Int=0,
    var link_str:String="",

)
