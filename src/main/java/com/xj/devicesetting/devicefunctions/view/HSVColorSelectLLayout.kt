/*
 * A slider row whose progress is reported to a listener as a float scaled by 0.01. Clicking the
 * row enters a select mode. In that mode the back key and the activity's back press are held, and
 * focus stays on the seek bar until back or the B button exits. After bind, a LiveData observer
 * decides on each ColorActionEntity whether the row is blocked (overlay shown, not focusable) or
 * unblocked, always after a 100 ms post. The observer and the global key listener are registered
 * on attach and removed on detach.
 */
package com.xj.devicesetting.devicefunctions.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.SPUtils
import com.xj.base.base.GlobalKeyEventDispatch
import com.xj.common.utils.VUiKit
import com.xj.devicesetting.R
import com.xj.devicesetting.bean.ColorActionEntity
import com.xj.devicesetting.bean.DeviceSettingItemEntity
import com.xj.devicesetting.databinding.ViewHsvColorLLayoutBinding
import com.xj.devicesetting.devicefunctions.DeviceFunctionsActivity
import com.xj.devicesetting.devicefunctions.DeviceSettingItemViewModel

/**
 * 实时绘制颜色选择布局
 */
class HSVColorSelectLLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Inflated with attachToParent true, so the layout becomes a child of this FrameLayout itself.
     */
    private val binding: ViewHsvColorLLayoutBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_hsv_color_l_layout, this, true)

    private val seekBars = mutableListOf<DeviceSettingSingleDragSeekbar>().apply {
        add(binding.vSeekBar)
    }


    private var colorPicketListener: OnColorPicketListener? = null
    /**
     * True only between activateSelection and deactivateSelection; it gates dispatchKeyEvent,
     * focusSearch and the global key listener.
     */
    private var selecting = false
    private var viewModel: DeviceSettingItemViewModel? = null
    /**
     * Kept so the exact same observer instance can be removed on rebind or detach and re-added on
     * attach.
     */
    private var colorObserver: Observer<ColorActionEntity>? = null
    /**
     * Set by bind; the value "speed" gives the seek bar a minimum of 1.
     */
    var tagStr = ""

    init {
        //焦点变化监听
        binding.layout_2.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus || binding.vSeekBar.isInSelectMode()) {
                // Keeps the highlighted theme while the seek bar is in select mode, since focus
                // then sits on the seek bar, not on layout_2.
                applyTheme(true)
            } else {
                // 无焦点时取消拦截
                binding.vSeekBar.exitSelectMode()
                applyTheme(false)
            }
        }
        binding.vSeekBar.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                applyTheme(true)
            } else {
                // Losing focus also drops the seek bar's select mode, so it never stays capturing
                // keys while unfocused.
                if (binding.vSeekBar.isInSelectMode()) {
                    binding.vSeekBar.exitSelectMode()
                }
                applyTheme(false)
            }
        }

        binding.vSeekBar.setOnChangerListener { progress: Int, fromUser: Boolean ->
            binding.tvStartProcces.text = "$progress"
            // The listener gets the scaled value, e.g. progress 45 gives 0.45f, plus the raw
            // progress and the fromUser flag.
            colorPicketListener?.onColorPicked(getCurHSVColor(), progress, fromUser)
        }

        // A tap that leaves progress at 0 pulls focus back to the container if it doesn't have it.
        binding.vSeekBar.setTouchTapListener { progress ->
            if (progress == 0) {
                if (!binding.layout_2.hasFocus()) {
                    binding.layout_2.requestFocus()
                }
            }
        }
        binding.layout_2.setOnClickListener {
            activateSelection()
        }
    }

    //拦截seekbar子view焦点，以外不拦截外部布局焦点
    private fun blockLayout(left: HSVColorSelectLLayout) {
        // FOCUS_BLOCK_DESCENDANTS keeps the seek bar from taking focus, and the overlay's touch
        // listener returns true to swallow every touch, so the slider can be neither focused nor
        // dragged.
        binding.layout_2.descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        binding.layout_2.isFocusable = false
        binding.layout_2.isFocusableInTouchMode = false
        binding.viewBlockBg.visibility = VISIBLE
        binding.viewBlockBg.setOnTouchListener { v, event ->
            true
        }
    }

    private fun scheduleBlock() {
        // Block and unblock use the same 100 ms delay, so the runnables run in posting order and
        // the last one scheduled decides the final state.
        binding.layout_2.postDelayed({
            blockLayout(this@HSVColorSelectLLayout)
        }, 100)
    }

    private fun unblockLayout(left: HSVColorSelectLLayout) {
        // Reverses every change of blockLayout, letting the container take focus before its
        // children again.
        binding.layout_2.descendantFocusability = FOCUS_BEFORE_DESCENDANTS
        binding.layout_2.isFocusable = true
        binding.layout_2.isFocusableInTouchMode = true
        binding.viewBlockBg.visibility = GONE
    }

    private fun scheduleUnblock() {
        binding.layout_2.postDelayed({
            unblockLayout(this@HSVColorSelectLLayout)
        }, 100)
    }

    // 获取实时颜色
    fun getCurHSVColor(): Float {
        // Progress 75 becomes 0.75f; the range of the result follows the seek bar's min and max.
        return binding.vSeekBar.getProcess().toFloat() * 0.01f
    }

    fun setColorPicketListener(call: OnColorPicketListener) {
        colorPicketListener = call
    }

    // 1.选中当前view
    private fun activateSelection() {
        selecting = true
        // Activity-wide flag that stays set while this row is selecting.
        DeviceFunctionsActivity.backPressBlocked = true
        binding.vSeekBar.setFocusable(true)
        binding.vSeekBar.setFocusableInTouchMode(true)
        binding.vSeekBar.enterSelectMode()
        binding.vSeekBar.requestFocus()
    }

    // 3.退出实时绘制
    private fun deactivateSelection() {
        selecting = false

        // 延迟 300ms
        VUiKit.postDelayed(300) {
            // The flag is cleared only 300 ms after exit, so back presses in that window still
            // count as blocked.
            DeviceFunctionsActivity.backPressBlocked = false
        }

        // The seek bar is made unfocusable again so D-pad navigation skips it until the next
        // activation.
        binding.vSeekBar.setFocusable(false)
        binding.vSeekBar.setFocusableInTouchMode(false)
        binding.vSeekBar.exitSelectMode()
        //重新获取焦点
        binding.layout_2.requestFocus()
    }

    fun setSeekProgress(num: Int) {
        // Updates the progress and its label together.
        binding.vSeekBar.setCProcess(num)
        binding.tvStartProcces.text = "$num"
    }


    // 关键：在顶部拦截返回键
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Outside select mode every key passes through unchanged.
        if (!selecting) {
            return super.dispatchKeyEvent(event)
        }

        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {
            // While the seek bar is in its own select mode, back goes to it first. A later back,
            // once it has left that mode, ends the selection and is consumed.
            if (isVSeekBarActive()) {
                // seekBar 在选中，先让 seekBar 消费
                return super.dispatchKeyEvent(event)
            }
            // 没选中 seekBar，退出实时绘制
            deactivateSelection()
            return true
        }

        return super.dispatchKeyEvent(event)
    }
    private fun isVSeekBarActive(): Boolean {
        return binding.vSeekBar.isInSelectMode()
    }
    override fun focusSearch(focused: View?, direction: Int): View? {
        if (selecting) {
            // 只允许当前 seekBar 继续交互
            if (binding.vSeekBar.isInSelectMode()) {
                // Any focus search direction returns the seek bar, locking navigation onto it.
                return binding.vSeekBar
            }
        }
        return super.focusSearch(focused, direction)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Pairing add here with remove in onDetachedFromWindow ties the listener to the window
        // lifetime.
        GlobalKeyEventDispatch.instance.addGlobalKeyEventListener(globalKeyListener)
        // Re-observes after a reattach, because detach removed the observer. There is nothing to
        // re-add before bind has run.
        colorObserver?.let { viewModel?.colorActionLiveData?.observeForever(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        GlobalKeyEventDispatch.instance.removeGlobalKeyEventListener(globalKeyListener)
        colorObserver?.let { viewModel?.colorActionLiveData?.removeObserver(it) }
    }

    private val globalKeyListener = object : GlobalKeyEventDispatch.OnGlobalKeyEventListener {
        override fun onKeyEvent(event: KeyEvent) {
            if (selecting || isVSeekBarActive()) {
                // The B button exits whether the row is selecting or only the seek bar is in
                // select mode.
                if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BUTTON_B) {
                    deactivateSelection()
                }
            }
        }
    }


    private fun applyTheme(isDark: Boolean) {
        // 设置背景色
        if (isDark) {
            // Focused theme: solid white background with dark text. The else branch restores the
            // unfocused background with white text.
            binding.viewBg.shapeDrawableBuilder
                .setSolidColor(Color.parseColor("#ffffff"))
                .intoBackground()
            //颜色 字体
            binding.tvTitle.setTextColor(Color.parseColor("#252525"))
            binding.tvStartProcces.setTextColor(Color.parseColor("#252525"))
            binding.tvEndProcces.setTextColor(Color.parseColor("#252525"))
        } else {
            binding.viewBg.shapeDrawableBuilder
                .setSolidColor(Color.parseColor("#735a6375"))
                .intoBackground()
            //颜色 字体
            binding.tvTitle.setTextColor(Color.parseColor("#ffffff"))
            binding.tvStartProcces.setTextColor(Color.parseColor("#ffffff"))
            binding.tvEndProcces.setTextColor(Color.parseColor("#ffffff"))
        }

    }

    fun setSeekTextValue(num: Int) {
        binding.tvStartProcces.text = "$num"
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun bind(entity: DeviceSettingItemEntity, viewModel: DeviceSettingItemViewModel, tag: String, isLx: Boolean) {
        // Detaches the observer from the previous view model before replacing it, so a rebound
        // view stops getting the old updates.
        colorObserver?.let { this.viewModel?.colorActionLiveData?.removeObserver(it) }
        this.viewModel = viewModel
        this.tagStr = tag

        val observer = Observer<ColorActionEntity> { colorActionEntity ->
            onActionChanged(this, isLx, tag, colorActionEntity)
        }
        colorObserver = observer
        this.viewModel?.colorActionLiveData?.observeForever(observer)

        if (tagStr == "speed") {
            binding.vSeekBar.setMin(1)
        }
        // Sync blocks the row whatever the entity says. Otherwise the current LiveData value's
        // enable flag for this tag decides, and a null value unblocks.
        if (isSyncEnabled(isLx)) {
            scheduleBlock()
        } else {
            if (viewModel?.colorActionLiveData?.value != null) {
                if (viewModel?.colorActionLiveData?.value!!.luminanceEnable == false && tag == "luminance") {
                    scheduleBlock()
                } else if (viewModel?.colorActionLiveData?.value!!.speedEnable == false && tag == "speed") {
                    scheduleBlock()
                } else {
                    scheduleUnblock()
                }
            } else {
                scheduleUnblock()
            }

        }
    }

    private fun isSyncEnabled(isLx: Boolean): Boolean {
        // The preference defaults to true, so with isLx and the key never written, the row is
        // blocked.
        return isLx &&
                SPUtils.getInstance().getBoolean("sp_sync_left_right_ring_colors_", true)
    }

    /**
     * Applies the same decision as bind for each later ColorActionEntity, e.g. tag "speed" with
     * speedEnable false blocks.
     */
    private fun onActionChanged(left: HSVColorSelectLLayout, isLx: Boolean, tag: String, colorActionEntity: ColorActionEntity) {
        if (left.isSyncEnabled(isLx)) {
            left.scheduleBlock()
        } else if (tag == "luminance" && colorActionEntity.luminanceEnable == false) {
            left.scheduleBlock()
        } else if (tag == "speed" && colorActionEntity.speedEnable == false) {
            left.scheduleBlock()
        } else {
            left.scheduleUnblock()
        }
    }

    interface OnColorPicketListener {
        /**
         * color is progress × 0.01 and fromClient carries the seek bar's fromUser flag.
         */
        fun onColorPicked(color: Float, progress: Int, fromClient: Boolean)
    }

}
