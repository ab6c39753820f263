/*
 * Builds a narrow overlay panel that stacks six metric views vertically inside a LinearLayout that
 * fills this frame. Each metric view is 13dp tall, and the graph has wider margins than the rest.
 * The panel's width is forced to one sixth of the display width, and the height is left to the
 * parent. Position, scale and visibility changes are queued with post, so they are applied by the
 * view's message queue rather than during the call. setEngineName instead forwards straight to the
 * FPS view.
 */
package com.prilefen.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

class HUDLayer(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    // UI Elements
    val container: LinearLayout = LinearLayout(context)

    // Views
    internal val gpuProfileView: UsageProfileView = UsageProfileView(context)
    internal val cpuProfileView: UsageProfileView = UsageProfileView(context)
    internal val ramProfileView: UsageProfileView = UsageProfileView(context)
    internal val powerProfileView: PowerProfileView = PowerProfileView(context)
    internal val fpsView: FPSView = FPSView(context)
    internal val fpsGraphView: FPSGraphView = FPSGraphView(context)

    init {
        // dpToPx truncates, so at density 2.75 the 6dp padding becomes 16px, not 16.5.
        setPadding(dpToPx(6), dpToPx(6), dpToPx(6), dpToPx(6))

        // Container setup
        container.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        // Vertical orientation makes the order of addView calls the top-to-bottom order on screen.
        container.orientation = LinearLayout.VERTICAL
        // Children may draw outside the container's bounds instead of being cut off at its edges.
        container.clipChildren = false
        addView(container)

        // The container is already a child of this frame, so every metric view added here ends up
        // inside the frame's padding.
        addProfileViews()
    }

    private fun addProfileViews() {
        // The order of these calls is the display order. Only the three usage rows get a label and
        // an RGB accent colour.
        addStyledView(gpuProfileView, "GPU", Color.rgb(76, 175, 80))
        addStyledView(cpuProfileView, "CPU", Color.rgb(255, 152, 0))
        addStyledView(ramProfileView, "RAM", Color.rgb(3, 169, 244))
        // A null label and colour make addStyledView skip the labelling step for these three
        // views.
        addStyledView(powerProfileView, null, null)
        addStyledView(fpsView, null, null)
        addStyledView(fpsGraphView, null, null)
    }

    /**
     * @param view The view to be styled and added
     */
    private fun addStyledView(view: View, labelText: String?, color: Int?) {
        // Base vertical margin. At density 2 it is 4px, and the graph gets 8px above and below.
        val margin = dpToPx(2)

        // Both branches use full width and a 13dp height, so only the margin differs between the
        // graph and the other views.
        when (view) {
            // FPS Graph: same dimensions, doubled margins
            is FPSGraphView -> {
                view.layoutParams = FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    dpToPx(13)
                ).apply {
                    setMargins(0, margin * 2, 0, margin * 2)
                }
            }
            // Regular views: identical dimensions and margins
            else -> {
                view.layoutParams = FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    dpToPx(13)
                ).apply {
                    setMargins(0, margin, 0, margin)
                }
            }
        }

        // Set label for UsageProfileView
        if (view is UsageProfileView && labelText != null && color != null) {
            // Runs only when the view is a UsageProfileView and both the label and the colour are
            // non-null.
            view.setLabel(labelText, color)
        }

        // Appends to the end of the container, so the call order in addProfileViews fixes the
        // stacking.
        container.addView(view)
    }

    /**
     * The parent's width spec is replaced by an exact width of one sixth of the display in pixels,
     * using integer division. For example, a 1080px-wide display gives 180px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(
                context.resources.displayMetrics.widthPixels / 6,
                MeasureSpec.EXACTLY
            ),
            heightMeasureSpec
        )
    }

    fun setDriverInfo(@Suppress("UNUSED_PARAMETER") driverName: String,@Suppress("UNUSED_PARAMETER") driverVersion: String) {}

    /**
     * A null name is passed through unchanged.
     */
    fun setEngineName(name: String?) {
        fpsView.setEngineName(name)
    }

    fun onDimensionsChanged(@Suppress("UNUSED_PARAMETER") screenWidth: Int, @Suppress("UNUSED_PARAMETER") screenHeight: Int) {
    }

    fun setPosition(position: HUDPosition) {
        // The cast throws unless this layer already has FrameLayout.LayoutParams, so it must sit
        // in a FrameLayout before this is called.
        val params = layoutParams as FrameLayout.LayoutParams
        // START and END follow the layout direction, so left and right swap in right-to-left
        // locales.
        params.gravity = when (position) {
            HUDPosition.TOP_LEFT -> Gravity.TOP or Gravity.START
            HUDPosition.TOP_RIGHT -> Gravity.TOP or Gravity.END
            HUDPosition.BOTTOM_LEFT -> Gravity.BOTTOM or Gravity.START
            HUDPosition.BOTTOM_RIGHT -> Gravity.BOTTOM or Gravity.END
        }
        // The params object is mutated right away, but reassigning it inside post is what requests
        // a new layout on the UI thread.
        post { layoutParams = params }
    }

    fun setScale(scale: Float) {
        post {
            scaleX = scale
            scaleY = scale
        }
    }

    /**
     * Every flag controls exactly one view, and all six are reapplied together in a single posted
     * block.
     */
    fun updateConfig(config: HUDConfig) {
        post {
            if (config.showGPU) showView(gpuProfileView) else hideView(gpuProfileView)
            if (config.showCPU) showView(cpuProfileView) else hideView(cpuProfileView)
            if (config.showRAM) showView(ramProfileView) else hideView(ramProfileView)
            if (config.showPower) showView(powerProfileView) else hideView(powerProfileView)
            if (config.showFPS) showView(fpsView) else hideView(fpsView)
            if (config.showFPSGraph) showView(fpsGraphView) else hideView(fpsGraphView)
        }
    }

    // Utility functions
    private fun showView(view: View) {
        view.visibility = VISIBLE
    }

    private fun hideView(view: View) {
        // GONE frees the row's space, so the remaining rows close up. INVISIBLE would keep a blank
        // 13dp gap.
        view.visibility = GONE
    }

    private fun dpToPx(dp: Int): Int {
        // The result is truncated toward zero, so a fractional pixel count is rounded down.
        return (dp * context.resources.displayMetrics.density).toInt()
    }
}
