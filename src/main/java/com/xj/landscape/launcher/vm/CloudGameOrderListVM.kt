package com.xj.landscape.launcher.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.user.UserManager
import com.xj.landscape.launcher.data.model.entity.OrderListEntity
import com.xj.landscape.launcher.data.model.entity.UserCloudLogEntity
import java.time.YearMonth

/**
 * 云游戏订单与游玩记录：订单按页加载，记录按月（yyyy-MM）向前加载
 */
class CloudGameOrderListVM : BaseViewModel() {
    val orderList = MutableLiveData<OrderListEntity>()
    val logList = MutableLiveData<UserCloudLogEntity>()

    var page = 1

    /** The month the next log request asks for. */
    var month = ""

    /** False once a request comes back empty. */
    var hasMore = true

    fun loadOrders(page: Int) {
        scopeNetLife {
            val entity = Post<OrderListEntity>("cloud/game/orderList") {
                json(mapOf("page" to page.toString(), "token" to UserManager.getToken()))
            }.await()
            hasMore = entity.order_list.isNotEmpty()
            orderList.value = entity
        }
    }

    /** Loads the month's log; the next call asks for the month before it. */
    fun loadLogs(month: String) {
        scopeNetLife {
            val entity = Post<UserCloudLogEntity>("cloud/game/userLog") {
                json(mapOf("month" to month, "token" to UserManager.getToken()))
            }.await()
            hasMore = entity.log_list.isNotEmpty()
            this@CloudGameOrderListVM.month = YearMonth.parse(month).minusMonths(1).toString()
            logList.value = entity
        }
    }
}
