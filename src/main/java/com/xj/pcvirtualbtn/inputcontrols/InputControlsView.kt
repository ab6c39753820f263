package com.xj.pcvirtualbtn.inputcontrols

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import org.json.JSONArray
import org.json.JSONObject

/**
 * Draws the elements of a controls layout over the game (each a circle with its text, at its
 * place as fractions of the view, see-through by the overlay opacity). Touches on a stick element
 * report its deflection (-1..1 on each axis) to the cloud callback; other touches go to the
 * stream view. In editor mode a touch drags an element instead (moveElement).
 */
class InputControlsView(context: Context) : View(context) {

    interface InputCallBack {
        fun deleteProfile(show: Boolean)
        fun reBack()
        fun close()
        fun open(open: Boolean)
    }

    interface InputCloudCallBack {
        fun onLeftStickChanged(editor: Boolean, floatX: Float, floatY: Float)
        fun onRightStickChanged(editor: Boolean, floatX: Float, floatY: Float)
    }

    private var profile: ControlsProfile? = null
    private var streamView: ((View, MotionEvent) -> Unit)? = null
    private var inputCallBack: InputCallBack? = null
    private var inputCloudCallBack: InputCloudCallBack? = null
    private var overlayOpacity = 0.4f
    private var showTouchscreenControls = false
    var editorMode = false
    private var dragged: JSONObject? = null
    private var heldStick: String? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun getProfile(): ControlsProfile? = profile

    fun setProfile(profile: ControlsProfile?) {
        this.profile = profile
    }

    fun setStreamView(block: (View, MotionEvent) -> Unit) {
        streamView = block
    }

    fun setInputCallBack(callBack: InputCallBack) {
        inputCallBack = callBack
    }

    fun setInputCloudCallBack(callBack: InputCloudCallBack) {
        inputCloudCallBack = callBack
    }

    fun setOverlayOpacity(opacity: Float) {
        overlayOpacity = opacity
    }

    fun setShowTouchscreenControls(show: Boolean) {
        showTouchscreenControls = show
    }

    private fun radius(scale: Double) = (36 * resources.displayMetrics.density * scale).toFloat()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val elements = profile?.elements ?: return
        if (!showTouchscreenControls) return
        paint.alpha = (overlayOpacity * 255).toInt()
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = 14 * resources.displayMetrics.scaledDensity
        for (i in 0 until elements.length()) {
            val e = elements.getJSONObject(i)
            val x = (e.optDouble("x") * width).toFloat()
            val y = (e.optDouble("y") * height).toFloat()
            paint.color = Color.WHITE
            paint.style = Paint.Style.STROKE
            paint.alpha = (overlayOpacity * 255).toInt()
            canvas.drawCircle(x, y, radius(e.optDouble("scale", 1.0)), paint)
            paint.style = Paint.Style.FILL
            canvas.drawText(e.optString("text"), x, y + paint.textSize / 3, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val elements = profile?.elements
        if (editorMode && elements != null) return moveElement(event, elements)
        val up = event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL
        val held = heldStick
        if (up && held != null) {
            heldStick = null
            if (held == "stick_left") inputCloudCallBack?.onLeftStickChanged(editorMode, 0f, 0f)
            else inputCloudCallBack?.onRightStickChanged(editorMode, 0f, 0f)
            return true
        }
        if (showTouchscreenControls && elements != null) {
            for (i in 0 until elements.length()) {
                val e = elements.getJSONObject(i)
                val type = e.optString("type")
                if (type != "stick_left" && type != "stick_right") continue
                val r = radius(e.optDouble("scale", 1.0))
                val dx = (event.x - e.optDouble("x") * width).toFloat() / r
                val dy = (event.y - e.optDouble("y") * height).toFloat() / r
                if (dx * dx + dy * dy > 4f) continue
                heldStick = if (up) null else type
                val fx = if (up) 0f else dx.coerceIn(-1f, 1f)
                val fy = if (up) 0f else dy.coerceIn(-1f, 1f)
                if (type == "stick_left") inputCloudCallBack?.onLeftStickChanged(editorMode, fx, fy)
                else inputCloudCallBack?.onRightStickChanged(editorMode, fx, fy)
                return true
            }
        }
        streamView?.invoke(this, event)
        return false
    }

    /**
     * Editor: a finger put down on an element moves it (its place kept as fractions of the view);
     * lifting it saves the profile with the new place.
     */
    private fun moveElement(event: MotionEvent, elements: JSONArray): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> dragged = (0 until elements.length()).map { elements.getJSONObject(it) }.lastOrNull {
                Math.hypot(event.x - it.optDouble("x") * width, event.y - it.optDouble("y") * height) <= radius(it.optDouble("scale", 1.0))
            }
            MotionEvent.ACTION_MOVE -> dragged?.put("x", (event.x / width).coerceIn(0f, 1f).toDouble())
                ?.put("y", (event.y / height).coerceIn(0f, 1f).toDouble())?.also { invalidate() }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragged?.let { dragged = null; profile?.save() }
        }
        return true
    }
}
