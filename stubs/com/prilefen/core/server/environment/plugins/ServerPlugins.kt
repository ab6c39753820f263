// Stands in for the runtime's helper servers of a game session (ALSA and PulseAudio sound, the
// gamepad bridge, performance reports, RenderDoc capture, SysV shared memory, network info). None of
// these native servers can run here: starting one only makes its socket's folder, so the program's
// environment points at a place that exists; nothing listens there.
package com.prilefen.core.server.environment.plugins

import com.prilefen.core.server.environment.ProgramPlugin
import com.prilefen.core.server.perf.PerfEventListener
import com.prilefen.core.server.socket.UnixSocketConfig
import java.io.File

abstract class SocketServerPlugin(val socketConfig: UnixSocketConfig) : ProgramPlugin() {
    override fun restart() {
        File(socketConfig.path).parentFile?.mkdirs()
    }

    override fun stop() {}
}

class ALSAServerPlugin(socketConfig: UnixSocketConfig) : SocketServerPlugin(socketConfig)

class PulseAudioPlugin(socketConfig: UnixSocketConfig) : SocketServerPlugin(socketConfig)

class GamePadPlugin(socketConfig: UnixSocketConfig) : SocketServerPlugin(socketConfig)

class RenderDocPlugin(socketConfig: UnixSocketConfig) : SocketServerPlugin(socketConfig)

class SysVSharedMemoryPlugin(socketConfig: UnixSocketConfig) : SocketServerPlugin(socketConfig)

class PerfPlugin(socketConfig: UnixSocketConfig) : SocketServerPlugin(socketConfig) {
    private val listeners = mutableListOf<PerfEventListener>()

    fun addListener(listener: PerfEventListener) {
        listeners.add(listener)
    }
}

/** Reports the device's network state to the game; nothing to report to without the runtime. */
class NetworkInfoUpdatePlugin : ProgramPlugin() {
    override fun restart() {}

    override fun stop() {}
}
