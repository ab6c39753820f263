/*
 * Describes an environment tab that Gson can read, mapping sub_type to subType, and that can be
 * passed between Android components as a Parcelable. type picks firmware or compatibility, and the
 * sub type constants split entries further.
 */
package com.xj.prilefen.data.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.xj.prilefen.data.repository.EnvLayerRepository
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EnvTabEntity(val name: String, val type: Int, @SerializedName("sub_type") val subType: Int) : Parcelable {
    companion object {
        const val TYPE_FIRMWARE = 1
        const val TYPE_COMPATIBILITY = 2

        //sub_type: 1加速器 2驱动 3dxvk 4vkd3d 5组件
        const val SUB_TYPE_TRANSFER = 1
        const val SUB_TYPE_COMPONENT = 5
        const val SUB_TYPE_DXVK = 3
        const val SUB_TYPE_VKD3D = 4
        const val SUB_TYPE_GPU_DRIVER = 2
    }


    val isFirmWare get() = type == TYPE_FIRMWARE
    val isCompatibility get() = type == TYPE_COMPATIBILITY
    /**
     * Compares against a repository constant rather than this class's own TYPE values.
     */
    val isComponent get() = type == EnvLayerRepository.TYPE_COMPONENT
}
