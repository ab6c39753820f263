/*
 * Passes native log messages to dataStorage; nothing happens when dataStorage is null.
 */
package com.veltetro.movingrtc.epic.welvira.rtc

import org.tyrtc.Logging

internal fun TYRtcControl.onLogMessage(info: String?, level: Logging.Severity?, file: String?) {
    dataStorage?.saveLog(info,level,file)
}
