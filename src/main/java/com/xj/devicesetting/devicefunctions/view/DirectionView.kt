/*
 * A D-pad widget for button remapping. It has a central view and eight arrow icons, and works in
 * two focus states. Normally only the central view can take focus, and its descendants are
 * blocked. Clicking it while it is focused, or while already in focus mode, calls enterFocusMode.
 * That makes the arrows focusable, and a posted request moves focus to one arrow. While in focus
 * mode, focusSearch keeps focus among the arrows, and BACK calls exitFocusMode, which returns
 * focus to the central view. refreshBackground picks the highlight and the icon pair chosen by
 * setButtonMappingType, based on focus and on the mode.
 */
package com.xj.devicesetting.devicefunctions.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.xj.common.utils.LogA
import com.xj.devicesetting.R
import com.xj.devicesetting.bean.ButtonSettingItemEntity
import com.xj.devicesetting.databinding.LlauncherLayoutDirectionViewBinding
import com.xj.devicesetting.gamepad.ButtonModel

/**
 * @Description 按鍵重新映射中的十字鍵
 */
class DirectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var focusMode = false
    /**
     * The central view first, then the eight arrows clockwise from up; refreshBackground scans all
     * nine.
     */
    private val directionViews = mutableListOf<View>()
    private val binding: LlauncherLayoutDirectionViewBinding
    /**
     * Drawable ids swapped by refreshBackground; init replaces these placeholders through
     * setButtonMappingType(1).
     */
    private var normalIconRes = -1
    private var focusIconRes = -1

    private var buttonMappingType = 2 // 按鍵映射類型
    private var buttonSettingItem1 = ButtonSettingItemEntity(ButtonModel())
    private var buttonSettingItem2 = ButtonSettingItemEntity(ButtonModel())
    private var buttonSettingItem3 = ButtonSettingItemEntity(ButtonModel())
    private var buttonSettingItem4 = ButtonSettingItemEntity(ButtonModel())
    private var buttonSettingItem5 = ButtonSettingItemEntity(ButtonModel())
    private var buttonSettingItem6 = ButtonSettingItemEntity(ButtonModel())
    private var buttonSettingItem7 = ButtonSettingItemEntity(ButtonModel())
    private var buttonSettingItem8 = ButtonSettingItemEntity(ButtonModel())

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.llauncher_layout_direction_view,
            this,
            true
        )

        directionViews.add(binding.viewDirection)
        directionViews.add(binding.ivDirectionUp)
        directionViews.add(binding.ivDirectionUpRight)
        directionViews.add(binding.ivDirectionRight)
        directionViews.add(binding.ivDirectionDownRight)
        directionViews.add(binding.ivDirectionDown)
        directionViews.add(binding.ivDirectionDownLeft)
        directionViews.add(binding.ivDirectionLeft)
        directionViews.add(binding.ivDirectionUpLeft)

        binding.viewDirection.setOnClickListener {
            // The first click only focuses the central view; a click on an already focused view,
            // or any click in focus mode, enters focus mode.
            if (!focusMode && !binding.viewDirection.hasFocus()) {
                binding.viewDirection.requestFocus()
            } else {
                enterFocusMode()
            }
        }

        // Only the central view's focus changes trigger a repaint, for example when exitFocusMode
        // hands focus back to it.
        binding.viewDirection.setOnFocusChangeListener { v, hasFocus ->
            refreshBackground()
        }

        // The active type starts as 1, the A icons, although the field was declared with 2.
        setButtonMappingType(1)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        LogA.instance.debug("HSV进度条 dispatchKeyEvent ${event.action} ${event.keyCode}")
        // Outside focus mode every key goes through unchanged, so BACK behaves normally.
        if (!focusMode) return super.dispatchKeyEvent(event)

        // Only the BACK down event is consumed. Since focusMode is then false, the matching up
        // event returns early at the check above.
        return if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {
            exitFocusMode()
            true
        } else {
            super.dispatchKeyEvent(event)
        }
    }

    override fun focusSearch(focused: View?, direction: Int): View? {
        val v = super.focusSearch(focused, direction)
        // If the search finds nothing, null is returned as is, even in focus mode.
        if (!focusMode || v == null) return v

        // 只允許第一個子 View 下的 View 取得焦點
        return if (isDirectChild(v)) v else focused
    }

    fun refreshBackground() {
        var isFocus = false
        directionViews.forEach { view_->
            if (view_.hasFocus()) {
                isFocus = true
            }
        }
        // The highlight shows only when one of the nine views holds focus outside focus mode.
        // While an arrow is focused in focus mode, the widget shows the dim background and the
        // normal icon.
        if (isFocus && !focusMode) {
            binding.directionViewBg.shapeDrawableBuilder
                .setSolidColor(Color.parseColor("#ffffff"))
                .intoBackground()
            // ivMappingButtonDirection
            binding.ivMappingButtonDirection.setImageResource(focusIconRes)
        } else {
            binding.directionViewBg.shapeDrawableBuilder
                .setSolidColor(Color.parseColor("#735a6375"))
                .intoBackground()

            binding.ivMappingButtonDirection.setImageResource(normalIconRes)
        }
    }

    fun enterFocusMode() {
        focusMode = true

        // Lets the central view's descendants take focus, undoing the block set by exitFocusMode.
        binding.viewDirection.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        // The central view must stop being focusable, so that focus settles on an arrow rather
        // than returning to it.
        setFocusableBoth(binding.viewDirection, false)

        // 設置可聚焦
        setFocusableBoth(binding.ivDirectionUp, true)
        setFocusableBoth(binding.ivDirectionUpRight, true)
        setFocusableBoth(binding.ivDirectionRight, true)
        setFocusableBoth(binding.ivDirectionDownRight, true)
        setFocusableBoth(binding.ivDirectionDown, true)
        setFocusableBoth(binding.ivDirectionDownLeft, true)
        setFocusableBoth(binding.ivDirectionLeft, true)
        setFocusableBoth(binding.ivDirectionUpLeft, true)

        // 根據按鍵映射類型來設置焦點
        if (buttonMappingType == 2 || buttonMappingType == 0) {
            // The request is posted so it runs after the focusability changes and the current
            // click handling have finished.
            binding.ivDirectionUp.post {
                requestUpFocus(binding)
            }
        } else {
            binding.ivDirectionUpLeft.post {
                requestUpLeftFocus(binding)
            }
        }
    }

    private fun setFocusableBoth(view: View, focusable: Boolean) {
        view.isFocusable = focusable
        view.isFocusableInTouchMode = focusable
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    fun exitFocusMode() {
        focusMode = false

        // Stops the arrows from receiving focus again until enterFocusMode.
        binding.viewDirection.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

        // 取消所有聚焦
        setFocusableBoth(binding.viewDirection, true)
        setFocusableBoth(binding.ivDirectionUp, false)
        setFocusableBoth(binding.ivDirectionUpRight, false)
        setFocusableBoth(binding.ivDirectionRight, false)
        setFocusableBoth(binding.ivDirectionDownRight, false)
        setFocusableBoth(binding.ivDirectionDown, false)
        setFocusableBoth(binding.ivDirectionDownLeft, false)
        setFocusableBoth(binding.ivDirectionLeft, false)
        setFocusableBoth(binding.ivDirectionUpLeft, false)

        // Posted so the central view is focusable before it asks for focus; gaining focus then
        // repaints through its focus listener.
        binding.viewDirection.post {
            requestViewDirectionFocus(binding)
        }
    }

    fun isDirectChild(view: View): Boolean{
        // True only when the view's parent is child 0 of this layout, the root attached by the
        // inflate call in init.
        return view.parent == getChildAt(0)
    }

    //設置按鍵映射按鈕類型 A1 B2 X3 Y4
    fun setButtonMappingType(type:Int){
        // The type is stored even for values outside 1 to 4, such as 0. Such a value keeps the
        // previous icons but still selects the up arrow as the first focus in enterFocusMode.
        buttonMappingType = type
        when (type) {
            1 -> {
                normalIconRes = R.drawable.button_mapping_a_direction_norm
                focusIconRes = R.drawable.button_mapping_a_direction_focus
            }

            2 -> {
                normalIconRes = R.drawable.button_mapping_b_direction_norm
                focusIconRes = R.drawable.button_mapping_b_direction_focus
            }

            3 -> {
                normalIconRes = R.drawable.button_mapping_x_direction_norm
                focusIconRes = R.drawable.button_mapping_x_direction_focus
            }

            4 -> {
                normalIconRes = R.drawable.button_mapping_y_direction_norm
                focusIconRes = R.drawable.button_mapping_y_direction_focus
            }
        }
    }

    companion object {
        /**
         * These helpers take the binding explicitly and are called only from the posted runnables
         * above.
         */
        private fun requestUpFocus(binding: LlauncherLayoutDirectionViewBinding) {
            binding.ivDirectionUp.requestFocus()
        }

        private fun requestUpLeftFocus(binding: LlauncherLayoutDirectionViewBinding) {
            binding.ivDirectionUpLeft.requestFocus()
        }

        private fun requestViewDirectionFocus(binding: LlauncherLayoutDirectionViewBinding) {
            binding.viewDirection.requestFocus()
        }
    }
}
