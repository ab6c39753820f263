package com.xj.landscape.launcher.data.model.parcelable

import android.os.Parcel
import android.os.Parcelable

/**
 * JSON handed to a screen started for a result (read there with getOutExtra()).
 */
class OutExtra(val json: String?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(json)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OutExtra> {
        override fun createFromParcel(parcel: Parcel) = OutExtra(parcel)
        override fun newArray(size: Int) = arrayOfNulls<OutExtra>(size)
    }
}
