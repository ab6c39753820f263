/*
 * Builds a focusable row with a title on the left and a button's mapping text on the right, and
 * restyles the row when focus changes. The constructor inflates the row layout and keeps
 * references to its children. It sends focus changes to setView and sends clicks, with the current
 * item, to itemClickListener. setItem stores the entity and redraws through refresh, so setView
 * reads the same item on focus changes and on data updates.
 */
package com.xj.devicesetting.buttonsetting

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.hjq.shape.view.ShapeView
import com.xj.devicesetting.R
import com.xj.devicesetting.bean.ButtonSettingTypeEntity

/**
 * 左边是标题，右边是Textview
 */
@SuppressLint("ClickableViewAccessibility")
class MappingButtonTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    lateinit var titleView: TextView
    lateinit var bgView: ShapeView
    lateinit var mappingTextView: TextView
    lateinit var tipImageView: ImageView
    private var item: ButtonSettingTypeEntity? = null
    var itemClickListener: OnItemClickListener? = null

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.llauncher_layout_mapping_button_text, this, false)
        titleView = view.findViewById(R.id.tv_title)
        bgView = view.findViewById(R.id.bg_view)
        mappingTextView = view.findViewById(R.id.tv_right_mapping)
        tipImageView =view.findViewById(R.id.iv_tip_button)
        this.setOnFocusChangeListener { view, hasFocus ->
            run {
                setView(hasFocus)
            }
        }
        this.setOnClickListener {
            itemClickListener?.onItemClick(item)
        }
        // The layout is inflated without being attached, so it is added here as a child of this
        // view.
        addView(view)
    }

    fun refresh() {
        // Nothing is redrawn until an item is set, but focus changes still restyle the row
        // directly through setView.
        if (item == null) return
        setView(isFocused)
    }

    fun setItem(buttonItem: ButtonSettingTypeEntity) {
        item = buttonItem
        refresh()
    }

    fun setTitle(@StringRes resid: Int) {
        titleView.text = (context.getString(resid))
    }

    fun setView(focus: Boolean){
        if (focus) {
            bgView.shapeDrawableBuilder.setSolidColor(Color.parseColor("#ffffff")).intoBackground()
            titleView.setTextColor(Color.parseColor("#252525"))
            tipImageView.setImageResource(R.drawable.button_mapping_ic_tip_select)
        } else {
            bgView.shapeDrawableBuilder.setSolidColor(Color.parseColor("#735a6375")).intoBackground()
            titleView.setTextColor(Color.parseColor("#ffffff"))
            tipImageView.setImageResource(R.drawable.button_mapping_ic_tip_unselect)
        }
        // With no item set, only the colors and tip icon change and the mapping text keeps
        // whatever it held.
        item?.let {
            if (it.id != -1) {
                mappingTextView.text = it.mappingStr
            }else{
                mappingTextView.text =null
            }

        }
    }

    companion object

    interface OnItemClickListener {
        fun onItemClick(item: ButtonSettingTypeEntity?)
    }
}
