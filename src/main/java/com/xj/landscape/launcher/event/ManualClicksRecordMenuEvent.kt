package com.xj.landscape.launcher.event

/**
 * The record menu got focus from the user.
 */
class ManualClicksRecordMenuEvent(val keyCodeFlag: Boolean)
