package com.xj.module_pcstream.mode.entity

/** One entry of a host's menu; id is what the menu reports when it is chosen. */
data class PcListTitleMenuEntity(val id: Int, val title: String)

/** The pairing PIN the backend makes for a host. */
data class PinCodeEntity(val pc_pin: String? = null)

/** The PC-streaming guide shown once: its title, text and picture. */
data class PcPopEntity(val id: Int = 0, val title: String? = null, val content: String? = null, val img: String? = null)

/** Where the streaming server is got: the page for a phone and the one for the PC. */
data class PcStreamBaseLinkEntity(val pc_link_mobile: String? = null, val pc_link_pc: String? = null)
