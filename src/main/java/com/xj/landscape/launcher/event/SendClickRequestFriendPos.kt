/*
 * A data class holding one mutable position that defaults to 0 when no argument is given.
 */
package com.xj.landscape.launcher.event

data class SendClickRequestFriendPos(var pos: Int = 0)
