/*
 * Shows and edits the stream settings (resolution, frame rate, codec and bitrate), writing each
 * choice straight to Preferences and mirroring it in the activity-scoped PsSettingVM. initView
 * reads Preferences to mark the current choices, then installs the click, change, focus and text
 * listeners that write changes back. initData listens for RestConfigEvent and, while this page is
 * visible, stores defaults and reruns initView so the widgets redraw from them. onResume and
 * onPause tell the shared view model whether this page is active.
 */
package com.xj.psplay.ui.setting.tab

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import com.drake.channel.receiveEvent
import com.drake.softinput.hideSoftInput
import com.hjq.shape.view.ShapeTextView
import com.zenverex.module.psstream.R
import com.zenverex.module.psstream.databinding.FragmentStreamSettingBinding
import com.xj.psplay.common.Preferences
import com.xj.psplay.ui.base.EngineNavFragment
import com.xj.psplay.ui.event.RestConfigEvent
import com.xj.psplay.ui.mode.entity.SettingTextSelectLayoutEntity
import com.xj.psplay.ui.setting.PsSettingVM
import com.xj.psplay.ui.utils.NoLeadingZeroFilter

class StreamSettingFragment : EngineNavFragment<FragmentStreamSettingBinding>(R.layout.fragment_stream_setting) {

    private val psSettingVM: PsSettingVM by activityViewModels()

    /**
     * Built on first use, since requireActivity only succeeds once the fragment is attached.
     */
    private val preferences by lazy { Preferences(requireActivity().applicationContext) }

    override fun initData() {
        // Restore default stream settings when a reset event arrives while this page is shown
        receiveEvent<RestConfigEvent> {
            if (isVisible) {
                preferences.resolution = Preferences.Resolution.RES_1080P
                preferences.fps = Preferences.FPS.FPS_60
                preferences.codec = Preferences.Codec.CODEC_H265
                // A null bitrate means no custom value is stored, so initView leaves the bitrate
                // field empty.
                preferences.bitrate = null
                initView()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // These four views act as one radio group, and the click handler below keeps at most one
        // of them selected.
        val listOfRadioItems = listOf(
            binding.resolution360pTv,
            binding.resolution540pTv,
            binding.resolution720pTv,
            binding.resolution1080pTv
        )
        listOfRadioItems.forEach {
            // The background has three states: grey normally, blue when selected and white when
            // focused.
            it.shapeDrawableBuilder
                .setSolidColor(Color.parseColor("#4B5463"))
                .setSolidSelectedColor(Color.parseColor("#1F70FF"))
                .setSolidFocusedColor(Color.WHITE)
                .intoBackground()
            it.isSelected = false
            // Touching a view moves focus to it so the focused colour follows touch. Returning
            // false lets the click still fire.
            it.setOnTouchListener { v, _ ->
                v.requestFocus()
                false
            }
            it.setOnClickListener {
                listOfRadioItems.forEach { radioIt ->
                    radioIt.isSelected = false
                }
                it.isSelected = true
                // The label text picks the preference. Text matching none of the four cases leaves
                // the stored resolution unchanged.
                psSettingVM.resolution = (it as ShapeTextView).text.toString()
                when (psSettingVM.resolution) {
                    "360P" -> {
                        preferences.resolution = Preferences.Resolution.RES_360P
                    }
                    "540P" -> {
                        preferences.resolution = Preferences.Resolution.RES_540P
                    }
                    "720P" -> {
                        preferences.resolution = Preferences.Resolution.RES_720P
                    }
                    "1080P" -> {
                        preferences.resolution = Preferences.Resolution.RES_1080P
                    }
                }
            }
        }

        // The stored value is upper-cased so it compares with the labels such as "1080P". An
        // unmatched value leaves every view unselected, because the loop above cleared them all.
        psSettingVM.resolution = preferences.resolution.value.uppercase()

        when (psSettingVM.resolution) {
            "360P" -> {
                binding.resolution360pTv.isSelected = true
            }
            "540P" -> {
                binding.resolution540pTv.isSelected = true
            }
            "720P" -> {
                binding.resolution720pTv.isSelected = true
            }
            "1080P" -> {
                binding.resolution1080pTv.isSelected = true
            }
        }

        psSettingVM.frameRate = preferences.fps.value
        val frameRateEntity = SettingTextSelectLayoutEntity()
        frameRateEntity.textList = listOf("30", "60")
        frameRateEntity.title = getString(R.string.psstream_frame_rate)
        frameRateEntity.selectText = psSettingVM.frameRate
        binding.frameRateLayout.onBind(frameRateEntity)
        binding.frameRateLayout.setChangeListener { text ->
            psSettingVM.frameRate = text
            when (psSettingVM.frameRate) {
                "30" -> {
                    preferences.fps = Preferences.FPS.FPS_30
                }
                "60" -> {
                    preferences.fps = Preferences.FPS.FPS_60
                }
            }
        }

        // The H265 option is shown with a localized label, so the view model keeps that display
        // text. The change listener compares against the same string to map it back to CODEC_H265.
        when (preferences.codec.value.uppercase()) {
            "H264" -> {
                psSettingVM.encodingType = "H264"
            }
            "H265" -> {
                psSettingVM.encodingType = getString(R.string.psstream_h265_only_ps5)
            }
        }

        val encodingTypeEntity = SettingTextSelectLayoutEntity()
        encodingTypeEntity.textList = listOf("H264", getString(R.string.psstream_h265_only_ps5))
        encodingTypeEntity.title = getString(R.string.psstream_encoding_method)
        encodingTypeEntity.selectText = psSettingVM.encodingType
        binding.encodingTypeLayout.onBind(encodingTypeEntity)
        binding.encodingTypeLayout.setChangeListener { text ->
            psSettingVM.encodingType = text
            when (psSettingVM.encodingType) {
                "H264" -> {
                    preferences.codec = Preferences.Codec.CODEC_H264
                }
                getString(R.string.psstream_h265_only_ps5) -> {
                    preferences.codec = Preferences.Codec.CODEC_H265
                }
            }
        }

        // The field is filled from Preferences first; the view model's value may replace this a
        // few lines below.
        if (preferences.bitrate != null) {
            binding.bitrateInputEt.setText(preferences.bitrate.toString())
        } else {
            binding.bitrateInputEt.setText(null)
        }

        // Focus swaps the bitrate block between a light and a dark palette. Losing focus also
        // hides the soft keyboard.
        binding.bitrateInputEt.setOnFocusChangeListener { _, hasFocus ->
            psSettingVM.bitrateInputEtFocus = hasFocus
            if (hasFocus) {
                binding.bitrateTitleTv.isSelected = true
                binding.bitrateLayout.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#FFFFFF"))
                    .intoBackground()
                binding.bitrateInputFl.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#14252525"))
                    .intoBackground()
                binding.bitrateInputEt.setHintTextColor(Color.parseColor("#252525"))
            } else {
                binding.bitrateInputEt.hideSoftInput()
                binding.bitrateTitleTv.isSelected = false
                binding.bitrateLayout.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#3B4351"))
                    .intoBackground()
                binding.bitrateInputFl.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#735a6375"))
                    .intoBackground()
                binding.bitrateInputEt.setHintTextColor(Color.parseColor("#FFFFFF"))
            }
        }

        binding.bitrateInputEt.filters = arrayOf(NoLeadingZeroFilter(15000))

        // Any view-model bitrate other than "15000" replaces the text taken from Preferences. For
        // example, "8000" kept in the view model shows "8000" even when Preferences has another
        // value.
        if (psSettingVM.bitRate != "15000") {
            binding.bitrateInputEt.setText(psSettingVM.bitRate)
        }

        // The watcher is added after the setText calls above, so those initial fills do not write
        // back to the view model or Preferences.
        binding.bitrateInputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                psSettingVM.bitRate = s.toString()
                // Text that is not a number stores null. For example, clearing the field gives ""
                // and toIntOrNull returns null.
                preferences.bitrate = s.toString().toIntOrNull()
            }

        })

        // When focus lands on the group itself, it is passed to the first resolution option.
        binding.customFocusGroup.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.resolution360pTv.requestFocus()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Tells the shared view model that this page is no longer in the foreground.
        psSettingVM.streamSettingFragmentHasFocus = false
    }

    override fun onResume() {
        super.onResume()
        psSettingVM.streamSettingFragmentHasFocus = true
    }

}
