// Stands in for the runtime's CPU probe: the core count is the JVM's available processors.
package com.prilefen.core.utils

object CpuInfoCollector {
    @JvmStatic
    fun getCpuCoreCount(): Int = Runtime.getRuntime().availableProcessors()

    @JvmStatic
    fun coreCount(): Int = getCpuCoreCount()
}
