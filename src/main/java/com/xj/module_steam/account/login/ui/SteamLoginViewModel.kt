package com.xj.module_steam.account.login.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.channel.sendEvent
import com.drake.net.utils.withIO
import com.therouter.TheRouter
import com.xj.module_steam.core.SteamAPI
import com.xj.steam.api.ISteamService
import com.xj.steam.api.bean.SteamLoginSuccessEvent
import com.xj.base.base.viewmodel.BaseViewModel
import `in`.dragonbra.javasteam.enums.EResult

/**
 * Logs a Steam account on with its password (and its Steam Guard code when Steam asks for one);
 * on success the account is saved as the current one.
 */
class SteamLoginViewModel : BaseViewModel() {
    val loginResult = MutableLiveData<EResult>()

    fun login(accountName: String, password: String, authCode: String?, remember: Boolean) {
        scopeNetLife {
            val result = withIO {
                // An account name is needed to bind a session; without one the unbound session answers.
                val api = if (accountName.isEmpty()) SteamAPI.getDefaultApi() else SteamAPI.getOrCreateApi(accountName)
                val session = api.session
                val result = session.logOnWithPassword(accountName, password, authCode)
                if (result == EResult.OK) {
                    TheRouter.get(ISteamService::class.java)?.saveAccountSession(
                        accountName,
                        session.steamID!!.accountID,
                        session.refreshToken.orEmpty(),
                        remember
                    )
                    sendEvent(SteamLoginSuccessEvent())
                }
                result
            }
            loginResult.value = result
        }
    }
}
