/*
 * Runs BLE commands one at a time. addTask queues them, and startProcessing drains them in order.
 * Each task is written through BLEManager, then followed by a read loop that passes the first
 * non-empty response to GcmProtocol.parseDevData. The shared retryCount gates this:
 * startProcessing takes a new task only when it is 0. The read loop sets it back to 0 on a
 * response, or counts it down to 0 when nothing arrives.
 */
package com.xj.bussiness.devicemanagement.queue

import com.zenverex.sdk.gcm.GcmProtocol
import com.zenverex.sdk.utils.StringUtils
import com.xj.bussiness.devicemanagement.utils.BLEManager
import com.xj.common.utils.LogA
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

/**
 *
 * 【写 读】队列任务类
 * */
object WriteAndReadTask {

    // 写入任务的队列
    private val taskQueue = ConcurrentLinkedQueue<Task>()

    val responseQueue = ConcurrentLinkedQueue<Any>()

    private var readBuffer = ByteArray(0)  // 收到的返回头数据

    /**
     * 0 means no read loop is pending, so the next task may start.
     */
    var retryCount = AtomicInteger(0)  // 读写重试的次数
    /**
     * 加入写入任务，startProcessing 按加入顺序处理
     * */
    fun addTask(task: Task) {
        // The concurrent queue lets tasks be added from other threads while processing runs.
        taskQueue.offer(task)
    }

    /**
     * 异步任务队列运行进程
     * */
    suspend fun startProcessing() {
        while (taskQueue.isNotEmpty()) {
            if (retryCount.get() == 0) { // 没在进行当前写入的重试运行队列
                // Three retries allow four reads. The count goes 3, 2, 1, then 0, and the loop
                // returns false after 900 ms of delays.
                retryCount = AtomicInteger(3)
                taskQueue.poll()?.let { processTask(it) }
            }
        }
    }

    /**
     * 在协程作用域内处理单个任务, 并等待读取结果
     * */
    suspend fun processTask(task: Task) {
        // The command is written first; then this suspends until the read loop returns, so tasks
        // are handled one at a time.
        coroutineScope {
            BLEManager.writeData(task.data, task.writeType)
            stareReadCmdCallBack()
        }
    }

    /**
     * 循环读取进行的内容
     * */
    private suspend fun stareReadCmdCallBack(): Boolean {
        while (true) {
            readBuffer = BLEManager.readResponse()
            if(readBuffer.isNotEmpty()) {
                LogA.debug("WriteAndReadTask 头数据 转译内容 = " + StringUtils.toHexString(readBuffer))
                GcmProtocol.parseDevData(readBuffer)
                readBuffer = ByteArray(0)
                // Resetting to 0 lets startProcessing poll the next task.
                retryCount.set(0)
                return true
            } else {
                LogA.debug("==== 没有读取到返回内容 =====")
                // A retry only repeats the read; the command is not written again.
                if(retryCount.get() > 0) {
                    retryCount.set(retryCount.get() - 1)
                    delay(300)
                    continue
                } else {
                    return false
                }
            }
        }
    }



}
