// Stand-in for Interval of the Net library (com.drake.net.time): a timer on the main thread that
// counts from [start] towards [end] (one step each [period]; end -1 counts forever), calls its
// subscribers with each count and its finish callbacks when it reaches [end] or is stopped.
package com.drake.net.time

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class Interval(
    var end: Long,
    private val period: Long,
    private val unit: TimeUnit,
    var start: Long = 0,
    private val initialDelay: Long = 0
) {
    /** Counts up from 0 forever. */
    constructor(period: Long, unit: TimeUnit, initialDelay: Long = 0) : this(-1, period, unit, 0, initialDelay)

    private val subscribers = mutableListOf<Interval.(Long) -> Unit>()
    private val finishers = mutableListOf<Interval.(Long) -> Unit>()
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private var job: Job? = null

    /** The current count. */
    var count = start
        private set

    fun subscribe(block: Interval.(Long) -> Unit): Interval {
        subscribers.add(block)
        return this
    }

    fun finish(block: Interval.(Long) -> Unit): Interval {
        finishers.add(block)
        return this
    }

    /** Starts counting from [start]; does nothing while running. */
    fun start(): Interval {
        if (job?.isActive == true) return this
        count = start
        launch()
        return this
    }

    /** Stops and calls the finish callbacks; does nothing when not running. */
    fun stop() {
        if (job?.isActive != true) return
        job?.cancel()
        finishers.forEach { it(count) }
    }

    /** Stops without calling the finish callbacks. */
    fun cancel() {
        job?.cancel()
    }

    /** Goes back to [start]; a running timer counts on from there after the initial delay. */
    fun reset() {
        count = start
        if (job?.isActive == true) {
            job?.cancel()
            launch()
        }
    }

    /** Cancels the timer at [lifeEvent] of [lifecycleOwner]. */
    fun life(lifecycleOwner: LifecycleOwner, lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY): Interval {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == lifeEvent) cancel()
        })
        return this
    }

    private fun launch() {
        job = scope.launch {
            delay(unit.toMillis(initialDelay))
            while (isActive) {
                subscribers.forEach { it(count) }
                if (end != -1L && count == end) {
                    job = null
                    finishers.forEach { it(count) }
                    return@launch
                }
                if (end != -1L && start > end) count-- else count++
                delay(unit.toMillis(period))
            }
        }
    }
}
