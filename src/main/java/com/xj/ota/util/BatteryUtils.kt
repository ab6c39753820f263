package com.xj.ota.util

import android.widget.ImageView
import com.xj.ota.R

/**
 * Shows a battery percentage (0–100) as the level of the battery drawable.
 */
object BatteryUtils {
    @JvmStatic
    fun showBattery(image: ImageView?, battery: Int) {
        image ?: return
        image.setImageResource(R.drawable.llauncher_battery_level)
        image.setImageLevel(battery.coerceIn(0, 100))
    }
}
