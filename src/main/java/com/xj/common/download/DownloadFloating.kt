package com.xj.common.download

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.arialyy.aria.core.task.DownloadTask

/**
 * The floating window of running downloads (layout comm_download_window_layout) and the tasks it
 * shows, by task key.
 */
object DownloadFloating {
    @JvmField
    val instance: DownloadFloating = this

    val mData = HashMap<String, DownloadTask>()

    /** The key of the task the window shows. */
    var mKey = ""

    private var floatingView: View? = null

    /** Takes the window off the screen. */
    fun removeFloatingView() {
        val view = floatingView ?: return
        floatingView = null
        val parent = view.parent
        if (parent is ViewGroup) {
            parent.removeView(view)
        } else if (view.isAttachedToWindow) {
            (view.context.getSystemService(android.content.Context.WINDOW_SERVICE) as WindowManager).removeView(view)
        }
    }

    /** Hides the window and forgets its tasks. */
    fun setDownLoadFloatingGone() {
        mData.clear()
        mKey = ""
        removeFloatingView()
    }
}
