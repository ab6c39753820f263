/*
 * Binds the home light color row. The left picker edits the home key lighting color kept in the
 * view model's device setting entity. The right palette sends the app light color. Both paths
 * compare the new color with a stored one using Arrays.equals and skip unchanged values. Otherwise
 * they post a CmdEntity to cmdLiveData, which is how commands leave this holder. The left path
 * uses the entity's color as its cache, and the right path uses appLigthCache and also records the
 * bias in translDistance.
 */
package com.xj.devicesetting.devicefunctions.holder

import android.view.View
import com.blankj.utilcode.util.Utils
import com.drake.brv.BindingAdapter
import com.xj.devicesetting.R
import com.xj.devicesetting.bean.CmdEntity
import com.xj.devicesetting.bean.DeviceSettingItemEntity
import com.xj.devicesetting.databinding.ItemLightHomeColorSettingBinding
import com.xj.devicesetting.devicefunctions.DeviceSettingCmdKey
import com.xj.devicesetting.devicefunctions.DeviceSettingItemViewModel
import com.xj.devicesetting.devicefunctions.view.ColorPaletteListener
import com.xj.devicesetting.devicefunctions.view.HSVColorHomeSelectLayout
import java.util.Arrays

object LightColorHomeSettingHolder {

    /**
     * 注册“灯光颜色(Home)”ViewType。
     */
    fun getColorSettingLayoutId(): Int = R.layout.item_light_home_color_setting

    /**
     * 绑定“灯光颜色(Home)”颜色选择器。
     * @param holder RV holder，负责持有 ViewBinding。
     * @param item 单个设置项数据。
     * @param viewModel 设置项 ViewModel，保存设置数据并下发指令。
     *
     * 使用说明：
     * 1) 该函数初始化色盘 UI 并注册左右颜色监听。
     */
    fun onBind(
        holder: BindingAdapter.BindingViewHolder,
        item: DeviceSettingItemEntity,
        viewModel: DeviceSettingItemViewModel
    ) {
        // The binding is created by reflection only on the holder's first bind and reused
        // afterwards.
        val binding = if (holder.viewBinding == null) {
            val method = ItemLightHomeColorSettingBinding::class.java.getMethod("bind", View::class.java)
            val b = method.invoke(null, holder.itemView) as ItemLightHomeColorSettingBinding
            holder.viewBinding = b
            b
        } else holder.viewBinding as ItemLightHomeColorSettingBinding

        binding.apply {
            // 标题与基础数据绑定。
            // 标题
            leftHomeSelect.setTitle(Utils.getApp().getString(R.string.home_light_colors))
            rightColorSelect.setTitle(Utils.getApp().getString(R.string.home_light_color_palette))
            rightColorSelect.bindViewModel(viewModel)

            // The picker is seeded from the stored color on each bind, so a recycled row shows the
            // entity's current value.
            val homeLightHsl = viewModel.deviceSettingEntity.homeKeyLighting.color
            leftHomeSelect.setColor(homeLightHsl)

            // 设备物理按键灯色变化时，实时写入数据层并下发。
            leftHomeSelect.colorChangeListener = (object : HSVColorHomeSelectLayout.ColorChangeListener {
                override fun onColorChanged(hsl: FloatArray) {
                    updateHomeColor(viewModel, hsl)
                }

            })

            // App 内灯光软件渲染变化时下发到设备软件灯色。
            rightColorSelect.setColorPaletteListener(object : ColorPaletteListener {
                // Music color changes are ignored in this row.
                override fun onMusicColorChange(color: FloatArray, bias: Float) {
                }

                override fun onStandbyColorsWithPaletteChange(
                    color: FloatArray,
                    bias: Float
                ) {
                    // The comparison is by content, so two callbacks carrying equal arrays send
                    // one command. A bias change with the same color is also dropped, because
                    // translDistance is set only after this check.
                    if (Arrays.equals(color, viewModel.appLigthCache)) return
                    viewModel.translDistance = bias
                    viewModel.cmdLiveData.setValue(
                        CmdEntity(
                            DeviceSettingCmdKey.appLightColorCmd,
                            color
                        )
                    )
                    // The cache is updated after the command is posted, so the next identical
                    // color is filtered.
                    viewModel.appLigthCache = color

                    // Runs only when a new color was actually sent.
                    binding.rightColorSelect.ensureLightActiveForExternalPick()
                }
            })
        }
    }

    /**
     * Skips equal colors, then writes the color into the entity before posting, so the command
     * carries the whole updated homeKeyLighting object, not just the color. For example, setting
     * [30f, 1f, 1f] twice sends only one homeKeyLightingCmd.
     */
    fun updateHomeColor(viewModel: DeviceSettingItemViewModel, hsv: FloatArray) {
        val entity = viewModel.deviceSettingEntity
        if (Arrays.equals(hsv, entity.homeKeyLighting.color)) return
        entity.homeKeyLighting.color = hsv
        viewModel.cmdLiveData.setValue(
            CmdEntity(
                DeviceSettingCmdKey.homeKeyLightingCmd,
                entity.homeKeyLighting
            )
        )
    }
}
