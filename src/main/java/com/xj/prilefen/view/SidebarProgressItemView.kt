/*
 * A focusable sidebar row with a title, a seek bar, min and max labels and a live value label.
 * Construction reads XML attributes into the seek bar and labels and paints a background that
 * fills only on focus. It then hooks the seek bar so that every change refreshes the value label
 * and reaches the listener given to setProgressListener. Left and right D-pad keys go straight to
 * the seek bar, so the row keeps focus while its value changes.
 */
package com.xj.prilefen.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.hjq.shape.layout.ShapeLinearLayout
import com.xj.base.ext.gone
import com.xj.base.ext.visible
import com.xj.prilefen.R
import com.xj.prilefen.databinding.PrilefenSidebarProgressItemBinding
import com.xj.prilefen.ext.dp

class SidebarProgressItemView constructor(context: Context, attrs: AttributeSet?
) : ShapeLinearLayout(context, attrs) {

    /**
     * Inflated and attached to this layout as the property initialises, so it already exists when
     * init writes attributes into it.
     */
    val binding: PrilefenSidebarProgressItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.prilefen_sidebar_progress_item,
        this,
        true
    )

    // 外部监听：进度变化
    private var progressListener: ((progress: Int, fromUser: Boolean) -> Unit)? = null

    init {
        orientation = VERTICAL
        setPadding(0, 8.dp, 12.dp, 8.dp)
        isFocusable = true
        isFocusableInTouchMode = true
        readAttributes(context, attrs)
        // Fill appears only in the focused state; otherwise the row stays transparent with 8dp
        // rounded corners.
        shapeDrawableBuilder.setSolidFocusedColor(0x755A6375)
            .setSolidColor(Color.TRANSPARENT)
            .setRadius(8.dp.toFloat())
            .intoBackground()
        bindSeekBar()

        setOnClickListener {
            onItemClick(it)
        }
    }

    private fun onItemClick(it: View) {

    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs == null) return
        context.obtainStyledAttributes(attrs, R.styleable.SidebarProgressItemView).apply {
            getString(R.styleable.SidebarProgressItemView_side_title)?.let {
                binding.tvLeftTopTxt.text = it
            }
            // Missing attributes fall back to a 0 to 100 range, step 1, starting at 0.
            val min = getInt(R.styleable.SidebarProgressItemView_side_min, 0)
            val max = getInt(R.styleable.SidebarProgressItemView_side_max, 100)
            val step = getInt(R.styleable.SidebarProgressItemView_side_step, 1)
            val progress = getInt(R.styleable.SidebarProgressItemView_side_progress, 0)

            binding.seekbar.setupRange(min, max, progress, step)
            binding.tvLeftBottomTxt.text = min.toString()
            binding.tvRightBottomTxt.text = max.toString()
            binding.tvProgress.text = binding.seekbar.process.toString()
            recycle()
        }
    }

    private fun bindSeekBar() {
        // Runs on every seek bar change: the outside listener gets the value first, with the seek
        // bar's fromUser flag passed through unchanged, and then the label is refreshed.
        binding.seekbar.setOnChangerListener { progress, fromUser ->
            progressListener?.invoke(progress.toInt(), fromUser)
            binding.tvProgress.text = progress.toInt().toString()
        }
    }

    /**
     * Reads the seek bar directly; the setter writes the value label itself rather than relying on
     * the change callback.
     */
    var progress: Int
        get() = binding.seekbar.process
        set(value) {
            binding.seekbar.setCProcess(value)
            binding.tvProgress.text = value.toString()
        }


    fun setStepAccelerate(isAccelerate: Boolean) {
        //加速：快进快退
        binding.seekbar.setDpadStepAccelerate(isAccelerate)
    }

    fun setDisabled(disabled: Boolean) {
        binding.seekbar.isDisabled = disabled
        binding.tvLeftTopTxt.isSelected = !disabled
        binding.tvProgress.isSelected = !disabled
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only horizontal D-pad keys go to the seek bar, and its result is returned as whether the
        // event was handled; all other keys take the normal path, so focus can still move between
        // rows.
        if (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT || event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            return binding.seekbar.dispatchKeyEvent(event)
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Rebuilds the background with a zero focused colour, so focus no longer shows a fill.
     */
    fun resetBackground() {
        shapeDrawableBuilder.setSolidFocusedColor(0x00000000)
            .setSolidColor(Color.TRANSPARENT)
            .setRadius(8.dp.toFloat())
            .intoBackground()
    }

    fun setLeftTopText(txt: String) {
        binding.tvLeftTopTxt.text = txt
        if (txt.isEmpty()) {
            binding.tvLeftTopTxt.gone()
        } else {
            binding.tvLeftTopTxt.visible()
        }
    }

    fun setProgressListener(listener: (progress: Int, fromUser: Boolean) -> Unit) {
        progressListener = listener
    }
}
