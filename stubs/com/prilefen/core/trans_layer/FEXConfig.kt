// Stands in for the runtime's FEX translator settings parcel; the app sets none of its fields.
package com.prilefen.core.trans_layer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class FEXConfig : Parcelable {
    /** Adds the translator settings to a launch's environment: the stand-in holds none. */
    fun applyTo(vars: com.prilefen.core.utils.EnvVars) {}
}
