package com.xj.app

import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.queue.DTaskQueue

/**
 * Takes the tasks that earlier tests left out of Aria's queue, which outlives a test. A task that
 * failed waits for its retry on the main looper, which Robolectric empties between tests, so it
 * would hold one of Aria's two download slots for good.
 */
fun dropAriaTasksOfEarlierTests() = DTaskQueue.getInstance().run {
    getRunningTask(DownloadEntity::class.java).orEmpty().forEach { removeTaskFormQueue(it.key) }
}
