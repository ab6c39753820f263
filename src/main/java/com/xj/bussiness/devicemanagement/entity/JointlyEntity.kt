/*
 * Serializable holder pairing a name with a device image string, both defaulting to empty.
 */
package com.xj.bussiness.devicemanagement.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class JointlyEntity(
    var name: String = "",
    var devices_img: String = "",
) : Serializable
