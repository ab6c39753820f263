/*
 * Shows a full-screen loading dialog with a title and a spinning image. The title is passed to the
 * constructor and set when the dialog is built. The rotation runs from onStart to onStop, so it
 * starts again each time the dialog becomes visible. The dialog cannot be canceled, outside
 * touches are ignored and Back is consumed, so it closes only when code dismisses it.
 */
package com.xj.module_pcstream.view

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.xj.module_pcstream.R
import com.xj.module_pcstream.databinding.PcStreamDialogWakeLoadingBinding

class PcStreamLoadingDialog(private val mTitle:String = "") : DialogFragment() {

    private lateinit var mDataBind: PcStreamDialogWakeLoadingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the work that showed it dismisses it, and that work ends with its activity, so an
        // instance the system recreates dismisses itself instead of staying up for good.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        val dialog = Dialog(requireActivity(), 0)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDataBind = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.pc_stream_dialog_wake_loading, null, false
        )
        dialog.setContentView(mDataBind.root)
        dialog.window?.let {
            // Fills the screen with a transparent window background, so only the inflated layout
            // is drawn.
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            it.setBackgroundDrawable(ColorDrawable(0))
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // The key listener passes every key event to onBackKey, which decides whether the event is
        // consumed.
        dialog.setOnKeyListener { di, keyCode, event ->
            onBackKey(di, keyCode, event)
        }
        mDataBind.tvTitle.text = mTitle
        return dialog
    }

    /**
     * Returns true for both the down and up events of Back, so Back does nothing here; other keys
     * return false and get default handling.
     */
    private fun onBackKey(di: DialogInterface?, keyCode: Int, event: KeyEvent?) : Boolean{
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false
        }
        return true
    }

    override fun onStart() {
        //隐藏系统栏
        ImmersionBar.with(this)
            .fullScreen(true)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        super.onStart()
        startLoadingAnimation()
    }

    override fun onStop() {
        stopLoadingAnimation()
        super.onStop()
    }

    /**
     * 启动加载动画
     */
    private fun startLoadingAnimation() {
        // Rotates one full turn about the image's center every 1500 ms, repeating at a constant
        // speed until it is canceled.
        val rotateAnim = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1500
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
        mDataBind.loadingIv.startAnimation(rotateAnim)
    }

    /**
     * 停止加载动画
     */
    private fun stopLoadingAnimation() {
        // Runs only if an animation is attached; it cancels that animation and then removes it
        // from the view.
        mDataBind.loadingIv.animation?.let {
            it.cancel()
            mDataBind.loadingIv.clearAnimation()
        }
    }

}
