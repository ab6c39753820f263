package com.xj.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatEditText
import com.xj.common.R

/**
 * Input of a verification code of [figures] digits, drawn as one cell per digit with a bottom line
 * (the line of the next cell to fill in the selected color, with a cursor while focused).
 */
class VerificationCodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr), VerificationAction, TextWatcher {

    private var figures = 4
    private var codeMargin = 0
    private var bottomNormalColor = Color.GRAY
    private var bottomSelectedColor = Color.WHITE
    private var bottomLineHeight = 4
    private var cursorColor = Color.WHITE
    private var cursorWidth = 2
    private var listener: VerificationAction.OnVerificationCodeChangedListener? = null
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.VerCodeEditText)
        figures = a.getInteger(R.styleable.VerCodeEditText_figures, figures)
        codeMargin = a.getDimensionPixelSize(R.styleable.VerCodeEditText_verCodeMargin, codeMargin)
        bottomNormalColor = a.getColor(R.styleable.VerCodeEditText_bottomLineNormalColor, bottomNormalColor)
        bottomSelectedColor = a.getColor(R.styleable.VerCodeEditText_bottomLineSelectedColor, bottomSelectedColor)
        bottomLineHeight = a.getDimensionPixelSize(R.styleable.VerCodeEditText_bottomLineHeight, bottomLineHeight)
        cursorColor = a.getColor(R.styleable.VerCodeEditText_cursorColor, cursorColor)
        cursorWidth = a.getDimensionPixelSize(R.styleable.VerCodeEditText_cursorWidth, cursorWidth)
        a.recycle()
        isCursorVisible = false
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(figures))
        background = null
    }

    override fun setOnVerificationCodeChangedListener(listener: VerificationAction.OnVerificationCodeChangedListener?) {
        this.listener = listener
    }

    fun setBottomNormalColor(@ColorRes colorId: Int) {
        bottomNormalColor = context.getColor(colorId)
        invalidate()
    }

    fun setBottomSelectedColor(@ColorRes colorId: Int) {
        bottomSelectedColor = context.getColor(colorId)
        invalidate()
    }

    fun setBottomLineHeight(height: Int) {
        bottomLineHeight = height
        invalidate()
    }

    fun setCursorColor(@ColorRes colorId: Int) {
        cursorColor = context.getColor(colorId)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val text = text?.toString() ?: ""
        val cell = (width - paddingLeft - paddingRight - codeMargin * (figures - 1)).toFloat() / figures
        val bottom = (height - paddingBottom).toFloat()
        val textPaint = paint.apply { color = currentTextColor; textAlign = Paint.Align.CENTER }
        val baseline = (height - textPaint.descent() - textPaint.ascent()) / 2
        for (i in 0 until figures) {
            val left = paddingLeft + i * (cell + codeMargin)
            if (i < text.length) canvas.drawText(text, i, i + 1, left + cell / 2, baseline, textPaint)
            linePaint.color = if (i == text.length) bottomSelectedColor else bottomNormalColor
            canvas.drawRect(left, bottom - bottomLineHeight, left + cell, bottom, linePaint)
            if (i == text.length && isFocused) {
                linePaint.color = cursorColor
                val x = left + cell / 2
                canvas.drawRect(x - cursorWidth / 2f, bottom * 0.25f, x + cursorWidth / 2f, bottom * 0.75f, linePaint)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        listener?.onVerificationCodeChanged(s, start, count, before)
        val length = s?.length ?: 0
        if (length == figures) listener?.onInputCompleted(s)
        if (length == 0 && before > 0) listener?.onCodeCleared()
        invalidate()
    }

    override fun afterTextChanged(s: Editable?) {}
}
