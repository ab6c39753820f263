package com.xj.common.utils.toast

import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils
import com.xj.common.R

/** Plain toasts, and failure toasts on the red background. */
object CustomToastUtils {
    @JvmField
    val instance: CustomToastUtils = this

    @JvmField
    val toastInstance: CustomToastUtils = this

    fun showToast(text: CharSequence?) = Toaster.show(text)

    fun showToast(@StringRes resId: Int) = Toaster.show(resId)

    fun showError(text: CharSequence?) = Toaster.show(Utils.getApp(), R.layout.comm_toast_custom_view_red_bg, text)

    fun showError(@StringRes resId: Int) = showError(Utils.getApp().getString(resId))

    fun show(text: CharSequence?) = showToast(text)
    fun show(@StringRes resId: Int) = showToast(resId)
    fun showText(text: CharSequence?) = showToast(text)
    fun showShort(text: CharSequence?) = showToast(text)
    fun showMessage(text: CharSequence?) = showToast(text)
    fun showInfo(text: CharSequence?) = showToast(text)
    fun showInfo(@StringRes resId: Int) = showToast(resId)
    fun showSuccess(text: CharSequence?) = showToast(text)
    fun showSuccess(@StringRes resId: Int) = showToast(resId)
    fun showSuccessText(text: CharSequence?) = showToast(text)
    fun showResToast(@StringRes resId: Int) = showToast(resId)
    fun showStringRes(@StringRes resId: Int) = showToast(resId)
    fun showSimpleToast(@StringRes resId: Int) = showToast(resId)
    fun showErrorText(text: CharSequence?) = showError(text)
    fun showFail(@StringRes resId: Int) = showError(resId)
    fun showFailToast(@StringRes resId: Int) = showError(resId)
}
