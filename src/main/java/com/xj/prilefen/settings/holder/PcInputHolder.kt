/*
 * Binds a settings row that holds a text field. The row recolors on focus, a click on the row
 * moves focus into the field, and text edits are passed to saveInputValue for the current game.
 * inputWatchers remembers one TextWatcher per field, so a recycled field drops its previous
 * watcher before it is refilled for a new entity. Only CONTENT_TYPE_BOOT_OPTION rows load a stored
 * value and save edits; any other type starts empty and its edits are not kept.
 */
package com.xj.prilefen.settings.holder

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import java.util.WeakHashMap
import com.drake.brv.BindingAdapter
import com.xj.common.utils.setClickListenerWithDelay
import com.xj.prilefen.R
import com.xj.prilefen.bean.PcSettingItemEntity
import com.xj.prilefen.databinding.ItemSettingInputEtBinding
import com.xj.prilefen.settings.PcGameSettingDataHelper
import com.xj.prilefen.settings.PcSettingItemViewModel

object PcInputHolder {
    /**
     * Keyed weakly by the EditText, so an entry disappears once its view is collected; at most one
     * watcher per field is held.
     */
    private val inputWatchers = WeakHashMap<View, TextWatcher>()

    fun getLayoutId(): Int {
        return R.layout.item_setting_input_et
    }

    fun onBind(
        viewHolder: BindingAdapter.BindingViewHolder,
        entity: PcSettingItemEntity,
        viewModel: PcSettingItemViewModel
    ) {
        val binding = viewHolder.getBinding<ItemSettingInputEtBinding>()
        binding.tvTitle.text = entity.contentName

        binding.layout.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.bgView.shapeDrawableBuilder.setSolidColor(Color.parseColor("#ffffff"))
                    .intoBackground()
                binding.ivEt.shapeDrawableBuilder.setSolidColor(Color.parseColor("#1A5A6375"))
                    .intoBackground()
                binding.tvTitle.setTextColor(Color.parseColor("#252525"))
                binding.ivEt.setTextColor(Color.parseColor("#252525"))
            } else {
                binding.bgView.shapeDrawableBuilder.setSolidColor(Color.parseColor("#735a6375"))
                    .intoBackground()
                binding.ivEt.shapeDrawableBuilder.setSolidColor(Color.parseColor("#755A6375"))
                    .intoBackground()
                binding.tvTitle.setTextColor(Color.parseColor("#ffffff"))
                binding.ivEt.setTextColor(Color.parseColor("#ffffff"))
            }
        }
        binding.layout.setClickListenerWithDelay {
            binding.ivEt.requestFocus()
        }
        // Must run before setText. The old watcher still captures the previous entity and gameId,
        // so leaving it attached would make the initial setText save this row's text under the
        // previous row's key and game.
        inputWatchers.remove(binding.ivEt)?.let { binding.ivEt.removeTextChangedListener(it) }
        binding.ivEt.setText(
            if (entity.contentType == PcSettingItemEntity.CONTENT_TYPE_BOOT_OPTION) {
                PcGameSettingDataHelper.getBootOption(viewModel.gameId)
            } else {
                ""
            }
        )
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                PcInputHolder.saveInputValue(
                    entity.contentType,
                    viewModel.gameId,
                    s.toString()
                )
            }
        }
        // Added only after setText, so loading the stored boot option does not write it straight
        // back.
        binding.ivEt.addTextChangedListener(watcher)
        inputWatchers[binding.ivEt] = watcher
    }

    /**
     * 持久化保存输入框的值到 PcGameSettingDataHelper
     */
    private fun saveInputValue(contentType: Int, gameId: String, value: String) {
        // For any other contentType the value is dropped. For a boot option, afterTextChanged
        // fires on each change, so the whole current text is rewritten under getSettingKey's key
        // after every edit.
        if (contentType == PcSettingItemEntity.CONTENT_TYPE_BOOT_OPTION) {
            PcGameSettingDataHelper.getGameSp(gameId).put(
                PcGameSettingDataHelper.getSettingKey(contentType),
                value
            )
        }
    }
}
