/*
 * Shows up to three coloured tag labels from a list of GameTagEntity in an inflated layout.
 * bindTags sends each of the first three entries to its fixed text view. bindTag then styles that
 * view with text colour and fill colour, and in the compact isOne mode also a fixed size and an
 * optional border.
 */
package com.xj.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.hjq.shape.view.ShapeTextView
import com.xj.base.ext.hide
import com.xj.base.ext.show
import com.xj.common.R
import com.xj.common.data.model.GameTagEntity
import com.xj.common.databinding.CommGameTagViewBinding

class GameTagLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tag = "GameTagLayout"

    val binding: CommGameTagViewBinding = CommGameTagViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Entries past index 2 are ignored, and a slot with no entry in the list keeps whatever it
     * showed before.
     */
    fun bindTags(tags: List<GameTagEntity>, isOne: Boolean) {
        for ((index, tagEntity) in tags.withIndex()) {
            when (index) {
                0 -> bindTag(binding.tagTv1, tagEntity, isOne)
                1 -> bindTag(binding.tagTv2, tagEntity, isOne)
                2 -> bindTag(binding.tagTv3, tagEntity, isOne)
            }
        }
    }

    private fun bindTag(textView: ShapeTextView, tagEntity: GameTagEntity, isOne: Boolean) {
        // A null or empty tag hides the slot and skips all styling.
        if (tagEntity.tag.isNullOrEmpty()) {
            textView.hide()
            return
        }
        textView.show()
        textView.text = tagEntity.tag
        // Colour strings go through Color.parseColor, which throws IllegalArgumentException on a
        // value it cannot parse.
        if (tagEntity.fontColor.isNullOrEmpty()) {
            textView.setTextColor(context.getColor(R.color.comm_white))
        } else {
            textView.setTextColor(Color.parseColor(tagEntity.fontColor))
        }

        var color = context.getColor(R.color.comm_pink)
        if (!tagEntity.color.isNullOrEmpty()) {
            color = Color.parseColor(tagEntity.color)
        }
        // A stroke size of 0 draws no border. Outside isOne mode no border is drawn, and the
        // height and text size are left as they were.
        var strokeColor = 0
        var strokeSize = 0
        if (isOne) {
            // 16dp high (setHeight takes pixels), room for the 10sp word.
            textView.setHeight(SizeUtils.dp2px(16f))
            textView.setTextSize(10F)
            if (tagEntity.border.isNotEmpty()) {
                strokeColor = Color.parseColor(tagEntity.border)
                strokeSize = 1
            }
        }
        textView.shapeDrawableBuilder.setSolidColor(color)
            .setStrokeColor(strokeColor).setStrokeSize(strokeSize)
            .intoBackground()
    }
}
