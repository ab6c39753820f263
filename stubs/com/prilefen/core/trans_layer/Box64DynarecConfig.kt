// Stands in for the runtime's box64 dynarec settings parcel: only the box64 binary path is read
// by the app.
package com.prilefen.core.trans_layer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Box64DynarecConfig(var box64Path: String = "") : Parcelable {
    fun copyFrom(other: Box64DynarecConfig) {
        box64Path = other.box64Path
    }

    /** Adds the dynarec settings to a launch's environment: the stand-in holds none beyond the path. */
    fun applyTo(vars: com.prilefen.core.utils.EnvVars) {}
}
