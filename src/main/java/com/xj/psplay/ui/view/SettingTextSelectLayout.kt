package com.xj.psplay.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.xj.psplay.ui.mode.entity.SettingTextSelectLayoutEntity
import com.zenverex.module.psstream.databinding.LayoutViewSettingTextSelectBinding
import com.zenverex.module.psstream.databinding.PsLayoutViewTextSelectBinding

/**
 * Setting row with a title and one selectable text per entry of the bound entity. Exactly one
 * text is selected; clicking another selects it and reports its text to the change listener.
 */
class SettingTextSelectLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutViewSettingTextSelectBinding.inflate(LayoutInflater.from(context), this, true)
    private var changeListener: ((String) -> Unit)? = null

    fun onBind(entity: SettingTextSelectLayoutEntity) {
        binding.titleTv.text = entity.title
        binding.flContainer.removeAllViews()
        val items = entity.textList.map { text ->
            PsLayoutViewTextSelectBinding.inflate(LayoutInflater.from(context), binding.flContainer, true).apply {
                tvSelect.text = text
                tvSelect.isSelected = text == entity.selectText
            }
        }
        items.forEach { item ->
            item.tvSelect.setOnClickListener {
                val text = item.tvSelect.text.toString()
                if (text == entity.selectText) return@setOnClickListener
                entity.selectText = text
                items.forEach { it.tvSelect.isSelected = it === item }
                changeListener?.invoke(text)
            }
        }
    }

    fun setChangeListener(listener: (String) -> Unit) {
        changeListener = listener
    }
}
