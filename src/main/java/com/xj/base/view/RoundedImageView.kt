package com.xj.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import com.xj.base.R

/** An image clipped to rounded corners (or an oval), with an optional border. */
open class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var cornerRadius = 0f
        set(value) {
            field = value
            invalidateOutline()
        }

    var isOval = false
        set(value) {
            field = value
            invalidateOutline()
        }

    var borderWidth = 0f
        set(value) {
            field = value
            borderPaint.strokeWidth = value
            invalidate()
        }

    var borderColor = Color.TRANSPARENT
        set(value) {
            field = value
            borderPaint.color = value
            invalidate()
        }

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val borderRect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, defStyleAttr, 0)
        cornerRadius = a.getDimension(
            R.styleable.RoundedImageView_corner_radius,
            a.getDimension(R.styleable.RoundedImageView_cornerRadius, 0f)
        )
        isOval = a.getBoolean(R.styleable.RoundedImageView_is_oval, false)
        borderWidth = a.getDimension(R.styleable.RoundedImageView_border_width, 0f)
        borderColor = a.getColor(R.styleable.RoundedImageView_border_color, Color.TRANSPARENT)
        a.recycle()
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                if (isOval) outline.setOval(0, 0, view.width, view.height)
                else outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
        }
        clipToOutline = true
    }

    fun setCornerRadius(radius: Int) {
        cornerRadius = radius.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (borderWidth <= 0f || borderColor == Color.TRANSPARENT) return
        val half = borderWidth / 2
        borderRect.set(half, half, width - half, height - half)
        if (isOval) canvas.drawOval(borderRect, borderPaint)
        else canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint)
    }
}
