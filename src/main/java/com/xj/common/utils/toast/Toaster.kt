package com.xj.common.utils.toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils

/**
 * Shows the app's toasts, from any thread, in the view of [ToastConfig]'s factory or in a layout
 * the caller names (its text goes into the TextView android:id/message).
 */
object Toaster {
    @JvmField
    val instance: Toaster = this

    private val handler = Handler(Looper.getMainLooper())

    private val context: Context
        get() = ToastConfig.application ?: Utils.getApp()

    fun show(text: CharSequence?) = showToast(context, null, text, Toast.LENGTH_SHORT)

    fun show(@StringRes resId: Int) = show(context.getString(resId))

    /** Shows the text after [delayMillis]. */
    fun show(@StringRes resId: Int, delayMillis: Long) {
        handler.postDelayed({ show(resId) }, delayMillis)
    }

    fun show(context: Context, @LayoutRes layoutRes: Int, text: CharSequence?) =
        showToast(context, layoutRes, text, Toast.LENGTH_SHORT)

    fun showCustom(context: Context, @LayoutRes layoutRes: Int, text: CharSequence?) = show(context, layoutRes, text)

    fun showCustomToast(context: Context, resId: Int, text: CharSequence?) = show(context, resId, text)

    fun showShort(text: CharSequence?) = show(text)

    fun showShort(@StringRes resId: Int) = show(resId)

    fun showRes(@StringRes resId: Int) = show(resId)

    fun showText(text: CharSequence?) = show(text)

    /** A failure, on the red background. */
    fun showError(@StringRes resId: Int) = CustomToastUtils.showError(resId)

    fun showError(text: CharSequence?) = CustomToastUtils.showError(text)

    fun showLong(text: CharSequence?) = showToast(context, null, text, Toast.LENGTH_LONG)

    fun showLong(@StringRes resId: Int) = showLong(context.getString(resId))

    private fun showToast(context: Context, layoutRes: Int?, text: CharSequence?, duration: Int) {
        if (text.isNullOrEmpty()) return
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post { showToast(context, layoutRes, text, duration) }
            return
        }
        val factory = ToastConfig.factory
        val view = if (layoutRes == null) factory.createView(context) else factory.createView(context, layoutRes)
        view.findViewById<TextView>(android.R.id.message)?.text = text
        val toast = Toast(context.applicationContext)
        @Suppress("DEPRECATION")
        toast.view = view
        toast.duration = duration
        if (layoutRes == null) {
            toast.setGravity(factory.gravity, 0, (factory.yOffsetDp * context.resources.displayMetrics.density).toInt())
        }
        toast.show()
    }
}
