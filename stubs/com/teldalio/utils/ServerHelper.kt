// Stands in for the PC game-streaming client core's host helpers (com.teldalio.utils.
// ServerHelper), which is not in the repo: the address a host is reached at.
package com.teldalio.utils

import com.teldalio.nvstream.http.ComputerDetails

object ServerHelper {
    @JvmStatic
    fun getAddress(computer: ComputerDetails): String? = computer.activeAddress ?: computer.manualAddress
}
