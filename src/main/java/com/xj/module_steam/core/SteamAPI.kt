/*
 * Keeps one SteamAPI per Steam account in a process-wide cache, each wrapping a SteamSession and a
 * file-backed session provider, and tracks the current account both in memory and in MMKV. Callers
 * reach an instance through getDefaultApi, which picks the api cached under the current account
 * name, or an unbound default api when no account name is set. getOrCreateApi hands that default
 * api over to an account name that has no cached api yet. Every api created here shares one
 * callback that turns session events into channel events, and the server list provider is built
 * once, on first use.
 */
package com.xj.module_steam.core

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.drake.channel.sendEvent
import com.tencent.mmkv.MMKV
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.data.model.SteamAccountTable
import com.xj.common.utils.LogA
import com.xj.module_steam.IPersistentSessionProvider
import com.xj.module_steam.SessionCallback
import com.xj.module_steam.SessionConfiguration
import com.xj.module_steam.SteamSession
import com.xj.steam.api.bean.SteamSessionCBType
import com.xj.steam.api.bean.SteamSessionEvent
import `in`.dragonbra.javasteam.enums.EResult
import kotlinx.coroutines.coroutineScope
import java.io.File
import java.nio.file.Paths
import java.util.concurrent.ConcurrentHashMap

class SteamAPI (configuration: SessionConfiguration, cacheDir: File) {

    val session: SteamSession = SteamSession(configuration)
    /**
     * Persists session data under cacheDir; createApi passes the same steam_session directory for
     * every api, so all instances share it.
     */
    val sessionProvider: IPersistentSessionProvider = FilePersistentSessionProvider(cacheDir)


    companion object {

        // Single-process MMKV store holding the current account as JSON under curAccountKey.
        val mmkv = MMKV.mmkvWithID("steamApi", MMKV.SINGLE_PROCESS_MODE)
        private val curAccountKey = "curAccountJson"
        // Cache key for the api created before any account is known; getOrCreateApi moves that
        // instance to a real account name.
        private val tmoFirstKey = "tmoFirst"


        // Keyed by account name, plus tmoFirstKey for at most one unbound api.
        val apiCache = ConcurrentHashMap<String, SteamAPI>()
        // Shared in-memory current account; setCurrentAccount and clearCurrentAccount overwrite
        // its fields in place instead of replacing the object, so anyone holding this reference
        // sees the change.
        val accountTable = SteamAccountTable()
        // Created only on first access through getServerListProvider, and reused after that.
        private val serverListProviderLazy = lazy { createServerListProvider() }
        private val sessionDirName = "steam_session"



        /**
         * 创建并配置一个新的 SteamAPI，并连接 session
         */
        private fun createApi(): SteamAPI {
            val api = SteamAPI(SessionConfiguration(88), File(Utils.getApp().filesDir, sessionDirName))
            // The callback is added before connect2 so connection events from this session reach
            // it.
            api.session.addCallback(sessionCallback)
            api.session.connect2()
            return api
        }


        fun getDefaultApi():SteamAPI{
            return getCurrentApi()
        }


        fun getCurrentAccount():SteamAccountTable?{
            // The in-memory copy wins only when it has both a name and a refresh token; otherwise
            // the JSON saved by setCurrentAccount is parsed, and the result may be null.
            if (accountTable.accountName.isNotEmpty()
                && !accountTable.refreshToken.isNullOrEmpty()) {
                return accountTable
            }
            return GsonUtils.fromJson(mmkv.decodeString(curAccountKey),
                SteamAccountTable::class.java)
        }

        fun getCurrentAccountName(): String? {
            return getCurrentAccount()?.accountName
        }

        private fun getCurrentApi(): SteamAPI {
            val curAccountName = getCurrentAccountName()
            // With no current account name, every caller gets the shared unbound api.
            return if(curAccountName.isNullOrEmpty()) {
                getOrCreateDefaultApi()
            } else{
                getOrCreateApi(curAccountName)
            }
        }

        private fun getOrCreateDefaultApi(): SteamAPI {
            var api: SteamAPI? = apiCache[tmoFirstKey]
            if(api==null){
                api = createApi()
                apiCache[tmoFirstKey]= api
            }
            LogA.d("搞个默认api $api")
            return api
        }

        /**
         * 初始化服务器列表
         */
        suspend fun initialize() {
            // coroutineScope makes the caller suspend until the fetch and any coroutines it starts
            // have finished.
            coroutineScope {
                getServerListProvider().fetchServerList()
            }
        }

        fun getServerListProvider(): GHFileServerListProvider = serverListProviderLazy.value

        private fun createServerListProvider(): GHFileServerListProvider {
            // The server list is kept in the app cache directory as server_list.bin.
            val file = File(Paths.get(Utils.getApp().cacheDir.path, "server_list.bin").toString())
            return GHFileServerListProvider(file)
        }


        fun getOrCreateApi(accountName: String): SteamAPI {
            var api: SteamAPI? = apiCache[accountName]
            if(api==null){
                // 复用未绑定账号的默认 api
                if(apiCache[tmoFirstKey]!=null){
                    // The unbound api keeps its connected session; the same instance is moved to
                    // the account key, so it is stored under only one key afterwards.
                    api =  apiCache[tmoFirstKey]
                    apiCache.remove(tmoFirstKey)
                    apiCache[accountName]=api!!
                } else{
                    api = createApi()
                    apiCache[accountName]= api
                }
            }
            return api
        }

        fun clearCurrentAccount(){
            // Blanks the stored JSON as well as resetting the in-memory fields, so neither copy
            // keeps the account.
            mmkv.encode(curAccountKey, "")
            accountTable.id = 0
            accountTable.accountName =""
            accountTable.refreshToken=""
            accountTable.personalName=""
            accountTable.avatarUrl=""
        }

        fun removeAccount(accountName: String) {
            // Logs the session off before the api is dropped from the cache; for a name with no
            // cached api, only the removal and the current-account check run.
            apiCache[accountName]?.let {
                it.session?.let {
                    it.logOff()
                }
            }
            apiCache.remove(accountName)
            // The current account is cleared only when the removed name is the current one.
            if(TextUtils.equals(accountName, getCurrentAccountName())){
                clearCurrentAccount()
            }
        }

        private fun saveAccountToDb(steamAccount: SteamAccountTable) {
            GameSirUxDB.getInstance().steamAccountDao().insert(steamAccount)
        }

        fun setCurrentAccount(steamAccount: SteamAccountTable,saveDb:Boolean){
            // With saveDb the account is written to MMKV and inserted into the database; without
            // it the stored JSON is blanked, so the account lives only in the in-memory table.
            if(saveDb){
                mmkv.encode(curAccountKey, GsonUtils.toJson(steamAccount))
                saveAccountToDb(steamAccount)
            } else{
                mmkv.encode(curAccountKey, "")
            }
            accountTable.id = steamAccount.id
            accountTable.accountName =steamAccount.accountName
            accountTable.refreshToken=steamAccount.refreshToken
            accountTable.personalName=steamAccount.personalName
            accountTable.avatarUrl=steamAccount.avatarUrl
        }


        // One object shared by every api from createApi; it logs and forwards each session event
        // through the channel, without saying which account raised it.
        val sessionCallback = object : SessionCallback {

            override fun onConnected() {
                LogA.d("session-Connected")
                sendEvent(SteamSessionEvent(SteamSessionCBType.SESSION_CONNECTED))
            }

            override fun onDisconnected() {
                LogA.d("session-Disconnected")
                sendEvent(SteamSessionEvent(SteamSessionCBType.SESSION_DISCONNECTED))
            }

            override fun onLogonFailed(res: EResult) {
                LogA.d("session-Logged on: $res")
                sendEvent(SteamSessionEvent(SteamSessionCBType.SESSION_LOGGED_ON, res))
            }

            override fun onLoggedOn() {
                LogA.d("session-Logged off")
                sendEvent(SteamSessionEvent(SteamSessionCBType.SESSION_LOGGED_OFF))
            }

            override fun onChallengeUrl(personaName: String) {
                LogA.d("session-Account info: $personaName")
                sendEvent(SteamSessionEvent(SteamSessionCBType.SESSION_ACCOUNT_INFO, personaName))
            }

            override fun onLicenseList(licenses: List<*>) {
                LogA.d("session-Got ${licenses.size} licenses")
                sendEvent(SteamSessionEvent(SteamSessionCBType.SESSION_LICENSE_LIST, licenses))
            }
        }
    }
    }
