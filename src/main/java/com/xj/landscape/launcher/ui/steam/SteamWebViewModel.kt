/*
 * Posts the user's token to "/game/getDnsPool" and publishes the returned string list through
 * LiveData, publishing an empty list if the request fails.
 */
package com.xj.landscape.launcher.ui.steam

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.user.UserManager
import com.xj.common.utils.XjLog

class SteamWebViewModel : BaseViewModel() {

    private val ips = MutableLiveData<List<String>>()

    /**
     * 获取IP列表
     */
    fun fetchIps() {
        scopeNetLife {
            val list = Post<List<String>>("/game/getDnsPool") {
                json("token" to UserManager.getToken())
            }.await()
            ips.setValue(list)
        }.catch { error ->
            XjLog.d("SteamWebViewModel", "fetchIps failure: $error")
            // Fallback to empty list on error
            ips.setValue(listOf())
        }
    }

    /**
     * Observers get a read-only view, and each fetchIps call replaces the held value.
     */
    fun getIps(): LiveData<List<String>> {
        return ips
    }
}
