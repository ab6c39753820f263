/*
 * Shows a Steam account's profile: avatar, name, level, account value, and two graphs for playtime
 * and price. Data flows from the view model's LiveData into the views through observers set up in
 * initViewObservable. loadData starts both graph spinners and asks the view model for prices and
 * games, and the game and price observers stop those spinners when results arrive. Login,
 * login-success and account-change events either toggle the content's visibility or reload the
 * data, and the page's shared function buttons are updated on focus changes, pause and resume.
 */
package com.xj.prilefen.ui.gamelibrary.steam.ui

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.drake.channel.receiveEventHandler
import com.therouter.TheRouter
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.common.router.PageRouterUtils
import com.xj.common.utils.LogA
import com.xj.common.utils.setOnThrottledClick
import com.xj.common.utils.toast.Toaster
import com.xj.common.utils.useIfValid
import com.xj.common.view.btnmenu.FuncButtonHelper
import com.xj.steam.api.ISteamService
import com.xj.steam.api.bean.SteamChangeAccountEvent
import com.xj.steam.api.bean.SteamLoginStateEvent
import com.xj.steam.api.bean.SteamLoginSuccessEvent
import com.xj.prilefen.BR
import com.xj.prilefen.R
import com.xj.prilefen.databinding.PrilefenFSteamPersonalInfoBinding
import com.xj.prilefen.ext.stringRes
import com.xj.prilefen.ui.gamelibrary.steam.SteamPersonalInfoViewModel

class SteamPersonalInfoFragment : BaseVmFragment<SteamPersonalInfoViewModel, PrilefenFSteamPersonalInfoBinding>() {

    override fun initVariableId(): Int {
        return BR.ALL
    }

    override fun initViewObservable() {
        // The avatar loads only when its URL is non-null and non-empty, while the account name is
        // always written.
        viewModel.accountLiveData.observe(this) { table ->
            useIfValid(
                table.avatarUrl,
                check = { !it.isNullOrEmpty() }
            ) { url ->
                Glide.with(binding.ivIcon)
                    .load(url)
                    .into(binding.ivIcon)
            }
            // 账号用户
            binding.tvUName.text = table.accountName
        }
        // Total hours add up the view model's per-game conversion, for example 90 and 150 giving
        // toHours(90) + toHours(150).
        viewModel.ownedGamesLiveData.observe(this) { games ->
            var hours = 0
            games?.forEach {
                hours += viewModel.toHours(it.playtimeForever)
            }
            val durationSeries = viewModel.buildDurationSeries(games)
            // The graph's top value is the series maximum, or 0 when the series is empty.
            binding.graphGameDuration.setData(
                durationSeries,
                viewModel.getDurationGraphStyle(),
                durationSeries.maxOrNull() ?: 0
            )
            binding.tvPlayDuration.text = hours.toString()
            binding.tvGameCount.text = games.size.toString()
            // Stops the spinner that loadData started for this graph.
            binding.graphGameDurationLoading.stopLoading()
        }
        viewModel.priceListLiveData.observe(this) { prices ->
            val priceSeries = viewModel.buildPriceSeries(prices)
            // Uses the same scaling rule as the duration graph: the series maximum, or 0 when
            // empty.
            binding.graphGamePrice.setData(
                priceSeries,
                viewModel.getPriceGraphStyle(),
                priceSeries.maxOrNull() ?: 0
            )
            binding.graphPriceLoading.stopLoading()
        }
        viewModel.levelLiveData.observe(this) { level ->
            binding.tvLevel.text = level.toString()
        }
        viewModel.accountValueLiveData.observe(this) { value ->
            binding.tvAccountValue.text = String.format("%.2f", value)
        }
        // 登录状态改变
        receiveEventHandler<SteamLoginStateEvent> { event ->
            bindingOrNull?.nestedScroll?.visibility =
                if (event.isLoginOn) View.VISIBLE else View.GONE
        }
        // 切换账号
        receiveEventHandler<SteamChangeAccountEvent> {
            // A different account needs fresh data, so everything is fetched again.
            loadData()
        }
        // 登录成功
        receiveEventHandler<SteamLoginSuccessEvent> {
            loadData()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 初始化控件
        binding.nestedScroll.visibility =
            if (TheRouter.get(ISteamService::class.java)?.getAccountTable()?.accountName.isNullOrEmpty()
            ) View.GONE else View.VISIBLE
        // Logs the current account name, which may be null when no account table exists.
        LogA.debug("个人信息页 登录状态 ${TheRouter.get(ISteamService::class.java)?.getAccountTable()?.accountName}")
        //切换账号
        binding.viewChangeAccount.setOnThrottledClick {
            PageRouterUtils.openSteamChangeAccount()
        }
        // While this view has focus, the shared A button performs its click, and losing focus
        // clears that action.
        binding.viewChangeAccount.setOnFocusChangeListener { view, hasFocus ->
            FuncButtonHelper.refreshPageButtons(activity){
                if (hasFocus){
                    updateBtnAClick {
                        view.performClick()
                    }
                }else{
                    updateBtnAClick(null)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun loadData() {
        // Nothing loads without a non-empty account name, so the spinners never start without a
        // matching observer to stop them.
        if (!TheRouter.get(ISteamService::class.java)?.getAccountTable()?.accountName.isNullOrEmpty()) {
            // Loading state is reset before the spinners start and the prices and games are
            // requested.
            viewModel.resetLoading()
            bindingOrNull?.graphGameDurationLoading?.startLoading()
            bindingOrNull?.graphPriceLoading?.startLoading()
            viewModel.loadPrices()
            viewModel.loadGames()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Hides the page buttons while the fragment isn't in front.
        postRefreshButtons(false)
    }

    override fun onResume() {
        super.onResume()
        // The buttons show only when the Steam service reports a login, and they are hidden if the
        // service is missing.
        if (TheRouter.get(ISteamService::class.java)?.isLoggedIn() == true) {
            postRefreshButtons(true)
        } else {
            postRefreshButtons(false)
        }
    }

    private fun postRefreshButtons(visible: Boolean) {
        // Posting defers the update until the view's message queue runs, and nothing happens when
        // the view is already gone.
        view?.post {
            FuncButtonHelper.refreshPageButtons(activity) {
                showButtons(visible)
                updateBtnX(stringRes(R.string.prilefen_refresh)) {
                    // Login is checked when the button is pressed, not when it is set up, so a
                    // logout in between shows a toast instead of loading.
                    if (TheRouter.get(ISteamService::class.java)?.isLoggedIn() == true) {
                        loadData()
                    } else {
                        Toaster.show(R.string.prilefen_please_login)
                    }
                }
                // When the buttons are hidden, the X handler just set is removed again.
                if(!visible){
                    updateBtnXClick(null)
                }
            }
        }
    }

    companion object
}
