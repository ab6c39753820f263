/*
 * Gives Room access to the ScreenRecords table, with no path lookup. The per-uid Flow re-emits the
 * list, newest id first, on every table change.
 */
package com.xj.common.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.xj.common.data.model.ScreenRecordEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ScreenRecordDao {

    // 根据用户查询
    @Query("SELECT * FROM ScreenRecords WHERE uid = :uid ORDER BY id DESC")
    fun observeByType(uid: Int): Flow<List<ScreenRecordEntity>>

    /**
     * REPLACE overwrites a conflicting row and returns the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: ScreenRecordEntity): Long

    @Update
    suspend fun update(screenCaptureEntity: ScreenRecordEntity): Int

    // 按ID删除
    @Query("DELETE FROM ScreenRecords WHERE id = :id")
    suspend fun deleteById(id: Long): Int

    // 更新选中状态
    @Query("UPDATE ScreenRecords SET isShow = :isShow WHERE id = :id")
    suspend fun updateSelected(id: Long, isShow: Boolean): Int
}
