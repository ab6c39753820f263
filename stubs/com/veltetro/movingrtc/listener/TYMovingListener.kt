// Stand-in for the cloud-gaming RTC kit (com.veltetro.movingrtc), which no Maven repository
// serves: the listener of a session.
package com.veltetro.movingrtc.listener

import com.veltetro.movingrtc.constants.MovingError
import com.veltetro.movingrtc.constants.MovingMessage
import com.veltetro.movingrtc.constants.MovingNode

interface TYMovingListener {
    fun onHandleMovingMessage(code: MovingMessage, data: Any?)
    fun onMovingError(code: MovingError, formatStr: String)
    fun onMovingNodeReporting(node: MovingNode)
}
