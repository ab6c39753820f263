// Stand-in for the cloud-gaming RTC kit (com.veltetro.movingrtc), which no Maven repository
// serves: the view the stream is drawn into. No stream reaches it here, so it stays empty.
package com.veltetro.movingrtc.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class TYMovingGameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
