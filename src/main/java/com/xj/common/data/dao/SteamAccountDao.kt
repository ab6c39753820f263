package com.xj.common.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.xj.common.data.model.SteamAccountTable

@Dao
interface SteamAccountDao {

    @Query("SELECT * FROM steam_account_table")
    fun queryAll(): List<SteamAccountTable>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNew(account: SteamAccountTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCurrent(account: SteamAccountTable)

    /**
     * If several rows share an account_name, only one of them is returned.
     */
    @Query("SELECT * FROM steam_account_table WHERE account_name = :accountName")
    fun queryByAccountName(accountName: String): SteamAccountTable?

    @Query("SELECT * FROM steam_account_table WHERE user_id = :userId")
    fun queryByUserId(userId: Long): SteamAccountTable?

    @Update
    fun update(account: SteamAccountTable)

    @Update
    fun updateExisting(account: SteamAccountTable)

    @Update
    fun updateAccount(account: SteamAccountTable)

    @Delete
    fun delete(account: SteamAccountTable)

    /**
     * Writes a copy stamped with the current time. The passed object keeps its old timestamp.
     */
    fun updateTimestamp(account: SteamAccountTable) {
        update(account.copy(timestamp = System.currentTimeMillis()))
    }

    /**
     * Flags are stored as 0/1 integers.
     */
    @Query("UPDATE steam_account_table SET current_user = 0 WHERE current_user = 1")
    fun clearCurrentUser()

    /**
     * Runs as one transaction, so clearing the other flags and writing this account commit
     * together or not at all.
     */
    @Transaction
    fun setCurrentUser(account: SteamAccountTable) {
        // 清除已存在的当前用户状态
        clearCurrentUser()
        
        // 更新或插入账户信息
        val existingAccount = queryByUserId(account.userId)
        if (existingAccount != null) {
            // 更新已存在的账户
            account.currentUser = true
            // @Update matches on the passed account's primary key, not on userId. account.id must
            // already equal the existing row's id for this to change it.
            updateExisting(account)
        } else {
            // 插入新账户
            account.currentUser = true
            account.id = null // 确保是新插入
            insertCurrent(account)
        }
    }

    /**
     * 插入Steam账户（根据account_name判断）
     * 如果account_name已存在，则更新对应的数据
     * 如果不存在，则插入新数据
     */
    fun insert(account: SteamAccountTable) {
        // 尝试根据account_name查询
        val existingAccount = queryByAccountName(account.accountName)
        
        // An existing row is updated by the passed primary key and keeps the passed timestamp.
        // Only new rows get the current time.
        if (existingAccount != null) {
            // 如果存在，则更新
            updateExisting(account)
        } else {
            // 如果不存在，则插入新记录，并设置timestamp为当前时间戳
            insertNew(account.copy(timestamp = System.currentTimeMillis()))
        }
    }

}
