/*
 * Shows the saved Steam accounts as a horizontal list, followed by a blank entry that opens the
 * Steam login page. Gamepad X, A and B buttons come from FuncButtonHelper; each time a row gains
 * focus, the buttons are rebound to remove, log in or add for that row. The shared
 * selectedAccountId and accounts list link focus, taps, switchAccount and removeAccountItem.
 * Switching shows a loading view that blocks key input until changeResult or a session disconnect
 * hides it.
 */
package com.xj.module_steam.account.change

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.ext.hide
import com.xj.base.ext.show
import com.xj.common.data.model.SteamAccountTable
import com.xj.common.router.PageRouterUtils
import com.xj.common.utils.LogA
import com.xj.common.utils.VUiKit
import com.xj.common.utils.dpToPixelInt
import com.xj.common.utils.getStringRes
import com.xj.common.utils.setClickListenerWithDelay
import com.xj.common.utils.toast.Toaster
import com.xj.common.utils.useIf
import com.xj.common.view.btnmenu.FuncButtonHelper
import com.xj.common.view.dialog.CommonVerifyDialogFragment
import com.xj.module_steam.BR
import com.xj.module_steam.R
import com.xj.module_steam.core.SteamAPI
import com.xj.module_steam.databinding.SteamChangeAccountActivityBinding
import com.xj.module_steam.databinding.SteamChangeAccountListItemBinding
import com.xj.steam.api.bean.SteamSessionCBType
import com.xj.steam.api.bean.SteamSessionEvent
import com.xj.base.R as BaseR
import com.xj.common.R as CommonR

/**
 * Steam 切换账户
 */
class SteamChangeAccountActivity :
    BaseVmActivity<SteamChangeAccountViewModel, SteamChangeAccountActivityBinding>(),
    FuncButtonHelper.Provider {

    /**
     * Id of the row that focus or a tap last picked, and 0L before any pick. Both the X-button
     * remove and switchAccount look up the account by this id.
     */
    private var selectedAccountId = 0L

    private var buttonHelper: FuncButtonHelper? = null

    /**
     * Holds the view model's accounts plus one trailing blank SteamAccountTable. It is handed to
     * the list as models and edited in place by removeAccountItem.
     */
    private val accounts = mutableListOf<SteamAccountTable>()

    override fun layoutId(): Int = R.layout.steam_change_account_activity

    override fun setVariableId(): Int = BR._all

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        LogA.debug("切换账户页 登录状态 ${SteamAPI.getDefaultApi().session.isLoggedOn} ${SteamAPI.getDefaultApi()}")
        // These are the starting bindings; focusing a row replaces the X and A handlers through
        // refreshPageButtons. This first X handler removes the selected account without showing
        // the confirm dialog.
        buttonHelper = FuncButtonHelper.create(true, this)
            .setKeyCodes(KeyEvent.KEYCODE_BUTTON_X, KeyEvent.KEYCODE_BUTTON_A, KeyEvent.KEYCODE_BUTTON_B)
            .setBtnXVisible(true)
            .setBtnAEnabled(true)
            .setBtnBVisible(true)
            .updateBtnX(getStringRes(R.string.steam_remove_account)) {
                val table = accounts.firstOrNull { it.id == selectedAccountId } ?: return@updateBtnX
                mViewModel.removeAccount(table)
            }
            .updateBtnB(getStringRes(CommonR.string.comm_back)) {
                finish()
            }
        mDataBind.rvAccountList.linear(RecyclerView.HORIZONTAL).divider {
            setDivider(dpToPixelInt(BaseR.dimen.dp_16), false)
        }.setup {
            addType<SteamAccountTable>(R.layout.steam_change_account_list_item)

            onBind {
                val data = getModel<SteamAccountTable>()
                val binding = getBinding<SteamChangeAccountListItemBinding>()
                val name = data.personalName ?: data.accountName
                // A row whose display name is empty, whether from personalName or accountName, is
                // drawn as the add-account entry rather than as an account.
                val isAdd = name.isEmpty()
                if (isAdd) {
                    // 添加按钮
                    binding.groupAdd.run {
                        visibility = VISIBLE
                    }
                    binding.groupAccount.run {
                        visibility = GONE
                    }
                    binding.layout.setClickListenerWithDelay {
                        // 新增账户
                        PageRouterUtils.openSteamLogin()
                        finish()
                    }
                } else {
                    // 账户信息
                    binding.groupAdd.run {
                        visibility = GONE
                    }
                    binding.groupAccount.run {
                        visibility = VISIBLE
                    }
                    binding.tvName.text = name
                    useIf(data.avatarUrl, { !it.isNullOrEmpty() }) {
                        Glide.with(binding.ivIcon).load(it).into(binding.ivIcon)
                    }
                    binding.layout.setClickListenerWithDelay {
                        // Tapping the account that is already logged in does nothing. Any other
                        // account becomes selected and is switched to at once.
                        if (!TextUtils.equals(name, SteamAPI.getCurrentAccountName())) {
                            // 不能切换当前已登录的帐号
                            selectedAccountId = data.id ?: 0L
                            switchAccount()
                        }
                    }
                }
                // When a row is bound, the name shows only if it already has focus. The focus
                // listener below keeps it in step from then on.
                binding.tvName.visibility = if (binding.layout.isFocused) VISIBLE else GONE
                // Focus sets selectedAccountId and rebinds the shared X/A buttons; a tap on an
                // account row also sets it. switchAccount acts on the selected row.
                binding.layout.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        selectedAccountId = data.id ?: 0L
                        binding.viewShadow.visibility = GONE
                        binding.tvName.visibility = if (isAdd) GONE else VISIBLE
                        if (isAdd) {
                            binding.ivAdd.setImageResource(R.drawable.steam_add_account_focus)
                            binding.viewAdd.shapeDrawableBuilder.setSolidColor(Color.WHITE)
                                .intoBackground()
                            // On the add entry, X is hidden and A opens login and closes this
                            // page.
                            FuncButtonHelper.refreshPageButtons(this@SteamChangeAccountActivity) {
                                setBtnXVisible(false)
                                updateBtnA(getStringRes(R.string.steam_append)) {
                                    PageRouterUtils.openSteamLogin()
                                    finish()
                                }
                            }
                        } else {
                            FuncButtonHelper.refreshPageButtons(this@SteamChangeAccountActivity) {
                                setBtnXVisible(true)
                                updateBtnX(getStringRes(R.string.steam_remove_account)) {
                                    showRemoveDialog(data)
                                }
                                // For the current account, A still reads "login" but is disabled
                                // and has no handler, so it cannot switch to itself.
                                if (TextUtils.equals(name, SteamAPI.getCurrentAccountName())) {
                                    setBtnAEnabled(false)
                                    updateBtnA(getStringRes(R.string.steam_login))
                                } else {
                                    setBtnAEnabled(true)
                                    updateBtnA(getStringRes(R.string.steam_login)) {
                                        switchAccount()
                                    }
                                }
                            }
                        }
                    } else {
                        // On losing focus, account rows get their shadow back. The add entry goes
                        // back to its unfocused icon and a translucent fill.
                        binding.viewShadow.visibility = if (isAdd) GONE else VISIBLE
                        binding.tvName.visibility = GONE
                        if (isAdd) {
                            binding.ivAdd.setImageResource(R.drawable.steam_add_account)
                            binding.viewAdd.shapeDrawableBuilder
                                .setSolidColor(0x2E5A6375)
                                .intoBackground()
                        }
                    }
                }
            }
        }
        // Its result arrives through the accountList observer in initObserver.
        mViewModel.loadAccounts()
    }

    override fun initObserver() {
        mViewModel.accountList.observe(this) {
            accounts.clear()
            accounts.addAll(it)
            // This blank entry always ends up as the last row.
            accounts.add(SteamAccountTable())
            val reversed = accounts.lastOrNull()
            reversed?.id?.compareTo(selectedAccountId)
            mDataBind.rvAccountList.models = accounts
            // The delay gives the list time to lay out. If the first view holder still does not
            // exist after 100 ms, the call yields null and no row gets focus.
            VUiKit.postDelayed(100) {
                mDataBind.rvAccountList.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View?>(
                    R.id.layout
                )?.requestFocus()
            }
        }
        mViewModel.changeResult.observe(this) { changed ->
            mDataBind.loadingView.hide()
            // A null or false result counts as a failure. The page stays open so the user can try
            // another account.
            if (changed == true) {
                Toaster.show(R.string.steam_change_success)
                finish()
            } else {
                Toaster.show(R.string.steam_change_fail)
            }
        }
        // The row is dropped only when the view model reports an id. The list is not reloaded.
        mViewModel.removedAccountId.observe(this) { accountId ->
            removeAccountItem(accountId)
        }
        receiveEvent<SteamSessionEvent> { event ->
            when (event.type) {
                SteamSessionCBType.SESSION_DISCONNECTED -> {
                    Toaster.show(R.string.steam_disconnect_tips)
                    // Hiding the loading view here also ends the key blocking in dispatchKeyEvent.
                    mDataBind.loadingView.hide()
                }
                SteamSessionCBType.SESSION_CONNECTED -> {
                    Toaster.show(R.string.steam_connect_tips)
                }
                else -> {
                }
            }
        }
    }

    /**
     * 从列表中移除账号
     */
    fun removeAccountItem(accountId: Long) {
        // index counts positions in accounts, so the notified position is the removed element's
        // position. Only the first matching id is removed.
        val iterator = accounts.iterator()
        var index = 0
        while (iterator.hasNext()) {
            val account = iterator.next()
            if (account.id == accountId) {
                iterator.remove()
                mDataBind.rvAccountList.adapter?.notifyItemRemoved(index)
                return
            }
            index++
        }
    }

    /**
     * 切换账号
     */
    fun switchAccount() {
        // Nothing happens unless the selected account is in the list and has a refresh token. In
        // either missing case the loading view is not shown.
        val account = accounts.firstOrNull { it.id == selectedAccountId } ?: return
        val token = account.refreshToken ?: return
        // Shown before the request so that dispatchKeyEvent ignores keys until changeResult
        // arrives.
        mDataBind.loadingView.show()
        mViewModel.changeAccount(account, token)
    }

    /**
     * 显示移除账号弹窗
     */
    private fun showRemoveDialog(account: SteamAccountTable) {
        CommonVerifyDialogFragment(
            title = CommonR.string.comm_dialog_tips,
            content = R.string.steam_remove_account_tips,
            confirmText = getString(CommonR.string.comm_ok),
            cancelText = getString(CommonR.string.comm_cancel),
            onClick = { which ->
                if (which == 1) {
                    // Only which == 1, the confirm choice, removes the account. Any other value
                    // leaves it in place.
                    mViewModel.removeAccount(account)
                }
            }
        ).show(supportFragmentManager, "delete_account")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the button helper that was created in initView with this activity as its provider.
        FuncButtonHelper.release(this)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Returns true for every key while loading, so neither the list nor the button helper sees
        // the event.
        if (mDataBind.loadingView.visibility == VISIBLE) {
            // 加载中不要处理事件
            return true
        }
        return super.dispatchKeyEvent(event)
    }

}
