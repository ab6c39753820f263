/*
 * Combines three counts into one total for the callback: screen records, screen captures, and a
 * video count set from outside. Both manager requests start in init, in declaration order, on the
 * activity's lifecycleScope. Each result updates its own count and recomputes the total.
 */
package com.xj.landscape.launcher.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.xj.common.utils.LogA
import com.xj.landscape.launcher.screen.capture.ScreenCaptureDataManager
import com.xj.landscape.launcher.screen.record.ScreenRecordDataManager

class RecordCountUtil(private val cotext: AppCompatActivity, private val callback: (count: Int) -> Unit) {
    private var videoCount: Int = 0
    private var recordCount: Int = 0
    private var captureCount: Int = 0

    fun setVideoCount(videoCount: Int) {
        this.videoCount = videoCount
    }

    fun setRecordCount(recordCount: Int) {
        this.recordCount = recordCount
    }

    fun setCaptureCount(captureCount: Int) {
        this.captureCount = captureCount
    }

    /**
     * Sums the counts known so far, with unknown ones still 0. If capture reports 3 first, the
     * callback gets 3. After record reports 1 and a video count of 2 is set and notified, it gets
     * 6.
     */
    fun notifyCountChanged() {
        var finalCount = 0
        if (videoCount == 0 && recordCount == 0) {
            captureCount
        }
        finalCount += videoCount + recordCount + captureCount
        callback(finalCount)
    }

    init {
        ScreenRecordDataManager.requestRedPointCount(cotext.lifecycleScope) {
            LogA.logInfo("@@@", "ScreenRecordDataManager requestRedPointCount $it")
            setRecordCount(it)
            notifyCountChanged()
        }
    }

    init {
        ScreenCaptureDataManager.requestRedPointCount(cotext.lifecycleScope) {
            LogA.logInfo("@@@", "ScreenCaptureDataManager requestRedPointCount $it")
            setCaptureCount(it)
            notifyCountChanged()
        }
    }
}
