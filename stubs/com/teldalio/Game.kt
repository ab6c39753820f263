// Stands in for the PC game-streaming client core's stream screen (com.teldalio.Game), which is
// not in the repo. No stream engine or video decoder runs here: the screen says which app of which
// host it streams and draws nothing else; the app keeps running on the host when it closes.
package com.teldalio

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity

class Game : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).also {
            it.text = "${intent.getStringExtra("AppName")} — ${intent.getStringExtra("Host")}"
        })
    }
}
