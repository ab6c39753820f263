package com.veltetro.movingrtc.epic.welvira.rtc

import org.tyrtc.audio.JavaAudioDeviceModule

/**
 * 音频数据获取回调类，用于处理音频采样数据就绪的事件。
 */
internal class SamplesReadyCallback : JavaAudioDeviceModule.SamplesReadyCallback {

    /**
     * 当音频数据就绪时的回调方法。
     * 直接丢弃不发送。
     * @param samples 包含音频采样数据的对象。
     */
    override fun onWebRtcAudioRecordSamplesReady(samples: JavaAudioDeviceModule.AudioSamples) {
    }
}
