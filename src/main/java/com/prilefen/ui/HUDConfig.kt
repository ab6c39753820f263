/*
 * Holds one on/off flag per HUD panel; every panel defaults to shown.
 */
package com.prilefen.ui

data class HUDConfig(
    val showGPU: Boolean = true,
    val showCPU: Boolean = true,
    val showRAM: Boolean = true,
    val showPower: Boolean = true,
    val showFPS: Boolean = true,
    val showFPSGraph: Boolean = true
)
