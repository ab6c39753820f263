/*
 * Shows three color sliders for hue, saturation and value, keeps text labels in step with them and
 * reports the color outward as a float triple. Clicking the panel (layout_2) starts a
 * key-navigation mode: keyNavActive is set, the activity's backPressBlocked flag is raised, and
 * the sliders and value fields become focusable. While the mode is on, focusSearch,
 * dispatchKeyEvent and a global key listener keep focus on the three sliders and move it between
 * them. BACK, B, or focus leaving every slider ends the mode: the flag is cleared, focusability is
 * reversed and the unfocused colors come back. Slider changes marked fromUser go through
 * notifyColorChanged to colorChangeListener, while setColor pushes values in from outside.
 */
package com.xj.devicesetting.devicefunctions.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.drake.channel.sendEvent
import com.xj.base.base.GlobalKeyEventDispatch
import com.xj.common.data.model.DeviceFunctionsControlsEvent
import com.xj.common.utils.LogA
import com.xj.common.utils.VUiKit
import com.xj.devicesetting.R
import com.xj.devicesetting.databinding.ViewHsvColorHomeSelectLayoutBinding
import com.xj.devicesetting.devicefunctions.DeviceFunctionsActivity

/**
 * HSV 颜色选择布局
 * 提供 H(色相)、S(饱和度)、V(亮度) 三个滑块:
 * - H 变化时 S/V 滑块背景色随之联动
 * - V 最小值为 20
 * 操作流程:
 * 1. 点击进入调色模式,焦点移到 H 滑块;
 * 2. X 键在 H/S/V 之间循环切换焦点;
 * 3. 返回键或 B 键退出调色模式。
 */
class HSVColorHomeSelectLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object

    interface ColorChangeListener {
        fun onColorChanged(hsv: FloatArray)
    }

    /**
     * Receives H, S and V only from notifyColorChanged, so it hears slider moves marked fromUser
     * and not values written through setColor.
     */
    var colorChangeListener: ColorChangeListener? = null

    private val binding: ViewHsvColorHomeSelectLayoutBinding
    /**
     * Holds H, S and V in that order; moveFocusToNextSeekBar, focusSearch and
     * onChildViewFocusChanged scan it to find or choose the focused slider.
     */
    private val seekBars = mutableListOf<View>()
    /**
     * True from enableKeyNavigation until an exit path clears it; while true, focus and key
     * handling stay on the sliders.
     */
    private var keyNavActive = false

    /**
     * 数值输入过滤器,拼接后无法解析为整数的输入会被拒绝
     */
    class RangeInputFilter() : InputFilter {
        /**
         * Builds the text the edit would produce and accepts the edit only if that text parses as
         * an Int, so letters, a lone minus sign or digits past Int range are refused. For example,
         * dest "12" with "a" inserted at 2 gives "12a", which fails, and returning "" drops the
         * insert; inserting "3" gives "123", and returning null keeps it.
         */
        override fun filter(
            source: CharSequence?, start: Int, end: Int,
            dest: Spanned?, dstart: Int, dend: Int
        ): CharSequence? {
            try {
                val originalText = dest?.toString() ?: ""
                val resultText = originalText.substring(0, dstart) +
                    source?.subSequence(start, end) + originalText.substring(dend)
                // Called only for its exception; the parsed value is not used, so no min or max
                // limit is applied here.
                resultText.toInt()
                return null // 保持原输入
            } catch (e: NumberFormatException) {
                return ""
            }
        }
    }

    /**
     * 输入框文本监听:按规则纠正范围/前导零、并通知外层。
     * tag 为 true 表示内部赋值,此时回调的 fromUser 为 false。
     */
    class ZeroDefaultTextWatcher : TextWatcher {
        lateinit var editText: EditText
        var minValue: Int = 0
        var maxValue: Int = 0
        var callback: ((progress: Int, fromUser: Boolean) -> Unit)? = null

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        /**
         * Each setText below re-enters this method with the corrected text, so every branch
         * returns and the next pass checks the text again; the callback fires only once the text
         * passes every check. With min 0 and max 100, "0150" parses to 150, which is above max, so
         * the text becomes "100"; the re-entry then reports 100.
         */
        override fun afterTextChanged(s: Editable?) {
            // Empty text, such as after deleting the last digit, becomes "0", and the re-entry
            // still checks that value against minValue.
            if (s.isNullOrEmpty()) {
                editText.setText("0")
                return
            }

            // 取值越限,直接夹回边界值
            if (editText.text.toString().toInt() < minValue) {
                editText.setText("$minValue")
                return
            }

            if (editText.text.toString().toInt() > maxValue) {
                editText.setText("$maxValue")
                return
            }

            // 当输入的第一个字符是0时，去掉前面的0
            if (s.toString().startsWith("0") && s.toString().length > 1) {
                // Drops one leading zero per pass; "007" becomes "07", and the re-entry strips the
                // second zero.
                editText.setText(s.toString().substring(1))
                editText.setSelection(1) // 移动光标到合适的位置
                return
            }

            if (s.toString().length == 1) {
                // 为了获取焦点时的光标不可以调整到0的前面
                editText.setSelection(1)
            }

            // fromUser is false while the field's tag is true, which is how setBgViewText marks
            // its own writes.
            callback?.invoke(editText.text.toString().toInt(), editText.tag != true)
        }
    }

    /**
     * 全局按键监听:调色活跃时,按 B 键直接退出调色模式
     */
    private val globalKeyListener = object : GlobalKeyEventDispatch.OnGlobalKeyEventListener {
        // Runs for keys delivered through GlobalKeyEventDispatch while this view is attached,
        // apart from this view's own dispatchKeyEvent; outside the mode, and for key-up or any key
        // other than B, it does nothing.
        override fun onKeyEvent(event: KeyEvent) {
            if (keyNavActive) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (event.keyCode) {
                        KeyEvent.KEYCODE_BUTTON_B -> {
                            disableKeyNavigation()
                        }
                    }
                }
            }
        }
    }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_hsv_color_home_select_layout, this, true
        )
        // The order added here is the H, S, V order used by every scan over seekBars.
        seekBars.add(binding.hSeekBar)
        seekBars.add(binding.sSeekBar)
        seekBars.add(binding.vSeekBar)

        binding.hSeekBar.mOnFocusChangeListener = { socurce, hasFocus ->
            onChildViewFocusChanged(socurce, hasFocus)
        }
        binding.sSeekBar.mOnFocusChangeListener = { socurce, hasFocus ->
            onChildViewFocusChanged(socurce, hasFocus)
        }
        binding.vSeekBar.mOnFocusChangeListener = { socurce, hasFocus ->
            onChildViewFocusChanged(socurce, hasFocus)
        }

        // While the mode is on, focus passes from layout_2 to a slider, so losing focus then keeps
        // the focused colors; otherwise the colors follow the panel's own focus, and
        // applyFocusTheme(false) also clears keyNavActive.
        binding.layout_2.setOnFocusChangeListener { v, hasFocus ->
            when {
                keyNavActive && !hasFocus -> applyFocusTheme(true)
                else -> applyFocusTheme(hasFocus)
            }
        }

        // H 滑块变化:同步更新 S/V 滑块背景色和显示文本
        binding.hSeekBar.setOnChangerListener { progress, fromUser ->
            binding.sSeekBar.setHColor(progress.toInt())
            // Hue sets the tint of both other sliders, so S and V are recolored on every hue
            // change, whether it comes from a user or from setProgress.
            binding.vSeekBar.setHColor(progress.toInt())
            setBgViewText(binding.hBgView, progress.toString())
            if (fromUser) notifyColorChanged()
        }
        binding.hSeekBar.setTouchTapListener {
            // A tap reported with 0 pulls focus to the panel when the panel lacks it; the same
            // rule is repeated for S and V below.
            if (it == 0 && !binding.layout_2.hasFocus()) binding.layout_2.requestFocus()
        }
        // S 滑块变化
        binding.sSeekBar.setOnChangerListener { progress, fromUser ->
            setBgViewText(binding.sBgView, progress.toString())
            if (fromUser) notifyColorChanged()
        }
        binding.sSeekBar.setTouchTapListener {
            if (it == 0 && !binding.layout_2.hasFocus()) binding.layout_2.requestFocus()
        }
        // V 滑块变化(最小值保护为 20)
        binding.vSeekBar.setOnChangerListener { progress, fromUser ->
            if (progress < 20) {
                // Pushes V back to 20 when it goes lower, and in that case the label reads "20"; a
                // drag to 12 shows "20" and sets progress 20.
                binding.vSeekBar.setProgress(20)
            }
            if (progress >= 20) {
                setBgViewText(binding.vBgView, progress.toString())
            } else {
                setBgViewText(binding.vBgView, "20")
            }
            // A low V still notifies, and notifyColorChanged raises any value below 0.2 to 0.2
            // before reporting it.
            if (fromUser) notifyColorChanged()
        }
        binding.vSeekBar.setTouchTapListener {
            if (it == 0 && !binding.layout_2.hasFocus()) binding.layout_2.requestFocus()
        }

        // 点击进入调色模式
        binding.layout_2.setOnClickListener {
            enableKeyNavigation()
        }
    }

    /**
     * 外部设置 HSV 三分量
     */
    fun setColor(hsv: FloatArray) {
        // Arrays shorter than three are ignored and nothing changes.
        if (hsv.size < 3) return
        // H is taken as a whole number of slider steps, while S and V are fractions scaled by 100
        // and truncated; [200f, 0.5f, 0.8f] gives progresses 200, 50 and 80, and 0.999f would give
        // 99.
        binding.hSeekBar.setProgress(hsv[0].toInt())
        binding.sSeekBar.setProgress((hsv[1] * 100).toInt())
        binding.sSeekBar.setHColor(hsv[0].toInt())
        binding.vSeekBar.setProgress((hsv[2] * 100).toInt())
        binding.vSeekBar.setHColor(hsv[0].toInt())
        // Labels are written through setBgViewText so their tag marks the writes as internal;
        // setColor itself never calls notifyColorChanged.
        setBgViewText(binding.hBgView, hsv[0].toInt().toString())
        setBgViewText(binding.sBgView, (hsv[1] * 100).toInt().toString())
        setBgViewText(binding.vBgView, (hsv[2] * 100).toInt().toString())
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    /**
     * 根据焦点切换背景和文字颜色,失焦时退出调色状态
     */
    fun applyFocusTheme(focused: Boolean) {
        // Switches the background and all seven text colors between two fixed sets.
        if (focused) {
            binding.viewBg.shapeDrawableBuilder.setSolidColor(Color.parseColor("#ffffff"))
                .intoBackground()
            binding.tvTitle.setTextColor(Color.parseColor("#252525"))
            binding.hBgView.setTextColor(Color.parseColor("#252525"))
            binding.sBgView.setTextColor(Color.parseColor("#252525"))
            binding.vBgView.setTextColor(Color.parseColor("#252525"))
            binding.tvH.setTextColor(Color.parseColor("#252525"))
            binding.tvS.setTextColor(Color.parseColor("#252525"))
            binding.tvV.setTextColor(Color.parseColor("#252525"))
        } else {
            // Any unfocused repaint also ends key-navigation mode and lowers the activity's
            // backPressBlocked flag 300 ms later, the same as disableKeyNavigation does.
            keyNavActive = false
            VUiKit.postDelayed(300) {
                DeviceFunctionsActivity.backPressBlocked = false
            }
            binding.viewBg.shapeDrawableBuilder.setSolidColor(Color.parseColor("#735a6375"))
                .intoBackground()
            binding.tvTitle.setTextColor(Color.parseColor("#ffffff"))
            binding.hBgView.setTextColor(Color.parseColor("#ffffff"))
            binding.sBgView.setTextColor(Color.parseColor("#ffffff"))
            binding.vBgView.setTextColor(Color.parseColor("#ffffff"))
            binding.tvH.setTextColor(Color.parseColor("#ffffff"))
            binding.tvS.setTextColor(Color.parseColor("#ffffff"))
            binding.tvV.setTextColor(Color.parseColor("#ffffff"))
        }
    }

    override fun focusSearch(focused: View?, direction: Int): View? {
        // While active, focus can only land on a slider. A default result that is a slider is
        // kept; otherwise S, then V, is chosen if its isLastFocused() is true, and H if neither
        // is, so arrow keys never leave the panel.
        if (keyNavActive) {
            val view = super.focusSearch(focused, direction)
            if (view != null) {
                if (seekBars.contains(view)) {
                    return view
                }
            }
            if (binding.sSeekBar.isLastFocused()) {
                return binding.sSeekBar
            }
            if (binding.vSeekBar.isLastFocused()) {
                return binding.vSeekBar
            }
            return binding.hSeekBar
        }
        return super.focusSearch(focused, direction)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with removal on detach, so the global listener acts only while
        // this view is in a window.
        GlobalKeyEventDispatch.instance.addGlobalKeyEventListener(globalKeyListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        GlobalKeyEventDispatch.instance.removeGlobalKeyEventListener(globalKeyListener)
    }

    /**
     * 获取调色板数据
     */
    fun getCurHSVColor(): FloatArray {
        // Unlike notifyColorChanged, this applies no floor to V.
        return floatArrayOf(
            binding.hSeekBar.getHSVValue(),
            binding.sSeekBar.getHSVValue(),
            binding.vSeekBar.getHSVValue()
        )
    }

    fun moveFocusToNextSeekBar() {
        var focusedSeekBar: View? = null
        seekBars.forEach {
            if (it.hasFocus()) focusedSeekBar = it
        }

        // Cycles H to S to V and back to H; if no slider has focus, H is chosen.
        when (focusedSeekBar) {
            binding.hSeekBar -> binding.sSeekBar.requestFocus()
            binding.sSeekBar -> binding.vSeekBar.requestFocus()
            binding.vSeekBar -> binding.hSeekBar.requestFocus()
            else -> binding.hSeekBar.requestFocus()
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Outside the mode, every key goes to normal dispatch.
        if (!keyNavActive) return super.dispatchKeyEvent(event)
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                // Only ACTION_DOWN of BACK and X is consumed; their key-up events and all other
                // keys still reach super.
                KeyEvent.KEYCODE_BACK -> {
                    disableKeyNavigation()
                    return true
                }

                KeyEvent.KEYCODE_BUTTON_X -> {
                    moveFocusToNextSeekBar()
                    return true
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * 内部赋值文本,赋值期间 tag 置为 true,以便文本监听区分非用户输入
     */
    fun setBgViewText(textView: TextView, text: CharSequence) {
        // The tag is true only during the assignment, so a TextWatcher triggered by it sees an
        // internal write; setting the tag after the text would lose that.
        textView.tag = true
        textView.text = text
        textView.tag = false
    }

    /**
     * 启用调色模式:所有子控件可聚焦,焦点移到 H 滑块
     */
    fun enableKeyNavigation() {
        // backPressBlocked rises at once here, but on exit it is lowered only after a 300 ms
        // delay.
        keyNavActive = true
        DeviceFunctionsActivity.backPressBlocked = true
        binding.etHValue.isFocusable = true
        binding.etHValue.isFocusableInTouchMode = true
        binding.etSValue.isFocusable = true
        binding.etSValue.isFocusableInTouchMode = true
        binding.etVValue.isFocusable = true
        binding.etVValue.isFocusableInTouchMode = true
        binding.hSeekBar.isFocusable = true
        binding.hSeekBar.isFocusableInTouchMode = true
        binding.sSeekBar.isFocusable = true
        binding.sSeekBar.isFocusableInTouchMode = true
        binding.vSeekBar.isFocusable = true
        binding.vSeekBar.isFocusableInTouchMode = true

        // This request comes after the sliders are made focusable, so H can accept focus.
        binding.hSeekBar.requestFocus()
    }


    /**
     * 关闭调色模式:焦点回到外层,禁用子控件焦点,延时通知 Activity
     */
    fun disableKeyNavigation() {
        keyNavActive = false
        VUiKit.postDelayed(300) {
            DeviceFunctionsActivity.backPressBlocked = false

        }
        // Focus moves to layout_2 before the sliders and fields lose focusability, so the panel
        // holds focus, and its focus listener shows the focused colors.
        binding.layout_2.requestFocus()
        binding.etHValue.isFocusable = false
        binding.etHValue.isFocusableInTouchMode = false
        binding.etSValue.isFocusable = false
        binding.etSValue.isFocusableInTouchMode = false
        binding.etVValue.isFocusable = false
        binding.etVValue.isFocusableInTouchMode = false
        binding.hSeekBar.isFocusable = false
        binding.hSeekBar.isFocusableInTouchMode = false
        binding.sSeekBar.isFocusable = false
        binding.sSeekBar.isFocusableInTouchMode = false
        binding.vSeekBar.isFocusable = false
        binding.vSeekBar.isFocusableInTouchMode = false
    }

    /**
     * 数值调整时触发回调
     */
    fun notifyColorChanged() {
        // V below 0.2 is raised to 0.2 before reporting; 0.12 is sent as 0.2.
        val hsv = floatArrayOf(
            binding.hSeekBar.getHSVValue(),
            binding.sSeekBar.getHSVValue(),
            if (binding.vSeekBar.getHSVValue() < 0.2) 0.2f else binding.vSeekBar.getHSVValue()
        )
        colorChangeListener?.onColorChanged(hsv)
    }

    /**
     * 子控件焦点变化时发送对应的控制事件:聚焦滑块时发送 2,否则发送 1;
     * 没有子控件聚焦时恢复未聚焦样式
     */
    fun onChildViewFocusChanged(source: View?, hasFocus: Boolean) {
        var view: View? = source
        // On focus loss, the scan checks whether another slider already holds focus; only when
        // none does is the panel treated as left.
        if (!hasFocus) {
            view = null
            seekBars.forEach {
                if (it.hasFocus()) {
                    view = it
                }
            }
        }

        if (view != null) {
            if (view is HSVColorSeekBar) {
                LogA.instance.debug("HSVColorHomeSelectLayout onChildViewFocusChanged:focus view is HSVColorSeekBar")
                // 2 is sent when a slider holds focus, and 1 for any other focused view or when
                // nothing holds focus.
                sendEvent(DeviceFunctionsControlsEvent(2))
            } else {
                LogA.instance.debug("HSVColorHomeSelectLayout onChildViewFocusChanged:focus view is not HSVColorSeekBar")
                sendEvent(DeviceFunctionsControlsEvent(1))
            }
        } else {
            LogA.instance.debug("HSVColorHomeSelectLayout onChildViewFocusChanged: no focus view")
            sendEvent(DeviceFunctionsControlsEvent(1))

            // With no slider focused, the unfocused colors are applied, and that call also clears
            // keyNavActive.
            applyFocusTheme(false)
        }
    }
}
