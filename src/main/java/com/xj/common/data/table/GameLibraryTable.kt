package com.xj.common.data.table

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.sql.Date

@Entity
data class GameLibraryTable(
    var userId:String,
    var launchType:Int,
    var packageName:String,
    var data:String,
    var time: Date? = null,
    var isLastLaunched:Boolean=false,
    var gameType:Int=0,
) {
    /**
     * Outside the constructor, so equals and copy ignore it; 0 lets Room assign one.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
