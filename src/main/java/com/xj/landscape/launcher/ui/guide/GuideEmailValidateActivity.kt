/*
 * Collects an email address, checks its format and posts it to "/uc/ems/send" with an event chosen
 * by the screen type and the user token. On success it opens the code-entry screen, passing the
 * shared value object as JSON. The type comes from the "TYPE" intent extra and drives the title
 * text, the request event and whether typing gates the send button. phoneValidateVo is shared
 * state: initView sets its type, sendEmailSmsCode sets its phone, and the result callback copies
 * phone and first-launch flag back into it.
 */
package com.xj.landscape.launcher.ui.guide

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RegexUtils
import com.drake.net.Post
import com.drake.net.exception.ServerResponseException
import com.drake.net.request.BodyRequest
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.user.UserManager
import com.xj.common.utils.getColorCompat
import com.xj.common.utils.setClickListenerWithDelay
import com.xj.common.utils.toast.Toaster
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.parcelable.InExtra
import com.xj.landscape.launcher.data.model.vo.GuidePhoneValidateVo
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideEmailValidateBinding
import com.xj.landscape.launcher.utils.registerActivityResult
import com.xj.landscape.launcher.view.popup.LoadingDialog
import com.xj.prilefen.ext.resToString
import kotlinx.coroutines.delay
import java.util.HashMap
import com.xj.common.R as CommR

class GuideEmailValidateActivity : BaseVmActivity<BaseViewModel, LlauncherActivityGuideEmailValidateBinding>() {
    /**
     * Overwritten in initView before any request can run; buildEmailSendRequest reads it to pick
     * the event.
     */
    private var type: String = "BIND_EMAIL"
    private val phoneValidateVo = GuidePhoneValidateVo(false, "", "", "")

    /**
     * Enables the button for any non-empty text, even an invalid address; the format check happens
     * only in sendEmailSmsCode. Only registry mode calls this.
     */
    private fun updateSendButton() {
        var color = getColorCompat(CommR.color.comm_l_bg_color_CCCCCC)
        var clickable = false

        if (mDataBind.phoneEt.text.toString().isNotEmpty()) {
            color = getColorCompat(CommR.color.comm_l_bg_color_252525)
            clickable = true
        }

        mDataBind.msgBtn.shapeDrawableBuilder
            .setSolidColor(color)
            .intoBackground()
        mDataBind.msgBtn.isEnabled = clickable
    }

    override fun layoutId() = R.layout.llauncher_activity_guide_email_validate

    override fun setVariableId() = BR.constantEight

    override fun initObserver() {
    }

    /**
     * If the returned JSON parses to null, nothing changes; otherwise only phone and
     * isFirstActivityLauncher are copied, so the type set in initView is kept.
     */
    private val inputCodeLauncher =
        registerActivityResult(this, GuideInputValidateCodeActivity::class.java) { requestCode, result ->
            val phoneValidateVo = GsonUtils.fromJson(
                result?.json,
                GuidePhoneValidateVo::class.java
            )
            phoneValidateVo?.let {
                this.phoneValidateVo.phone = it.phone
                this.phoneValidateVo.isFirstActivityLauncher = it.isFirstActivityLauncher
            }
        }


    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()

        // A missing or empty extra falls back to BIND_EMAIL; for example, "" gives BIND_EMAIL.
        type = intent.getStringExtra("TYPE").takeIf { it.isNullOrEmpty().not() }
            ?: "BIND_EMAIL"
        phoneValidateVo.type = type

        mDataBind.msgBtn.setClickListenerWithDelay {
            sendEmailSmsCode()
        }
        mDataBind.backTv.setClickListenerWithDelay {
            finish()
        }
        // Gives this callback the same send action as msgBtn, so both paths run the same
        // validation and request.
        mButtonClick_A = {
            sendEmailSmsCode()
        }
        initTitle(type)

        // Only registry mode watches the input and restyles the screen; the bind modes keep the
        // button state from the layout.
        if (type == "REGISTRY_EMAIL") {
            mDataBind.phoneEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    updateSendButton()
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            applyThemeColors()
        }
    }

    fun initTitle(type: String) {
        when (type) {
            "BIND_EMAIL" -> {
                mDataBind.titleTv.text = resToString(R.string.llauncher_bind_email)
                mDataBind.descTv.text = resToString(R.string.llauncher_bind_email_tips)
            }

            "CHANGE_BIND_EMAIL" -> {
                // Both title and description get the "change" string as a prefix; a type outside
                // these three leaves the layout's texts unchanged.
                val prefix = resToString(R.string.llauncher_change)
                mDataBind.titleTv.text =
                    "$prefix${resToString(R.string.llauncher_bind_email)}"
                mDataBind.descTv.text =
                    "$prefix${resToString(R.string.llauncher_bind_email_tips)}"
            }

            "REGISTRY_EMAIL" -> {
                mDataBind.titleTv.text = resToString(R.string.llauncher_email_login_or_register)
                mDataBind.descTv.text = resToString(R.string.llauncher_email_login_or_register_tips)
            }
        }
    }

    fun applyThemeColors() {
        // Update send button colors
        updateSendButton()

        // The send button is painted grey again further down, after updateSendButton has already
        // set its enabled state.
        val darkGreen = getColor(CommR.color.comm_l_text_color_252525)
        mDataBind.bgRoot.shapeDrawableBuilder.setSolidColor(getColor(CommR.color.comm_white)).intoBackground()
        mDataBind.titleTv.setTextColor(darkGreen)
        mDataBind.phoneEt.setTextColor(darkGreen)
        mDataBind.descTv.setTextColor(darkGreen)
        mDataBind.msgBtn.shapeDrawableBuilder.setSolidColor(getColor(CommR.color.comm_l_bg_color_CCCCCC)).intoBackground()
        mDataBind.backTv.setTextColor(darkGreen)
        mDataBind.backTv.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.llauncher_black_bg_btn_b,
            0,
            0,
            0
        )
        mDataBind.line.setBackgroundColor(getColor(CommR.color.comm_l_bg_color_B4B4B4))
    }

    fun sendEmailSmsCode() {
        // An address that fails RegexUtils.isEmail only shows a toast; no loading popup appears
        // and no request is sent.
        val email = mDataBind.phoneEt.text?.toString() ?: ""
        if (!RegexUtils.isEmail(email)) {
            Toaster.show(resToString(R.string.llauncher_input_email_tips))
            return
        }

        // Stored before the request, because both the request body and the error branch read phone
        // from here.
        phoneValidateVo.phone = email
        loadingPopup.show()

        scopeNetLife {
            val result = Post<Any>("/uc/ems/send") {
                buildEmailSendRequest()
            }.await()
            // The coroutine waits 300 ms, longer than the 200 ms dismiss delay, before it opens
            // the code screen.
            if (result != null) {
                loadingPopup.delayDismiss(200L)
                delay(300L)
                openInputValidateCode()
            }
        }.catch { throwable ->
            loadingPopup.delayDismiss(200L)
            // For server tag "601", the message depends on whether the entered address equals the
            // current user's email; any other failure shows the generic request error.
            if (throwable is ServerResponseException && throwable.tag == "601") {
                if (phoneValidateVo.phone == UserManager.email) {
                    Toaster.show(resToString(R.string.llauncher_new_email_tipds))
                } else {
                    Toaster.show(resToString(R.string.llauncher_email_has_binded_tipds))
                }
            } else {
                Toaster.show(resToString(R.string.comm_request_err))
            }
        }
    }

    fun openInputValidateCode() {
        // Serializes the whole object, including the type from initView and the phone from the
        // last send.
        inputCodeLauncher.launch(InExtra(GsonUtils.toJson(phoneValidateVo)))
    }

    // --- Loading popup ---

    private val loadingPopup: BasePopupView by lazy {
        // Lazy, so the popup is built on the first send attempt, after the activity exists.
        XPopup.Builder(this).isViewMode(true)
            .asCustom(LoadingDialog(this))
    }

    // --- Network requests ---

    private fun BodyRequest.buildEmailSendRequest() {
        // Values are nullable, so a null token is still put into the JSON body.
        val map = HashMap<String, String?>()
        map["email"] = phoneValidateVo.phone
        // Both bind types map to "changeemail" and registry maps to "register"; any other type
        // sends an empty event.
        map["event"] = when (type) {
            "BIND_EMAIL" -> "changeemail"
            "CHANGE_BIND_EMAIL" -> "changeemail"
            "REGISTRY_EMAIL" -> "register"
            else -> ""
        }
        map["token"] = UserManager.token
        json(map)
    }

    companion object
}
