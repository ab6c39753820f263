package com.xj.landscape.launcher.event

/**
 * The user's video count should be fetched again.
 */
class RecordUserVideoNumEvent
