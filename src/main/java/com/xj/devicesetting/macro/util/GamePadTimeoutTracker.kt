/*
 * Gives each tracked macro a countdown and handles the first one to run out. When that happens,
 * every other held macro is released, the expired one is reported, and all tracking is dropped.
 * Held macros sit in an ActiveMacroRegistry that compares by reference. Their coroutine jobs sit
 * in a map keyed by macro id. stopTracking cancels one countdown and reset cancels them all. The
 * countdown coroutines resume on the main dispatcher, and SupervisorJob keeps one failing job from
 * cancelling the others.
 */
package com.xj.devicesetting.macro.util

import com.xj.devicesetting.macro.view.util.MacroRecordEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GamePadTimeoutTracker(
    private val timeoutMillis: Long = 10_000,
    private val onTimeout: (MacroRecordEntity) -> Unit,
    private val releaseKeyList: (List<MacroRecordEntity>) -> Unit,
) {
    private val timeoutJobs = mutableMapOf<Int, Job>()
    private var isStopped = false
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    private val macroRegistry = ActiveMacroRegistry()

    fun getActiveMacros(): List<MacroRecordEntity> = macroRegistry.snapshot()

    private fun expire(macro: MacroRecordEntity) {
        if (isStopped) return
        // This cancels every pending countdown, including this coroutine's own job, so no second
        // expiry fires. The steps below do not suspend, so they still run to the end.
        stopTimeout()

        // Every other still-held macro gets released before the timed-out one is reported
        val releaseList = macroRegistry.snapshot().filterNot { isSameInstance(macro, it) }
        if (releaseList.isNotEmpty()) {
            releaseKeyList(releaseList)
        }

        onTimeout(macro)
        // Clearing comes after both callbacks, so isTracked still reports the held macros while
        // releaseKeyList and onTimeout run.
        macroRegistry.clear()
        isStopped = false
    }

    fun isTracked(macro: MacroRecordEntity?): Boolean = macroRegistry.contains(macro)

    fun reset() {
        stopTimeout()
        macroRegistry.clear()
        isStopped = false
    }

    fun stopTracking(macro: MacroRecordEntity) {
        stopTimeout(macro)
        macroRegistry.remove(macro)
    }

    fun track(macro: MacroRecordEntity) {
        if (isStopped) return

        val wasAdded = macroRegistry.add(macro)
        // A record already held by reference gets no second timer, and its first countdown keeps
        // running.
        if (!wasAdded) return

        // With the default 10_000 ms, a macro tracked at t=0 and not passed to stopTracking or
        // reset by t=10 s triggers expire.
        val job = scope.launch {
            delay(timeoutMillis)
            expire(macro)
        }
        timeoutJobs[macro.id] = job
    }

    private fun isSameInstance(left: MacroRecordEntity, right: MacroRecordEntity): Boolean {
        return left === right
    }

    private fun stopTimeout() {
        timeoutJobs.values.forEach { it.cancel() }
        timeoutJobs.clear()
    }

    private fun stopTimeout(macro: MacroRecordEntity) {
        timeoutJobs.remove(macro.id)?.cancel()
    }
}
