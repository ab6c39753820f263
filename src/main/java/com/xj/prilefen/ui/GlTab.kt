package com.xj.prilefen.ui

import androidx.annotation.Keep
import androidx.fragment.app.Fragment

/**
 * @param tabName  taB名字
 * @param tagFragment  显示的fragment
 * @param tabSelectImg  tab选中图片
 * @param tabImg  tab未选中图片
 * @param subTag  tab对应的TagFragment 在tagFragment 中的subTag
 */
@Keep
data class GlTab(
    val tabName: String,
    val tagFragment: Fragment,
    val tabSelectImg: Int,
    val tabImg: Int,
    val subTag: String = "",

    )
