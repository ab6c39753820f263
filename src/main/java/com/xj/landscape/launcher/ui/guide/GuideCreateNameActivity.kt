/*
 * Collects a user name on a guide screen and submits it to the profile endpoint. initView ties
 * each text change to updateButtonState, so the submit button is enabled only while the field has
 * text, and routes the button's throttled click to submitUserName. The gamepad A key reaches the
 * same path by performing that click. A non-null response stores the name in UserManager, opens
 * the landscape settings screen and finishes this one. Failures are routed to onSubmitError, which
 * shows the inline error only for a tagged server response.
 */
package com.xj.landscape.launcher.ui.guide

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import com.blankj.utilcode.util.LogUtils
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.exception.ServerResponseException
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.base.ext.gone
import com.xj.base.ext.visible
import com.xj.common.user.UserManager
import com.xj.common.utils.getColorCompat
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.utils.toast.Toaster
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideCreateNameBinding
import com.xj.landscape.launcher.router.RouterUtils
import com.xj.landscape.launcher.view.popup.LoadingDialog

class GuideCreateNameActivity : BaseVmActivity<BaseViewModel, LlauncherActivityGuideCreateNameBinding>() {

    val loadingPopup: BasePopupView by lazy {
        XPopup.Builder(this).asCustom(LoadingDialog(this))
    }

    override fun layoutId(): Int {
        return R.layout.llauncher_activity_guide_create_name
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        // Runs once before the listener is attached, so an initially empty field starts with the
        // disabled colour and state.
        updateButtonState()

        mDataBind.nameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateButtonState()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        mDataBind.btnA.setThrottledClickListener { submitUserName() }

    }

    override fun initObserver() {
    }

    override fun onBackPressed() {
        // Back is ignored on this screen.
    }

    /**
     * Any non-empty text enables the button, including whitespace only, so submitUserName repeats
     * the check with isBlank.
     */
    fun updateButtonState() {
        var color = getColorCompat(this, R.color.llauncher_755A6375)
        mDataBind.btnALogoIv.setImageResource(R.drawable.llauncher_white_bg_btn_a)
        val isEnable = if (mDataBind.nameEt.text.toString().isNotEmpty()) {
            color = getColorCompat(this, com.xj.common.R.color.comm_l_bg_color_252525)
            mDataBind.btnALogoIv.setImageResource(R.drawable.llauncher_white_bg_btn_a)
            true
        } else {
            false
        }
        // The colour is applied on every call, so clearing the field returns the button to the
        // disabled colour as well as the disabled state.
        mDataBind.btnA.shapeDrawableBuilder.setSolidColor(color)
            .intoBackground()

        mDataBind.btnA.isEnabled = isEnable

    }

    fun submitUserName() {
        val newUserName = mDataBind.nameEt.text.toString()
        // Catches whitespace-only names that still enabled the button.
        if (newUserName.isBlank()) {
            Toaster.show("请输入用户名称")
            return
        }


        // The request runs in a scope tied to this activity's lifecycle, and any exception thrown
        // inside it reaches the catch block.
        scopeNetLife {

            val result = Post<Any>("/uc/profile/username") {
                val map = HashMap<String, Any?>()
                map["username"] = newUserName
                // Epoch milliseconds are sent as a string, so each submission carries the current
                // time alongside the stored token.
                map["time"] = System.currentTimeMillis().toString()
                map["token"] = UserManager.token
                json(map)
            }.await()

            // A null result leaves the user on this screen with nothing shown.
            if (result != null) {
                UserManager.username = newUserName
                RouterUtils.instance.openLandscapeSettings(this@GuideCreateNameActivity)
                // The settings screen is opened before this activity finishes, and since back is
                // ignored here this is the only way forward.
                finish()
            }

        }.catch { onSubmitError(this, it) }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val act = event.action
        if (act == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                // Returning true consumes Y, so super and the focused views never receive it.
                KeyEvent.KEYCODE_BUTTON_Y -> {
                    LogUtils.w("KEYCODE_BUTTON_Y")
                    return true
                }

                // Button A submits through the button's throttled click and then falls through to
                // super, so focused views also receive the key.
                KeyEvent.KEYCODE_BUTTON_A -> {
                    // Checking that repeatCount is 0 means holding A clicks once instead of once
                    // per auto-repeat event.
                    if (event.repeatCount == 0) mDataBind.btnA.performClick()
                    LogUtils.w("KEYCODE_BUTTON_A")
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    private fun onSubmitError(scope: AndroidScope, e: Throwable) {
        // Only a server response tagged "510" swaps the description for the error text; any other
        // failure goes to the default request error handling, which shows its message.
        if (e is ServerResponseException && e.tag == "510") {
            mDataBind.errTv.visible()
            mDataBind.descTv.gone()
        } else {
            NetConfig.errorHandler.onError(e)
        }
    }

    override fun setVariableId(): Int = -1
}
