package com.xj.common.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.xj.common.data.model.ScreenRecordEntity
import kotlinx.coroutines.flow.Flow

/**
 * observeByType emits newest first, and emits again whenever the table changes.
 */
@Dao
interface ScreenRecordDao {

    // 根据类型查询
    @Query("SELECT * FROM screen_record_table WHERE type = :type ORDER BY create_time DESC")
    fun observeByType(type: Int): Flow<List<ScreenRecordEntity>>

    /**
     * With REPLACE, a row with a conflicting key is deleted and the new one is inserted in its
     * place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: ScreenRecordEntity)

    /**
     * Matches by primary key. Nothing changes if that row does not exist.
     */
    @Update
    suspend fun update(entity: ScreenRecordEntity)

    // 按ID删除
    @Query("DELETE FROM screen_record_table WHERE id = :id")
    suspend fun deleteById(id: Long)

    // 更新选中状态
    @Query("UPDATE screen_record_table SET is_selected = :selected WHERE id = :id")
    suspend fun updateSelected(id: Long, selected: Boolean)
}
