/*
 * Polls the data provider for the current FPS about every 33ms in a coroutine started in the given
 * scope. Each reading goes to the HUD's graph view and into a rolling window of the last 30 values
 * guarded by a mutex. Config flags are read on every tick, so setConfig takes effect on the next
 * iteration. start launches only once until stop cancels the job and clears it.
 */
package com.prilefen.ui

import android.app.ActivityManager
import android.content.Context
import android.os.BatteryManager
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class HUDUpdater(
    private val hudLayer: HUDLayer,
    val provider: IHudDataProvider,
    private val scope: CoroutineScope
) {
    private val context = hudLayer.context
    private val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    private val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager

    private var job: Job? = null
    private val mutex = Mutex()
    private val samples = LinkedList<Float>()
    private var config = HUDConfig()

    fun setConfig(newConfig: HUDConfig) {
        config = newConfig
        hudLayer.updateConfig(config)
    }

    fun start() {
        // Prevents a second polling job while one is running.
        if (job != null) return
        // The inner loops are children of this job, so cancelling it in stop cancels both.
        job = scope.launch {
            // High frequency loop for FPS (30Hz)
            launch {
                while (isActive) {
                    val fps = provider.getFps()

                    if (config.showFPSGraph) {
                        hudLayer.fpsGraphView.addSample(fps)
                    }

                    if (config.showFPS) {
                        mutex.lock()
                        // Drops the oldest reading once 30 are held, keeping about one second of
                        // readings at 33ms per tick.
                        if (samples.size >= 30) samples.removeFirst()
                        samples.add(fps)
                        mutex.unlock()
                    }

                    // delay is a cancellation point, so the loop also ends promptly when the job
                    // is cancelled mid-wait.
                    delay(33) // Approx 30Hz
                }
            }

            launch {
            }
        }
    }

    fun stop() {
        job?.cancel()
        // Clearing the reference lets a later start launch a fresh job.
        job = null
    }

    private fun getAverage(): Float {
        return if (samples.isEmpty()) 0f else samples.sum() / samples.size
    }
}
