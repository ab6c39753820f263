/*
 * Draws a progress value as a stroked circle arc, a filled bar or a rounded bar, with optional
 * text. XML attributes are read once in the constructor into fields, which then configure the
 * three paints. onMeasure turns size and padding into the bounds, centre, radius and corner radius
 * that onDraw reads, so geometry changes only appear after a measure pass. Progress is set
 * directly or by a ValueAnimator whose frames overwrite progress, redraw the view and fire the
 * finish callback. Setters return the view so calls can be chained.
 */
package com.xj.common.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Looper
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import com.xj.common.R
import kotlin.math.max
import kotlin.math.min

/**
 * 圆形进度条
 * 或自定义矩形进度条
 */
class JProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Read from XML. When true, onFinishInflate starts the animation if the view is visible.
     */
    private var startAnimate = false

    private var animateFinishCallback: AnimeFinishCallback? = null

    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f
    /**
     * Set once onMeasure derives the circle radius, so every later measure recomputes the radius
     * from the size.
     */
    private var autoRadius = false

    /**
     * Half the content height, which gives rounded bars fully round ends.
     */
    private var cornerRadius = 0f

    /**
     * Width and height inside the padding, set in onMeasure.
     */
    private var contentWidth = 0f
    private var contentHeight = 0f

    /**
     * Defaults to 0, a fully transparent colour, unless XML sets it.
     */
    @ColorInt
    private var progressBackgroundColor = 0

    /**
     * Uses the same units as maxValue: 50 with maxValue 100 is half full.
     */
    private var progress: Float = 0f

    private var animator: ValueAnimator? = null

    private var reverse: Boolean = false

    private var textVisible: Boolean = false

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    private val bounds = RectF()
    private val progressRect = RectF()

    private var maxValue: Int = 100 /*上限*/
    //背景宽度
    private var backgroundStrokeWidth: Float = 10f
    //进度条宽度
    private var progressStrokeWidth: Float = 10f
    //绿色，进度条的颜色
    private var progressColor: Int = Color.GREEN

    /**
     * Computed during field initialisation, which runs after the View constructor, so resources
     * are already available.
     */
    private var textSize: Float = spToPx(20f)
    private var textColor: Int = Color.BLUE
    /**
     * Canvas angles run clockwise from 3 o'clock, so -90 starts at 12 o'clock. When XML attributes
     * are present, initAttributes replaces this value, giving 180 if no sweep angle attribute is
     * set.
     */
    private var startAngle = -90f
    private var animateDuration = 2000L

    /**
     * @see ProgressType.CIRCLE 圆形
     * @see ProgressType.RECT 矩形
     * @see ProgressType.ROUND_RECT 圆角边矩形
     */
    private var progressType = ProgressType.CIRCLE

    /**
     * 矩形进度
     * @see TextAlign.LEFT 左对齐
     * @see TextAlign.CENTER 居中对齐
     * @see TextAlign.RIGHT 右对齐
     */
    private var textAlign = TextAlign.CENTER

    /**
     * When empty, the drawn text falls back to the circle_progress_value string formatted with the
     * whole-number part of progress.
     */
    var text: String = ""

    init {
        initAttributes(attrs)
    }


    /**
     * Called by setProgress and by each animation frame, and redraws from whichever thread calls
     * it.
     */
    private fun updateProgress(progress: Float) {
        this.progress = progress
        refreshView()
    }

    /**
     * Strokes the full background circle, then an arc over the same circle sweeping progress /
     * maxValue of 360 degrees from startAngle. For example, progress 25 of 100 sweeps 90 degrees.
     */
    private fun drawCircleProgress(canvas: Canvas) {
        //圆
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint)

        //圆弧
        canvas.drawArc(bounds, startAngle, (progress / maxValue) * 360f, false, progressPaint)

        var progressText = text
        val fontMetrics = textPaint.fontMetrics
        if (progressText.isEmpty()) {
            progressText =
                String.format(context.getString(R.string.circle_progress_value), progress.toInt())
        }

        // Centres the glyph box vertically on the bounds, since top is negative and bottom
        // positive. With top -20 and bottom 5 the baseline sits 7.5px below the centre.
        val y: Float = bounds.centerY() - fontMetrics.top / 2 - fontMetrics.bottom / 2
        val width = textPaint.measureText(progressText, 0, progressText.length)

        if (textVisible) {
            // Starts half the measured width left of the centre so the text is centred
            // horizontally.
            canvas.drawText(progressText, bounds.centerX() - width / 2, y, textPaint)
        }
    }

    //获取当前进度条的宽度值
    fun getProgressRectValue(): Float {
        // Width of the filled part in pixels: contentWidth 200, progress 30 and maxValue 100 give
        // 60.
        return contentWidth * this.progress / this.maxValue
    }

    private fun drawRectProgress(canvas: Canvas) {
        //背景矩形
        canvas.drawRect(bounds, backgroundPaint)

        // The bar grows rightward from the left padding and always fills the content height.
        progressRect.set(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            paddingLeft + getProgressRectValue(),
            paddingTop + contentHeight
        )
        //进度矩形
        canvas.drawRect(progressRect, progressPaint)

        var progressText = text
        val fontMetrics = textPaint.fontMetrics
        if (progressText.isEmpty()) {
            progressText =
                String.format(context.getString(R.string.circle_progress_value), progress.toInt())
        }

        val y: Float = bounds.centerY() - fontMetrics.top / 2 - fontMetrics.bottom / 2
        val width = textPaint.measureText(progressText, 0, progressText.length)

        // LEFT and RIGHT keep a 10px gap measured from the view's left edge, not from the padding.
        // Unknown values centre the text.
        val x: Float
        when (textAlign) {
            TextAlign.LEFT -> {
                x = 10f
            }
            TextAlign.CENTER -> {
                x = bounds.centerX() - width / 2
            }
            TextAlign.RIGHT -> {
                x = bounds.width() - width - 10f
            }
            else -> {
                x = bounds.centerX() - width / 2
            }
        }
        if (textVisible) {
            canvas.drawText(progressText, x, y, textPaint)
        }
    }

    /**
     * Follows the same steps as drawRectProgress, but draws both the track and the bar with
     * corners of half the content height.
     */
    private fun drawRoundRectProgress(canvas: Canvas) {
        //背景矩形
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint)

        progressRect.set(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            paddingLeft + getProgressRectValue(),
            paddingTop + contentHeight
        )
        //进度圆角矩形
        canvas.drawRoundRect(
            progressRect,
            cornerRadius, cornerRadius,
            progressPaint
        )

        var progressText = text
        val fontMetrics = textPaint.fontMetrics
        if (progressText.isEmpty()) {
            progressText =
                String.format(context.getString(R.string.circle_progress_value), progress.toInt())
        }

        val y: Float = bounds.centerY() - fontMetrics.top / 2 - fontMetrics.bottom / 2
        val width = textPaint.measureText(progressText, 0, progressText.length)

        val x: Float
        when (textAlign) {
            TextAlign.LEFT -> {
                x = 10f
            }
            TextAlign.CENTER -> {
                x = bounds.centerX() - width / 2
            }
            TextAlign.RIGHT -> {
                x = bounds.width() - width - 10f
            }
            else -> {
                x = bounds.centerX() - width / 2
            }
        }
        if (textVisible) {
            canvas.drawText(progressText, x, y, textPaint)
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Any progressType other than the three constants draws nothing.
        when (progressType) {
            ProgressType.RECT -> {
                drawRectProgress(canvas)
            }
            ProgressType.CIRCLE -> {
                drawCircleProgress(canvas)
            }
            ProgressType.ROUND_RECT -> {
                drawRoundRectProgress(canvas)
            }
        }
    }

    //转换值为实际的角度
    private fun startAngleFor(type: Int): Float {
        // Maps the XML values 0, 1, 2 and 3 to 180, -90, 0 and 90 degrees, which start at 9, 12, 3
        // and 6 o'clock. Any other value gives 0.
        return when (type) {
            3 -> {
                90f
            }
            2 -> {
                0f
            }
            1 -> {
                -90f
            }
            0 -> {
                180f
            }
            else -> 0f
        }
    }

    private fun createAnimator() {
        // Reverse animates from the current progress down to 0, otherwise from 0 up to it; each
        // frame overwrites progress.
        // cancel() stops the old run where it is, so it neither overwrites the new target nor
        // reports a finish.
        animator?.cancel()
        animator = if (reverse) {
            ValueAnimator.ofFloat(this.progress, 0f)
        } else {
            ValueAnimator.ofFloat(0f, this.progress)
        }
        animator?.apply {
            if (isRunning) {
                cancelAnimation()
            }
            // Linear timing moves progress at a constant rate over animateDuration milliseconds.
            duration = animateDuration
            startDelay = 0

            interpolator = LinearInterpolator()
        }

        animator?.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            updateProgress(value)
            // Fires on any frame whose integer part equals maxValue (the circle is full) and on
            // the final frame of the run, whatever its direction or target.
            if (value.toInt() == this.maxValue || animation.animatedFraction >= 1f) {
                animateFinishCallback?.onFinish()
            }
        }
    }

    /**
     * 配置Paint
     *
     * @param paint
     * @param color
     * @param width
     */
    private fun configurePaint(paint: Paint, @ColorInt color: Int, width: Float) {
        paint.color = color
        paint.isAntiAlias = true
        // Bars are filled shapes, so only the circle uses the stroke width, with round caps on the
        // arc ends. Because the style depends on progressType, the paints must be reconfigured
        // whenever the type changes.
        if ((progressType == ProgressType.RECT) || progressType == ProgressType.ROUND_RECT) {
            paint.style = Paint.Style.FILL
        } else {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = width
            paint.strokeCap = Paint.Cap.ROUND
        }
    }

    /**
     * 配置Paint
     *
     * @param paint
     * @param color
     */
    private fun configureTextPaint(paint: TextPaint, @ColorInt color: Int) {
        paint.color = color
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        // Reads the textSize field, so this must run after the attributes are read.
        paint.textSize = textSize
    }

    private fun initAttributes(attrs: AttributeSet?) {
        // Each attribute falls back to the field's current value. If an exception occurs, values
        // read before it are kept, and recycle runs in finally either way.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.JProgressView)
            try {
                //前景色，进度条的颜色
                progressColor =
                    a.getColor(
                        R.styleable.JProgressView_progress_color,
                        progressColor
                    )
                progressBackgroundColor =
                    a.getColor(
                        R.styleable.JProgressView_progress_color_background,
                        progressBackgroundColor
                    )
                backgroundStrokeWidth =
                    a.getDimension(
                        R.styleable.JProgressView_progress_paint_bg_width,
                        backgroundStrokeWidth
                    )
                progressStrokeWidth =
                    a.getDimension(
                        R.styleable.JProgressView_progress_paint_value_width,
                        progressStrokeWidth
                    )
                textColor =
                    a.getColor(R.styleable.JProgressView_progress_text_color, textColor)
                textSize =
                    a.getDimension(R.styleable.JProgressView_progress_text_size, textSize)
                animateDuration = a.getInteger(
                    R.styleable.JProgressView_progress_animate_duration,
                    animateDuration.toInt()
                ).toLong()
                startAngle = startAngleFor(
                    a.getInteger(
                        R.styleable.JProgressView_progress_circle_sweep_angle,
                        0
                    )
                ) /*转换*/

                progressType =
                    a.getInteger(R.styleable.JProgressView_progress_type, progressType)

                progress = a.getInteger(R.styleable.JProgressView_progress_value, 0).toFloat()
                maxValue = a.getInteger(
                    R.styleable.JProgressView_progress_value_max,
                    maxValue
                )

                textAlign = a.getInteger(
                    R.styleable.JProgressView_progress_rect_text_align,
                    textAlign
                )
                textVisible =
                    a.getBoolean(R.styleable.JProgressView_progress_text_visible, textVisible)
                text = a.getString(R.styleable.JProgressView_progress_text) ?: text

                // A dimension below 1px here leaves onMeasure to derive the circle radius from the
                // view size.
                radius = a.getDimension(R.styleable.JProgressView_progress_rect_radius, radius)
                startAnimate =
                    a.getBoolean(R.styleable.JProgressView_progress_start_animate, startAnimate)
            } catch (e: Exception) {

            } finally {
                a.recycle()
            }
        }
        // Runs whether or not attributes were given, so the paints are configured in every case.
        initPaints()
    }

    private fun isMainThread(): Boolean {
        return Looper.getMainLooper().thread === Thread.currentThread()
    }

    private fun initPaints() {
        configurePaint(backgroundPaint, progressBackgroundColor, backgroundStrokeWidth)
        configurePaint(progressPaint, progressColor, progressStrokeWidth)
        configureTextPaint(textPaint, textColor)
    }

    fun refreshView(): JProgressView {
        // invalidate must run on the main thread, while postInvalidate schedules the same redraw
        // there from any other thread.
        if (isMainThread()) {
            invalidate()
        } else {
            postInvalidate()
        }
        return this
    }

    fun setAnimateDuration(animateDuration: Long): JProgressView {
        this.animateDuration = animateDuration
        return this
    }

    fun setMaxValue(maxValue: Int): JProgressView {
        this.maxValue = maxValue
        return this
    }

    fun setProgress(progress: Float): JProgressView {
        this.progress = progress
        this.updateProgress(progress)
        return this
    }

    fun setProgressColor(color: Int): JProgressView {
        this.progressColor = color
        // The paint keeps the colour it was last given, so it is reconfigured here. The change
        // appears on the next redraw.
        configurePaint(progressPaint, progressColor, progressStrokeWidth)
        return this
    }

    fun setProgressBackgroundColor(color: Int): JProgressView {
        this.progressBackgroundColor = color
        configurePaint(backgroundPaint, progressBackgroundColor, backgroundStrokeWidth)
        return this
    }

    fun setAnimateFinishListener(callback: AnimeFinishCallback?) {
        animateFinishCallback = callback
    }

    fun setBackgroundStrokeWidth(strokeWidth: Float): JProgressView {
        this.backgroundStrokeWidth = strokeWidth
        configurePaint(backgroundPaint, progressBackgroundColor, backgroundStrokeWidth)
        return this
    }

    fun setProgressStrokeWidth(strokeWidth: Float): JProgressView {
        this.progressStrokeWidth = strokeWidth
        configurePaint(progressPaint, progressColor, progressStrokeWidth)
        return this
    }

    fun setProgressType(progressType: Int): JProgressView {
        // Paint styles follow the new type at once, but bounds only change on the next measure
        // pass.
        this.progressType = progressType
        initPaints()
        return this
    }

    private fun spToPx(sp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            this.resources.displayMetrics
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs only for XML inflation, animating from 0 up to the progress read from XML.
        if (startAnimate && visibility == VISIBLE) {
            startAnimation()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Calculate content area size (view size excluding padding)
        contentWidth = measuredWidth - paddingLeft - paddingRight.toFloat()
        // Both sizes exclude padding: a 300x200 view with 10px padding on every side gives
        // 280x180.
        contentHeight = measuredHeight - paddingTop - paddingBottom.toFloat()

        if (progressType == ProgressType.CIRCLE) {
            centerX = contentWidth / 2
            centerY = contentHeight / 2

            val realRadius = min(centerX, centerY)

            // A non-square area pins the circle to the top-left. Content of 300x200 gives a centre
            // of (100, 100), not (150, 100), before the padding is added.
            if (centerX != centerY) {
                //矫正圆心点  取最小值设置为半径
                centerX = realRadius
                centerY = realRadius
            }
            centerX += paddingLeft
            centerY += paddingTop

            // Subtracting the wider stroke keeps the stroke inside the area: realRadius 100 with
            // 10px strokes gives radius 90.
            if (autoRadius || this.radius < 1f) {
                autoRadius = true
                radius = realRadius - max(backgroundStrokeWidth, progressStrokeWidth)
            }

            // Square box around the circle, used for the arc and to centre the text.
            bounds.set(
                centerX - radius,
                centerY - radius,
                centerX + radius,
                centerY + radius
            )
        } else if ((progressType == ProgressType.RECT) || progressType == ProgressType.ROUND_RECT) {
            cornerRadius = contentHeight / 2

            bounds.set(
                paddingLeft.toFloat(),
                paddingTop.toFloat(),
                paddingLeft + contentWidth,
                paddingTop + contentHeight
            )
        }
    }

    /**
     * Targets whatever progress holds when called, which may be a value left by a run still in
     * progress.
     */
    fun startAnimation() {
        this.createAnimator()
        animator?.start()
    }

    fun cancelAnimation() {
        // end() jumps to the final value, so progress lands on the target and that last frame
        // fires the finish callback.
        animator?.end()
    }

    fun clearAnimateFinishListener() {
        animateFinishCallback = null
    }

    interface AnimeFinishCallback {
        fun onFinish()
    }

    companion object

    object ProgressType {
        /**
         * 圆形
         */
        const val CIRCLE = 1

        /**
         * 矩形
         */
        const val RECT = 0

        /**
         * 圆角矩形
         */
        const val ROUND_RECT = 2
    }

    /**
     * 矩形进度条的文字对齐
     */
    object TextAlign {
        //居右对齐
        const val RIGHT = 2
        //居左
        const val LEFT = 0
        //居中
        const val CENTER = 1

    }
}
