package com.xj.module_steam.account.login.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.ext.hide
import com.xj.base.ext.show
import com.xj.common.utils.setClickListenerWithDelay
import com.xj.common.utils.toast.Toaster
import com.xj.module_steam.BR
import com.xj.module_steam.R
import com.xj.module_steam.databinding.SteamLoginActivityBinding
import `in`.dragonbra.javasteam.enums.EResult

/**
 * Steam 账号登录: account and password, then the Steam Guard step the account asks for (a code
 * sent by e-mail, or the mobile app's confirmation, from which a code can be entered instead).
 */
class SteamLoginActivity : BaseVmActivity<SteamLoginViewModel, SteamLoginActivityBinding>() {

    private var remember = true

    override fun layoutId(): Int = R.layout.steam_login_activity

    override fun setVariableId(): Int = BR._all

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        val login = mDataBind.loginView
        login.ivRememberMe.setClickListenerWithDelay {
            remember = !remember
            login.ivRememberMe.setImageResource(
                if (remember) R.drawable.steam_remember_me_select else R.drawable.steam_remember_me
            )
        }
        login.btnLogin.setClickListenerWithDelay {
            login.tvTips.visibility = View.GONE
            submit(null)
        }
        mDataBind.verificationCodeView.btnLogin.setClickListenerWithDelay {
            mDataBind.verificationCodeView.tvTips.visibility = View.GONE
            submit(mDataBind.verificationCodeView.verificationCodeEt.text.toString().trim())
        }
        mDataBind.deviceConfirmationView.btnChangeInputCode.setClickListenerWithDelay {
            showCodeStep(R.string.steam_use_verification_by_phone)
        }
        login.etLoginName.requestFocus()
    }

    private fun accountName(): String = mDataBind.loginView.etLoginName.text.toString().trim()

    private fun submit(authCode: String?) {
        mDataBind.loadingView.show()
        mViewModel.login(accountName(), mDataBind.loginView.etLoginPassword.text.toString(), authCode, remember)
    }

    override fun initObserver() {
        mViewModel.loginResult.observe(this) { result ->
            mDataBind.loadingView.hide()
            when (result) {
                EResult.OK -> finish()
                EResult.InvalidPassword -> {
                    showStep(mDataBind.loginView.root)
                    mDataBind.loginView.tvTips.setText(R.string.steam_invalid_password_tips)
                    mDataBind.loginView.tvTips.visibility = View.VISIBLE
                    Toaster.show(R.string.steam_invalid_password_tips)
                }
                // Steam sent a code to the account's e-mail
                EResult.AccountLogonDenied -> showCodeStep(R.string.steam_input_email_verification)
                // The account is guarded by the mobile app
                EResult.AccountLoginDeniedNeedTwoFactor -> {
                    mDataBind.deviceConfirmationView.tvUserName.text = accountName()
                    showStep(mDataBind.deviceConfirmationView.root)
                }
                EResult.InvalidLoginAuthCode, EResult.TwoFactorCodeMismatch -> {
                    mDataBind.verificationCodeView.tvTips.setText(R.string.steam_login_fail_cancel)
                    mDataBind.verificationCodeView.tvTips.visibility = View.VISIBLE
                }
                else -> Toaster.show(R.string.steam_login_fail_msg)
            }
        }
    }

    private fun showCodeStep(promptRes: Int) {
        val code = mDataBind.verificationCodeView
        code.tvUserName.text = accountName()
        code.tvInputEmail.setText(promptRes)
        code.verificationCodeEt.setText("")
        showStep(code.root)
        code.verificationCodeEt.requestFocus()
    }

    /** Shows one step of the log-in and hides the others. */
    private fun showStep(step: View) {
        listOf(
            mDataBind.loginView.root,
            mDataBind.verificationCodeView.root,
            mDataBind.deviceConfirmationView.root
        ).forEach { it.visibility = if (it === step) View.VISIBLE else View.GONE }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (mDataBind.loadingView.visibility == View.VISIBLE) {
            // 加载中不要处理事件
            return true
        }
        return super.dispatchKeyEvent(event)
    }
}
