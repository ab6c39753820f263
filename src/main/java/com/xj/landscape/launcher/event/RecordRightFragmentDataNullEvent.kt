package com.xj.landscape.launcher.event

/**
 * The right-hand record list has no data.
 */
class RecordRightFragmentDataNullEvent
