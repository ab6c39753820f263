package com.xj.common.utils

import android.media.AudioAttributes
import android.media.SoundPool
import com.blankj.utilcode.util.Utils
import com.xj.common.R

/** Plays the short interface sounds (res/raw) of the app; [init] loads them once. */
object GHSoundPlayHelper {
    private var soundPool: SoundPool? = null
    private val soundIds = HashMap<Int, Int>()

    @JvmStatic
    fun init() {
        if (soundPool != null) return
        val pool = SoundPool.Builder()
            .setMaxStreams(4)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            .build()
        val context = Utils.getApp()
        listOf(R.raw.back, R.raw.click, R.raw.ineffective, R.raw.joinparty, R.raw.leaveparty, R.raw.scroll, R.raw.tab_switch)
            .forEach { soundIds[it] = pool.load(context, it, 1) }
        soundPool = pool
    }

    private fun play(rawId: Int) {
        val id = soundIds[rawId] ?: return
        soundPool?.play(id, 1f, 1f, 1, 0, 1f)
    }

    @JvmStatic fun playClickSound() = play(R.raw.click)
    @JvmStatic fun playButtonASound() = play(R.raw.click)
    @JvmStatic fun playButtonBSound() = play(R.raw.back)
    @JvmStatic fun playCloseSound() = play(R.raw.back)
    @JvmStatic fun playBoundarySound() = play(R.raw.ineffective)
    @JvmStatic fun playFocusBoundarySound() = play(R.raw.ineffective)
    @JvmStatic fun playFocusMoveSound() = play(R.raw.scroll)
    @JvmStatic fun playFocusSound() = play(R.raw.scroll)
    @JvmStatic fun playSelectSound() = play(R.raw.tab_switch)
    @JvmStatic fun playJoinSound() = play(R.raw.joinparty)
    @JvmStatic fun playLeaveSound() = play(R.raw.leaveparty)
}
