package com.xj.landscape.launcher.data.model.entity

/** A page of the user's cloud play orders. */
data class OrderListEntity(val order_list: List<Order> = emptyList()) {
    data class Order(
        val order_no: String = "",
        val title: String = "",
        val price: String = "",
        val created_time: String = ""
    )
}
