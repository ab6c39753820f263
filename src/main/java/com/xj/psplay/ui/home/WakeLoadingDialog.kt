/*
 * Shows a full-screen loading screen with a transparent window, an endlessly spinning image and an
 * optional title. The title must be set through setTitle before the dialog is created, because
 * onCreateDialog copies it into the binding only once. onStart begins the rotation and onStop
 * cancels it, so the image spins only while the dialog is started.
 */
package com.xj.psplay.ui.home

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.gyf.immersionbar.ImmersionBar
import com.zenverex.module.psstream.R
import com.zenverex.module.psstream.databinding.DialogWakeLoadingBinding

class WakeLoadingDialog : DialogFragment() {
    private lateinit var mDataBind: DialogWakeLoadingBinding
    private var mTitle : String? = null

    fun setTitle(title: String? = null) {
        this.mTitle = title
    }

    private fun startLoadingAnimation() {
        // The pivot sits at 0.5 of the view's own width and height, so the image spins about its
        // center. It makes one full turn every 1500 ms at constant speed and repeats without end.
        val animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 1500L
        animation.repeatCount = Animation.INFINITE
        animation.interpolator = LinearInterpolator()
        mDataBind.loadingIv.startAnimation(animation)
    }

    private fun stopLoadingAnimation() {
        val animation = mDataBind.loadingIv.animation
        // The animation is null when none was started or it was already cleared, so a second call
        // does nothing.
        if (animation != null) {
            animation.cancel()
            mDataBind.loadingIv.clearAnimation()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        val dialog = Dialog(requireActivity(), 0)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        mDataBind =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_wake_loading, null, false)
        dialog.setContentView(mDataBind.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.setCancelable(false)
        // Touches outside the dialog cannot close it, but the key listener below still lets back
        // dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                true
            }else {
                false
            }
        }
        // A null title leaves whatever text the layout defines.
        if (mTitle != null) {
            mDataBind.tvTitle.text = mTitle
        }
        return dialog;
    }

    override fun onStart() {
        // mDataBind is already set here, because the dialog is created before onStart runs.
        startLoadingAnimation()
        super.onStart()
        ImmersionBar.with(this).init()
    }

    override fun onStop() {
        stopLoadingAnimation()
        super.onStop()
    }
}
