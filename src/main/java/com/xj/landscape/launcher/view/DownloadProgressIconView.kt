/*
 * Shows an animated download icon while a download runs, and opens the download manager when
 * tapped. Each attach to a window starts a coroutine that reads the shared Channel event stream.
 * CommonDownloadTask events in that stream drive visibility. The job is cancelled on detach, so
 * the view stops listening once it leaves the window.
 */
package com.xj.landscape.launcher.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ActivityUtils
import com.drake.channel.ChannelScope
import com.drake.channel._channel
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.download.bean.CommonDownloadTask
import com.xj.common.download.bean.CommonDownloadTaskState
import com.xj.common.router.PageRouterUtils
import com.xj.common.utils.setClickListenerWithDelay
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherViewDownloadProgressBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

class DownloadProgressIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LlauncherViewDownloadProgressBinding =
        LlauncherViewDownloadProgressBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setClickListenerWithDelay {
            openDownloadPage(context, this)

        }
    }


    /**
     * Subscription started in onAttachedToWindow, replaced on each attach and cancelled on detach.
     */
    private var job: Job? = null
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // With an empty array every event passes the filter below. Adding entries limits handling
        // to events whose tag is in the array.
        val tags = arrayOf<String>()
        job = ChannelScope().launch {
            _channel.openSubscription().consumeEach { event ->
                val data = event.event
                if (data is CommonDownloadTask) {
                    if (tags.isNotEmpty() && !tags.contains(event.tag)) {
                        return@consumeEach
                    }
                    // The latest download event decides the state: Downloading shows the view and
                    // loads the GIF again, and any other state hides it with GONE.
                    if (data.state == CommonDownloadTaskState.Downloading) {
                        if (visibility != View.VISIBLE) {
                            visibility = View.VISIBLE
                        }
                        GlideApp.with(binding.ivIcon).asGif()
                            .load(R.drawable.llanuncher_ic_download_progress).into(binding.ivIcon)
                    } else {
                        visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job?.cancel()
    }

    companion object {

        /**
         * The download manager is opened from the view's context when that context is an Activity,
         * otherwise from the top activity that ActivityUtils reports.
         */
        private fun openDownloadPage(context: Context, view: DownloadProgressIconView) {
            if (context is Activity) {
                PageRouterUtils.openDownloadManager(context)
            } else {
                PageRouterUtils.openDownloadManager(ActivityUtils.getTopActivity())
            }
        }
    }
}
