/*
 * Fills a game detail header from a detail entity, with per-type logic plugged in as decorators.
 * Each implementation reports a type id, and matchesType compares against it. decorateIfMatching
 * runs decorate only on a match. The companion's initCommonParams copies the shared fields,
 * replacing nulls with empty strings or lists, and picks the first startup parameter set. It then
 * checks the game library on an IO thread. It reads headEntity.gameType and localGameId without
 * setting them, so callers must set those first.
 */
package com.xj.landscape.launcher.ui.gamedetail.handler

import com.drake.net.utils.withIO
import com.xj.common.data.model.GameType
import com.xj.common.utils.GameLibraryTableHelper
import com.xj.landscape.launcher.data.model.entity.GameDetailEntity
import com.xj.landscape.launcher.data.model.entity.GameDetailHeadEntity

/**
 * 装饰器接口：处理不同类型游戏的通用逻辑
 */
interface IGameHeadEntityDecorator {
    fun getType(): Int

    /**
     * 是否支持处理该类型
     */
    fun matchesType(typeId: Int): Boolean = getType() == typeId

    /**
     * 核心装饰方法：对 headEntity 进行加工
     */
    suspend fun decorate(entity: GameDetailEntity?, headEntity: GameDetailHeadEntity)


    /**
     * The result tells the caller whether this decorator handled the type id; false means decorate
     * was never called.
     */
    suspend fun decorateIfMatching(typeId: Int, entity: GameDetailEntity?, headEntity: GameDetailHeadEntity): Boolean {
        if (!matchesType(typeId)) {
            return false
        }
        decorate(entity, headEntity)
        return true
    }

    companion object {
        suspend fun initCommonParams(entity: GameDetailEntity?, headEntity: GameDetailHeadEntity) {
            // A null entity leaves every field of headEntity unchanged, including isInGameLibrary.
            entity ?: return
            headEntity.id = entity.id
            headEntity.pkg = entity.package_str ?: ""
            headEntity.name = entity.name
            headEntity.shareLink = entity.share_link
            headEntity.video_url = entity.video_url
            headEntity.description = entity.description ?: ""
            headEntity.cover_image = entity.cover_image ?: ""
            headEntity.file_md5 = entity.file_md5
            headEntity.game_startup_params = entity.game_startup_params ?: arrayListOf()
            headEntity.game_channel_params = entity.game_channel_params ?: arrayListOf()
            headEntity.steam_appid = entity.steam_appid ?: ""
            // file_size is only overwritten when present, so an earlier value survives a null.
            entity.file_size?.let { headEntity.file_size = it }

            // Only the first parameter set is selected. A null or empty list leaves
            // currentStartupParams and currentOpenType as they were. The choice is also written
            // back to entity.curStartupParams so both objects agree.
            entity.game_startup_params?.let { params ->
                if (params.isNotEmpty()) {
                    headEntity.currentStartupParams = params[0]
                    headEntity.currentOpenType = params[0].start_type
                    entity.curStartupParams = headEntity.currentStartupParams
                }
            }
            headEntity.game_video_list = entity.game_video_list ?: arrayListOf()
            // Mobile install apps are always matched by package. Other types are matched by id
            // when id (set from entity.id above) is positive or localGameId is non-empty. For
            // example, id 0 with an empty localGameId falls back to the package lookup.
            headEntity.isInGameLibrary = withIO {
                if (headEntity.gameType != GameType.MOBILE_INSTALL_APP.value) {
                    if (headEntity.id > 0 || headEntity.localGameId.isNullOrEmpty().not()) {
                        GameLibraryTableHelper.isGameInGameLib(
                            headEntity.id.toString(),
                            headEntity.localGameId.orEmpty()
                        )
                    } else {
                        GameLibraryTableHelper.isGameInGameLibByPkg(headEntity.pkg)
                    }
                } else GameLibraryTableHelper.isGameInGameLibByPkg(headEntity.pkg)
            }
            headEntity.game_open_param = entity.game_open_param ?: arrayListOf()
            headEntity.age_rating = entity.age_rating ?: ""
            // Replaced, not appended, so repeated calls do not duplicate languages.
            headEntity.game_lang = ArrayList(entity.game_lang ?: arrayListOf())
            // A null compatibility keeps whatever value headEntity already had.
            entity.compatibility?.let { headEntity.compatibility = it }

        }
    }
}
