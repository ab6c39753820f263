package com.xj.landscape.launcher.data.repository

import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.user.UserManager
import com.xj.landscape.launcher.data.model.entity.ProductDocEntity

/**
 * 产品说明书：设备说明书的章节列表
 */
class ProductDocRepository(vm: BaseViewModel) {
    private val viewModel: BaseViewModel = vm

    fun getProductDocs(deviceId: Int, block: (List<ProductDocEntity>) -> Unit) {
        viewModel.scopeNetLife {
            val docs = Post<List<ProductDocEntity>>("/uc/devices/getProductDocs") {
                json(mapOf("devices_id" to deviceId.toString(), "token" to UserManager.getToken()))
            }.await()
            block(docs)
        }
    }
}
