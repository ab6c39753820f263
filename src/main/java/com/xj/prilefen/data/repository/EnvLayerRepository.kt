package com.xj.prilefen.data.repository

import com.drake.net.Post
import com.xj.prilefen.api.bean.EnvLayerEntity
import kotlinx.coroutines.coroutineScope

/**
 * The runtime layers the server offers for the Windows environment: image-fs builds, Wine builds
 * (containers) and components, by [type] (EnvTabEntity's 1 firmware, 2 compatibility, 3
 * component) and, for components, sub type (EnvTabEntity.SUB_TYPE_*; 0 for all).
 */
object EnvLayerRepository : IRepository {
    const val TYPE_IMAGE_FS = 1
    const val TYPE_CONTAINER = 2
    const val TYPE_COMPONENT = 3

    suspend fun fetchEnvList(type: Int, subType: Int = 0): List<EnvLayerEntity> = coroutineScope {
        Post<List<EnvLayerEntity>>("/uc/emu/envList") {
            appendRequestArgs("type" to type, "sub_type" to subType)
        }.await()
    }
}
