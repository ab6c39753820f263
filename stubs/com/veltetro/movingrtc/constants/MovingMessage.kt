// Stand-in for the cloud-gaming RTC kit (com.veltetro.movingrtc), which no Maven repository
// serves: the progress messages a session reports to its listener.
package com.veltetro.movingrtc.constants

enum class MovingMessage {
    WSS_CONNECT_SUCCESS,
    WSS_RECONNECTION_SUCCESS,
    WSS_DISCONNECT,
    SDK_AUTH_TOKEN_DATA,
    SDK_AUTH_TOKEN_SUCCESS,
    SDK_IN_THE_QUEUE,
    SDK_START_GAME_DATA,
    SDK_START_GAME_DATA_SUCCESS,
    SDK_START_GAME_SUCCESS,
    SDK_FIRST_FRAME_DRAWING_SUCCESS,
    SDK_RENEW_TOKEN_DATA,
    SDK_RENEW_TOKEN_SUCCESS,
    SDK_FORCE_EXIT,
    SDK_USER_EXIT,
    SDK_USER_CLOSE,
    SDK_USER_NOT_OPERATED
}
