/*
 * Draws a horizontal slider whose fill grows left or right from the centre, and maps its progress
 * (0 to 200, centre 100) to a value from negativeRange to positiveRange. onMeasure lays out the
 * track, onDraw draws the fill and the thumb, and onTouchEvent and dispatchKeyEvent change
 * progress. notifyChanged then reports the result to the single listener. D-pad input only reaches
 * the view while it holds focus, which enterEditMode requests. A held D-pad key steps faster
 * through three timed stages, and the key-up resets the step to 1.
 */
package com.xj.devicesetting.devicefunctions.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.xj.base.base.GlobalKeyEventDispatch
import com.xj.common.R
import com.xj.common.utils.LogA
import com.xj.common.utils.VUiKit
import com.xj.devicesetting.devicefunctions.DeviceFunctionsActivity
import kotlin.math.roundToInt

class HorizontalBidirectionalDragSeekbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Receives (left bound, right bound, current value, finished). The finished flag is true only
     * on touch up or cancel and on D-pad key-up.
     */
    private var changeListener: ((leftValue: Float, rightValue: Float, value: Float, changed: Boolean) -> Unit)? =
        null
    private var selected = false

    private var paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    private var bgColor = Color.parseColor("#616772")

    private val progressColor = Color.parseColor("#1F70FF")
    private val thumbWidth = VUiKit.dpToPx(4)
    private val tickHeight = VUiKit.dpToPx(8)
    private val indicatorRadius = VUiKit.dpToPx(4).toFloat()
    private val trackInset = VUiKit.dpToPx(9).toFloat()

    /**
     * The vertical span is fixed here: top is trackInset minus indicatorRadius (9dp − 4dp = 5dp)
     * and the height is 8dp. onMeasure sets only the horizontal span.
     */
    private val centerLineRect = RectF(
        0f, trackInset - indicatorRadius, 0f, trackInset - indicatorRadius + tickHeight
    )

    private val trackRect = RectF()
    private val maxProgress = 200
    private val minProgress = 0
    private val midProgress = (minProgress + maxProgress) / 2f
    private var minValue = -10f
    private var maxValue = 10f

    private var negativeRange = -10f   // 负方向最大值
    private var positiveRange = 10f     // 正方向最大值
    private var progress = 60
    private var dragging = false
    /**
     * The top and bottom stay at 0 and 18dp. onDraw sets left and right, so touch hit-testing uses
     * the position from the last draw.
     */
    private var thumbRect: RectF = RectF(0f, 0f, 0f, VUiKit.dpToPx(18).toFloat())
    private var unselectedThumb: Drawable? = ContextCompat.getDrawable(
        context, R.drawable.comm_drag_unselect_btn
    )
    private var selectedThumb: Drawable? = ContextCompat.getDrawable(
        context, R.drawable.comm_drag_select_btn
    )
    private var focusRestoreView: View? = null

    /**
     * Registered while attached. In edit mode, releasing gamepad A or B leaves edit mode.
     */
    private val mGlobalKeyEventListener = object : GlobalKeyEventDispatch.OnGlobalKeyEventListener {
        override fun onKeyEvent(event: KeyEvent) {
            if (editMode != true) {
                return
            }
            if (event.action == KeyEvent.ACTION_UP) {
                when (event.keyCode) {
                    KeyEvent.KEYCODE_BUTTON_B -> exitEditMode()
                    KeyEvent.KEYCODE_BUTTON_A -> exitEditMode()
                }
            }
        }
    }

    private var editMode: Boolean = false

    private val cornerRadius = 10f
    private val highlightRect = RectF()
    private val progressRect = RectF()

    /*------------- 加速控制 -------------*/
    private var dpadAccelerate = true
    private val baseStep = 1
    private var currentStep = baseStep

    /** 第一阶段阈值（长按一段时间后） */
    private val firstRepeatDelay = 500L

    /** 第二阶段阈值 */
    private val secondRepeatDelay = 1000L

    /** 第三阶段阈值 */
    private val thirdRepeatDelay = 1500L

    /** 当前达到的阶段 */
    private var stage1Reached = false
    private var stage2Reached = false
    private var stage3Reached = false


    /** 各阶段步进生效的任务 */
    private val stage1Runnable = Runnable { enableStage1() }

    private val stage2Runnable = Runnable { enableStage2() }

    private val stage3Runnable = Runnable { enableStage3() }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyTouchTarget()
        GlobalKeyEventDispatch.instance.addGlobalKeyEventListener(mGlobalKeyEventListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        GlobalKeyEventDispatch.instance.removeGlobalKeyEventListener(mGlobalKeyEventListener)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // ① 整条灰色背景
        paint.color = bgColor
        canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, paint)

        // ② 进度填充区域
        paint.color = progressColor
        // Maps progress onto the track width. For example, with the track from 20 to 420 px and
        // progress 150, right = 20 + 150/200 × 400 = 320.
        progressRect.right =
            trackRect.left + (progress - minProgress).toFloat() / allProgress * (trackRect.right - trackRect.left)
        highlightRect.top = progressRect.top
        highlightRect.bottom = progressRect.bottom
        // The fill always spans from the view's horizontal centre to the progress position, on
        // whichever side that is.
        if (progressRect.right > measuredWidth / 2) {
            highlightRect.left = measuredWidth / 2f
            highlightRect.right = progressRect.right
        } else {
            highlightRect.left = progressRect.right
            highlightRect.right = measuredWidth / 2f
        }
        canvas.drawRoundRect(highlightRect, cornerRadius, cornerRadius, paint)

        // ③ 中心刻度线
        canvas.drawRoundRect(centerLineRect, indicatorRadius, indicatorRadius, paint)
        paint.color = bgColor
        canvas.drawRoundRect(
            width / 2 - thumbWidth / 2f,
            trackRect.top,
            (width / 2) + thumbWidth / 2f,
            trackRect.bottom,
            thumbWidth / 2f,
            thumbWidth / 2f,
            paint
        )

        val drawable: Drawable? =
            if (selected) {
                selectedThumb
            } else {
                unselectedThumb
            }
        if (null != drawable) {
            val t = progressRect.right
            // The thumb's width equals the view height, and it is centred on the progress
            // position.
            thumbRect.left = t - viewHeight / 2
            thumbRect.right = t + viewHeight / 2

            drawable.setBounds(
                thumbRect.left.toInt(),
                thumbRect.top.toInt(),
                thumbRect.right.toInt(),
                thumbRect.bottom.toInt()
            )
            drawable.draw(canvas)
        }
    }

    private var viewHeight = 0
    /**
     * Uses the spec sizes as given, whatever the mode. The track is thumbWidth (4dp) thick,
     * centred vertically, and inset 9dp on each side.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
        viewHeight = height
        trackRect.left = trackInset
        trackRect.right = width - trackInset
        trackRect.top = (height - thumbWidth) / 2f
        trackRect.bottom = trackRect.top + thumbWidth
        progressRect.left = trackInset
        progressRect.top = (height - thumbWidth) / 2f
        progressRect.bottom = trackRect.top + thumbWidth

        centerLineRect.left = (width / 2) - indicatorRadius
        centerLineRect.right = (width / 2) + indicatorRadius
    }

    private var touchX = 0f
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // hitTest pads the thumb rect up to 48dp in each direction, so a drag starts only
                // near the thumb. Other touches fall through to super.
                if (thumbRect.hitTest(event.x, event.y)) {
                    dragging = true
                    // 抢夺事件，禁止父容器拦截
                    parent.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    // Progress is x measured from the track start and divided by the track width,
                    // scaled to 0..200, clamped and rounded.
                    touchX = clampFloat(
                        event.x, trackRect.left, trackRect.right
                    )
                    //在轨道范围内计算进度
                    progress = clampFloat(
                        minProgress + (touchX - trackRect.left) / (trackRect.right - trackRect.left) * allProgress,
                        minProgress.toFloat(), maxProgress.toFloat()
                    ).roundToInt()

                    invalidate()
                    notifyChanged()
                }
            }

            // Every up or cancel reports the current value with finished = true, even when no drag
            // was active.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                notifyChanged(true)
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * 处理DPad按键事件。
     *
     * 该方法用于处理按键按下和抬起事件，以实现进度的增减以及退出编辑模式。具体功能如下：
     * - 当按键抬起且为左移键或右移键时，重置加速状态，同时触发`notifyChanged(true)`回调。
     * - 当按键按下时，根据不同的按键码调整进度值：
     *   - `KEYCODE_DPAD_LEFT`：减少进度值，并根据是否启用加速功能决定是否启动加速计时。
     *   - `KEYCODE_DPAD_RIGHT`：增加进度值，并根据是否启用加速功能决定是否启动加速计时。
     *   - `KEYCODE_BACK`：退出编辑模式。
     *
     * @param event 按键事件对象，包含按键的动作类型（按下/抬起）以及具体的按键码。
     * @return 始终返回`true`，表示事件已被处理，不再继续分发。
     */
    @SuppressLint("MissingSuperCall")
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_UP) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    // Removes all pending stage tasks and returns the step to 1. The release is
                    // then reported as finished.
                    resetAccelerate()
                    notifyChanged(true)
                }
            }
        }
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    // Key repeats arrive as further ACTION_DOWN events, so each repeat moves by
                    // the step reached so far.
                    progress -= currentStep
                    progress = clampInt(progress, minProgress, maxProgress)
                    notifyChanged()
                    invalidate()
                    if (dpadAccelerate) {
                        // Each repeat posts the three stage tasks again. The reached flags make
                        // the duplicate posts no-ops, so the stages still count from the first
                        // press until key-up removes them.
                        postDelayed(stage1Runnable, firstRepeatDelay)
                        postDelayed(stage2Runnable, secondRepeatDelay)
                        postDelayed(stage3Runnable, thirdRepeatDelay)
                    }
                }

                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    progress += currentStep
                    progress = clampInt(progress, minProgress, maxProgress)
                    notifyChanged()
                    invalidate()
                    if (dpadAccelerate) {
                        postDelayed(stage1Runnable, firstRepeatDelay)
                        postDelayed(stage2Runnable, secondRepeatDelay)
                        postDelayed(stage3Runnable, thirdRepeatDelay)
                    }
                }

                KeyEvent.KEYCODE_BACK -> {
                    LogA.instance.debug("\u9000\u51fa\u7f16\u8f91\u6a21\u5f0f")
                    exitEditMode()
                }
            }
        }
        return true
    }

    /**
     * The stages switch the step to 3, then 5, then 10, at 500, 1000 and 1500 ms. Holding right
     * from 100 therefore moves 1 at a time at first, then 3, 5 and 10 per repeat.
     */
    private fun enableStage1() {
        if (stage1Reached) return
        // 第一阶段立即生效
        currentStep = 3
        stage1Reached = true
    }

    val allProgress: Int
        get() = maxProgress - minProgress

    private fun enableStage2() {
        if (stage2Reached) return
        currentStep = 5
        stage2Reached = true
    }

    private fun enableStage3() {
        if (stage3Reached) return
        currentStep = 10
        stage3Reached = true
    }

    private fun notifyChanged(changed: Boolean = false) {
        // For example, progress 150 gives (150−100)/100 × 10 = 5.0, reported as (−10, 5.0, 5.0).
        // Progress 40 gives (100−40)/100 × −10 = −6.0, reported as (−6.0, 10, −6.0). The side not
        // in use always reports its full range.
        if (progress > midProgress) {
            val value = (progress - midProgress) / midProgress * positiveRange
            changeListener?.invoke(
                negativeRange, roundToTenth(value), roundToTenth(value), changed
            )
        } else if (progress < midProgress) {
            val value = (midProgress - progress) / midProgress * negativeRange
            changeListener?.invoke(roundToTenth(value), positiveRange, roundToTenth(value), changed)
        } else {
            changeListener?.invoke(
                negativeRange, positiveRange, 0f, changed
            )
        }

    }

    /**
     * Rounds to one decimal place, for example 5.04 → 50.4 → 50 → 5.0.
     */
    private fun roundToTenth(value: Float): Float {
        return (value * 10).roundToInt() / 10f
    }

    private fun clampInt(value: Int, min: Int, max: Int): Int {
        return maxOf(min, minOf(max, value))
    }

    private fun clampFloat(value: Float, min: Float, max: Float): Float {
        return maxOf(min, minOf(max, value))
    }

    /**
     * Besides taking focus, this sets the shared backPressBlocked flag. The thumb switches to its
     * selected drawable.
     */
    fun enterEditMode() {
        editMode = true
        DeviceFunctionsActivity.backPressBlocked = true
        isFocusable = true
        isFocusableInTouchMode = true
        selected = true
        requestFocus()
        invalidate()
    }

    fun exitEditMode() {
        editMode = false
        isFocusable = false
        isFocusableInTouchMode = false
        selected = false
        invalidate()
        this.clearFocus()
        // Focus moves to the view given by setRestoresFocusView, if one was set.
        focusRestoreView?.requestFocus()
        // The shared flag stays true for 300 ms after leaving edit mode.
        VUiKit.postDelayed(300L) { DeviceFunctionsActivity.backPressBlocked = false }
    }

    fun isEditMode(): Boolean {
        return editMode
    }

    fun setBgColor(bgColor: Int) {
        this.bgColor = bgColor
        invalidate()
    }

    /**
     * Stores the value as given and redraws, without clamping and without notifying the listener.
     */
    fun setCProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    /**
     * 设置DPAD按键的加速模式
     *
     * 通过调整步进值速度来实现加速功能。默认开启加速功能，如果不需要则可以关闭。
     *
     * @param accelerate 是否启用加速模式，true表示启用，false表示禁用
     */
    fun setDpadStepAccelerate(accelerate: Boolean) {
        this.dpadAccelerate = accelerate
    }

    /**
     * 设置改变监听器
     *
     * @param listener 一个接受三个浮点数和一个布尔值作为参数的函数，分别对应负方向值（默认negativeRange）、正方向值（默认positiveRange）、当前值value，以及是否在操作结束时触发
     */
    fun setOnChangerListener(listener: (oneValue: Float, twoValue: Float, value: Float, triggerByEnd: Boolean) -> Unit) {
        changeListener = listener
        // The new listener gets the current value at once, with finished = false.
        notifyChanged() //初始化触发一次默认值
    }


    fun setRestoresFocusView(view: View) {
        focusRestoreView = view
    }

    private fun resetAccelerate() {
        // With acceleration off, no stage tasks are posted and the step never leaves 1, so there
        // is nothing to reset.
        if (!dpadAccelerate) {
            return
        }
        LogA.instance.debug("P\u6863")
        removeCallbacks(stage1Runnable)
        removeCallbacks(stage2Runnable)
        removeCallbacks(stage3Runnable)
        currentStep = baseStep
        stage1Reached = false
        stage2Reached = false
        stage3Reached = false
    }


}
