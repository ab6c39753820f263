/*
 * Shows an upgrade as either a button or a progress bar with a message, switched by an integer
 * state. Callers set the state with setState, push percentages through setUpProgress, and label
 * the visible element with setText, which picks its target from the current state. State 0 shows
 * an enabled, highlighted button. State 1 hides the button and shows progress and message. State 2
 * shows a greyed, disabled button.
 */
package com.xj.ota.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.hjq.shape.view.ShapeTextView
import com.xj.common.utils.LogA
import com.xj.common.utils.VUiKit
import com.xj.ota.R

class UpgradeProgressView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) :
    FrameLayout(ctx, attrs) {
    //view_upgrade_progress
    private var btnUpgrade: ShapeTextView? = null
    private var messageView: ShapeTextView? = null
    private var progressIndicator: LinearProgressIndicator? = null

    /**
     * Starts at 1, but no updateState runs at construction, so the inflated layout's own
     * visibility holds until setState or setUpProgress is called.
     */
    private var state = 1

    init {
        val view: View = LayoutInflater.from(ctx).inflate(R.layout.view_upgrade_progress, this, true)
        btnUpgrade = view.findViewById(R.id.btn_upgrade)
        messageView = view.findViewById(R.id.tv_upgrade_message)
        progressIndicator = view.findViewById(R.id.progress)

    }

    /**
     * true hides the progress bar and message for the button states, and false shows them for
     * state 1.
     */
    private fun setProgressState(isWaiting: Boolean) {
        if (isWaiting) {
            progressIndicator?.visibility = GONE
            messageView?.visibility = GONE
        }else {
            progressIndicator?.visibility = VISIBLE
            messageView?.visibility = VISIBLE
        }
    }

    private fun updateState() {
        when(state) {
            2 ->{
                btnUpgrade?.visibility = VISIBLE
                btnUpgrade?.isEnabled = false
                // The whole view is disabled as well, and only state 0 enables it again; state 1
                // leaves the enabled flag as it was.
                this@UpgradeProgressView.isEnabled = false
                btnUpgrade?.run {
                    textColorBuilder.setTextColor(ColorUtils.getColor(com.xj.common.R.color.comm_l_bg_color_999999)).intoTextColor()
                    shapeDrawableBuilder.setSolidColor(ColorUtils.getColor(com.xj.common.R.color.comm_l_bg_color_5A6375)).intoBackground()
                }
                setProgressState(true)
            }
            1 ->{
                btnUpgrade?.visibility = GONE
                setProgressState(false)
            }
            0 ->{
                btnUpgrade?.visibility = VISIBLE
                btnUpgrade?.isEnabled = true
                this@UpgradeProgressView.isEnabled = true
                btnUpgrade?.run {
                    textColorBuilder.setTextColor(ColorUtils.getColor(com.xj.common.R.color.comm_white)).intoTextColor()
                    shapeDrawableBuilder.setSolidColor(ColorUtils.getColor(com.xj.common.R.color.comm_l_bg_color_4D8FFF)).intoBackground()

                }
                setProgressState(true)
            }
        }
    }
    fun setState( state: Int) {
        // Values outside 0..2 fall back to 0. The field changes at once while the redraw is
        // posted, so a setText called right after already targets the new state's view.
        if (state < 0 || state > 2) {
            this.state = 0
        } else if (state != this.state) {
            this.state = state
        }
        VUiKit.post { updateState() }
    }

    fun setText(message: String) {

        when(state) {
            2 ->{
                btnUpgrade?.text = message
            }
            1 -> {
                LogA.debug("setText = $message")
                messageView?.text = message
            }
            0 ->{
                btnUpgrade?.text = message
            }
        }
    }

    fun setUpProgress(progress: Float) {
        if (state != 1) state = 1
        updateState()
        // The float is truncated, so 42.9 shows as 42; unlike setState, this redraws directly on
        // the calling thread.
        progressIndicator?.progress = progress.toInt()
    }

}
