// Stands in for the runtime's device description parcel (GPU name and video memory in bytes).
package com.prilefen.core.trans_layer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class DeviceInfo(var gpuName: String = "", var videoMemory: Long = 0) : Parcelable
