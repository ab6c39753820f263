/*
 * Plays video on a StandardGSYVideoPlayer with its own layout, with double tap ignored and swipes
 * on the surface unable to seek or change volume or brightness. While not fullscreen, each size
 * change sets a rounded outline and clips the view to it.
 */
package com.xj.gamecenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.xj.base.ext.dp
import com.xj.gamecenter.R

/**
 *
 * 详情播放
 */
class EmptyControlVideo : StandardGSYVideoPlayer {
    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.gc_empty_control_video
    }

    override fun touchDoubleUp(e: MotionEvent) {}

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        if (!mIfCurrentIsFullscreen){
            // The rounded clip is applied only in the embedded state, so a fullscreen player keeps
            // square corners.
            outlineProvider = TextureVideoViewOutlineProvider(dp * 10)
            clipToOutline = true
        }
    }

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        // These flags are cleared after the parent has handled the move, so a swipe is not treated
        // as a seek, volume or brightness gesture.
        mChangePosition = false
        mChangeVolume = false
        mBrightness = false
    }
}
