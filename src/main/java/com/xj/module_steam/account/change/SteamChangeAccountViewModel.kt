package com.xj.module_steam.account.change

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.utils.withIO
import com.therouter.TheRouter
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.data.model.SteamAccountTable
import com.xj.module_steam.core.SteamAPI
import com.xj.steam.api.ISteamService
import com.xj.steam.api.bean.SteamChangeAccountEvent
import com.xj.steam.api.bean.SteamRemoveAccountEvent
import com.drake.channel.sendEvent

/**
 * The Steam accounts saved on this device: listing, removing, and switching the signed-in one.
 */
class SteamChangeAccountViewModel : BaseViewModel() {
    private val dao get() = GameSirUxDB.getInstance().steamAccountDao()

    val accountList = MutableLiveData<List<SteamAccountTable>>()
    val changeResult = MutableLiveData<Boolean>()
    val removedAccountId = MutableLiveData<Long>()

    fun loadAccounts() {
        scopeNetLife {
            accountList.value = withIO { dao.queryAll() }
        }
    }

    /**
     * Signs the account off and forgets it on this device.
     */
    fun removeAccount(account: SteamAccountTable) {
        scopeNetLife {
            withIO {
                SteamAPI.removeAccount(account.accountName)
                dao.removeAccount(account)
            }
            removedAccountId.value = account.id ?: 0L
            sendEvent(SteamRemoveAccountEvent())
        }
    }

    /**
     * Logs the account on with its saved refresh token; on success it becomes the current one.
     */
    fun changeAccount(account: SteamAccountTable, refreshToken: String) {
        scopeNetLife {
            val service = TheRouter.get(ISteamService::class.java)
            val changed = service != null && withIO { service.loginSync(account.accountName, refreshToken) }
            if (changed) {
                withIO { SteamAPI.setCurrentAccount(account, true) }
                sendEvent(SteamChangeAccountEvent())
            }
            changeResult.value = changed
        }
    }
}
