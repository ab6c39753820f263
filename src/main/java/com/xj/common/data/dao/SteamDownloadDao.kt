package com.xj.common.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.xj.common.data.model.SteamDownloadEntity
import com.xj.common.user.UserManager

/**
 * Each uid parameter defaults to UserManager.uid, read at call time. Pass uid explicitly to act on
 * another account's records.
 */
@Dao
interface SteamDownloadDao {

    /**
     * Returns the new row id. REPLACE overwrites a row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(ot: SteamDownloadEntity): Long

    /**
     * Returns the number of rows updated, which is 0 when no row has that primary key.
     */
    @Update
    fun update(ot: SteamDownloadEntity): Int


    @Query(
        """ UPDATE ${SteamDownloadEntity.TABLE_NAME} 
            SET steam_extend_info = :extendInfo
            WHERE uid= :uid AND ${SteamDownloadEntity.STEAM_GAME_ID}= :steamGameId"""
    )
    /**
     * Not filtered by package_name, so every package's row for this game and uid is changed.
     * Returns the count.
     */
    fun updateSteamExtendInfo(
        uid: Int = UserManager.uid,
        steamGameId: Long, extendInfo: String
    ): Int


    @Query(
        """ UPDATE ${SteamDownloadEntity.TABLE_NAME} 
            SET download_progress_global = :progress 
            WHERE uid= :uid AND ${SteamDownloadEntity.STEAM_GAME_ID}= :steamAppId """
    )
    /**
     * Returns 0 when this uid has no row for the game.
     */
    fun updateDownloadProgress(
        uid: Int = UserManager.uid,
        steamAppId: Long, progress: Long
    ): Int

    /**
     * 查询下载表中单个游戏
     */

    @Query(
        """ SELECT * FROM ${SteamDownloadEntity.TABLE_NAME}
             WHERE uid= :uid 
             AND  ${SteamDownloadEntity.STEAM_GAME_ID}= :steamAppId 
             AND package_name = :packageName
             """
    )
    /**
     * Null when nothing matches. Only one row is returned if several match.
     */
    fun queryDownloadEntity(
        uid: Int = UserManager.uid,
        steamAppId: Long, packageName: String
    ): SteamDownloadEntity?

    /**
     * 查询下载表中所有uid 属于当前登录账号的游戏
     */
    @Query(
        """SELECT * FROM ${SteamDownloadEntity.TABLE_NAME}
           WHERE uid= :uid 
           """
    )
    /**
     * Ignores package_name, so records from every package for the uid are included.
     */
    fun queryAllOnlyUid(uid: Int = UserManager.uid): List<SteamDownloadEntity>

    /**
     * 查询下载表中所有uid 属于当前登录账号的在当前android设备安装的应用的游戏
     */
    @Query(
        """SELECT * FROM ${SteamDownloadEntity.TABLE_NAME} 
           WHERE uid= :uid AND package_name = :packageName"""
    )
    /**
     * Only rows whose package_name equals the argument are returned.
     */
    fun queryAll(
        uid: Int = UserManager.uid,
        packageName: String
    ): List<SteamDownloadEntity>

    /**
     * 按状态查询下载表中uid 属于当前登录账号的在当前android设备安装的应用的游戏
     */
    @Query(
        """SELECT * FROM ${SteamDownloadEntity.TABLE_NAME} 
        WHERE uid= :uid AND ${SteamDownloadEntity.STATUS} = :status AND package_name = :packageName """
    )
    fun queryDownloadEntityByStatus(
        uid: Int = UserManager.uid,
        status: Int,
        packageName: String
    ): List<SteamDownloadEntity>




    /**
     * 按状态删除本账户在当前设备安装的游戏的下载记录
     */
    @Query("DELETE FROM ${SteamDownloadEntity.TABLE_NAME}  WHERE uid= :uid AND  ${SteamDownloadEntity.STATUS} = :status AND package_name = :packageName")
    fun deleteByStatus(
        uid: Int = UserManager.uid,
        status: Int,
        packageName: String
    ): Int

    /**
     * 按id删除本账户在当前设备安装的指定游戏的下载记录
     */
    @Query("DELETE FROM ${SteamDownloadEntity.TABLE_NAME}  WHERE uid= :uid AND ${SteamDownloadEntity.STEAM_GAME_ID}= :steamAppId AND package_name = :packageName")
    fun deleteBySteamAppId(
        uid: Int = UserManager.uid,
        steamAppId: Long,
        packageName: String
    ): Int


}
