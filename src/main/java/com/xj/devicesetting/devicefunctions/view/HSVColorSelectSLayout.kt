/*
 * Implements a single-slider color row: one HSVColorSeekBar sits inside a focusable container
 * (layout2) that shows the value as text and forwards each change to an OnColorPicketListener as a
 * fraction. Clicking the container enters picker mode, where the slider becomes focusable, edits
 * and holds focus. The B button or back leaves that mode and returns focus to the container. Focus
 * changes on either view restyle the row after a short delay. bindViewModel watches
 * colorActionLiveData to block or unblock the container, and that observer is removed and re-added
 * as the view detaches and reattaches.
 */
package com.xj.devicesetting.devicefunctions.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.SPUtils
import com.xj.base.base.GlobalKeyEventDispatch
import com.xj.common.utils.VUiKit
import com.xj.devicesetting.R
import com.xj.devicesetting.bean.ColorActionEntity
import com.xj.devicesetting.bean.DeviceSettingItemEntity
import com.xj.devicesetting.databinding.ViewHsvColorSLayoutBinding
import com.xj.devicesetting.devicefunctions.DeviceFunctionsActivity
import com.xj.devicesetting.devicefunctions.DeviceSettingItemViewModel

class HSVColorSelectSLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ViewHsvColorSLayoutBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_hsv_color_s_layout,
        this, true
    )

    /**
     * Receives every slider change, whether it came from the user or from code.
     */
    private var colorPicketListener: OnColorPicketListener? = null

    private val seekBars: MutableList<HSVColorSeekBar> = mutableListOf()
    private var viewModel: DeviceSettingItemViewModel? = null
    /**
     * Kept so it can be removed on rebind or detach; observeForever is not tied to a lifecycle, so
     * it would otherwise stay registered.
     */
    private var colorObserver: Observer<ColorActionEntity>? = null
    /**
     * True from enterPickerMode until exitPickerMode; it gates key handling and the focus trap in
     * focusSearch.
     */
    private var pickerActive = false

    /**
     * Registered only while attached; it sees key events from across the app, so B exits picker
     * mode even when this view is not dispatching the key.
     */
    private val globalKeyListener = object : GlobalKeyEventDispatch.OnGlobalKeyEventListener {
        override fun onKeyEvent(event: KeyEvent) {
            if ((pickerActive || isSeekBarFocused()) && event.action == KeyEvent.ACTION_DOWN) {
                if (event.keyCode == KeyEvent.KEYCODE_BUTTON_B) {
                    exitPickerMode()
                }
            }
        }
    }

    init {
        seekBars.add(binding.sSeekBar)
        // Focused colors apply whenever the container gains focus, and also when it loses focus to
        // a slider that is both editing and focused. Any other loss of focus ends editing and dims
        // the row.
        binding.layout2.setOnFocusChangeListener { view, isFocus ->
            if (!isFocus && (!binding.sSeekBar.isEditing() || !binding.sSeekBar.hasFocus() )) {
                binding.sSeekBar.stopEditing()
                postFocusColorUpdate(false)
            } else {
                postFocusColorUpdate(true)
            }
        }

        binding.sSeekBar.setFocusChangeListener(object :
            HSVColorSeekBar.onViewFocuseChangeListenre {
            override fun onFocusChanged(hasFocus: Boolean) {
                if (!hasFocus) {
                    if (binding.sSeekBar.isEditing()) {
                        binding.sSeekBar.stopEditing()
                    }
                    postFocusColorUpdate(false)
                } else {
                    postFocusColorUpdate(true)
                }
            }

        })
        // The progress is sent as a fraction as well as a raw value, so a progress of 35 is
        // reported as 0.35f.
        binding.sSeekBar.setOnChangerListener({ progress, fromUser ->
            binding.tvStartProcces.text = progress.toString()
            colorPicketListener?.run {
                onColorChanged(progress * 0.01f, progress, fromUser)
            }
        })

        // On an action value of 0, a touch on the slider pulls focus to the container first, which
        // then restyles the row through its focus listener.
        binding.sSeekBar.setTouchTapListener { action ->
            if (action == 0) {
                if (!binding.layout2.hasFocus()) {
                    binding.layout2.requestFocus()
                }

            }
        }

        binding.layout2.setOnClickListener {
            enterPickerMode()
        }
    }

    fun getCurHSVColor()=binding.sSeekBar.getHSVValue()

    /**
     * The slider is made focusable before requestFocus, because Android ignores focus requests on
     * views that are not focusable.
     */
    fun enterPickerMode() {
        pickerActive = true
        DeviceFunctionsActivity.backPressBlocked = true
        binding.sSeekBar.setFocusable(true)
        binding.sSeekBar.setFocusableInTouchMode(true)

        val seekBar = binding.sSeekBar
        seekBar.startEditing()
        seekBar.requestFocus()

    }

    /**
     * The activity keeps blocking back presses for 300 ms after exit. The slider is made
     * unfocusable before focus returns to the container, so focus cannot land back on it.
     */
    fun exitPickerMode() {
        pickerActive = false
        VUiKit.postDelayed(300) {
            DeviceFunctionsActivity.backPressBlocked = false
        }
        binding.sSeekBar.setFocusable(false)
        binding.sSeekBar.setFocusableInTouchMode(false)

        binding.sSeekBar.stopEditing()
        binding.layout2.requestFocus()
    }

    /**
     * While picker mode is on, a back press passes through if the slider is editing. Otherwise it
     * exits the mode and is consumed here.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (!pickerActive) return super.dispatchKeyEvent(event)
        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (isSeekBarFocused()) {
                return super.dispatchKeyEvent(event)
            }
            exitPickerMode()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Reports the slider's editing state, not whether it holds focus.
     */
    fun isSeekBarFocused() = binding.sSeekBar.isEditing()

    override fun focusSearch(focused: View?, direction: Int): View? {
        // 拦截焦点搜索：模式激活时，任何方向跳转均锁定到滑块
        if (pickerActive && binding.sSeekBar.isEditing()) {
            return binding.sSeekBar
        }
        return super.focusSearch(focused, direction)
    }

    /**
     * This only has an effect after bindViewModel has created the observer.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        GlobalKeyEventDispatch.addGlobalKeyEventListener(globalKeyListener)
        colorObserver?.let { viewModel?.colorActionLiveData?.observeForever(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        GlobalKeyEventDispatch.removeGlobalKeyEventListener(globalKeyListener)
        colorObserver?.let { viewModel?.colorActionLiveData?.removeObserver(it) }
    }

    /**
     * The stored flag defaults to true, so syncing is on unless it was saved as false.
     */
    fun shouldSyncRingColors(isSync: Boolean): Boolean {
        if (!isSync) return false
        return com.blankj.utilcode.util.SPUtils.getInstance().getBoolean("sp_sync_left_right_ring_colors_", true)
    }

    /**
     * Every call posts its own update 100 ms later on viewBg, so after quick focus changes the
     * last posted state is the one that shows.
     */
    fun postFocusColorUpdate(isFocus: Boolean) {
        binding.viewBg.postDelayed({ updateFocusColors(isFocus) }, 100)
    }

    /**
     * Focused rows get a light background with dark text. Unfocused rows get a translucent
     * background with light text.
     */
    private fun updateFocusColors(isFocus: Boolean) {
        val viewBinding = binding
        if (isFocus) {
            viewBinding.viewBg.run {
                shapeDrawableBuilder.setSolidColor(Color.parseColor("#ffffff")).intoBackground()
            }
            viewBinding.tvTitle.setTextColor(Color.parseColor("#252525"))
            viewBinding.tvStartProcces.setTextColor(Color.parseColor("#252525"))
            viewBinding.tvEndProcces.setTextColor(Color.parseColor("#252525"))
        } else {
            viewBinding.viewBg.run {
                shapeDrawableBuilder.setSolidColor(Color.parseColor("#735a6375")).intoBackground()
            }
            viewBinding.tvTitle.setTextColor(Color.parseColor("#ffffff"))
            viewBinding.tvStartProcces.setTextColor(Color.parseColor("#ffffff"))
            viewBinding.tvEndProcces.setTextColor(Color.parseColor("#ffffff"))
        }
    }

    fun setColorPicketListener(call: OnColorPicketListener) {
        colorPicketListener = call
    }

    fun setHColor(hColor: Int) {
        binding.sSeekBar.setHColor(hColor)
    }

    fun setSeekTextValue(value: Int) {
        binding.tvStartProcces.text = value.toString()
    }

    fun setText(length: Int) {
        binding.tvStartProcces.text = length.toString()
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    interface OnColorPicketListener {
        fun onColorChanged(fraction: Float, progress: Int, changeFromUser: Boolean)
    }

    /**
     * The old observer is removed from the previous view model before the swap. The same block
     * rule then runs at once on the current value, because the observer may not be called right
     * away.
     */
    fun bindViewModel(
        model: DeviceSettingItemEntity,
        viewModel: DeviceSettingItemViewModel,
        isSync: Boolean
    ) {
        colorObserver?.let { this.viewModel?.colorActionLiveData?.removeObserver(it) }
        this.viewModel = viewModel
        val observer = Observer<ColorActionEntity> {
            if (shouldSyncRingColors(isSync) || !it.saturationEnable) {
                postBlockLayoutFocus()
            } else {
                postUnblockLayoutFocus()
            }
        }
        colorObserver = observer
        viewModel.colorActionLiveData?.observeForever(observer)
        // If the LiveData value is null, the comparison with false fails, so the row is unblocked
        // unless syncing is on.
        if (shouldSyncRingColors(isSync) || this.viewModel?.colorActionLiveData?.value?.saturationEnable == false) {
            postBlockLayoutFocus()
        } else {
            postUnblockLayoutFocus()
        }
    }
    fun postUnblockLayoutFocus() {
        binding.layout2.post {
            unblockLayoutFocus()
        }
    }

    /**
     * Blocking waits 100 ms, while unblocking runs on the next frame.
     */
    fun postBlockLayoutFocus() {
        binding.layout2.postDelayed({ blockLayoutFocus() }, 100)
    }

    /**
     * Neither the container nor its children can take focus, and the visible overlay consumes
     * every touch, so the slider cannot be dragged.
     */
    private fun blockLayoutFocus() {
        binding.layout2.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        binding.layout2.isFocusable = false
        binding.layout2.isFocusableInTouchMode = false
        binding.viewBlockBg.visibility = View.VISIBLE
        binding.viewBlockBg.setOnTouchListener { v, event -> true }
    }

    /**
     * The overlay's touch listener stays set, but a GONE view receives no touches.
     */
    private fun unblockLayoutFocus() {
        binding.layout2.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        binding.layout2.isFocusable = true
        binding.layout2.isFocusableInTouchMode = true
        binding.viewBlockBg.visibility = GONE
    }

    /**
     * Sets the slider and the progress text together so they stay in step.
     */
    fun setProgressValue(s: Int) {
        binding.sSeekBar.setProgress(s)
        binding.tvStartProcces.text = s.toString()
    }
}
