/*
 * Collects a verification code and, once the input widget reports it complete, sends it to one of
 * several account endpoints picked by the type of a GuidePhoneValidateVo parsed from the launch
 * extra's JSON. The types lead to email binding, email login, mobile change, mobile login or, for
 * any other value, mobile binding. Each request path checks its inputs locally, shows the shared
 * loading popup and posts through scopeNetLife. On a non-null result it updates user or login
 * state, lets the popup dismiss and then finishes or moves on. Errors dismiss the popup and toast
 * the message.
 */
package com.xj.landscape.launcher.ui.guide

import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.dylanc.activityresult.launcher.context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.user.UserManager
import com.xj.common.utils.onClick
import com.xj.common.utils.toast.Toaster
import com.xj.common.view.VerificationAction
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.ThirdLoginEntity
import com.xj.landscape.launcher.data.model.parcelable.InExtra
import com.xj.landscape.launcher.data.model.parcelable.OutExtra
import com.xj.landscape.launcher.data.model.vo.GuidePhoneValidateVo
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideInputVerificationCodeBinding
import com.xj.landscape.launcher.router.RouterUtils
import com.xj.landscape.launcher.utils.LoginHolder
import com.xj.landscape.launcher.utils.getInExtra
import com.xj.landscape.launcher.utils.setResultExtra
import com.xj.landscape.launcher.view.popup.LoadingDialog
import com.xj.prilefen.ext.doSafe
import kotlinx.coroutines.delay

class GuideInputValidateCodeActivity :
    BaseVmActivity<BaseViewModel, LlauncherActivityGuideInputVerificationCodeBinding>() {

    /**
     * Set only in initView, from a non-blank extra. bindMobile, changeMobile and both login
     * methods return early while it is null.
     */
    var validateVo: GuidePhoneValidateVo? = null
    /**
     * Guard used only by emailLoginOrRegister and mobileLoginApi, so a second completion event is
     * dropped while a login request runs. It is cleared on success and in the catch block.
     */
    var submitting: Boolean = false
    /**
     * Lazy, so the popup is built on its first show and the same instance is reused by every
     * request path.
     */
    private val loadingPopup: BasePopupView by lazy {
        createLoadingPopup()
    }

    /**
     * Wraps LoadingDialog in an XPopup built in view mode. It is reached only through the lazy
     * delegate above.
     */
    private fun createLoadingPopup(): BasePopupView = XPopup.Builder(this)
        .isViewMode(true)
        .asCustom(LoadingDialog(this))

    override fun initObserver() {

    }

    override fun layoutId(): Int {
        return R.layout.llauncher_activity_guide_input_verification_code
    }

    override fun setVariableId(): Int {
        return -1
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        // Only onInputCompleted acts; the clear and change callbacks are left empty.
        mDataBind.verificationCodeEt.setOnVerificationCodeChangedListener(object : VerificationAction.OnVerificationCodeChangedListener {
            override fun onCodeCleared() {
            }

            override fun onVerificationCodeChanged(text: CharSequence?, start: Int, count: Int, before: Int) {
            }

            override fun onInputCompleted(text: CharSequence?) {
                LogUtils.w("YYYYY  onInputCompleted", text.toString())
                // Hiding the keyboard is wrapped in try/catch so a failure there cannot stop the
                // code from being submitted.
                try {
                    KeyboardUtils.hideSoftInput(mDataBind.verificationCodeEt)
                } catch (e: Throwable) {
                }
                val resetType = validateVo?.type

                val code = text.toString()
                // Routing example: type "REGISTRY" calls mobileLoginApi. Any unlisted value,
                // including null, falls to bindMobile, which returns at its first line when no vo
                // was parsed.
                when (resetType) {
                    "BIND_EMAIL" -> {
                        bindEmail(captcha = code)
                    }

                    "REGISTRY_EMAIL" -> {
                        emailLoginOrRegister(code)
                    }

                    "CHANGE_BIND_EMAIL" -> {
                        bindEmail(captcha = code)
                    }

                    "CHANGE_BIND_PHONE" -> {
                        changeMobile(code)
                    }

                    "REGISTRY" -> {
                        mobileLoginApi(code)
                    }

                    else -> {
                        bindMobile(code)
                    }
                }
            }

        })

        // JSON that is null or only whitespace is skipped, which leaves validateVo null.
        val inExtra = getInExtra() as InExtra?
        if (inExtra?.json?.trim()?.isNotEmpty() == true) {
            val inputValidateVo =
                GsonUtils.fromJson(inExtra.json, GuidePhoneValidateVo::class.java)
            validateVo = inputValidateVo
            // When the flag is set, the description changes to the retransmit text and a toast
            // shows the retransmit prefix followed by the phone field.
            if (validateVo?.isFirstActivityLauncher == true) {
                mDataBind.descTv.text =
                    context.getString(R.string.llauncher_guide_retransmit_captcha)
                Toaster.show(
                    context.getString(R.string.llauncher_guide_re_transmit_to) + validateVo!!.phone
                )

            }
        }
        // The dark theme applies to email binding, email change and phone change; other types keep
        // the layout's own colours.
        when (validateVo?.type) {
            "BIND_EMAIL", "CHANGE_BIND_EMAIL" -> {
                applyThemeColors()
            }
            "CHANGE_BIND_PHONE" -> {
                applyThemeColors()
            }
        }

        // Back goes through onBackClick so the result is set before finish().
        mDataBind.backTv.onClick {
            onBackClick(it)
        }

    }


    /**
     * @param captcha 验证码
     * 绑定邮箱
     */
    fun bindEmail(api: String = "/uc/bind/email", captcha: String) {
        validateVo.doSafe {
            val inputValidateVo = this
            // Here the phone field holds the email address. An empty address or a code shorter
            // than 6 characters shows a toast and stops before the popup appears.
            if (!isEmailValid(inputValidateVo.phone)) return@doSafe
            if (!isCodeValid(captcha)) return@doSafe
            loadingPopup.show()
            this@GuideInputValidateCodeActivity.scopeNetLife {
                // The body includes the current user token alongside the address and code.
                val result = Post<Any>(api) {
                    json(
                        hashMapOf(
                            "email" to inputValidateVo.phone,
                            "captcha" to captcha,
                            "token" to UserManager.getToken()
                        )
                    )
                }.await()
                // Any non-null result counts as success, and the address is stored in UserManager.
                if (result != null) {
                    UserManager.setEmail(validateVo!!.phone)
                    // Dismissal is scheduled 200 ms out and the coroutine waits 300 ms, so the
                    // popup is gone before the screen closes.
                    loadingPopup.delayDismiss(200)
                    delay(300)
                    // GuideEmailValidateActivity is also finished, so both screens leave the back
                    // stack together.
                    ActivityUtils.finishActivity(GuideEmailValidateActivity::class.java)
                    this@GuideInputValidateCodeActivity.finish()
                }

            }.catch { error: Throwable ->
                loadingPopup.delayDismiss(200)
                Toaster.show(error.message)
            }
        }
    }

    /**
     * @param captcha 验证码
     * 绑定手机号
     */
    fun bindMobile(captcha: String) {
        val inputValidateVo = validateVo ?: return
        // validateInputs checks zone, then phone, then code, and toasts only the first failure.
        if (!validateInputs(inputValidateVo, captcha)) return
        loadingPopup.show()
        scopeNetLife {
            val result = Post<Any>("/uc/bind/mobile") {
                json(
                    hashMapOf(
                        "mobile" to inputValidateVo.phone,
                        "captcha" to captcha,
                        "zone" to inputValidateVo.zone,
                        "token" to UserManager.getToken()
                    )
                )
            }.await()
            if (result != null) {
                UserManager.setMobile(validateVo!!.phone)
                loadingPopup.delayDismiss(200)
                delay(300)
                // After binding, RouterUtils picks the next page; this screen finishes either way.
                RouterUtils.startNextPage(this@GuideInputValidateCodeActivity)
                this@GuideInputValidateCodeActivity.finish()
            }

        }.catch { error: Throwable ->
            loadingPopup.delayDismiss(200)
            Toaster.show(error.message)
        }
    }

    /**
     * @param captcha 验证码
     * 修改手机号
     */
    fun changeMobile(captcha: String) {
        val inputValidateVo = validateVo ?: return
        if (!validateInputs(inputValidateVo, captcha)) return
        loadingPopup.show()
        scopeNetLife {
            // Same body as bindMobile but a different endpoint. On success it closes
            // GuidePhoneValidateActivity instead of routing onward.
            val result = Post<Any>("/uc/profile/mobile") {
                json(
                    hashMapOf(
                        "mobile" to inputValidateVo.phone,
                        "captcha" to captcha,
                        "zone" to inputValidateVo.zone,
                        "token" to UserManager.getToken()
                    )
                )
            }.await()
            if (result != null) {
                UserManager.setMobile(validateVo!!.phone)
                loadingPopup.delayDismiss(200)
                delay(300)
                ActivityUtils.finishActivity(GuidePhoneValidateActivity::class.java)
                this@GuideInputValidateCodeActivity.finish()
            }

        }.catch { error: Throwable ->
            loadingPopup.delayDismiss(200)
            Toaster.show(error.message)
        }
    }

    /**
     * @param captcha 验证码
     * 邮箱登陆
     */
    fun emailLoginOrRegister(captcha: String) {
        // Returns at once if a login is already in flight.
        if (submitting) return
        val inputValidateVo = validateVo ?: return
        if (!isEmailValid(inputValidateVo.phone)) return
        if (!isCodeValid(captcha)) return
        submitting = true
        loadingPopup.show()
        scopeNetLife {
            // No token is sent, and the response is parsed as ThirdLoginEntity.
            val result = Post<ThirdLoginEntity>("/uc/email/login") {
                json(hashMapOf("email" to inputValidateVo.phone, "captcha" to captcha))
            }.await()
            if (result != null) {
                submitting = false
                loadingPopup.delayDismiss(200)
                delay(300)
                // Login info is saved before the next page starts.
                LoginHolder.saveLoginInfo(result)
                RouterUtils.startNextPage(this@GuideInputValidateCodeActivity)
                this@GuideInputValidateCodeActivity.finish()
            }

        }.catch { error: Throwable ->
            loadingPopup.delayDismiss(200)
            Toaster.show(error.message)
            submitting = false
        }
    }

    /**
     * @param captcha 验证码
     * 手机号登陆
     */
    fun mobileLoginApi(captcha: String) {
        if (submitting) return
        // The flag is set before the checks, so each validation exit below clears it again.
        submitting = true
        val inputValidateVo = validateVo ?: return
        if (inputValidateVo.zone.isEmpty()) {
            submitting = false

            Toaster.show(context.getString(R.string.llauncher_guide_please_select_country))
            return
        }

        if (inputValidateVo.phone.isEmpty()) {
            submitting = false

            Toaster.show(context.getString(R.string.llauncher_guide_please_input_phone))
            return
        }

        // Same rule as isCodeValid, written inline: "12345" is rejected and "123456" passes.
        if (captcha.isEmpty() || captcha.length < 6) {
            submitting = false

            Toaster.show(context.getString(R.string.llauncher_guide_please_enter_the_correct_code))
            return
        }
        loadingPopup.show()
        scopeNetLife {
            // Unlike the bind calls, the request carries mobile, captcha and zone but no token.
            val result = Post<ThirdLoginEntity>("/uc/mobile/login") {
                json(
                    hashMapOf(
                        "mobile" to inputValidateVo.phone,
                        "captcha" to captcha,
                        "zone" to inputValidateVo.zone
                    )
                )
            }.await()
            // Success clears the guard, dismisses the popup, waits 300 ms, then saves login info
            // and routes onward.
            if (result != null) {
                submitting = false
                loadingPopup.delayDismiss(200)
                delay(300)
                LoginHolder.saveLoginInfo(result)
                RouterUtils.startNextPage(this@GuideInputValidateCodeActivity)
                this@GuideInputValidateCodeActivity.finish()
            }

        }.catch { error: Throwable ->
            loadingPopup.delayDismiss(200)
            Toaster.show(error.message)
            submitting = false
        }
    }

    /**
     * 验证码需至少 6 位
     */
    fun isCodeValid(captcha: String): Boolean {
        // Any code of 6 or more characters passes; the content itself is not checked here.
        if (captcha.isEmpty() || captcha.length < 6) {
            Toaster.show(context.getString(R.string.llauncher_guide_please_enter_the_correct_code))
            return false
        }
        return true
    }

    /**
     * 邮箱不能为空
     */
    fun isEmailValid(captcha: String): Boolean {
        // Callers pass vo.phone, which holds the email address in the email flows.
        if (captcha.isEmpty()) {
            Toaster.show(context.getString(R.string.llauncher_input_email_tips))
            return false
        }
        return true
    }

    /**
     * 校验区号、手机号与验证码
     */
    fun validateInputs(vo: GuidePhoneValidateVo, captcha: String): Boolean {
        // Checks run in order, so an empty zone is reported even when the phone is also empty.
        if (vo.zone.isEmpty()) {
            Toaster.show(context.getString(R.string.llauncher_guide_please_select_country))

            return false
        }

        if (vo.phone.isEmpty()) {
            Toaster.show(context.getString(R.string.llauncher_guide_please_input_phone))

            return false
        }

        if (captcha.isEmpty() || captcha.length < 6) {
            Toaster.show(context.getString(R.string.llauncher_guide_please_enter_the_correct_code))

            return false
        }
        return true
    }

    /**
     * With a vo present, it sets the flag, serialises the vo and returns it with code -1, the
     * value of Activity.RESULT_OK. Without a vo, the screen finishes with no result.
     */
    fun onBackClick(view: View) {
        validateVo?.let {
            // When that flag comes back in a launch extra, initView shows the retransmit
            // description.
            it.isFirstActivityLauncher = true
            val resultJson = GsonUtils.toJson(it)

            setResultExtra(-1, OutExtra(resultJson))
        }

        finish()
    }

    private fun applyThemeColors() {
        val white = getColor(com.xj.common.R.color.comm_white)

        // 背景：渐变
        val bg = mDataBind.bgRoot.shapeDrawableBuilder
        // The plain background colour is cleared before the gradient drawable is installed, so
        // only the gradient shows.
        mDataBind.bgRoot.setBackgroundColor(0)
        bg.setSolidGradientColors(
            intArrayOf(
                getColor(com.xj.common.R.color.comm_l_bg_gradient_start_color_20242F),
                getColor(com.xj.common.R.color.comm_l_bg_gradient_end_color_353B49)
            )
        )
        // Applies the gradient built above as the root view's background.
        bg.intoBackground()

        // 文本/图标颜色
        mDataBind.titleTv.setTextColor(white)
        mDataBind.descTv.setTextColor(getColor(com.xj.prilefen.R.color.prilefen_text_color_B8BBC2))
        mDataBind.backTv.setTextColor(white)
        // Replaces only the left compound drawable with the white back icon; top, right and bottom
        // are set to null.
        mDataBind.backTv.setCompoundDrawablesWithIntrinsicBounds(
            AppCompatResources.getDrawable(
                this,
                R.drawable.llauncher_white_bg_btn_b
            ),
            null,
            null,
            null
        )

        // 验证码输入框底线与文字
        mDataBind.verificationCodeEt.setBottomNormalColor(com.xj.common.R.color.comm_l_bg_color_5A6375)
        // Normal and selected underlines share one colour, so focus does not change the line.
        // These setters take resource ids, while setTextColor below takes a resolved colour int.
        mDataBind.verificationCodeEt.setBottomSelectedColor(com.xj.common.R.color.comm_l_bg_color_5A6375)
        // Converts 1.5 dp to pixels; at density 2.0 that gives 3 px.
        val lineHeightPx = SizeUtils.dp2px(1.5F)
        mDataBind.verificationCodeEt.setBottomLineHeight(lineHeightPx)
        mDataBind.verificationCodeEt.setCursorColor(com.xj.common.R.color.comm_white)
        mDataBind.verificationCodeEt.setTextColor(white)
    }

    /**
     * The keyboard is hidden before super.onDestroy, and any exception is swallowed so destruction
     * always continues.
     */
    override fun onDestroy() {
        try {
            KeyboardUtils.hideSoftInput(mDataBind.verificationCodeEt)
        } catch (e: Throwable) {

        }
        super.onDestroy()
    }
}
