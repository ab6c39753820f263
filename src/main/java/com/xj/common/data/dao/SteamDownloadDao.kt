/*
 * Runs Room queries over the Steam download table. The table name and several column names come
 * from constants on SteamDownloadEntity. Every method that takes uid defaults it to
 * UserManager.uid, read again at each call, so calls without uid are scoped to the logged-in user.
 * The queries and deletes also filter by steam_account, so deleting by status or by game removes
 * only that account's rows. The extend and progress updates and queryAllOnlyUid skip the account
 * filter.
 */
package com.xj.common.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.xj.common.data.model.SteamDownloadEntity
import com.xj.common.user.UserManager

@Dao
interface SteamDownloadDao {

    /**
     * REPLACE swaps out a conflicting row and returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(ot: SteamDownloadEntity): Long

    /**
     * Matches by primary key and returns the number of rows changed.
     */
    @Update
    fun update(ot: SteamDownloadEntity): Int


    @Query("update ${SteamDownloadEntity.TABLE_NAME} set extend = :extend where ${SteamDownloadEntity.STEAM_GAME_ID} =:steamAppId and uid = :uid")
    /**
     * Not filtered by steam_account, so every account's row for this game and uid is changed.
     * Returns the count.
     */
    fun updateSteamExtendInfo(
        uid: Int = UserManager.uid,
        steamAppId: Long, extend: String
    ): Int

    /**
     * Like the extend update, this is not scoped by steam_account. Every account's row for this
     * game and uid gets the new progress_size, and the count is returned.
     */
    @Query("update ${SteamDownloadEntity.TABLE_NAME} set progress_size = :downloadProgress where ${SteamDownloadEntity.STEAM_GAME_ID} =:steamAppId and uid = :uid")
    fun updateDownloadProgress(
        uid: Int = UserManager.uid,
        steamAppId: Long, downloadProgress: Long
    ): Int

    /**
     * 查询下载表中单个游戏
     */
    @Query("select * from ${SteamDownloadEntity.TABLE_NAME} where uid = :uid and ${SteamDownloadEntity.STEAM_GAME_ID} = :steamAppId and steam_account = :steamAccount")
    fun queryDownloadEntity(
        uid: Int = UserManager.uid,
        steamAppId: Long, steamAccount: String
    ): SteamDownloadEntity?

    /**
     * 查询下载表中所有uid 属于当前登录账号的游戏
     */
    @Query("select * from ${SteamDownloadEntity.TABLE_NAME} where uid = :uid")
    /**
     * Ignores steam_account, so records of every account for the uid are included.
     */
    fun queryAllOnlyUid(uid: Int = UserManager.uid): List<SteamDownloadEntity>

    /**
     * 查询下载表中所有uid 属于当前登录账号的 Steam 账号的游戏
     */
    @Query("select * from ${SteamDownloadEntity.TABLE_NAME} where uid = :uid and steam_account = :steamAccount")
    fun queryAll(
        uid: Int = UserManager.uid,
        steamAccount: String
    ): List<SteamDownloadEntity>

    /**
     * 按状态查询下载表中uid 属于当前登录账号的 Steam 账号的游戏
     */
    @Query("select * from ${SteamDownloadEntity.TABLE_NAME} where uid = :uid and ${SteamDownloadEntity.STATUS} = :status and steam_account =:steamAccount")
    fun queryDownloadEntityByStatus(
        uid: Int = UserManager.uid,
        status: Int,
        steamAccount: String
    ): List<SteamDownloadEntity>

    /**
     * 按状态删除本账户的下载记录
     */
    @Query("delete from ${SteamDownloadEntity.TABLE_NAME} where ${SteamDownloadEntity.STATUS} = :status and uid = :uid and steam_account = :steamAccount")
    fun deleteByStatus(
        uid: Int = UserManager.uid,
        status: Int,
        steamAccount: String
    ): Int

    /**
     * 按id删除本账户指定游戏的下载记录
     */
    @Query("delete from ${SteamDownloadEntity.TABLE_NAME} where ${SteamDownloadEntity.STEAM_GAME_ID} = :steamAppId and uid = :uid and steam_account = :steamAccount")
    fun deleteBySteamAppId(
        uid: Int = UserManager.uid,
        steamAppId: Long,
        steamAccount: String
    ): Int
}
