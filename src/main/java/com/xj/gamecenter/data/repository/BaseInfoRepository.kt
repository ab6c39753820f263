/*
 * Posts a JSON body naming method Base.baseInfo and passes the parsed BaseInfoEntity to a
 * callback.
 */
package com.xj.gamecenter.data.repository

import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.drake.net.scope.NetCoroutineScope
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.gamecenter.data.model.BaseInfoEntity

class BaseInfoRepository(val vm: BaseViewModel) {
    fun fetchBaseInfo(block: (BaseInfoEntity?) -> Unit): NetCoroutineScope{
        // The request runs in the view model's network scope, which is returned so callers can
        // cancel it.
        return vm.scopeNetLife {
            val deferred = Post<BaseInfoEntity>("") {
                json("method" to "Base.baseInfo")
            }
            // block runs only after await returns; if the request fails, await throws and block is
            // skipped.
            block(deferred.await())
        }
    }
}
