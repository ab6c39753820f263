/*
 * Builds a hue picker panel that reads hue from its seek bar and gets saturation and brightness
 * from a listener, turns them into an RGB color and shows it as hex text. Focus changes on the
 * outer layout_2 and on the seek bar switch between a light active look and a dim inactive look.
 * Clicking the layout enters key mode: the seek bar takes focus and adjusts until BACK or the
 * gamepad B button exits. bindEntity must run before attach so the color LiveData observer exists,
 * and it decides, 100 ms later, whether the panel is blocked.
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
import com.xj.devicesetting.databinding.ViewHsvColorHLayoutBinding
import com.xj.devicesetting.devicefunctions.DeviceFunctionsActivity
import com.xj.devicesetting.devicefunctions.DeviceSettingItemViewModel

class HSVColorSelectHLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated and attached to this FrameLayout during construction, before the init block runs,
     * so every binding view used in init is already present.
     */
    private val binding: ViewHsvColorHLayoutBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_hsv_color_h_layout, this, true
    )

    /**
     * onColorChanged forwards seek bar moves; the two getters give the saturation and brightness
     * that updateFinalColor combines with the seek bar hue.
     */
    interface OnColorPicketListener {
        fun onColorChanged(progress: Int, fromUser: Boolean)
        fun getSaturation(): Float
        fun getBrightness(): Float
    }

    var colorListener: OnColorPicketListener? = null
    fun setColorPicketListener(call: OnColorPicketListener) {
        colorListener = call
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    /**
     * Recomputes the color at once, so the shown hex reflects the listener's current saturation
     * and brightness.
     */
    fun setProgress(progress: Int) {
        binding.hSeekBar.setProgress(progress)
        updateFinalColor()
    }

    private val focusableSeekBars = mutableListOf<HSVColorSeekBar>()
    private var keyModeActive = false
    /**
     * Stays white until the first updateFinalColor or updateColorFromSaturationValue call.
     */
    private var currentColor: Int = Color.WHITE
    private var viewModel: DeviceSettingItemViewModel? = null
    private var colorObserver: Observer<ColorActionEntity>? = null

    init {
        focusableSeekBars.add(binding.hSeekBar)

        // The panel dims only when the layout loses focus and the seek bar is not both adjusting
        // and focused, so focus moving into an adjusting seek bar in key mode keeps the active
        // look.
        binding.layout_2.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
            if (!hasFocus && (!binding.hSeekBar.isAdjusting() || !binding.hSeekBar.hasFocus())) {
                binding.hSeekBar.stopAdjusting()
                applyTheme(false)
            } else {
                applyTheme(true)
            }
        }

        binding.hSeekBar.setFocusChangeListener(object : HSVColorSeekBar.onViewFocuseChangeListenre {
            override fun onFocusChanged(hasFocus: Boolean) {
                if (!hasFocus) {
                    if (binding.hSeekBar.isAdjusting()) binding.hSeekBar.stopAdjusting()
                    applyTheme(false)
                } else {
                    applyTheme(true)
                }
            }
        })

        // The text and color update before the listener is told, so a listener that reads
        // getCurrentColorHSV sees the new hue.
        binding.hSeekBar.setOnChangerListener { progress, fromUser ->
            binding.tvStartProcces.text = progress.toString()
            updateFinalColor()
            colorListener?.onColorChanged(progress, fromUser)
        }

        // A tap that lands on progress 0 pulls focus back to the outer layout if it does not hold
        // it.
        binding.hSeekBar.setTouchTapListener { progress ->
            if (progress == 0 && !binding.layout_2.hasFocus()) {
                binding.layout_2.requestFocus()
            }
        }

        binding.layout_2.setOnClickListener {
            enterKeyMode()
        }
    }

    // Gamepad B button leaves key mode
    private val globalKeyEventListener = object : GlobalKeyEventDispatch.OnGlobalKeyEventListener {
        // Acts only on key-down of B, and only while key mode is on or the seek bar is adjusting.
        override fun onKeyEvent(event: KeyEvent) {
            if ((keyModeActive || isSeekBarFocused) && event.action == KeyEvent.ACTION_DOWN
                && event.keyCode == KeyEvent.KEYCODE_BUTTON_B
            ) {
                exitKeyMode()
            }
        }
    }

    /**
     * Active means a white background with dark text, and inactive means a translucent background
     * with white text.
     */
    private fun applyTheme(isActive: Boolean) {
        if (isActive) {
            binding.viewBg.shapeDrawableBuilder.setSolidColor(Color.parseColor("#ffffff")).intoBackground()
            binding.tvTitle.setTextColor(Color.parseColor("#252525"))
            binding.tvFinalColor.setTextColor(Color.parseColor("#252525"))
            binding.tvStartProcces.setTextColor(Color.parseColor("#252525"))
            binding.tvEndProcces.setTextColor(Color.parseColor("#252525"))
        } else {
            binding.viewBg.shapeDrawableBuilder.setSolidColor(Color.parseColor("#735a6375")).intoBackground()
            binding.tvTitle.setTextColor(Color.parseColor("#ffffff"))
            binding.tvFinalColor.setTextColor(Color.parseColor("#ffffff"))
            binding.tvStartProcces.setTextColor(Color.parseColor("#ffffff"))
            binding.tvEndProcces.setTextColor(Color.parseColor("#ffffff"))
        }
    }

    fun enterKeyMode() {
        keyModeActive = true
        // Stays set through key mode and is cleared only 300 ms after exitKeyMode.
        DeviceFunctionsActivity.backPressBlocked = true
        binding.hSeekBar.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            startAdjusting()
            requestFocus()
        }
    }

    fun exitKeyMode() {
        keyModeActive = false
        // The delay keeps back presses blocked for 300 ms after leaving key mode.
        VUiKit.postDelayed(300) { DeviceFunctionsActivity.backPressBlocked = false }
        binding.hSeekBar.apply {
            isFocusable = false
            isFocusableInTouchMode = false
            stopAdjusting()
        }
        // The seek bar has just been made unfocusable, so focus is handed back to the outer
        // layout.
        binding.layout_2.requestFocus()
    }

    fun updateFinalColor() {
        // With no listener both default to 0, so the color is always black. Example: hue 120,
        // saturation 1, brightness 1 gives 0xFF00FF00, shown as "#00FF00".
        val saturation = colorListener?.getSaturation() ?: 0f
        val brightness = colorListener?.getBrightness() ?: 0f
        val hue = binding.hSeekBar.getHSVValue()

        val color = Color.HSVToColor(floatArrayOf(hue, saturation, brightness))
        currentColor = color
        // The mask drops the alpha byte so exactly six hex digits are printed.
        binding.tvFinalColor.text = String.format("#%06X", 0xFFFFFF and color)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Outside key mode keys pass through untouched. In key mode, BACK goes on to the seek bar
        // while it is adjusting; otherwise it exits key mode and is consumed.
        if (!keyModeActive) return super.dispatchKeyEvent(event)

        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (isSeekBarFocused) return super.dispatchKeyEvent(event)
            exitKeyMode()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun focusSearch(focused: View?, direction: Int): View? {
        // While adjusting in key mode, focus stays on the seek bar for every direction, so the
        // D-pad changes the value instead of moving away.
        if (keyModeActive && binding.hSeekBar.isAdjusting()) {
            return binding.hSeekBar
        }
        return super.focusSearch(focused, direction)
    }

    /**
     * Derived from the stored int color, so the hue can differ slightly from the seek bar value
     * after the 8-bit round trip.
     */
    fun getCurrentColorHSV(): FloatArray = FloatArray(3).apply {
        Color.colorToHSV(currentColor, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        GlobalKeyEventDispatch.addGlobalKeyEventListener(globalKeyEventListener)
        // Re-registers the observer set by bindEntity on each attach; detach removes it, so a
        // reattached view does not register it twice.
        colorObserver?.let { viewModel?.colorActionLiveData?.observeForever(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        GlobalKeyEventDispatch.removeGlobalKeyEventListener(globalKeyEventListener)
        colorObserver?.let { viewModel?.colorActionLiveData?.removeObserver(it) }
    }

    /**
     * Reports the seek bar's adjusting state, not whether it holds focus.
     */
    val isSeekBarFocused: Boolean get() = binding.hSeekBar.isAdjusting()

    /**
     * Like updateFinalColor, but saturation and brightness come from the caller. It returns the
     * raw HSV inputs, not values converted back from the color.
     */
    fun updateColorFromSaturationValue(saturation: Float, brightness: Float): FloatArray {
        val hue = binding.hSeekBar.getHSVValue()
        val color = Color.HSVToColor(floatArrayOf(hue, saturation, brightness))
        binding.tvFinalColor.text = String.format("#%06X", 0xFFFFFF and color)
        currentColor = color
        return floatArrayOf(binding.hSeekBar.getHSVValue(), saturation, brightness)
    }

    /**
     * Replaces any earlier forever-observer; the new one re-evaluates interactivity with the
     * isFocused value captured here.
     */
    fun bindEntity(entity: DeviceSettingItemEntity, viewModel: DeviceSettingItemViewModel, isFocused: Boolean) {
        // Detaches the old observer from the previous view model before switching, so only one
        // forever-observer is registered.
        colorObserver?.let { this.viewModel?.colorActionLiveData?.removeObserver(it) }
        this.viewModel = viewModel
        val observer = Observer<ColorActionEntity> { colorActionEntity ->
            updateRingInteractivity(isFocused, colorActionEntity)
        }
        colorObserver = observer
        viewModel.colorActionLiveData?.observeForever(observer)
        // 并保持当前状态
        if (!shouldSyncRingColors(isFocused)) {
            val currentEntity = this.viewModel?.colorActionLiveData?.value
            if (currentEntity == null || currentEntity.ringColorEnable) {
                scheduleUnblockFocus()
                return
            }
        }
        scheduleBlockFocus()
    }

    /**
     * 更新颜色选择区域的可交互状态
     * @param currentEntity 当前颜色动作实体
     */
    private fun updateRingInteractivity(isFocused: Boolean, currentEntity: ColorActionEntity) {
        // Same rule as the initial check in bindEntity, applied to each emitted entity.
        if (!shouldSyncRingColors(isFocused) && currentEntity.ringColorEnable) {
            scheduleUnblockFocus()
        } else {
            scheduleBlockFocus()
        }
    }

    fun shouldSyncRingColors(isFocused: Boolean): Boolean {
        // An unfocused panel never syncs. Otherwise the stored preference decides, and it defaults
        // to true.
        if (!isFocused) return false
        val spUtils = SPUtils.getInstance()
        return spUtils.getBoolean("sp_sync_left_right_ring_colors_", true)
    }

    fun scheduleBlockFocus() {
        // Block and unblock share the same 100 ms delay, so when both are pending the one posted
        // last takes effect. Blocking stops focus reaching the children and shows an overlay that
        // consumes every touch.
        binding.layout_2.postDelayed({
            with(binding.layout_2) {
                descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                isFocusable = false
                isFocusableInTouchMode = false
            }
            binding.viewBlockBg.apply {
                visibility = View.VISIBLE
                setOnTouchListener { _, _ -> true }
            }
        }, 100L)
    }

    fun scheduleUnblockFocus() {
        // Hiding the overlay is enough to restore touch, because a GONE view receives no touch
        // events.
        binding.layout_2.postDelayed({
            with(binding.layout_2) {
                descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
                isFocusable = true
                isFocusableInTouchMode = true
            }
            binding.viewBlockBg.visibility = View.GONE
        }, 100L)
    }
}
