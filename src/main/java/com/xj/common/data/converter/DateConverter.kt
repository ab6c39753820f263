/*
 * Lets Room store java.sql.Date columns as epoch milliseconds, passing null through unchanged in
 * both directions.
 */
package com.xj.common.data.converter

import androidx.room.TypeConverter
import java.sql.Date

class DateConverter {

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun timestampToDate(timestamp: Long?): Date? {
        return timestamp?.let { Date(it) }
    }
}
