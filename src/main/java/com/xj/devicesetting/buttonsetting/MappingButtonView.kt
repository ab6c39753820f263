package com.xj.devicesetting.buttonsetting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.AttrRes
import com.xj.devicesetting.R
import com.xj.devicesetting.bean.ButtonSettingItemEntity

/**
 * One button of the key-remap screen: the button's icon, an arrow, and the icon of the button it
 * is mapped to (hidden while it is not mapped). The arrow points to the side the list stands on.
 */
class MappingButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class ArrowType { ArrowToLeft, ArrowToRight }

    private val buttonView: ImageView
    private val arrowView: ImageView
    private val mappingView: ImageView
    private var item: ButtonSettingItemEntity? = null
    private var itemClickListener: ((MappingButtonView) -> Unit)? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.llauncher_layout_mapping_button, this, false)
        buttonView = view.findViewById(R.id.btn_left)
        arrowView = view.findViewById(R.id.iv_arrow)
        mappingView = view.findViewById(R.id.btn_right)
        addView(view)
        isFocusable = true
        isClickable = true
        setOnClickListener { if (item != null) itemClickListener?.invoke(this) }
    }

    /** ArrowToLeft puts the mapped button on the left of the button it maps. */
    fun setArrowType(type: ArrowType) {
        val left = type == ArrowType.ArrowToLeft
        getChildAt(0).layoutDirection = if (left) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        arrowView.rotation = if (left) 180f else 0f
    }

    fun setItem(buttonItem: ButtonSettingItemEntity) {
        item = buttonItem
        refresh()
    }

    fun getItem(): ButtonSettingItemEntity = item!!

    fun refresh() {
        val it = item ?: return
        buttonView.setImageResource(it.buttonModel.iconResId)
        if (it.mappingButtonId != 0) {
            mappingView.visibility = View.VISIBLE
            mappingView.setImageResource(it.mappingButtonResId)
        } else {
            mappingView.visibility = View.INVISIBLE
        }
    }

    fun setItemClickListener(listener: (MappingButtonView) -> Unit) {
        itemClickListener = listener
    }
}
