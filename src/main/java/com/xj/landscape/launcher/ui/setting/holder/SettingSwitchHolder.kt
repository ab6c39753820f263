/*
 * Binds a settings row with a toggle switch, used for five notification preferences and, for every
 * other content type, a cloud game boolean setting. bind sets the title and subtitle, restyles the
 * row on focus and reports focus to the caller, flips the switch on click, and sends a
 * notification event chosen by content type. It then sets the initial switch state from stored
 * values. Clicks on non-notification types only flip the switch; no event is sent for them.
 */
package com.xj.landscape.launcher.ui.setting.holder

import android.graphics.Color
import com.drake.brv.BindingAdapter
import com.drake.channel.sendEvent
import com.xj.cloud.ui.setting.CloudGameSettingDataHelper
import com.xj.common.user.UserManager
import com.xj.common.utils.setThrottledClickListener
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.SettingItemEntity
import com.xj.landscape.launcher.databinding.LlauncherItemSettingSwitchBinding
import com.xj.landscape.launcher.event.BlockNotificationEvent
import com.xj.landscape.launcher.event.FriendNotificationEvent
import com.xj.landscape.launcher.event.HightLightNotificationEvent
import com.xj.landscape.launcher.event.OtherNotificationEvent
import com.xj.landscape.launcher.event.PushNotificationEvent
import com.xj.landscape.launcher.utils.NotificationUtils
import com.xj.landscape.launcher.vm.SettingItemViewModel

/**
 * 开关设置项ViewHolder
 */
object SettingSwitchHolder {

    fun getLayoutId(): Int = R.layout.llauncher_item_setting_switch

    /**
     * 绑定设置项数据到视图
     * @param viewHolder 视图持有者
     * @param entity 设置项数据
     * @param viewModel 设置项 ViewModel
     */
    fun bind(hasFocusInv: (hasFocus: Boolean) -> Unit, viewHolder: BindingAdapter.BindingViewHolder, entity: SettingItemEntity, viewModel: SettingItemViewModel) {
        val binding = viewHolder.getBinding<LlauncherItemSettingSwitchBinding>()

        binding.apply {
            tvTitle.text = entity.getContentName()
            tvSubTitle.text = entity.getSubContentName()

            // Unlike the jump row, the whole layout background is recoloured, and the switch is
            // told the focus state so it can match.
            layout.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.layout.shapeDrawableBuilder
                        .setSolidColor(Color.parseColor("#ffffff"))
                        .intoBackground()
                    binding.tvTitle.setTextColor(Color.parseColor("#252525"))
                    binding.tvSubTitle.setTextColor(Color.parseColor("#888E99"))
                    binding.switchBtn.setFocusState(true)
                } else {
                    binding.layout.shapeDrawableBuilder
                        .setSolidColor(Color.parseColor("#735a6375"))
                        .intoBackground()
                    binding.tvTitle.setTextColor(Color.parseColor("#ffffff"))
                    binding.tvSubTitle.setTextColor(Color.parseColor("#B8BBC2"))
                    binding.switchBtn.setFocusState(false)
                }
                hasFocusInv(hasFocus)
            }

            // 点击事件
            layout.setThrottledClickListener {
                // The new state is the opposite of the current switch position. For example, a
                // switch that is off gives isChecked true, and the event below carries 1.
                val isChecked = !binding.switchBtn.getSwitch()
                // This call passes true as the second argument, while the initial setup at the end
                // of bind passes false.
                binding.switchBtn.setSwitchState(isChecked, true)
                // 推送通知
                when{
                    entity.contentType == SettingItemEntity.CONTENT_TYPE_NOTIFICATION_BLOCK -> {
                        // Each event encodes the state as 1 for on and 2 for off, not 0, and is
                        // broadcast with sendEvent for whatever listens on that channel.
                        sendEvent(BlockNotificationEvent(if(isChecked) 1 else 2))
                    }
                    entity.contentType == SettingItemEntity.CONTENT_TYPE_NOTIFICATION_PUSH -> {
                        sendEvent(PushNotificationEvent(if(isChecked) 1 else 2))
                    }
                    entity.contentType == SettingItemEntity.CONTENT_TYPE_NOTIFICATION_ORTHER -> {
                        sendEvent(OtherNotificationEvent(if(isChecked) 1 else 2))
                    }
                    entity.contentType == SettingItemEntity.CONTENT_TYPE_NOTIFICATION_FRIEND -> {
                        sendEvent(FriendNotificationEvent(if(isChecked) 1 else 2))
                    }
                    entity.contentType == SettingItemEntity.CONTENT_TYPE_NOTIFICATION_HIGHTLIGHT -> {
                        sendEvent(HightLightNotificationEvent(if(isChecked) 1 else 2))
                    }
                }
            }


            // 设置初始状态
            switchBtn.setSwitchState(when {
                // The state is read from storage on every bind, not from the previous switch
                // position, so a reused row shows this entity's stored value. This runs after the
                // listeners are attached.
                entity.contentType == SettingItemEntity.CONTENT_TYPE_NOTIFICATION_BLOCK -> {
                    // Only a stored value of exactly 1 counts as on; 0, 2 or any other value
                    // leaves the switch off.
                    NotificationUtils.getBlockState() == 1
                }
                entity.contentType == SettingItemEntity.CONTENT_TYPE_NOTIFICATION_PUSH -> {
                    UserManager.allow_sms_notice == 1
                }
                entity.contentType == SettingItemEntity.CONTENT_TYPE_NOTIFICATION_ORTHER -> {
                    UserManager.allow_other_notice == 1
                }
                entity.contentType == SettingItemEntity.CONTENT_TYPE_NOTIFICATION_FRIEND -> {
                    UserManager.allow_friend_notice == 1
                }
                entity.contentType == SettingItemEntity.CONTENT_TYPE_NOTIFICATION_HIGHTLIGHT -> {
                    UserManager.allow_video_notice == 1
                }
                else -> {
                   // This is the fallback for every content type that is not one of the five
                   // notification types. The setting is looked up by contentType, with an empty
                   // string as the second argument.
                   CloudGameSettingDataHelper.getBooleanSetting(entity.contentType,"")
                }
            }, false)
        }
    }

}
