// Stands in for the runtime's Wine registry editor. No Wine runs here to read a registry, so the
// values the session sets are kept as "key=value" lines in <prefix>/registry.txt.
package com.prilefen.core

import java.io.File

class RegistryHelper(private val container: Container) {
    private val file get() = File(container.path, "registry.txt")

    private fun set(key: String, value: String) {
        val lines = if (file.exists()) file.readLines().filterNot { it.startsWith("$key=") } else emptyList()
        file.parentFile?.mkdirs()
        file.writeText((lines + "$key=$value").joinToString("\n"))
    }

    fun setPulseAudioEnabled(enabled: Boolean) = set("PulseAudio", enabled.toString())

    fun setGpuName(name: String) = set("GpuName", name)

    fun setSteamAccount(account: String) = set("SteamAccount", account)
}
