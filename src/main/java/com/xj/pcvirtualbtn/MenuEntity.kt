package com.xj.pcvirtualbtn

/** One entry of a [MenuDialog]: the id passed back when it is chosen, and its text. */
data class MenuEntity(val id: Int, val title: String)
