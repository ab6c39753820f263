// Stands in for the runtime's program-environment plugin base: a part of the environment (a
// launcher, a sound or gamepad server) that the environment restarts and stops.
package com.prilefen.core.server.environment

abstract class ProgramPlugin {
    lateinit var environment: ProgramEnvironment

    abstract fun restart()

    abstract fun stop()
}
