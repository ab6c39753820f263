package com.xj.module_pcstream.event

/** A game was added to the host; id is the host's id of the new app. */
class AddGameEvent(val id: String)
