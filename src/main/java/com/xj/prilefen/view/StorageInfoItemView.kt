/*
 * A horizontal legend row for storage usage, made of a coloured dot, a category name and a size
 * text. Each of the four category setters picks a fixed colour and a localised label. It passes
 * them, with the caller's already formatted size string, to bindInfo, which can also be called
 * directly for any other category.
 */
package com.xj.prilefen.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import com.xj.common.R
import com.xj.prilefen.databinding.PrilefenViewGameManageStorageInfoBinding
import com.xj.prilefen.ext.resString

class StorageInfoItemView constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    val binding = PrilefenViewGameManageStorageInfoBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
    }

    /**
     * Available space uses a colour from the common module, while the other categories use this
     * module's own colours.
     */
    fun setAvailableSize(sizeStr: String) {
        bindInfo(
            resources.getColor(R.color.comm_l_bg_color_5A6375),
            resString(com.xj.prilefen.R.string.prilefen_available),
            sizeStr
        )
    }

    fun setGameSize(sizeStr: String) {
        bindInfo(
            resources.getColor(com.xj.prilefen.R.color.prilefen_blue_4D8FFF),
            resString(com.xj.prilefen.R.string.prilefen_game),
            sizeStr
        )
    }

    fun setMediaSize(sizeStr: String) {
        bindInfo(
            resources.getColor(com.xj.prilefen.R.color.prilefen_yellow_F0C140),
            resString(com.xj.prilefen.R.string.prilefen_media),
            sizeStr
        )
    }

    fun setOtherSize(sizeStr: String) {
        bindInfo(
            resources.getColor(com.xj.prilefen.R.color.prilefen_grey_888EA1),
            resString(com.xj.prilefen.R.string.prilefen_other),
            sizeStr
        )
    }

    fun bindInfo(@ColorInt dotColor: Int, name: String, sizeStr: String) {
        // The dot colour is applied by rebuilding the dot's shape background rather than tinting
        // an image.
        binding.ivDot.shapeDrawableBuilder.setSolidColor(dotColor).intoBackground()
        binding.tvName.text = name
        binding.tvSize.text = sizeStr
    }

}
