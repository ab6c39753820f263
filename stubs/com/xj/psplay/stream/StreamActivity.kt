// Stands in for the console remote-play protocol library's stream screen
// (com.xj.psplay.stream.StreamActivity), which is not in the repo. No console session or video
// can run here: the screen reads its "connect_info" and shows the console it would stream from and
// the video settings the session asks it for.
package com.xj.psplay.stream

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.xj.psplay.lib.ConnectInfo

class StreamActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val info = intent.getSerializableExtra("connect_info") as? ConnectInfo
        setContentView(TextView(this).apply {
            text = info?.let { "${it.host}\n${it.videoProfile.width}x${it.videoProfile.height} ${it.videoProfile.maxFPS} fps ${it.videoProfile.bitrate} kbps ${it.videoProfile.codec}" } ?: ""
        })
    }
}
