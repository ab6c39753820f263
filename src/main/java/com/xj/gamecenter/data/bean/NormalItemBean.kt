/*
 * Holds a title with two Int values, logo and background, per item.
 */
package com.xj.gamecenter.data.bean

data class NormalItemBean(
    val logo: Int,
    val title:String,
    val background:Int,
) {
}
