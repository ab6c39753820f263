package com.xj.module_pcstream.event

/** The path of the game's program chosen on the host. */
class PCStreamAddGameSelectPathEvent(val text: String)
