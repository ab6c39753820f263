/*
 * Stores, looks up and deletes StarterGame rows and restyles their tags, with all work kept off
 * the calling thread. Add, delete, delete-by-id and tag-style saving each start a new thread that
 * runs a private helper. Lookup by game id queries on the IO dispatcher and returns the result on
 * the main thread through a callback. Each helper gets the dao from GameSirUxDB on every call, and
 * the log tag is the only shared field. Inserts and deletes send events through sendEvent so that
 * listeners can react.
 */
package com.xj.common.data.db

import com.blankj.utilcode.util.SPUtils
import com.drake.channel.sendEvent
import com.google.gson.Gson
import com.xj.common.data.model.GameTagEntity
import com.xj.common.data.model.StarterGame
import com.xj.common.event.HasGameDelEvent
import com.xj.common.event.HasNewGameAddToDBEvent
import com.xj.common.utils.LogA
import kotlin.concurrent.thread
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object DBManager {

    @OptIn(ExperimentalStdlibApi::class)
    private fun addGameToDb(game: StarterGame){
        val dbManager = GameSirUxDB.getInstance().starterGameDao()
        game.setAddTime()
        //判断是否有缓存的GameTag样式配置
        val gameTagJson = SPUtils.getInstance("UXCache").getString("GameTagStyle")
        if(gameTagJson .isNotEmpty()){
            LogA.logInfo(tag,"查到 缓存的GameTag样式 $gameTagJson")
            // typeOf(...).javaType keeps the List element type that Gson needs, which is why the
            // function opts in to ExperimentalStdlibApi.
            val gameTagList = Gson().fromJson<List<GameTagEntity>>(gameTagJson, typeOf<List<GameTagEntity>>().javaType)
            //遍历所有的gameTag样式
            if(gameTagList != null) {
                if(gameTagList.isNotEmpty()){
                    // Every cached style with a matching type overwrites color, fontColor and
                    // border, so the last match wins. For example, cache [type 1 → A] with game
                    // tags of type 1 and type 2 restyles only the type-1 tag.
                    game.gameTag.forEach { gameTab->
                        gameTagList.forEach { tab ->
                            if(tab.type == gameTab.type){
                                gameTab.color = tab.color
                                gameTab.fontColor = tab.fontColor
                                gameTab.border = tab.border
                            }
                        }
                    }
                }
            }
        }
        val dbData = dbManager.insert(game)
        // If insert returns null, no event is sent.
        if(dbData != null){
            sendEvent(HasNewGameAddToDBEvent())
        }
    }
    private fun removeGameById(id:Int){
        val dbManager = GameSirUxDB.getInstance().starterGameDao()
        // An unknown id logs nothing and sends no event. A found row is deleted on yet another
        // thread through deleteGame.
        val dbData = dbManager.findById(id)
        if(dbData != null){
            LogA.logInfo("StarterGame","准备删除id= "+dbData.id+" 的游戏："+dbData.gameName)
            deleteGame(dbData)
        }
    }
    private fun removeGameAndNotify(game:StarterGame){
        val dbManager = GameSirUxDB.getInstance().starterGameDao()
        // delNum is the number of rows removed, so 0 means the row was already gone and no event
        // is sent.
        val delNum = dbManager.delete(game)
        LogA.logInfo("StarterGame","删除了 $delNum 个游戏："+game.gameName)
        if(delNum > 0){
            //如果该模拟器下还有其它的游戏，则发送HasGameDelEvent事件并告诉它还有其它游戏
            //如果该模拟器下没有其它游戏，则发送HasGameDelEvent事件但告诉它没有其它剩余游戏了
            val queryNum = dbManager.countByEmulatorId(game.emulatorId)
            LogA.logInfo("StarterGame","同个模拟器下还有 $queryNum 个游戏")
            // With 3 games under one emulator, deleting one leaves 2 and sends true. Deleting the
            // last one leaves 0 and sends false.
            if(queryNum > 0){
                sendEvent(HasGameDelEvent(game.emulatorId,true))
            }else{
                sendEvent(HasGameDelEvent(game.emulatorId,false))
            }
        }
    }

    /**
     * Restyles the tags of every stored game in memory, then writes them all back in one updateAll
     * call. An empty table skips the update.
     */
    private fun applyTagStylesToAll(styleList:List<GameTagEntity>){
        val dbManager = GameSirUxDB.getInstance().starterGameDao()
        val dbList = dbManager.getAll()
        if(dbList.isNotEmpty()){
            dbList.forEach { game ->
                game.gameTag.forEach { gTag ->
                    styleList.forEach { tab ->
                        if(tab.type == gTag.type){
                            gTag.color = tab.color
                            gTag.fontColor = tab.fontColor
                            gTag.border = tab.border
                        }
                    }
                }
            }
            val updateNum = dbManager.updateAll(dbList)
            LogA.logInfo(tag,"更新游戏标签样式 数量 = $updateNum")
        }
    }

    private val tag = "DBManager"

    /**
     * The callback runs on the main thread with the game, or with null when no row matches or the
     * query throws. Each call creates its own MainScope.
     */
    fun queryGameByGameId(gameId:Int,inv:(game:StarterGame?)->Unit){
        try {
            MainScope().launch {
                var game: StarterGame? = null
                // 在IO线程查库，回到主线程回调结果
                try {
                    // The query exception is caught here, so the callback still receives null and
                    // the coroutine does not fail.
                    withContext(Dispatchers.IO) {
                        game = GameSirUxDB.getInstance().starterGameDao().findById(gameId)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    inv.invoke(null)
                    return@launch
                }
                inv.invoke(game)
            }
        }catch (e:Exception){
            e.printStackTrace()
            inv.invoke(null)
        }
    }

    /**
     * Each call starts its own thread, so calls such as an add followed by a delete have no
     * guaranteed order.
     */
    fun addGame(game:StarterGame){
        thread {
            addGameToDb(game)
        }
    }

    fun deleteGame(game:StarterGame){
        thread {
            removeGameAndNotify(game)
        }
    }

    fun deleteGameById(id:Int){
        thread {
            removeGameById(id)
        }
    }

    fun saveGameTags(styleList:List<GameTagEntity>){
        thread {
            applyTagStylesToAll(styleList)
        }
    }
}
