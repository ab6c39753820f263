package com.xj.landscape.launcher.event

/**
 * Closes the notice page.
 */
class closeNoticePageEvent
