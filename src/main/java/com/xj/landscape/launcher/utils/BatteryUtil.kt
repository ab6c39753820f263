package com.xj.landscape.launcher.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.widget.ImageView
import com.xj.landscape.launcher.R

/**
 * 本机电量图标：充电状态广播与按电量分档的图标
 */
object BatteryUtil {

    /** Reports on every ACTION_BATTERY_CHANGED whether the device is charging. */
    class PowerConnectionReceiver(private val onChange: (charging: Boolean) -> Unit) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            onChange(status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL)
        }
    }

    /** Shows the charging icon, else the level icon for the current percentage. */
    fun updateBatteryIcon(context: Context, imageView: ImageView, isCharging: Boolean) {
        if (isCharging) {
            imageView.setImageResource(R.drawable.llauncher_battery_charging)
            return
        }
        val manager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        val level = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        imageView.setImageResource(R.drawable.llauncher_battery_level)
        imageView.setImageLevel(level.coerceIn(0, 100))
    }
}
