/*
 * A FrameLayout that inflates the room voice-setting layout into itself and drives two bars. The
 * team volume bar starts from the static RoomActivity.teamVolume and sends each change through the
 * RoomViewModel set by setViewModel. The local microphone bar is updated by setLocalVolume, but
 * only while the view is visible. The ViewModel reference is dropped on detach, so setViewModel
 * must be called again after the view is reattached.
 */
package com.xj.landscape.launcher.ui.room

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.xj.base.ext.visible
import com.xj.common.utils.ActivityBlurBgUtils
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherActivityRoomVoiceSettingBinding

class RoomVoiceSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attaching to the parent makes the inflated layout a child of this view.
     */
    private val binding: LlauncherActivityRoomVoiceSettingBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.llauncher_activity_room_voice_setting,
            this,
            true
        )

    fun getMDataBinding(): LlauncherActivityRoomVoiceSettingBinding = binding

    private var viewModel: RoomViewModel? = null
    /**
     * Each new team bar value is compared with this; at -1, any non-negative value passes the
     * check.
     */
    private var lastLocalVolume = -1

    init {
        // SeekBar 从 RoomActivity 读取共享的 teamVolume
        binding.pbTeamVolume.updateProgress(RoomActivity.teamVolume)
        binding.pbTeamVolume.setOnChangerListener { hintValue ->
            val value = hintValue.toInt()
            if (value != lastLocalVolume) {
                // While viewModel is null, before setViewModel or after detach, bar changes are
                // silently dropped.
                viewModel?.sendTeamVolume(value)
            }
        }
        // Being clickable, the view consumes taps on its empty areas instead of letting them reach
        // views underneath.
        isClickable = true
    }


    /**
     * 设置本机麦克风音量显示
     */
    fun setLocalVolume(volume: Int) {
        // Updates that arrive while the view is hidden are skipped, so the bar keeps its old value
        // until the next call made while it is visible.
        if (visibility == View.VISIBLE) {
            binding.pbLocalVolume.setProgress(volume)
        }
    }

    fun applyBackground() {
        val bgDrawable = ActivityBlurBgUtils.createBackgroundDrawable(context)
        if (bgDrawable != null) {
            background = bgDrawable
        } else {
            // Falls back to a solid dark colour when no blurred drawable is available.
            setBackgroundColor(Color.parseColor("#22262e"))
        }
        visible()
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears the reference so a detached view neither holds the ViewModel nor forwards volume
        // changes to it.
        viewModel = null
    }

    fun setViewModel(viewModel: RoomViewModel) {
        this.viewModel = viewModel
    }
}
