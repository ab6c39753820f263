/*
 * Describes one category tab of a device settings screen. The numeric `id`, matched against the
 * companion constants, picks the bundled selected and unselected icons and the fallback title. The
 * tab also carries that category's controller config objects, which start as fresh defaults.
 * `getFragment` builds one `DeviceSettingItemFragment` for the tab, caches it and reuses it. The
 * icon loaders prefer remote URLs and use the bundled drawable while the image loads or when no
 * URL is set.
 */
package com.xj.devicesetting.bean

import android.os.Bundle
import android.widget.ImageView
import com.blankj.utilcode.util.Utils
import com.zenverex.sdk.device.config.base.GyrosMappingCfg
import com.zenverex.sdk.device.config.base.LightingCfgV3
import com.zenverex.sdk.device.config.base.RadiatorCfg
import com.zenverex.sdk.device.config.base.VibrationCfg
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.data.model.SelectEntity
import com.xj.devicesetting.R
import com.xj.devicesetting.devicefunctions.DeviceSettingItemFragment

/**
 * Because this is a data class, `equals`, `hashCode` and `copy` cover every constructor property,
 * including the cached fragment and the mutable config objects. Two entries with the same id
 * therefore compare unequal once only one has built its fragment, and `copy()` shares the config
 * object references.
 */
data class DeviceSettingEntity(
    override var id: Int,
    var name: String = "",
    var selectIconUrl: String = "",
    var unselectIconUrl: String = "",
    var items: MutableList<DeviceSettingItemEntity>? = null,
    //缓存数据
    var itemFragment: DeviceSettingItemFragment? = null,
    //专用设置
    val joystickData: JoystickSettingEntity = JoystickSettingEntity(),
    val triggerData: TriggerSettingEntity = TriggerSettingEntity(),
    var vibrationCfg: VibrationCfg? = VibrationCfg(),
    var gyrosMappingCfg: GyrosMappingCfg? = GyrosMappingCfg(),
    var radiatorCfg: RadiatorCfg? = RadiatorCfg(),

    //其他配置
    var otherSetting: OtherSettingEntity = OtherSettingEntity(),
    var homeKeyLighting: LightingCfgV3.LightingCfgV3Btn = LightingCfgV3.LightingCfgV3Btn(),
    var leftLightRingConfig: LightingCfgV3.LightingCfgV3Strip = LightingCfgV3.LightingCfgV3Strip(),
    var rightLightRingConfig: LightingCfgV3.LightingCfgV3Strip = LightingCfgV3.LightingCfgV3Strip(),
    //判断当前页面是否获取焦点
    var isFocus: Boolean? = null,
) : SelectEntity() {

    /**
     * 标题图标-选中
     */
    val titleSelectIcon: Int
        get() = when (id) {
            // Ids with no case here, including `TYPE_BUTTON_MAPPING` (16) and
            // `TYPE_BUTTON_ABXY_MAPPING` (17), fall to `else`. For example, id 16 shows
            // `joystick_select`.
            TYPE_JOYSTICK -> R.drawable.joystick_select//摇杆设置
            TYPE_VIBRATION -> R.drawable.vibration_select//震动反馈
            TYPE_TRIGGER -> R.drawable.trigger_select//扳机振动
            TYPE_MOTION -> R.drawable.motion_control_select//体感模式
            TYPE_RADIATOR -> R.drawable.radiator_select//散热风扇
            TYPE_LIGHT -> R.drawable.light_select
            TYPE_FUNCTIONS -> R.drawable.functions_setting_select
            TYPE_CONNECTION -> R.drawable.connection_tutorial_select//连接教程
            TYPE_PRODUCT -> R.drawable.product_manual_select//产品手册
            // The encyclopedia tab reuses the product manual drawable, so the two tabs look alike
            // and differ only by title.
            TYPE_PRODUCT_ENCYCLOPEDIA -> R.drawable.product_manual_select//产品百科
            else -> R.drawable.joystick_select//摇杆设置
        }

    /**
     * 标题图标-未选中
     */
    val titleUnselectIcon: Int
        get() = when (id) {
            // This mapping must keep the same cases as `titleSelectIcon`, or a tab would switch to
            // a different icon when it is deselected.
            TYPE_JOYSTICK -> R.drawable.joystick_unselect//摇杆设置
            TYPE_VIBRATION -> R.drawable.vibration_unselect//震动反馈
            TYPE_TRIGGER -> R.drawable.trigger_unselect//扳机振动
            TYPE_MOTION -> R.drawable.motion_control_unselect//体感模式
            TYPE_RADIATOR -> R.drawable.radiator_unselect//散热风扇
            TYPE_LIGHT -> R.drawable.light_unselect
            TYPE_FUNCTIONS -> R.drawable.functions_setting_unselect
            TYPE_CONNECTION -> R.drawable.connection_tutorial_unselect//连接教程
            TYPE_PRODUCT -> R.drawable.product_manual_unselect//产品手册
            TYPE_PRODUCT_ENCYCLOPEDIA -> R.drawable.product_manual_unselect//产品百科
            else -> R.drawable.joystick_unselect//摇杆设置
        }

    /**
     * 标题
     */
    val titleName: String
        get() = when {
            // A non-blank `name` always wins over the id lookup. A name of only spaces counts as
            // blank, so for id 4 it falls through to `title_vibration`.
            name.isNotBlank() -> name
            else -> when (id) {
                // The string is looked up from app resources on every read rather than stored. Any
                // id without a case, such as 6, yields an empty title.
                TYPE_JOYSTICK -> Utils.getApp().getString(R.string.title_joystick)
                TYPE_VIBRATION -> Utils.getApp().getString(R.string.title_vibration)
                TYPE_TRIGGER -> Utils.getApp().getString(R.string.title_trigger)
                TYPE_MOTION -> Utils.getApp().getString(R.string.title_motion)
                TYPE_RADIATOR -> Utils.getApp().getString(R.string.title_radiator)
                TYPE_LIGHT -> Utils.getApp().getString(R.string.title_light)
                TYPE_FUNCTIONS -> Utils.getApp().getString(R.string.title_functions)
                TYPE_CONNECTION -> Utils.getApp().getString(R.string.title_connection)
                TYPE_PRODUCT -> Utils.getApp().getString(R.string.title_product)
                TYPE_PRODUCT_ENCYCLOPEDIA -> Utils.getApp().getString(R.string.title_product_encyclopedia)
                TYPE_BUTTON_MAPPING -> Utils.getApp().getString(R.string.title_button_mapping)
                TYPE_BUTTON_ABXY_MAPPING -> Utils.getApp().getString(R.string.title_button_abxy_mapping)
                else -> ""
            }
        }


    /**
     * Only the first call creates the fragment and turns `args` into string entries of its
     * arguments `Bundle`. Later calls return the cached fragment and ignore their `args`. For
     * example, calling with {"a":"1"} and then {"a":"2"} leaves "a" as "1".
     */
    fun getFragment(args: Map<String, String>? = null): DeviceSettingItemFragment {
        if (itemFragment == null) {
            // The entity passes itself to the fragment, and the entity keeps the fragment in
            // `itemFragment`, so each holds a reference to the other.
            itemFragment = DeviceSettingItemFragment(this).apply {
                arguments = Bundle().apply {
                    args?.forEach { (key, value) ->
                        putString(key, value)
                    }
                }
            }
        }
        // `itemFragment` was assigned in the branch above whenever it was null, so it is non-null
        // here.
        return itemFragment!!
    }

    /**
     * 选中图标
     */
    fun loadSelectIcon(view: ImageView) {
        when {
            // With a non-blank URL, Glide shows the bundled drawable as a placeholder until the
            // remote image arrives. A blank URL skips the network and sets the drawable directly.
            selectIconUrl.isNotBlank() -> {
                GlideApp.with(view)
                    .load(selectIconUrl)
                    .placeholder(titleSelectIcon)
                    .into(view)
            }
            else -> {
                view.setImageResource(titleSelectIcon)
            }
        }
    }

    /**
     * 未选中图标
     */
    fun loadUnSelectIcon(view: ImageView) {
        when {
            // Same rule as `loadSelectIcon`, using the unselected URL and drawable.
            unselectIconUrl.isNotBlank() -> {
                GlideApp.with(view)
                    .load(unselectIconUrl)
                    .placeholder(titleUnselectIcon)
                    .into(view)
            }
            else -> {
                view.setImageResource(titleUnselectIcon)
            }
        }
    }

    /**
     * The ids are not contiguous: 3, 4, 5, 7, 8 and 11 to 17. They must stay distinct, because
     * each `when` takes the first matching branch.
     */
    companion object {
        /**
         * 摇杆设置
         */
        val TYPE_JOYSTICK = 3

        /**
         * 震动反馈
         */
        val TYPE_VIBRATION = 4

        /**
         * 扳机振动
         */
        val TYPE_TRIGGER = 5

        /**
         * 体感模式
         */
        val TYPE_MOTION = 13

        /**
         * 散热风扇
         */
        val TYPE_RADIATOR = 14

        /**
         * 灯光设置
         */
        val TYPE_LIGHT = 11

        /**
         * 功能设置
         */
        val TYPE_FUNCTIONS = 12

        /**
         * 连接教程
         */
        val TYPE_CONNECTION = 7

        /**
         * 产品手册
         */
        val TYPE_PRODUCT = 8

        /**
         * 产品百科
         */
        val TYPE_PRODUCT_ENCYCLOPEDIA = 15

        /**
         * 按键映射
         */
        val TYPE_BUTTON_MAPPING = 16

        /**
         * ABXY按键映射
         */
        val TYPE_BUTTON_ABXY_MAPPING = 17
    }
}
