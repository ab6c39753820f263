/*
 * Renders and edits the hue, saturation, brightness and speed of a device's left and right light
 * rings inside a list item. bindItem first gets or creates the item's view binding and attaches
 * each slider to the item and view model. It then fills the sliders from the stored ring configs
 * and installs one listener per slider. Each listener writes the new value into
 * deviceSettingEntity and, while the sync preference is on (it defaults to true), copies it to the
 * other ring's sliders and config. Only changes flagged isFromUser post a CmdEntity to
 * cmdLiveData.
 */
package com.xj.devicesetting.devicefunctions.holder

import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.drake.brv.BindingAdapter
import com.xj.common.utils.VUiKit
import com.xj.devicesetting.R
import com.xj.devicesetting.bean.CmdEntity
import com.xj.devicesetting.bean.DeviceSettingItemEntity
import com.xj.devicesetting.bean.usesBrightnessField
import com.xj.devicesetting.databinding.ItemLightColorSettingNewBinding
import com.xj.devicesetting.devicefunctions.DeviceSettingCmdKey
import com.xj.devicesetting.devicefunctions.DeviceSettingItemViewModel
import com.xj.devicesetting.devicefunctions.view.HSVColorSelectHLayout
import com.xj.devicesetting.devicefunctions.view.HSVColorSelectLLayout
import com.xj.devicesetting.devicefunctions.view.HSVColorSelectSLayout

// 左右灯环的色相、饱和度、亮度与变化速度设置项
object LightColorSettingNewHolder {
    /**
     * Posts the left ring config under the sync-rings key, or under the left-ring key when sync is
     * false. The sync command carries only the left config, so each caller copies the new value
     * into the right config before posting.
     */
    private fun postLeftRingCmd(
        model: DeviceSettingItemViewModel,
        sync: Boolean = true
    ) {
        if (sync) {
            model.cmdLiveData.setValue(
                CmdEntity(
                    DeviceSettingCmdKey.syncLightRingsKey(),
                    model.deviceSettingEntity.leftLightRingConfig
                )
            )
        } else {
            model.cmdLiveData.setValue(
                CmdEntity(
                    DeviceSettingCmdKey.leftLightRingKey(),
                    model.deviceSettingEntity.leftLightRingConfig
                )
            )
        }
    }

    /**
     * Used only by the right-side listeners while syncing is off; with syncing on they post
     * through postLeftRingCmd instead.
     */
    private fun postRightRingCmd(model: DeviceSettingItemViewModel) {
        model.cmdLiveData.setValue(
            CmdEntity(
                DeviceSettingCmdKey.rightLightRingKey(),
                model.deviceSettingEntity.rightLightRingConfig
            )
        )
    }

    fun getLayoutId() = R.layout.item_light_color_setting_new

    // 百分比 0–100 转字节 0–255（四舍五入）
    private fun percentToByte(percent: Int): Int = (percent * 255 + 50) / 100
    // 字节 0–255 转 UI 百分比（四舍五入）
    private fun byteToPercent(byte: Int): Int {
        // Worked example: byte 128 gives (12800+127)/255 = 50, and percentToByte(50) =
        // (12750+50)/100 = 128, so the two conversions round-trip at the midpoint; byte 255 gives
        // 100.
        val p = (byte * 100 + 127) / 255
        // 防止亮度 >0 反算出 0%（如 (1*100+127)/255=0）
        return if (byte > 0) p.coerceAtLeast(1) else p
    }
    // 0–1 浮点转百分比，+0.5f 四舍五入
    private fun roundPercent(value: Float): Int = (value * 100 + 0.5f).toInt()

    /**
     * Runs on every bind of the item, so each call replaces all eight slider listeners with new
     * ones that capture this binding and this view model.
     */
    fun bindItem(
        holder: BindingAdapter.BindingViewHolder,
        item: DeviceSettingItemEntity,
        deviceSettingViewModel: DeviceSettingItemViewModel,
    ) {
        // The binding is created once through the generated static bind(View) method and cached on
        // the holder, so later binds reuse it; the cast on the other branch assumes the cached
        // binding was made from this layout.
        val binding = if (holder.viewBinding == null) {
            val bindMethod = ItemLightColorSettingNewBinding::class.java.getMethod("bind", View::class.java)
            val newBinding = bindMethod.invoke(null, holder.itemView) as ItemLightColorSettingNewBinding
            holder.viewBinding = newBinding
            newBinding
        } else {
            holder.viewBinding as ItemLightColorSettingNewBinding
        }
        binding.viewSwitch.bind(item, deviceSettingViewModel)
        // Titles are read through the application context from Utils, not from the item view's
        // context.
        binding.leftHsvHSelect.setTitle(Utils.getApp().getString(R.string.left_ring_colors))
        binding.rightHsvHSelect.setTitle(Utils.getApp().getString(R.string.right_ring_colors))
        binding.leftHsvSSelect.setTitle(Utils.getApp().getString(R.string.lighting_ring_saturation_left))
        binding.rightHsvSSelect.setTitle(Utils.getApp().getString(R.string.lighting_ring_saturation_right))
        binding.leftHsvVSelect.setTitle(Utils.getApp().getString(R.string.lighting_ring_luminance_colors_left))
        binding.rightHsvVSelect.setTitle(Utils.getApp().getString(R.string.lighting_ring_luminance_colors_right))
        binding.leftHsvSpreedSelect.setTitle(Utils.getApp().getString(R.string.lighting_ring_speed_of_change_left))
        binding.rightHsvSpreedSelect.setTitle(Utils.getApp().getString(R.string.lighting_ring_speed_of_change_right))



        // The last argument is false for every left-side slider and true for every right-side one.
        // The "luminance" tag is what the brightness listeners later compare against tagStr to
        // choose between writing the brightness field and writing the color array.
        binding.leftHsvHSelect.bindEntity(item, deviceSettingViewModel, false)
        binding.leftHsvSSelect.bindViewModel(item, deviceSettingViewModel, false)
        binding.leftHsvVSelect.bind(item, deviceSettingViewModel, "luminance", false)
        binding.leftHsvSpreedSelect.bind(item, deviceSettingViewModel, "speed", false)


        binding.rightHsvHSelect.bindEntity(item, deviceSettingViewModel, true)
        binding.rightHsvSSelect.bindViewModel(item, deviceSettingViewModel, true)
        binding.rightHsvVSelect.bind(item, deviceSettingViewModel, "luminance", true)
        binding.rightHsvSpreedSelect.bind(item, deviceSettingViewModel, "speed", true)

        // 左右灯环参数回显
        val leftRing = deviceSettingViewModel.deviceSettingEntity.leftLightRingConfig
        // color holds H, S and V at indexes 0, 1 and 2. Hue is truncated to an Int, while S and V
        // are 0–1 fractions turned into percents, e.g. S 0.456 becomes roundPercent 46.
        val lh = leftRing.color[0].toInt()
        val ls = leftRing.color[1]
        val lv = leftRing.color[2]
        // Speed is stored as a 0–255 byte; a stored 1 shows as 1% instead of 0% thanks to the
        // floor in byteToPercent.
        val lSpeed = byteToPercent(leftRing.speed)
        // The saturation slider is given the hue before its progress and text are set.
        binding.leftHsvSSelect.setHColor(lh)
        binding.leftHsvSSelect.setProgressValue(roundPercent(ls))
        // 渲染滑块文字
        binding.leftHsvSSelect.setText(roundPercent(ls))
        if (usesBrightnessField(leftRing.effect)) {
            // 亮度类灯效：用 brightness 字节反算百分比，延后 100ms 写入 V 滑块
            VUiKit.postDelayed(100L) {
                // The delayed block reads brightness from the captured leftRing object when it
                // runs, not when it was posted.
                binding.leftHsvVSelect.setSeekProgress(byteToPercent(leftRing.brightness))
            }
        } else {
            // 非亮度类灯效：按 HSV 的 V 值回显
            binding.leftHsvVSelect.setSeekProgress(roundPercent(lv))
        }
        binding.leftHsvHSelect.setProgress(lh)
        binding.leftHsvSpreedSelect.setSeekProgress(lSpeed)

        // The right ring is filled from its own config; no sync copying happens while the stored
        // values are shown.
        val rightRing = deviceSettingViewModel.deviceSettingEntity.rightLightRingConfig
        val rh = rightRing.color[0].toInt()
        val rs = rightRing.color[1]
        val rv = rightRing.color[2]
        val rSpeed = byteToPercent(rightRing.speed)
        binding.rightHsvSSelect.setHColor(rh)
        binding.rightHsvSSelect.setProgressValue(roundPercent(rs))
        // 渲染滑块文字
        binding.rightHsvSSelect.setText(roundPercent(rs))
        if (usesBrightnessField(rightRing.effect)) {
            VUiKit.postDelayed(100L) {
                binding.rightHsvVSelect.setSeekProgress(byteToPercent(rightRing.brightness))
            }
        } else {
            binding.rightHsvVSelect.setSeekProgress(roundPercent(rv))
        }
        binding.rightHsvHSelect.setProgress(rh)
        binding.rightHsvSpreedSelect.setSeekProgress(rSpeed)


        // Left hue listener; the hue is combined with the current left S and V slider values into
        // a new HSV array.
        binding.leftHsvHSelect.setColorPicketListener(object :
            HSVColorSelectHLayout.OnColorPicketListener {
            override fun onColorChanged(h: Int, isFromUser: Boolean) {
                binding.leftHsvSSelect.setHColor(h)
                //set color for local data
                val hsv = floatArrayOf(
                    h.toFloat(),
                    binding.leftHsvSSelect.getCurHSVColor(),
                    binding.leftHsvVSelect.getCurHSVColor()
                )
                // The whole color array is replaced, so any brightness-field value is left as it
                // is.
                deviceSettingViewModel.deviceSettingEntity.leftLightRingConfig.color = hsv

                // A missing preference counts as true, so syncing is on until the key is stored as
                // false.
                if (SPUtils.getInstance()
                        .getBoolean("sp_sync_left_right_ring_colors_", true)
                ) {
                    // 同步右侧：用左侧算出的 hsv 写入右侧
                    binding.rightHsvHSelect.setProgress(h)
                    binding.rightHsvSSelect.setHColor(h)
                    // The same array instance is assigned to both configs, so while syncing they
                    // share one color object until either is reassigned.
                    deviceSettingViewModel.deviceSettingEntity.rightLightRingConfig.color = hsv
                    // Progress changes made from code (isFromUser false) only update the model and
                    // sliders; nothing is sent to the device.
                    if (isFromUser) {
                        postLeftRingCmd(deviceSettingViewModel)
                    }
                } else {
                    if (isFromUser) {
                        postLeftRingCmd(deviceSettingViewModel, false)
                    }
                }
            }

            // These let the hue layout read the current saturation and brightness from the sibling
            // sliders.
            override fun getSaturation() = binding.leftHsvSSelect.getCurHSVColor()

            override fun getBrightness() = binding.leftHsvVSelect.getCurHSVColor()

        })

        binding.leftHsvSSelect.setColorPicketListener(object :
            HSVColorSelectSLayout.OnColorPicketListener {
            // s is a 0–1 fraction, so roundPercent(s) gives the percent used for the mirrored
            // slider.
            override fun onColorChanged(s: Float, selectColor: Int, isFromUser: Boolean) {
                val colorFromS = binding.leftHsvVSelect.getCurHSVColor()
                // The arguments are (saturation, brightness); the brightness listener calls the
                // same method with the saturation slider value first and its own value second.
                val finalColor = binding.leftHsvHSelect.updateColorFromSaturationValue(s, colorFromS)
                deviceSettingViewModel.deviceSettingEntity.leftLightRingConfig.color = finalColor
                if (SPUtils.getInstance()
                        .getBoolean("sp_sync_left_right_ring_colors_", true)
                ) {
                    // The right saturation slider and its text are updated before the right hue
                    // layout recomputes its color.
                    binding.rightHsvSSelect.setProgressValue(roundPercent(s))
                    binding.rightHsvSSelect.setSeekTextValue(selectColor)

                    binding.rightHsvHSelect.updateFinalColor()
                    deviceSettingViewModel.deviceSettingEntity.rightLightRingConfig.color =
                        finalColor
                    if (isFromUser) {
                        postLeftRingCmd(deviceSettingViewModel)
                    }
                } else {
                    if (isFromUser) {
                        postLeftRingCmd(deviceSettingViewModel, false)
                    }
                }
            }
        })

        binding.leftHsvVSelect.setColorPicketListener(object :
            HSVColorSelectLLayout.OnColorPicketListener {
            // Brightness listener with two modes, chosen by the slider tag and the left ring's
            // effect.
            override fun onColorPicked(pro: Float, selectColor: Int, isFromUser: Boolean) {
                val colorFromS = binding.leftHsvSSelect.getCurHSVColor()
                val finalColor = binding.leftHsvHSelect.updateColorFromSaturationValue(colorFromS, pro)

                // In brightness mode only the byte field changes and the color array is left
                // alone. Example: pro 0.5 → roundPercent 50 → percentToByte (12750+50)/100 = 128.
                if (binding.leftHsvVSelect.tagStr == "luminance" && usesBrightnessField(
                        deviceSettingViewModel.deviceSettingEntity.leftLightRingConfig.effect
                    )
                ) {
                    // 亮度类灯效把亮度写入 brightness 字段；percentToByte 将百分比转字节
                    deviceSettingViewModel.deviceSettingEntity.leftLightRingConfig.brightness =
                        percentToByte(roundPercent(pro))
                } else {
                    deviceSettingViewModel.deviceSettingEntity.leftLightRingConfig.color = finalColor
                }

                if (SPUtils.getInstance()
                        .getBoolean("sp_sync_left_right_ring_colors_", true)
                ) {
                    // The mode for the right ring is decided by the left ring's effect here, not
                    // by the right ring's own effect.
                    if (binding.leftHsvVSelect.tagStr == "luminance" && usesBrightnessField(
                            deviceSettingViewModel.deviceSettingEntity.leftLightRingConfig.effect
                        )
                    ) {
                        deviceSettingViewModel.deviceSettingEntity.rightLightRingConfig.brightness =
                            percentToByte(roundPercent(pro))
                    } else {
                        deviceSettingViewModel.deviceSettingEntity.rightLightRingConfig.color =
                            finalColor
                    }

                    // The right slider is moved to the same percent, and its hue layout refreshes
                    // its color afterwards.
                    binding.rightHsvVSelect.setSeekProgress(roundPercent(pro))
                    binding.rightHsvVSelect.setSeekTextValue(selectColor)
                    binding.rightHsvHSelect.updateFinalColor()
                    if (isFromUser) {
                        postLeftRingCmd(deviceSettingViewModel)
                    }
                } else {
                    if (isFromUser) {
                        postLeftRingCmd(deviceSettingViewModel, false)
                    }
                }
            }
        })

        binding.leftHsvSpreedSelect.setColorPicketListener(object :
            HSVColorSelectLLayout.OnColorPicketListener {
            // Speed is stored as a byte. Example: pro 1.0 → 100 → 255, while pro 0.004 rounds to
            // 0% and stores 0.
            override fun onColorPicked(pro: Float, selectColor: Int, isFromUser: Boolean) {
                deviceSettingViewModel.deviceSettingEntity.leftLightRingConfig.speed =
                    percentToByte(roundPercent(pro))

                if (SPUtils.getInstance()
                        .getBoolean("sp_sync_left_right_ring_colors_", true)
                ) {
                    // The mirrored right slider gets the rounded percent, the same value that is
                    // then stored as a byte in the right config.
                    binding.rightHsvSpreedSelect.setSeekProgress(roundPercent(pro))
                    binding.rightHsvSpreedSelect.setSeekTextValue(selectColor)
                    deviceSettingViewModel.deviceSettingEntity.rightLightRingConfig.speed =
                        percentToByte(roundPercent(pro))
                    if (isFromUser) {
                        // With syncing on, the left speed change is posted under the sync key
                        // together with the left config.
                        postLeftRingCmd(deviceSettingViewModel)
                    }
                } else {
                    if (isFromUser) {
                        postLeftRingCmd(deviceSettingViewModel, false)
                    }
                }
            }
        })

        // Right hue listener, mirroring the left one. When syncing, it writes the same array into
        // the left config and posts through postLeftRingCmd, so the payload is still the left
        // config.
        binding.rightHsvHSelect.setColorPicketListener(object :
            HSVColorSelectHLayout.OnColorPicketListener {
            override fun onColorChanged(h: Int, isFromUser: Boolean) {
                binding.rightHsvSSelect.setHColor(h)
                //set color for local data
                val hsv = floatArrayOf(
                    h.toFloat(),
                    binding.rightHsvSSelect.getCurHSVColor(),
                    binding.rightHsvVSelect.getCurHSVColor()
                )
                deviceSettingViewModel.deviceSettingEntity.rightLightRingConfig.color = hsv

                if (SPUtils.getInstance()
                        .getBoolean("sp_sync_left_right_ring_colors_", true)
                ) {
                    binding.leftHsvHSelect.setProgress(h)
                    binding.leftHsvSSelect.setHColor(h)
                    deviceSettingViewModel.deviceSettingEntity.leftLightRingConfig.color = hsv
                    if (isFromUser) {
                        postLeftRingCmd(deviceSettingViewModel)
                    }
                } else {
                    if (isFromUser) {
                        // Only with syncing off does a right-side hue change go out under the
                        // right-ring key.
                        postRightRingCmd(deviceSettingViewModel)
                    }
                }
            }

            override fun getSaturation() = binding.rightHsvSSelect.getCurHSVColor()

            override fun getBrightness() = binding.rightHsvVSelect.getCurHSVColor()

        })

        binding.rightHsvSSelect.setColorPicketListener(object :
            HSVColorSelectSLayout.OnColorPicketListener {
            // Right saturation listener; the brightness used comes from the right brightness
            // slider.
            override fun onColorChanged(s: Float, selectColor: Int, isFromUser: Boolean) {
                val colorFromS = binding.rightHsvVSelect.getCurHSVColor()
                val finalColor = binding.rightHsvHSelect.updateColorFromSaturationValue(s, colorFromS)
                deviceSettingViewModel.deviceSettingEntity.rightLightRingConfig.color = finalColor
                if (SPUtils.getInstance()
                        .getBoolean("sp_sync_left_right_ring_colors_", true)
                ) {
                    // The left saturation slider is set from the right value so both sliders show
                    // the same percent.
                    binding.leftHsvSSelect.setProgressValue(roundPercent(s))
                    binding.leftHsvSSelect.setSeekTextValue(selectColor)

                    binding.leftHsvHSelect.updateFinalColor()
                    deviceSettingViewModel.deviceSettingEntity.leftLightRingConfig.color = finalColor
                    if (isFromUser) {
                        postLeftRingCmd(deviceSettingViewModel)
                    }
                } else {
                    if (isFromUser) {
                        postRightRingCmd(deviceSettingViewModel)
                    }
                }
            }
        })

        binding.rightHsvVSelect.setColorPicketListener(object :
            HSVColorSelectLLayout.OnColorPicketListener {
            // Right brightness listener; the choice between writing brightness and writing color
            // uses the right ring's effect.
            override fun onColorPicked(pro: Float, selectColor: Int, isFromUser: Boolean) {
                val colorFromS = binding.rightHsvSSelect.getCurHSVColor()
                val finalColor = binding.rightHsvHSelect.updateColorFromSaturationValue(colorFromS, pro)

                if (binding.rightHsvVSelect.tagStr == "luminance" && usesBrightnessField(
                        deviceSettingViewModel.deviceSettingEntity.rightLightRingConfig.effect
                    )
                ) {
                    deviceSettingViewModel.deviceSettingEntity.rightLightRingConfig.brightness =
                        percentToByte(roundPercent(pro))
                } else {
                    deviceSettingViewModel.deviceSettingEntity.rightLightRingConfig.color = finalColor
                }

                if (SPUtils.getInstance()
                        .getBoolean("sp_sync_left_right_ring_colors_", true)
                ) {
                    // The left sliders are updated before the left config here, the reverse of the
                    // order used in the left listener.
                    binding.leftHsvVSelect.setSeekProgress(roundPercent(pro))
                    binding.leftHsvVSelect.setSeekTextValue(selectColor)
                    binding.leftHsvHSelect.updateFinalColor()
                    // The left ring's mode in this branch follows the right ring's effect.
                    if (binding.rightHsvVSelect.tagStr == "luminance" && usesBrightnessField(
                            deviceSettingViewModel.deviceSettingEntity.rightLightRingConfig.effect
                        )
                    ) {
                        deviceSettingViewModel.deviceSettingEntity.leftLightRingConfig.brightness =
                            percentToByte(roundPercent(pro))
                    } else {
                        deviceSettingViewModel.deviceSettingEntity.leftLightRingConfig.color =
                            finalColor
                    }
                    if (isFromUser) {
                        postLeftRingCmd(deviceSettingViewModel)
                    }
                } else {
                    if (isFromUser) {
                        // The right config is posted alone under the right-ring key only while
                        // syncing is off.
                        postRightRingCmd(deviceSettingViewModel)
                    }
                }
            }
        })

        binding.rightHsvSpreedSelect.setColorPicketListener(object :
            HSVColorSelectLLayout.OnColorPicketListener {
            // Right speed listener; the byte conversion matches the left speed listener, so synced
            // rings get the same speed byte.
            override fun onColorPicked(pro: Float, selectColor: Int, isFromUser: Boolean) {
                deviceSettingViewModel.deviceSettingEntity.rightLightRingConfig.speed =
                    percentToByte(roundPercent(pro))

                if (SPUtils.getInstance()
                        .getBoolean("sp_sync_left_right_ring_colors_", true)
                ) {
                    // The left speed slider takes the rounded percent, and the left config gets
                    // the same byte as the right one.
                    binding.leftHsvSpreedSelect.setSeekProgress(roundPercent(pro))
                    binding.leftHsvSpreedSelect.setSeekTextValue(selectColor)
                    deviceSettingViewModel.deviceSettingEntity.leftLightRingConfig.speed =
                        percentToByte(roundPercent(pro))
                    if (isFromUser) {
                        postLeftRingCmd(deviceSettingViewModel)
                    }
                } else {
                    if (isFromUser) {
                        postRightRingCmd(deviceSettingViewModel)
                    }
                }
            }
        })
    }
}
