package com.xj.landscape.launcher.utils

import android.animation.ValueAnimator
import android.widget.ImageView
import com.xj.landscape.launcher.R

/**
 * 手柄电量图标：按电量分档显示，可从 0 动画到当前电量
 */
object BatteryUtils {

    /** Sets the level icon for battery (0–100); [animate] runs it up from 0. */
    fun update(imageView: ImageView, battery: Int, animate: Boolean) {
        imageView.setImageResource(R.drawable.llauncher_battery_level)
        val target = battery.coerceIn(0, 100)
        if (!animate) {
            imageView.setImageLevel(target)
            return
        }
        ValueAnimator.ofInt(0, target).apply {
            duration = 600
            addUpdateListener { imageView.setImageLevel(it.animatedValue as Int) }
            start()
        }
    }

    fun animate(imageView: ImageView, battery: Int) = update(imageView, battery, true)
}
