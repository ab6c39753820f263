/*
 * Builds a focusable row with a title on the left and the mapped button's icon on the right, and
 * restyles it whenever focus or data changes. The constructor inflates the layout and caches its
 * children. It sends focus changes to setLeftToRightView and sends clicks to the listener given
 * through setItemClickListener. setItem and refresh both go through refreshState, which does
 * nothing until an item exists. The restyle runs inside a block handed to VUiKit.post, so it reads
 * the item and the flag as captured when that block runs.
 */
package com.xj.devicesetting.buttonsetting

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.hjq.shape.view.ShapeView
import com.xj.common.utils.LogA
import com.xj.common.utils.VUiKit
import com.xj.devicesetting.R
import com.xj.devicesetting.bean.ButtonSettingItemEntity

/**
 * 左边是标题，右边是按钮图像
 */
@SuppressLint("ClickableViewAccessibility")
class MappingButtonViewV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    lateinit var titleView: TextView
    lateinit var bgView: ShapeView
    /**
     * This is nullable, so icon updates are skipped silently if the layout has no btn_right view.
     */
    var rightImageView: ImageView? = null
    lateinit var tipImageView: ImageView
    private var item: ButtonSettingItemEntity? = null
    private var itemClickListener: OnItemClickListener? = null

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.llauncher_layout_mapping_button_v2, this, false)
        titleView = view.findViewById(R.id.tv_title)
        bgView = view.findViewById(R.id.bg_view)
        rightImageView = view.findViewById(R.id.btn_right)
        tipImageView =view.findViewById(R.id.iv_tip_button)
        this.setOnFocusChangeListener { view, hasFocus ->
            run {
                setLeftToRightView(hasFocus)
            }
        }
        this.setOnClickListener {
            itemClickListener?.onItemClick(item)
        }
        addView(view)
    }

    private fun refreshState() {
        if (item == null) return
        setLeftToRightView(isFocused)
    }

    /**
     * z is the focus flag. True gives a white background, a dark title and the selected tip icon.
     * False gives the translucent background, a white title and the unselected tip icon.
     */
    private fun setLeftToRightView(z: Boolean) {
        VUiKit.post {
            if (z) {
                bgView.shapeDrawableBuilder.setSolidColor(Color.parseColor("#ffffff")).intoBackground()
                titleView.setTextColor(Color.parseColor("#252525"))
                tipImageView.setImageResource(R.drawable.button_mapping_ic_tip_select)
            } else {
                bgView.shapeDrawableBuilder.setSolidColor(Color.parseColor("#735a6375")).intoBackground()
                titleView.setTextColor(Color.parseColor("#ffffff"))
                tipImageView.setImageResource(R.drawable.button_mapping_ic_tip_unselect)
            }
            item?.let {
                // A mappingButtonId of 0 hides the icon with INVISIBLE, which keeps its space so
                // the row does not shift. Otherwise mappingButtonResId is shown.
                if (it.mappingButtonId != 0) {
                    rightImageView?.visibility = View.VISIBLE
                    rightImageView?.setImageResource(it.mappingButtonResId)
                } else {
                    rightImageView?.visibility = View.INVISIBLE
                }
            }
        }
    }

    fun refresh() {
        refreshState()
    }

    /**
     * Nothing in this class hides the tip icon again after this call.
     */
    fun showTipButton() {
        tipImageView.visibility = View.VISIBLE
    }

    fun setItem(buttonItem: ButtonSettingItemEntity) {
        item = buttonItem
        // When buttonModel is null, the ?. call puts null into the logged message instead of
        // failing.
        LogA.debug("写入数据成功 ${buttonItem.buttonModel?.buttonCode()}")
        refreshState()
    }

    fun setItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    fun setTitle(@StringRes resid: Int) {
        titleView.text = (context.getString(resid))
    }

    companion object

    interface OnItemClickListener {
        fun onItemClick(item: ButtonSettingItemEntity?)
    }
}
