package com.xj.common.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.xj.common.data.model.SteamAccountTable

@Dao
interface SteamAccountDao {

    @Query("SELECT * FROM steam_account")
    fun queryAll(): List<SteamAccountTable>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(account: SteamAccountTable)

    /**
     * If several rows share an account_name, only one of them is returned.
     */
    @Query("SELECT * FROM steam_account WHERE account_name = ?")
    fun queryByAccountName(accountName: String): SteamAccountTable?

    @Query("SELECT * FROM steam_account WHERE id = ?")
    fun queryByUserId(userId: Long): SteamAccountTable?

    @Update
    fun update(account: SteamAccountTable)

    @Delete
    fun delete(account: SteamAccountTable)

    /**
     * Flags are stored as 0/1 integers.
     */
    @Query("UPDATE steam_account SET is_current_user = 0 WHERE is_current_user = 1")
    fun clearCurrentUser()

    /**
     * Clears the other flags and writes this account as the current one.
     */
    fun setCurrentAccount(account: SteamAccountTable) {
        // 清除已存在的当前用户状态
        clearCurrentUser()

        // 更新或插入账户信息
        val existingAccount = account.id?.let { queryByUserId(it) }
        account.isCurrentUser = true
        if (existingAccount != null) {
            // 更新已存在的账户
            update(account)
        } else {
            // 插入新账户
            account.id = null // 确保是新插入
            insert(account)
        }
    }

    /**
     * 插入Steam账户（根据account_name判断）
     * 如果account_name已存在，则更新对应的数据
     * 如果不存在，则插入新数据
     */
    fun saveAccount(account: SteamAccountTable) {
        // 尝试根据account_name查询
        val existingAccount = queryByAccountName(account.accountName)

        // An existing row is updated by its own primary key and keeps the passed timestamp.
        // Only new rows get the current time.
        if (existingAccount != null) {
            // 如果存在，则更新
            update(account.copy(id = existingAccount.id))
        } else {
            // 如果不存在，则插入新记录，并设置modifyTime为当前时间戳
            insert(account.copy(modifyTime = System.currentTimeMillis()))
        }
    }

    fun removeAccount(account: SteamAccountTable) {
        delete(account)
    }
}
