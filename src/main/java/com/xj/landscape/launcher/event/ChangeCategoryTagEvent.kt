package com.xj.landscape.launcher.event

/**
 * id of the search category tag chosen.
 */
class ChangeCategoryTagEvent(val id: Int)
