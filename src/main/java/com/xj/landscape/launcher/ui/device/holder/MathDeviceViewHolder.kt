/*
 * Binds one device card in a horizontal launcher list and decides where a click on it leads.
 * bindItem first hides every status view through hideStatusViews, then shows either an empty
 * placeholder or the device's image and name with a status. That status is chosen by comparing the
 * card's device model with the model of the device DeviceManager reports as connected.
 * refreshBattery and animateBattery redraw the battery only if bindItem left that row visible, and
 * the theme overrides recolor text and icons and then call one of them. Focus changes go to
 * hasFocusInv together with the holder's position.
 */
package com.xj.landscape.launcher.ui.device.holder

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.drake.channel.sendEvent
import com.hjq.shape.view.ShapeTextView
import com.xj.base.sdkconfig.GlideApp
import com.xj.bussiness.devicemanagement.device.set.nova.GameSirT4NLiteManagement
import com.xj.bussiness.devicemanagement.entity.DeviceItemEntity
import com.xj.bussiness.devicemanagement.utils.DeviceCheckUtils
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.common.router.PageRouterUtils
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.config.HorizontalListConfig
import com.xj.landscape.launcher.databinding.LlauncherAdapterMathDeviceItemBinding
import com.xj.landscape.launcher.event.DeviceMenuSwitchEvent
import com.xj.landscape.launcher.holder.BaseItemScrollViewHolder
import com.xj.landscape.launcher.ui.device.ScanDeviceActivity
import com.xj.landscape.launcher.utils.BatteryUtils
import com.xj.landscape.launcher.utils.MathDeviceType

/**
 * 横向列表Holder
 *
 */
class MathDeviceViewHolder (
    val binding: LlauncherAdapterMathDeviceItemBinding,
    val hasFocusInv : ((hasFocus:Boolean, position:Int) -> Unit)
) : BaseItemScrollViewHolder(
    itemView = binding.root,
    HorizontalListConfig(widthScale = 1.16f,
        heightScale = 1.16f)
) {
    init {
        // The listener is set once, but layoutPosition is read when focus changes, so it gives the
        // position the holder has at that moment.
        itemView.setOnFocusChangeListener { _, hasFocus ->
            hasFocusInv.invoke(hasFocus, layoutPosition)
        }
    }

    fun bindItem(item : DeviceItemEntity){
        // Holders are reused, so every status view is reset first; otherwise a previous item's
        // battery or temperature row could stay visible on this card.
        hideStatusViews()
        // An id of -1 marks the placeholder card; clicking it posts DeviceMenuSwitchEvent(1)
        // instead of opening a device.
        if (item.id == -1){
            binding.tvDeviceName.text = ""
            binding.llEmptyView.visibility = View.VISIBLE

            // bindItem always sets the white icon; applyLightTheme must run after binding for the
            // black variant to show.
            binding.ivEmptyDevice.setImageDrawable(binding.ivEmptyDevice.resources.getDrawable(R.drawable.llanuncher_icon_main_device_empty_white))
            itemView.setThrottledClickListener {
                sendEvent(DeviceMenuSwitchEvent(1))
            }
        }else{
            binding.tvDeviceName.text = item.name
            binding.ivDevice.visibility = View.VISIBLE

            GlideApp.with(binding.ivDevice)
                .load(item.devices_img)
                .into(binding.ivDevice)

            // With no device connected, every real card shows the not-connected label and neither
            // battery nor temperature.
            if (!DeviceManager.isDeviceConnected()){
                binding.tvDeviceNoConnect.visibility = View.VISIBLE
            }else{
                // Both names go through getDeviceModel and are lowercased, so a difference in
                // letter case alone does not count as a mismatch; a mismatch takes the final else
                // and shows the not-connected label.
                if (DeviceCheckUtils.getDeviceModel(item.device_name).lowercase() == DeviceCheckUtils.getDeviceModel(
                        DeviceManager.getDeviceInfo().deviceName).lowercase()){
                    binding.tvDeviceNoConnect.visibility = View.GONE

                    // device_type picks the status: the BLE kinds and CLASSIC show the main
                    // battery, USB_BLE shows radiator temperature, and USB or any other value
                    // shows nothing.
                    when(item.device_type){
                        MathDeviceType.CLASSIC_BLE.value, MathDeviceType.BLE.value -> {
                            // A battery value of 0 leaves the row hidden, and because
                            // refreshBattery and animateBattery check visibility, they also skip
                            // this card.
                            if (DeviceManager.getDeviceInfo().battery != 0){
                                binding.llMainBattery.visibility = View.VISIBLE
                                BatteryUtils.animate(binding.ivBatteryPercentageM,
                                    DeviceManager.getDeviceInfo().battery)
                            }
                        }
                        MathDeviceType.CLASSIC.value -> {
                            if (DeviceManager.getDeviceInfo().battery != 0){
                                binding.llMainBattery.visibility = View.VISIBLE
                                BatteryUtils.animate(binding.ivBatteryPercentageM,
                                    DeviceManager.getDeviceInfo().battery)
                            }
                        }
                        MathDeviceType.USB.value -> {

                        }
                        MathDeviceType.USB_BLE.value -> {
                            // A temperature of 0 likewise keeps the row hidden; otherwise the
                            // value fills the string resource's format argument.
                            if (DeviceManager.getDeviceInfo().temp != 0){
                                binding.clRadiatorTemp.visibility = View.VISIBLE
                                binding.tvRadiatorTempTitle.text = binding.tvRadiatorTempTitle.context
                                    .getString(R.string.llanucher_device_manager_radiatortemp,
                                        DeviceManager.getDeviceInfo().temp)
                            }
                        }

                        else -> {}
                    }

                }else binding.tvDeviceNoConnect.visibility = View.VISIBLE
            }
            // The listener is replaced on each bind, so it captures the current item and reads
            // connection state at click time, not bind time.
            itemView.setThrottledClickListener {
                // This check comes first, so when both the connected device and this card are T4N
                // Lite, the card only shows a toast and never opens the detail page.
                if (DeviceManager.isDeviceConnected() && GameSirT4NLiteManagement.isT4NLite(DeviceManager.getDeviceInfo().deviceName)&&GameSirT4NLiteManagement.isT4NLite(item.device_name)){
                    CustomToastUtils.show(R.string.llanucher_cur_device_no_settings)
                }
                else {
                    // Same case-insensitive model match as in the display logic: a matching
                    // connected device opens the game detail page with the item's id and name.
                    if (DeviceManager.isDeviceConnected() && DeviceCheckUtils.getDeviceModel(item.device_name).lowercase() ==
                        DeviceCheckUtils.getDeviceModel(DeviceManager.getDeviceInfo().deviceName).lowercase()) {
                        PageRouterUtils.openDeviceGameDetail(item.id,item.name)
                    }else {
                        // Otherwise the whole entity is passed as a Serializable under the key
                        // "device" to ScanDeviceActivity.
                        val bundle = Bundle().apply {
                            putSerializable("device", item)
                        }
                        // The cast requires the item view's context to be an AppCompatActivity;
                        // any other context throws ClassCastException on click.
                        ActivityUtils.startActivityForResult(bundle, this.itemView.context as AppCompatActivity, ScanDeviceActivity::class.java, -1)
                    }
                }

            }


        }




    }

    /**
     * Redraws through BatteryUtils.update with false rather than animate; it runs only when the
     * battery is nonzero and bindItem made the row visible.
     */
    fun refreshBattery() {
        if (DeviceManager.getDeviceInfo().battery != 0 && binding.llMainBattery.visibility == View.VISIBLE){
            BatteryUtils.update(binding.ivBatteryPercentageM,
                DeviceManager.getDeviceInfo().battery,false)
        }
    }

    fun hideStatusViews() {
        binding.tvDeviceNoConnect.visibility = View.GONE
        binding.llEmptyView.visibility = View.GONE
        binding.ivDevice.visibility = View.GONE
        binding.llBatteryLr.visibility = View.GONE
        binding.clRadiatorTemp.visibility = View.GONE
        binding.llMainBattery.visibility = View.GONE
    }
    /**
     * Nothing is done when scrolling stops.
     */
    override fun onScrollIdle(recyclerView: RecyclerView) {

    }

    /**
     * Dark text color, used for the light theme.
     */
    fun setDarkText(textView : ShapeTextView){
        textView.setTextColor(textView.resources.getColor(com.xj.common.R.color.comm_l_text_color_252525))
    }

    /**
     * White text color, used for the dark theme.
     */
    fun setLightText(textView : ShapeTextView){
        textView.setTextColor(textView.resources.getColor(com.xj.common.R.color.comm_white))
    }

    /**
     * 播放电池动画
     */
    fun animateBattery(){
        // Same guard as refreshBattery, but it replays the animation; applyDarkTheme calls it.
        if (DeviceManager.getDeviceInfo().battery != 0 && binding.llMainBattery.visibility == View.VISIBLE){
            BatteryUtils.animate(binding.ivBatteryPercentageM, DeviceManager.getDeviceInfo().battery)
        }
    }


    /**
     * Light theme: white background, dark text, black icons, a battery redraw without animation,
     * and then a focus request.
     */
    override fun applyLightTheme(itemCount : Int) {
        super.applyLightTheme(itemCount)

        binding.rootView.shapeDrawableBuilder.setSolidColor(binding.rootView
            .resources.getColor(com.xj.common.R.color.comm_white)).intoBackground()
        setDarkText(binding.tvDeviceName)
        setDarkText(binding.tvDeviceNoConnect)

        setDarkText(binding.tvRadiatorTempTitle)

        setDarkText(binding.tvMainBattery)
        setDarkText(binding.tvBatteryL)
        setDarkText(binding.tvBatteryR)
        setDarkText(binding.tvEmptyTitle)
        refreshBattery()

        binding.ivEmptyDevice.setImageDrawable(binding.ivEmptyDevice.resources.getDrawable(R.drawable.llanuncher_icon_main_device_empty_black))
        binding.ivRadiatorTemp.setImageDrawable(binding.ivRadiatorTemp.resources.getDrawable(R.drawable.llanuncher_icon_device_radiator_temp_black))

        // Requesting focus fires the focus listener, which passes true and this position to
        // hasFocusInv; only the light theme does this.
        itemView.requestFocus()
    }


    /**
     * Dark theme: dark gray background, white text, replayed battery animation, and the white icon
     * variants; focus is left unchanged.
     */
    override fun applyDarkTheme(itemCount : Int) {
        super.applyDarkTheme(itemCount)

        binding.rootView.shapeDrawableBuilder.setSolidColor(binding.rootView
            .resources.getColor(com.xj.common.R.color.comm_l_bg_color_3D434F)).intoBackground()
        setLightText(binding.tvDeviceName)
        setLightText(binding.tvDeviceNoConnect)

        setLightText(binding.tvRadiatorTempTitle)

        setLightText(binding.tvMainBattery)
        setLightText(binding.tvBatteryL)
        setLightText(binding.tvBatteryR)
        setLightText(binding.tvEmptyTitle)

        animateBattery()

        binding.ivEmptyDevice.setImageDrawable(binding.ivEmptyDevice.resources.getDrawable(R.drawable.llanuncher_icon_main_device_empty_white))
        binding.ivRadiatorTemp.setImageDrawable(binding.ivRadiatorTemp.resources.getDrawable(R.drawable.llanuncher_icon_device_radiator_temp))

    }

}
