/*
 * Shows a prompt to sign in to Steam and hides itself whenever the Steam service reports a
 * signed-in account. At construction it inflates the guide layout into itself, sets its starting
 * visibility from the stored account name, and subscribes to SteamLoginStateEvent, which shows or
 * hides it later on. The subscription Job is cancelled when the view leaves the window and
 * restarted when it returns. While the go-login button has focus, the page's A button is wired to
 * click it.
 */
package com.xj.prilefen.ui.gamelibrary.steam.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.drake.channel.receiveEventHandler
import com.therouter.TheRouter
import com.xj.base.ext.gone
import com.xj.base.ext.visible
import com.xj.common.router.PageRouterUtils
import com.xj.common.utils.setClickListenerWithDelay
import com.xj.common.view.btnmenu.FuncButtonHelper
import com.xj.steam.api.ISteamService
import com.xj.steam.api.bean.SteamLoginStateEvent
import com.xj.prilefen.R
import com.xj.prilefen.databinding.PrilefenSteamLoginGuideBinding
import kotlinx.coroutines.Job

class SteamLoginGuideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val binding: PrilefenSteamLoginGuideBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.prilefen_steam_login_guide,
        this,
        true
    )

    private var loginStateJob: Job? = null

    init {
        var isVisible = true
        // A missing service, table or name gives null, and `== true` turns that into false, so the
        // view stays visible.
        if (TheRouter.get(ISteamService::class.java)?.getAccountTable()?.accountName?.isNotEmpty() == true) {
            isVisible = false
        }
        visibility = if (isVisible) View.VISIBLE else View.GONE

        // The subscription starts here, before the view is attached, so onAttachedToWindow must
        // check whether this job is still active.
        loginStateJob = observeLoginState()

        binding.tvGoLogin.setClickListenerWithDelay {
            PageRouterUtils.openSteamLogin()
        }

        // On focus the page's A button calls performClick on this button, and on blur the mapping
        // is cleared. Without the blur branch, A would still trigger login after focus moves away.
        binding.tvGoLogin.setOnFocusChangeListener { v, hasFocus ->
            FuncButtonHelper.refreshPageButtons(ActivityUtils.getActivityByContext(context)) {
                if (hasFocus) {
                    updateBtnAClick {
                        v.performClick()
                    }
                } else {
                    updateBtnAClick(null)
                }
            }
        }
    }

    /**
     * receiveEventHandler returns the Job held in loginStateJob. Each event shows or hides the
     * view according to isLoginOn.
     */
    private fun observeLoginState(): Job = receiveEventHandler<SteamLoginStateEvent> { event ->
        if (event.isLoginOn) {
            this@SteamLoginGuideView.gone()
        } else {
            this@SteamLoginGuideView.visible()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // On the first attach the job from init is still active and is kept, so no second handler
        // is added. After a detach it is null, so a new one starts.
        if (loginStateJob?.isActive != true) {
            loginStateJob = observeLoginState()
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops events from changing visibility while detached. Setting the job to null
        // makes the next attach subscribe again.
        loginStateJob?.cancel()
        loginStateJob = null
        super.onDetachedFromWindow()
    }
}
