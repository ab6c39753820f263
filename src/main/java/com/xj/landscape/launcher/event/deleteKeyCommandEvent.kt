package com.xj.landscape.launcher.event

/**
 * A delete key command.
 */
class deleteKeyCommandEvent
