/*
 * Shows a settings row with a toggle switch whose state is saved for each game. onBind caches the
 * view binding on the holder, sets the title, attaches focus and click listeners to layout2, and
 * sets the switch from the stored value with false as the second argument. A click flips whatever
 * the switch currently shows and writes the new boolean to the settings store. The key for that
 * write is built from the item's content type and the game id. Focus styling uses the same colors
 * as the jump rows and also passes the focus state to the switch.
 */
package com.xj.cloud.ui.setting.holder

import android.graphics.Color
import android.view.View
import com.drake.brv.BindingAdapter
import com.xj.cloud.R
import com.xj.cloud.data.model.entity.CloudSettingItemEntity
import com.xj.cloud.databinding.CloudItemSettingSwitchBinding
import com.xj.cloud.ui.setting.CloudGameSettingDataHelper
import com.xj.cloud.vm.CloudSettingItemViewModel

object CloudSwitchHolder {

    @JvmStatic
    fun onFocusChanged(binding: CloudItemSettingSwitchBinding, v: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.layout2.shapeDrawableBuilder
                .setSolidColor(Color.parseColor("#ffffff"))
                .intoBackground()

            binding.tvTitle.setTextColor(Color.parseColor("#252525"))
            // The switch gets its own focus flag because its look is controlled through
            // setFocusState and not through the row's colors.
            binding.switchBtn.setFocusState(true)
        } else {
            binding.layout2.shapeDrawableBuilder
                .setSolidColor(Color.parseColor("#735a6375"))
                .intoBackground()

            binding.tvTitle.setTextColor(Color.parseColor("#ffffff"))
            binding.switchBtn.setFocusState(false)
        }
    }

    @JvmStatic
    fun onSwitchClick(binding: CloudItemSettingSwitchBinding, item: CloudSettingItemEntity, vm: CloudSettingItemViewModel, v: View?) {
        // The new value is the negation of what the switch shows, not of what is stored. For
        // example, a switch showing on gives false, and false is then displayed and saved.
        val newSwitchValue = !binding.switchBtn.getSwitch()
        // Here the second argument is true, while onBind passes false when it restores the saved
        // state.
        binding.switchBtn.setSwitchState(newSwitchValue, true)
        // The key joins the content type with the game id, so each game keeps its own value for
        // each switch setting.
        CloudGameSettingDataHelper.getSettingsStore().put(
            CloudGameSettingDataHelper.getSettingKey(item.contentType, vm.getGameId()),
            newSwitchValue
        )
    }

    fun getLayoutId(): Int {
        return R.layout.cloud_item_setting_switch
    }

    fun onBind(
        holder: BindingAdapter.BindingViewHolder,
        item: CloudSettingItemEntity,
        vm: CloudSettingItemViewModel
    ) {
        // Reuse the cached binding, or bind the item view once and cache it
        val binding = if (holder.viewBinding == null) {
            (CloudItemSettingSwitchBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, holder.itemView) as CloudItemSettingSwitchBinding).also { holder.viewBinding = it }
        } else {
            holder.viewBinding as CloudItemSettingSwitchBinding
        }
        binding.tvTitle.text = item.contentName
        binding.layout2.setOnFocusChangeListener { v, hasFocus ->
            onFocusChanged(binding, v, hasFocus)
        }
        // This row uses a plain setOnClickListener, unlike the delayed click helper the jump rows
        // use.
        binding.layout2.setOnClickListener { v ->
            onSwitchClick(binding, item, vm, v)
        }
        // Three content types have dedicated readers. Any other type falls back to
        // getBooleanSetting keyed by its content type, so every bind shows the stored value.
        binding.switchBtn.setSwitchState(
            if (item.contentType == CloudSettingItemEntity.CONTENT_TYPE_IDLE_ALITE) {
                CloudGameSettingDataHelper.isIdleEnabled(vm.getGameId())
            } else if (item.contentType == CloudSettingItemEntity.CONTENT_TYPE_DEVICE_ACTIVATE_VIBRATION) {
                CloudGameSettingDataHelper.isVibrationEnabled(vm.getGameId())
            } else if (item.contentType == CloudSettingItemEntity.CONTENT_TYPE_USE_XBOX_MOUSE) {
                CloudGameSettingDataHelper.isXboxMouseEnabled(vm.getGameId())
            } else {
                CloudGameSettingDataHelper.getBooleanSetting(item.contentType, vm.getGameId())
            },
            false
        )
    }
}
