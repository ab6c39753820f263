/*
 * Shows one entry of a detail strip (company with an age-rating tag, a description, or languages)
 * in a fixed-size card, and recolors the card when its selection changes. bind resets every
 * optional view, fills the views that match infoType and chooses which click event to send.
 * onSelected and onUnselected both go through applyTheme, which switches text and card colors and
 * hands the tag to applyTagTheme. createAgeRatingTag builds the tag, and applyTagTheme expects it
 * as flInfo's first child. bind ensures this by clearing flInfo before adding the tag.
 */
package com.xj.landscape.launcher.holder

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.drake.channel.sendEvent
import com.hjq.shape.view.ShapeTextView
import com.xj.base.R
import com.xj.common.utils.FontUtils
import com.xj.common.utils.throttleClick
import com.xj.dpadrecyclerview.DpadViewHolder
import com.xj.landscape.launcher.data.model.entity.MoreInfo
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemDetailMoreInfoBinding
import com.xj.landscape.launcher.event.SendClickDscEvent
import com.xj.landscape.launcher.event.SendClickMoreInfoEvent

/**
 * 更多描述
 */
class MoreDetailInfoViewHolder(
    val binding: LlauncherAdapterItemDetailMoreInfoBinding,
) : RecyclerView.ViewHolder(binding.root), SelectCallbackHolder, DpadViewHolder {


    private val defaultHeight = 200

    /**
     * Fixes the background view at dp_312 by dp_176 once per holder, so every entry bound to it
     * shares this card size.
     */
    init {
        // 设置占位大小
        val width = itemView.context.resources.getDimension(R.dimen.dp_312).toInt()
        val height = itemView.context.resources.getDimension(R.dimen.dp_176).toInt()
        var params = binding.ivBase.layoutParams
        params.width = width
        params.height = height
        binding.ivBase.layoutParams = params
    }

    override fun onSelected(position: Int) {
        super.onSelected(position)

        applyTheme(true)
    }

    override fun onUnselected(position: Int) {
        super.onUnselected(position)
        applyTheme(false)
    }

    fun bind(info: MoreInfo) {

        // Hide every optional view first, so a recycled holder does not keep the visibility left
        // from its previous entry.
        binding.tvCompanyName.visibility = View.GONE
        binding.flInfo.visibility = View.GONE
        binding.tvDes.visibility = View.GONE


        FontUtils.applyPrimaryFont(binding.tvCompanyName.context, binding.tvCompanyName)
        FontUtils.applySecondaryFont(binding.tvDes.context, binding.tvDes)


        binding.tvName.text = info.game_name
        // The description line shows for every type except GAME_INFO, which shows the company line
        // and the tag row instead.
        binding.tvDes.visibility = if (info.infoType != MoreInfo.GAME_INFO) View.VISIBLE else View.GONE

        when (info.infoType) {
            // 公司信息 是 没有描述的
            MoreInfo.GAME_INFO -> {
                binding.tvCompanyName.text = info.company
                binding.tvCompanyName.visibility = View.VISIBLE

                binding.flInfo.visibility = View.VISIBLE
                // Clearing first keeps at most one tag, and applyTagTheme looks for that tag at
                // index 0.
                binding.flInfo.removeAllViews()


                // 适龄
                if (info.age_rating.isNotEmpty()) {
                    val tagView = createAgeRatingTag(
                        info.age_rating,
                        com.xj.landscape.launcher.R.drawable.llanuncher_icon_withe_age_rating_white
                    )
                    binding.flInfo.addView(tagView)
                }

                // GAME_INFO and GAME_LANGUAGE send the same event, and only GAME_DES sends
                // SendClickDscEvent. An unknown infoType sets no click handler in this call.
                throttleClick(binding.root) {
                    sendEvent(SendClickMoreInfoEvent())
                }

            }

            MoreInfo.GAME_DES -> {
                binding.tvDes.text = info.descriptor
                throttleClick(binding.root) {
                    sendEvent(SendClickDscEvent())
                }
            }

            MoreInfo.GAME_LANGUAGE -> {
                binding.tvDes.text = info.gameLanguages

                throttleClick(binding.root) { sendEvent(SendClickMoreInfoEvent()) }
            }
        }
    }

    /**
     * 动态创建标签的通用方法
     */
    fun createAgeRatingTag(text: String, iconRes: Int): ShapeTextView {

        // The tag is 12sp, centered text, dp_30 high with a dp_8 top margin and 10dp by 3dp
        // padding. Its icon sits 6dp before the text on a 6dp-rounded background. It starts in the
        // unselected look, and applyTagTheme swaps the colors and icon later.
        return ShapeTextView(binding.flInfo.context).apply {
            this.text = text
            // 设置文本样式
            this.textSize = 12f
            this.gravity = Gravity.CENTER
            setTextColor(binding.flInfo.resources.getColor(com.xj.common.R.color.comm_white))

            FontUtils.applySecondaryFont(context, this)
            // 设置尺寸
            val heightInPx = binding.flInfo.context.resources.getDimension(R.dimen.dp_30).toInt()


            // MarginLayoutParams are needed so topMargin can be set. Width stays wrap-content
            // while height is fixed.
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                height = heightInPx
                topMargin = binding.flInfo.context.resources
                    .getDimension(R.dimen.dp_8).toInt()
            }

            // 设置内边距
            val horizontalPadding = SizeUtils.dp2px(10f)
            val verticalPadding = SizeUtils.dp2px(3f)
            setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )

            // 设置图标和文本间距
            compoundDrawablePadding = SizeUtils.dp2px(6f)

            // 设置图标
            setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)

            // 设置背景样式
            shapeDrawableBuilder.apply {
                // applyTagTheme restores this same color when the tag is unselected.
                setSolidColor(Color.parseColor("#3D22262E"))
                setRadius(SizeUtils.dp2px(6f).toFloat())
                intoBackground()
            }
        }
    }

    /**
     * 应用主题
     */
    fun applyTheme(isSelected: Boolean) {
        // Selected gives black text on a white card. Unselected gives white text on
        // comm_l_bg_color_CC3D434F.
        val textColor = binding.root.context.getColor(
            if (isSelected) com.xj.common.R.color.comm_black else com.xj.common.R.color.comm_white
        )

        // 文本颜色
        binding.tvName.setTextColor(textColor)
        binding.tvDes.setTextColor(textColor)
        binding.tvCompanyName.setTextColor(textColor)

        // 标签样式
        applyTagTheme(isSelected)

        // 背景图
        val shapeDrawableBuilder = binding.ivBase.shapeDrawableBuilder
        shapeDrawableBuilder.setSolidColor(
            binding.root.context.getColor(
                if (isSelected) com.xj.common.R.color.comm_white else com.xj.common.R.color.comm_l_bg_color_CC3D434F

            )
        )
        // Changing the builder alone does not repaint. intoBackground rebuilds the view's
        // background from it.
        shapeDrawableBuilder.intoBackground()
    }

    /**
     * 标签主题
     */
    fun applyTagTheme(isSelected: Boolean) {
        // Only a GAME_INFO entry with a tag passes this check. For other types flInfo is hidden
        // and the tag is skipped.
        if (binding.flInfo.visibility == View.VISIBLE && binding.flInfo.childCount > 0) {
            (binding.flInfo.getChildAt(0) as? ShapeTextView)?.apply {
                // 文本颜色
                setTextColor(
                    context.getColor(
                        if (isSelected) com.xj.common.R.color.comm_black else com.xj.common.R.color.comm_white
                    )
                )

                // The selected tag uses comm_l_bg_color_E4E4E4, and the unselected tag returns to
                // the color set in createAgeRatingTag.
                shapeDrawableBuilder.apply {
                    setSolidColor(
                        if (isSelected) context.getColor(
                            com.xj.common.R.color.comm_l_bg_color_E4E4E4
                        ) else Color.parseColor("#3D22262E")
                    )

                    intoBackground()
                }

                // 图标
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    if (isSelected) com.xj.landscape.launcher.R.drawable.llanuncher_icon_withe_age_rating_black
                    else com.xj.landscape.launcher.R.drawable.llanuncher_icon_withe_age_rating_white,
                    0, 0, 0
                )
            }
        }
    }
}
