/*
 * Data holder with one mutable isStop flag, false unless set.
 */
package com.xj.gamecenter.event

data class StopBannerIntervalEvent(var isStop: Boolean = false)
