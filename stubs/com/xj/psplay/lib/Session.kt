// Stands in for the console remote-play protocol library's session and discovery types
// (com.xj.psplay.lib), which are not in the repo: what a console answers to a LAN search, and what
// a stream session is opened with. Plain data; no protocol runs here.
package com.xj.psplay.lib

import java.io.Serializable

/** Video settings a session asks the console for. */
data class ConnectVideoProfile(
    val width: Int,
    val height: Int,
    val maxFPS: Int,
    val bitrate: Int,
    val codec: Codec
) : Serializable

enum class Codec { CODEC_H264, CODEC_H265 }

/** Everything a stream session needs: the console, its address and the registration's keys. */
class ConnectInfo(
    val ps5: Boolean,
    val host: String,
    val registKey: ByteArray,
    val morning: ByteArray,
    val videoProfile: ConnectVideoProfile
) : Serializable

/** A console's registration request: its target, address, the account id and the PIN. */
class RegistInfo(
    val target: Target,
    val host: String,
    val broadcast: Boolean,
    val psnOnlineId: String?,
    val psnAccountId: ByteArray?,
    val pin: Int
) : Serializable

/** A console's answer to a LAN search. hostId is its MAC address in hex digits. */
data class DiscoveryHost(
    val state: State,
    val hostRequestPort: Int,
    val hostAddr: String?,
    val systemVersion: String?,
    val deviceDiscoveryProtocolVersion: String?,
    val hostName: String?,
    val hostType: String?,
    val hostId: String?,
    val runningAppTitleid: String?,
    val runningAppName: String?
) {
    enum class State { UNKNOWN, READY, STANDBY }
}
