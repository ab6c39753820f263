/*
 * Binds a settings row that works as a single action button. It shows the entity's name and colors
 * the title background by content type. It swaps the text and background colors as the row gains
 * or loses focus. On click it either posts a game-delete event or opens SelectAndDownloadDialog.
 * getLayoutId supplies the layout that onBind's ItemSettingMatchBtnBinding must match. The holder
 * keeps no state of its own, so all row data comes from the entity and view model passed to each
 * bind.
 */
package com.xj.prilefen.settings.holder

import android.graphics.Color
import com.drake.brv.BindingAdapter
import com.drake.channel.sendEvent
import com.xj.common.utils.setClickListenerWithDelay
import com.xj.prilefen.R
import com.xj.prilefen.bean.PcDeleteGameEvent
import com.xj.prilefen.bean.PcSettingItemEntity
import com.xj.prilefen.databinding.ItemSettingMatchBtnBinding
import com.xj.prilefen.settings.PcSettingItemViewModel
import com.xj.prilefen.settings.SelectAndDownloadDialog

object PcBtnHolder {

    fun getLayoutId(): Int {
        return R.layout.item_setting_match_btn
    }

    fun onBind(
        viewHolder: BindingAdapter.BindingViewHolder,
        entity: PcSettingItemEntity,
        viewModel: PcSettingItemViewModel
    ) {
        val binding = viewHolder.getBinding<ItemSettingMatchBtnBinding>()
        binding.tvTitle.text = entity.contentName
        // Only CONTENT_TYPE_COMPONET_INSTALL gets the #FF47B24F base color; every other type,
        // CONTENT_TYPE_UNLOAD included, takes the #E14257 branch. Each branch's focus listener
        // restores its own base color on focus loss, so the listener is set again on every bind of
        // a recycled row.
        if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_COMPONET_INSTALL) {
            binding.tvTitle.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FF47B24F"))
                .intoBackground()
            binding.layout_2.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    binding.tvTitle.setTextColor(Color.parseColor("#252525"))
                    binding.tvTitle.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFFFFF"))
                        .intoBackground()
                } else {
                    binding.tvTitle.setTextColor(Color.parseColor("#ffffff"))
                    binding.tvTitle.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FF47B24F"))
                        .intoBackground()
                }
            }
        } else {
            binding.tvTitle.shapeDrawableBuilder.setSolidColor(Color.parseColor("#E14257"))
                .intoBackground()
            binding.layout_2.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.tvTitle.setTextColor(Color.parseColor("#252525"))
                    binding.tvTitle.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFFFFF"))
                        .intoBackground()
                } else {
                    binding.tvTitle.setTextColor(Color.parseColor("#ffffff"))
                    binding.tvTitle.shapeDrawableBuilder.setSolidColor(Color.parseColor("#E14257"))
                        .intoBackground()
                }
            }
        }
        binding.layout_2.setClickListenerWithDelay {
            // Types other than UNLOAD and COMPONET_INSTALL are shown but do nothing when clicked.
            if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_UNLOAD) {
                sendEvent(PcDeleteGameEvent(viewModel.gameId))
            } else if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_COMPONET_INSTALL) {
                // The dialog gets its context from the clicked view, plus the view model and the
                // row's content type.
                SelectAndDownloadDialog(it.context, viewModel, entity.contentType) {

                }.show()
            }
        }
    }
}
