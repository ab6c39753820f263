package com.xj.pcvirtualbtn.math

import com.xj.pcvirtualbtn.inputcontrols.ControlsProfile

/** Receives the layout an import produced (null when it produced none). */
fun interface Callback {
    fun call(profile: ControlsProfile?)
}
