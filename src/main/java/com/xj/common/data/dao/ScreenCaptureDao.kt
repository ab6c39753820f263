package com.xj.common.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.xj.common.data.model.ScreenCaptureEntity
import kotlinx.coroutines.flow.Flow

/**
 * observeByType emits newest first, and emits again whenever the table changes. insert with
 * REPLACE overwrites a row with the same key.
 */
@Dao
interface ScreenCaptureDao {

    // 根据类型查询
    @Query("SELECT * FROM screen_capture_table WHERE type = :type ORDER BY create_time DESC")
    fun observeByType(type: Int): Flow<List<ScreenCaptureEntity>>

    // 根据文件路径查询
    @Query("SELECT * FROM screen_capture_table WHERE file_path = :filePath")
    suspend fun findByPath(filePath: String): ScreenCaptureEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: ScreenCaptureEntity)

    /**
     * Matches by primary key. Nothing changes if that row does not exist.
     */
    @Update
    suspend fun update(entity: ScreenCaptureEntity)

    // 按ID删除
    @Query("DELETE FROM screen_capture_table WHERE id = :id")
    suspend fun deleteById(id: Long)

    // 更新选中状态
    @Query("UPDATE screen_capture_table SET is_selected = :selected WHERE id = :id")
    suspend fun updateSelected(id: Long, selected: Boolean)
}
