package com.xj.common.data.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.xj.common.user.UserManager

/**
 * A saved screen recording of the current user; duration in milliseconds.
 */
@Keep
@Entity(tableName = "ScreenRecords")
data class ScreenRecordEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var coverPath: String? = null,
    var absPath: String,
    var isShow: Boolean = false,
    var width: Int = 0,
    var height: Int = 0,
    var duration: Long = 0,
    var ext: String? = null,
    var uid: Int = UserManager.uid
)
