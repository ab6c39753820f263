/*
 * A settings row with a single HSL seek bar, driven by D-pad or gamepad. Clicking the row calls
 * startEditing, which sets the editing flag, raises DeviceFunctionsActivity.backPressBlocked and
 * moves focus into the seek bar; focusSearch then keeps focus there. Back (via dispatchKeyEvent)
 * or gamepad B (via the global key listener) calls stopEditing, which returns focus to the row.
 * The editing flag is read by the focus listener, focusSearch and both key paths. Seek bar changes
 * update the number label and are passed on to the OnColorPicketListener.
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
import com.xj.base.base.GlobalKeyEventDispatch
import com.xj.common.utils.VUiKit
import com.xj.devicesetting.R
import com.xj.devicesetting.databinding.ViewHslColorSLayoutBinding
import com.xj.devicesetting.devicefunctions.DeviceFunctionsActivity

class HSLColorSelectSLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewHslColorSLayoutBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.view_hsl_color_s_layout,this,true)
    private var colorPicketListener: OnColorPicketListener? =null
    private val seekBars=ArrayList<HSLColorSeekBar>()
    private var editing =false
    // Gamepad B leaves editing mode
    val keyEventListener =object :GlobalKeyEventDispatch.OnGlobalKeyEventListener{
        override fun onKeyEvent(event: KeyEvent) {
            if((editing||isSeekBarFocused())&&event.action==KeyEvent.ACTION_DOWN&&event.keyCode==KeyEvent.KEYCODE_BUTTON_B){
                stopEditing()
            }
        }
    }

    init {
        seekBars.add(binding.sSeekBar)

        // Outside editing, the row turns light when it gains focus. While editing the logic is
        // inverted: startEditing moves focus to the seek bar, and that focus loss keeps the row
        // light. stopEditing clears editing before it refocuses the row, so that focus gain takes
        // the first branch and turns the row light.
        binding.layout_2.setOnFocusChangeListener { v, hasFocus ->
            if (!editing) {
                updateColorScheme(hasFocus)
            } else {
                if (!hasFocus) {
                    updateColorScheme(true)
                } else {
                    updateColorScheme(false)
                }
            }
        }
        binding.sSeekBar.setOnChangerListener { progress, fromUser ->
            binding.tvStartProcces.setText("${progress.toInt()}")
            // The second value is the progress scaled by 0.01, e.g. 50 gives 0.5f; the first is
            // progress truncated to an Int.
            colorPicketListener?.onColorChanged(progress.toInt(),progress*0.01f)
        }
        binding.layout_2.setOnClickListener {
            startEditing()
        }
    }

    /**
     * While editing with the seek bar active, every direction returns the seek bar, so D-pad moves
     * cannot leave it.
     */
    override fun focusSearch(focused: View?, direction: Int): View? {
        if (editing && binding.sSeekBar.isActive()){
            return binding.sSeekBar
        }
        return super.focusSearch(focused, direction)
    }

    fun isSeekBarFocused(): Boolean {
        return binding.sSeekBar.isActive()
    }

    fun setColorPicketListener(call: OnColorPicketListener){
        colorPicketListener = call
    }

    fun setHColor(color:Int){
        binding.sSeekBar.setHColor(color)
    }

    fun getCurHSLColor(): Float {
        return binding.sSeekBar.getHSLValue()
    }

    fun setTitle(title:String){
        binding.tvTitle.setText(title)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (!editing) {
            return super.dispatchKeyEvent(event)
        }
        // With the seek bar focused, Back goes to the children first; otherwise it ends editing
        // and is consumed so it does not reach the activity.
        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (isSeekBarFocused()) {
                return super.dispatchKeyEvent(event)
            }
            stopEditing()
            return true
        }
        return super.dispatchKeyEvent(event)
    }
    fun startEditing() {
        editing = true
        // A static flag shared with the activity; it stays set until stopEditing's delayed reset.
        DeviceFunctionsActivity.backPressBlocked = true
        binding.sSeekBar.setFocusable(true)
        binding.sSeekBar.setFocusableInTouchMode(true)
        binding.sSeekBar.requestFocus()
        binding.sSeekBar.startEditing()
    }

    fun stopEditing() {
        editing = false
        // The flag is cleared 300 ms later rather than at once, so a Back press arriving in that
        // window still finds it set.
        VUiKit.postDelayed(300){
            DeviceFunctionsActivity.backPressBlocked = false
        }
        binding.layout_2.requestFocus()
        binding.sSeekBar.setFocusable(false)
        binding.sSeekBar.setFocusableInTouchMode(false)
        binding.sSeekBar.stopEditing()
    }

    /**
     * true gives a white background with dark text; false gives a translucent background with
     * white text.
     */
    fun updateColorScheme(has:Boolean){
        if (has) {
            binding.viewBg.shapeDrawableBuilder.setSolidColor(Color.parseColor("#ffffff")).intoBackground()
            binding.tvTitle.setTextColor(Color.parseColor("#252525"))
            binding.tvStartProcces.setTextColor(
                Color.parseColor("#252525")
            )
            binding.tvEndProcces.setTextColor(Color.parseColor("#252525"))
        } else {
            binding.viewBg.shapeDrawableBuilder.setSolidColor(Color.parseColor("#735a6375")).intoBackground()
            binding.tvTitle.setTextColor(Color.parseColor("#ffffff"))
            binding.tvStartProcces.setTextColor(Color.parseColor("#ffffff"))
            binding.tvEndProcces.setTextColor(Color.parseColor("#ffffff"))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        GlobalKeyEventDispatch.instance.addGlobalKeyEventListener(keyEventListener)
    }

    /**
     * Removes the listener added on attach, so a detached row no longer reacts to B.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        GlobalKeyEventDispatch.instance.removeGlobalKeyEventListener(keyEventListener)
    }


    interface OnColorPicketListener{
        fun onColorChanged(process:Int,processPercent:Float)
    }

}
