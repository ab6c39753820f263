/*
 * Hosts a video editor that switches between a play fragment and a cut fragment in one container.
 * initView reads the video URL, id and source from the intent, and initObserver sets up the
 * fragments and reads the duration; the results are exposed through read-only properties.
 * setVideoEditMode and handleBack move between the two fragments, and gamepad key presses are
 * rebroadcast as CusKeyEvent events.
 */
package com.xj.landscape.launcher.ui.record

import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import com.drake.channel.sendEvent
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.base.ext.showHide
import com.xj.base.ext.showHideFragment
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherActivityVideoNewEditorBinding
import com.xj.landscape.launcher.event.CusKeyEvent
import com.xj.landscape.launcher.ui.record.media3.MediaMetadataRetrieverUtils
import com.xj.landscape.launcher.ui.record.menu_tab.VideoCutFragment
import com.xj.landscape.launcher.ui.record.menu_tab.VideoPlayFragment

class EditorVideoActivity : BaseVmActivity<BaseViewModel, LlauncherActivityVideoNewEditorBinding>() {

    var videoUri: Uri? = null
        private set
    var durationMs: Long = 0
        private set
    private val playFragment = VideoPlayFragment()
    private val cutFragment = VideoCutFragment()
    var videoUrl: String? = ""
        private set
    var videoFrom: String? = ""
        private set
    /**
     * Stays -1 when the intent has no VIDEO_ID.
     */
    var videoId: Int = -1
        private set

    companion object {
        const val VIDEO_URL = "VIDEO_URL"
        const val VIDEO_ID = "VIDEO_ID"
        const val VIDEO_FROM = "VIDEO_FROM"
    }

    override fun layoutId(): Int {
        return R.layout.llauncher_activity_video_new_editor
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()

        videoUrl = intent.getStringExtra(VIDEO_URL)
        videoUri = Uri.parse(videoUrl)

        videoId = intent.getIntExtra(VIDEO_ID, -1)
        videoFrom = intent.getStringExtra(VIDEO_FROM)

    }


    override fun setVariableId(): Int {
        return -1
    }

    override fun onBackPressed() {
        // 返回时的逻辑
        handleBack()
    }

    // 处理返回逻辑
    fun handleBack() {
        // Back from the cut fragment returns to playback instead of closing; otherwise the
        // activity finishes.
        if (cutFragment.isResumed) {
            showFragment(0)
        } else {
            finish()
        }
    }

    // 0 shows the play fragment, any other index the cut fragment
    fun showFragment(index: Int) {
        if (index == 0) {
            showHideFragment(playFragment)
        } else {
            showHideFragment(cutFragment)
        }
    }

    var videoEditMode: String = ""
        private set
    /**
     * The mode is stored before the switch so it is already set once the cut fragment is shown.
     */
    fun setVideoEditMode(videoEditMode: String) {
        this.videoEditMode = videoEditMode
        showFragment(1)
    }


    /**
     * True only for an http or https scheme in any letter case; a null URI or a plain path with no
     * scheme gives false.
     */
    val isRemoteVideo: Boolean
        get() = videoUri?.let { isHttpUri(it) } ?: false

    private fun isHttpUri(uri: Uri): Boolean {
        val scheme = uri.scheme.orEmpty()
        return scheme.equals("http", ignoreCase = true) ||
                scheme.equals("https", ignoreCase = true)
    }

    override fun initObserver() {
        // Both fragments go into fl_container, with index 0 passed, the same index showFragment
        // uses for the play fragment.
        showHide(
            R.id.fl_container,
            0,
            playFragment,
            cutFragment
        )
        durationMs = MediaMetadataRetrieverUtils.getVideoDuration(videoUrl.toString())
    }


    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only key-down events are rebroadcast; key-up and other actions go straight to the
        // default dispatch.
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                // A, B, X and Y return true after broadcasting, so the default dispatch never
                // receives them.
                KeyEvent.KEYCODE_BUTTON_A -> {
                    sendEvent(CusKeyEvent("A", event.keyCode, event.action))
                    return true
                }

                KeyEvent.KEYCODE_BUTTON_B -> {
                    sendEvent(CusKeyEvent("B", event.keyCode, event.action))
                    return true
                }

                KeyEvent.KEYCODE_BUTTON_X -> {
                    sendEvent(CusKeyEvent("X", event.keyCode, event.action))
                    return true
                }

                KeyEvent.KEYCODE_BUTTON_Y -> {
                    sendEvent(CusKeyEvent("Y", event.keyCode, event.action))
                    return true
                }

                // D-pad left, right and down are broadcast but still fall through to the default
                // dispatch, so normal handling also runs; D-pad up is not broadcast at all.
                KeyEvent.KEYCODE_DPAD_LEFT ->
                    sendEvent(CusKeyEvent("KEYCODE_DPAD_LEFT", event.keyCode, event.action))

                KeyEvent.KEYCODE_DPAD_RIGHT ->
                    sendEvent(CusKeyEvent("KEYCODE_DPAD_RIGHT", event.keyCode, event.action))

                KeyEvent.KEYCODE_DPAD_DOWN ->
                    sendEvent(CusKeyEvent("KEYCODE_DPAD_DOWN", event.keyCode, event.action))
            }
        }
        return super.dispatchKeyEvent(event)
    }

}
