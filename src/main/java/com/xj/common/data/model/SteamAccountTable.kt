package com.xj.common.data.model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A Steam account signed in on this device, with its tokens; one row of steam_account.
 */
@Keep
@Entity(tableName = "steam_account")
data class SteamAccountTable(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    @ColumnInfo(name = "account_name", defaultValue = "")
    var accountName: String = "",
    @ColumnInfo(name = "refresh_token", defaultValue = "")
    var refreshToken: String? = "",
    @ColumnInfo(name = "access_token", defaultValue = "")
    var accessToken: String? = "",
    @ColumnInfo(name = "new_guard_data", defaultValue = "")
    var newGuardData: String? = "",
    @ColumnInfo(name = "personal_name", defaultValue = "")
    var personalName: String? = "",
    @ColumnInfo(name = "avatar_url", defaultValue = "")
    var avatarUrl: String? = "",
    @ColumnInfo(name = "is_current_user", defaultValue = "0")
    var isCurrentUser: Boolean = false,
    @ColumnInfo(name = "modify_time")
    var modifyTime: Long = 0
)
