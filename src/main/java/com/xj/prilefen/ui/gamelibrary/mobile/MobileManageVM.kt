/*
 * Builds the installed-app list for a game-management screen and keeps it in step with the local
 * game library table. scanInstalledApps asks MobileManagerDataHelper for permission; on result 0
 * it reads the installed apps and hands them to handleAppList. handleAppList filters them, gets
 * game flags, inserts any games with addIfAbsent, marks each app's inDB from the stored rows,
 * sorts them and posts them to appList. addOrRemoveGame toggles one app through syncGameRecord,
 * broadcasts an add or remove event and posts the outcome to addOrRemoveResult. Database work runs
 * in scopeLife on Dispatchers.IO, and each catch posts a fallback value.
 */
package com.xj.prilefen.ui.gamelibrary.mobile

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.scopeLife
import com.blankj.utilcode.util.GsonUtils
import com.drake.channel.sendEvent
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.data.dao.GameLibraryDao
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.data.model.AddGameLibraryEvent
import com.xj.common.data.model.GameType
import com.xj.common.data.model.MobileAppEntity
import com.xj.common.data.model.RemoveGameLibraryEvent
import com.xj.common.data.table.GameLibraryTable
import com.xj.common.event.MobileAppListUpdateEvent
import com.xj.common.user.UserManager
import com.xj.common.utils.LogA
import com.xj.common.utils.VUiKit
import com.xj.prilefen.data.bean.GameInfoEntity
import com.xj.prilefen.utils.ExeFileUtils
import java.sql.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers

/**
 * 管理游戏页ViewModel
 *
 */
class MobileManageVM : BaseViewModel() {

    val appList = UnPeekLiveData<List<MobileAppEntity>>()
    /**
     * On failure, second is the app's previous inDB rather than a DAO result.
     */
    val addOrRemoveResult = UnPeekLiveData<Pair<String, Boolean>>() // first是包名，second是操作状态
    val gameLibraryDao: GameLibraryDao = GameSirUxDB.getInstance().gameLibraryDao()

    /**
     * Set to true only 250 ms after permission result 2; nothing else in this class changes it.
     */
    var ready: Boolean = false

    /**
     * 加入/移除游戏库
     */
    fun addOrRemoveGame(appEntity: MobileAppEntity) {
        scopeLife(Dispatchers.IO) {
            // Same payload shape as insertEntity: size -1, a random background index and a new
            // localMobileAppId on every call.
            val entity = GsonUtils.toJson(
                GameInfoEntity(
                    coverImage = MobileManagerDataHelper.getIconPath(appEntity.appName),
                    name = appEntity.appName ?: "",
                    exeFileBgType = ExeFileUtils.pickRandomIndex(),
                    package_str = appEntity.packageName,
                    gameType = GameType.MOBILE_INSTALL_APP.value,
                    localMobileAppId = createGameId(),
                    isLocalMobileApp = true,
                ).apply { size = -1L }
            )
            // True is treated as the app now being in the library and false as removed; the DAO
            // decides which way the toggle goes.
            val result = gameLibraryDao.syncGameRecord(
                GameLibraryTable(
                    userId = UserManager.uid.toString(),
                    launchType = 1502,
                    packageName = appEntity.packageName,
                    data = entity,
                    time = Date(System.currentTimeMillis()),
                    gameType = GameType.MOBILE_INSTALL_APP.value
                )
            )
            //通知监听本地游戏列表变化的观察者
            if (result) {
                sendEvent(AddGameLibraryEvent())
            } else {
                // The removal event carries id "-1", so package and game type identify the entry.
                sendEvent(
                    RemoveGameLibraryEvent(
                        id = "-1",
                        pkg = appEntity.packageName,
                        gameType = GameType.MOBILE_INSTALL_APP.value
                    )
                )
            }
            addOrRemoveResult.postValue(Pair(appEntity.packageName, result))
        }.catch {
            // Posting the old inDB lets observers keep the previous state when the toggle throws.
            addOrRemoveResult.postValue(Pair(appEntity.packageName, appEntity.inDB))
            LogA.instance.debug("加入游戏库异常")
        }
    }

    fun createGameId(): String {
        // Yields "mobile_install_" plus a random UUID, so the same package gets a different id
        // each time it is written.
        return "mobile_install_${UUID.randomUUID()}"
    }

    fun scanInstalledApps(activity: FragmentActivity) {
        // Result 0 scans; 1 and 2 post an empty list; any other value does nothing.
        MobileManagerDataHelper.requestPermission(activity) { result ->
            when (result) {
                0 -> {
                    scopeLife(Dispatchers.IO) {
                        val apps = MobileManagerDataHelper.getInstalledApps()
                        handleAppList(apps)
                    }
                }

                // Both post an empty list, but only 2 schedules ready.
                1, 2 -> {
                    if (result == 1) {
                        appList.postValue(emptyList())
                    } else {
                        appList.postValue(emptyList())
                        VUiKit.postDelayed(250) {
                            ready = true
                        }
                    }
                }
            }
        }

    }

    fun handleAppList(apps: List<MobileAppEntity>) {
        // Starts its own IO scope, so when called from scanInstalledApps the work runs in a second
        // scope.
        scopeLife(Dispatchers.IO) {
            // 过滤掉 com.zui. 开头的应用
            val filterApps = apps.filterNot {
                val packageName = it.packageName
                packageName.startsWith("com.zui.")
            }

            // Takes the filtered list; applyGameFlags then sets each app's isGame from that
            // result, and only isGame == 1 is inserted below.
            val typeResult =
                MobileManagerDataHelper.getGameInfoByServer(this@MobileManageVM, filterApps)
            val sortAllApps =
                MobileManagerDataHelper.applyGameFlags(filterApps, typeResult)

            //顶层循环进行插入
            var hasInserted = false
            // hasInserted turns true if any addIfAbsent returns true, so the two events fire at
            // most once per scan, not once per app.
            sortAllApps.forEach { app ->
                //如果为游戏,加入本地游戏库
                if (app.isGame == 1) {
                    val inserted = insertEntity(app)
                    if (inserted) {
                        hasInserted = true
                    }
                }
            }
            //如果有插入到数据库，发送数据库更新信号
            if (hasInserted) {
                sendEvent(AddGameLibraryEvent())
                sendEvent(MobileAppListUpdateEvent())
            }

            // Rows are read after the inserts, so games added in this pass already count as inDB.
            val gameLibraryTableList =
                gameLibraryDao.findAllByGameType(gameType = GameType.MOBILE_INSTALL_APP.value)
            // A row counts only if its data is non-empty; for a duplicate packageName, associateBy
            // keeps the last row.
            val gameMap = gameLibraryTableList.associateBy(
                { it.packageName },
                { !it.data.isNullOrEmpty() })
            sortAllApps.forEach {
                // Apps with no stored row get false.
                val result: Boolean = gameMap[it.packageName] ?: false
                it.inDB = result
            }

            // In-library apps come first, then case-insensitive name order. Example: "beta"
            // (inDB), "Alpha" (not), "alpha2" (inDB) sort to alpha2, beta, Alpha.
            val finalSortAllApp = sortAllApps.sortedWith { app0, app1 ->
                if (app0.inDB == app1.inDB) {
                    //如果inDB相同，按照名称排序
                    String.CASE_INSENSITIVE_ORDER.compare(
                        app0.appName ?: "",
                        app1.appName ?: ""
                    )
                } else {
                    //否则把inDB为false的app排列到后面去
                    if (app0.inDB) -1 else 1

                }
            }
            appList.postValue(finalSortAllApp)

        }.catch {
            // Any failure in filtering, lookup, insert or sort leaves observers with an empty
            // list.
            appList.postValue(listOf())
            LogA.instance.debug("管理游戏页获取本地数据整合列表失败")
        }
    }

    private suspend fun insertEntity(appEntity: MobileAppEntity): Boolean {
        val gameInfoEntity = GameInfoEntity(
            coverImage = MobileManagerDataHelper.getIconPath(appEntity.appName),
            name = appEntity.appName ?: "",
            exeFileBgType = ExeFileUtils.pickRandomIndex(),
            package_str = appEntity.packageName,
            gameType = GameType.MOBILE_INSTALL_APP.value,
            localMobileAppId = createGameId(),
            isLocalMobileApp = true,
        ).apply { size = -1L }
        // Stored as the Gson JSON of the entity.
        val encryptData = GsonUtils.toJson(gameInfoEntity)
        val uid = UserManager.uid.toString()

        val table = GameLibraryTable(
            userId = uid,
            launchType = 1502,
            packageName = appEntity.packageName,
            data = encryptData,
            time = Date(System.currentTimeMillis()),
            gameType = GameType.MOBILE_INSTALL_APP.value
        )
        // The Boolean from addIfAbsent is what drives hasInserted in handleAppList.
        return gameLibraryDao.addIfAbsent(table)
    }


}
