// Stand-in for the cloud-gaming RTC kit (com.veltetro.movingrtc), which no Maven repository
// serves: the stages a session reports as it starts.
package com.veltetro.movingrtc.constants

enum class MovingNode {
    LOGIN_ROOM,
    START_GAME,
    EXIT_ROOM
}
