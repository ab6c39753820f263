package com.xj.common.data.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.xj.common.user.UserManager

/**
 * A saved screenshot of the current user; id 0 lets the database assign one.
 */
@Keep
@Entity(tableName = "ScreenCaptures")
data class ScreenCaptureEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var uriString: String,
    var absPath: String? = null,
    var isShow: Boolean = false,
    var uid: Int = UserManager.uid
)
