package com.xj.module_pcstream.activity.limelight

import com.teldalio.nvstream.http.ComputerDetails
import java.lang.ref.WeakReference

/** The host last opened from the grid, for the screens it leads to; held weakly. */
object WeakRefComputerUtils {
    private var computer: WeakReference<ComputerDetails>? = null

    fun setComputer(details: ComputerDetails) {
        computer = WeakReference(details)
    }

    fun getComputerDetails(): ComputerDetails? = computer?.get()

    fun clear() {
        computer = null
    }
}
