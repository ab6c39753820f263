/*
 * Debounces clicks on a view. The delay and the last trigger time live in the view's tags. Each
 * accepted click plays the click sound, runs the block, then calls onClickDone.
 */
package com.xj.common.utils

import android.view.View
import com.xj.common.R

/**
 * 防抖点击，点击时播放音效
 */
fun View.setThrottledClickListener(block: (View) -> Unit) {
    setClickListenerWithDelay(throttleDelay) {
        block(this)
    }
}

/**
 * 动作开始之前的回调， 主要作用是播放音效或者Loading..
 */
fun playClickSound() {
    playSound()
}

/**
 * 动作开始之后的回调
 */
fun onClickDone() { }

/**
 * 检查点击是否在防抖时间外
 */
private fun View.checkClickThrottle(): Boolean {
    val curTime = System.currentTimeMillis()
    // The time is stored even when a click is rejected. With 500 ms, clicks at 0 and 300 ms give
    // pass then block. A steady stream 300 ms apart stays blocked after the first click. With no
    // delay tag the delay reads -1, so every click passes.
    val delayClick = (curTime - getTriggerLastTime()) >= getTriggerDelay()
    setTriggerLastTime(curTime)
    return delayClick
}

/**
 * 通用点击 延迟函数
 */
fun View.setClickListenerWithDelay(delay: Long = throttleDelay, block: (View) -> Unit) {
    setTriggerDelay(delay)
    // setOnClickListener replaces any listener the view already had.
    setOnClickListener {
        if (checkClickThrottle()) {
            playClickSound()
            block(this)
            onClickDone()
        }
    }
}

// 储存防抖时间 Key
private val triggerDelayKey = R.id.triggerDelayKey

// 储存上一次触发的时间 Key
private val triggerLastTimeKey = R.id.triggerLastTimeKey

// 防抖时间
private const val throttleDelay = 500L

// 获取防抖时间
private fun View.getTriggerDelay(): Long =
    if (getTag(triggerDelayKey) != null) getTag(triggerDelayKey) as Long else -1

// 保存防抖时间
private fun View.setTriggerDelay(triggerDelay: Long) = setTag(triggerDelayKey, triggerDelay)

// 获取最近一次防抖时间
private fun View.getTriggerLastTime(): Long =
    if (getTag(triggerLastTimeKey) != null) getTag(triggerLastTimeKey) as Long else 0L

// 保存这次触发的时间
private fun View.setTriggerLastTime(time: Long) = setTag(triggerLastTimeKey, time)

/**
 * 播放点击声音
 */
private fun playSound() {
    GHSoundPlayHelper.playClickSound()
}
