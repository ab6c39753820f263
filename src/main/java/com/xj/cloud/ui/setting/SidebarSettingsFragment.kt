package com.xj.cloud.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import com.drake.channel.sendEvent
import com.xj.cloud.bean.EditGamePadSettingEvent
import com.xj.cloud.bean.ExitActivityEvent
import com.xj.cloud.bean.HideGamePadEvent
import com.xj.cloud.bean.ShowGamePadEvent
import com.xj.cloud.bean.SwitchGamePadSettingEvent
import com.xj.cloud.data.model.entity.CloudSettingItemEntity
import com.xj.cloud.databinding.CloudSidebarSettingsFragmentBinding
import com.xj.prilefen.UpdateKeyControlsUi

/**
 * The cloud game drawer's settings: on-screen gamepad on/off, Xbox mouse (kept for the game),
 * controls layout list and editor, the controls' opacity, and leaving the game. Each action is
 * sent to the cloud game screen as an event.
 */
class SidebarSettingsFragment : Fragment() {

    lateinit var binding: CloudSidebarSettingsFragmentBinding
        private set

    private val gameId: String get() = arguments?.getString(ARG_GAME_ID) ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CloudSidebarSettingsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.switchVirtualGamdpad.setOnCheckedChangeListener { _, checked ->
            if (checked) sendEvent(ShowGamePadEvent()) else sendEvent(HideGamePadEvent())
        }
        binding.switchXboxMouse.isChecked = CloudGameSettingDataHelper.isXboxMouseEnabled(gameId)
        binding.switchXboxMouse.setOnCheckedChangeListener { _, checked ->
            CloudGameSettingDataHelper.getSettingsStore().put(
                CloudGameSettingDataHelper.getSettingKey(CloudSettingItemEntity.CONTENT_TYPE_USE_XBOX_MOUSE, gameId), checked
            )
        }
        binding.entranceSwitchMapping.setOnClickListener { sendEvent(SwitchGamePadSettingEvent()) }
        binding.entranceEditMapping.setOnClickListener { sendEvent(EditGamePadSettingEvent()) }
        binding.keyMapAlpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) sendEvent(UpdateKeyControlsUi(progress / seekBar.max.toFloat()))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.btnExit.setOnClickListener { sendEvent(ExitActivityEvent()) }
    }

    companion object {
        private const val ARG_GAME_ID = "gameId"

        fun newInstance(gameId: String) = SidebarSettingsFragment().apply {
            arguments = Bundle().apply { putString(ARG_GAME_ID, gameId) }
        }
    }
}
