/*
 * Friend with fixed identity fields plus a mutable isSelect flag that data-class equality also
 * compares.
 */
package com.xj.landscape.launcher.data.model.entity

data class Friend(val id: Int, val username: String, val avatar: String, val avatar_colour: String, var isSelect: Boolean = false)
