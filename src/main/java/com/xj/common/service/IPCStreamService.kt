package com.xj.common.service

/**
 * PC 串流服务
 */
interface IPCStreamService {
    /** 启动串流后台服务 */
    fun start()

    /** 打开串流 */
    fun openPcStream()

    /** 带参数（JSON）打开串流 */
    fun openPcStreamWithParams(paramsJson: String)
}
