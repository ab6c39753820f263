package com.xj.common.data.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "GameMainTag")
data class GameMainTagEntity(
    @PrimaryKey
    var id: String = "",
    var name: String? = null,
    var icon: String? = null,
    var sIcon: String? = null
)
