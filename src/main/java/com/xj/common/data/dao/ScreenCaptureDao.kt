/*
 * Gives Room access to the ScreenCaptures table. A Flow per uid re-emits that user's list, newest
 * id first, whenever the table changes. Suspend calls handle the path lookup, insert, update and
 * delete.
 */
package com.xj.common.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.xj.common.data.model.ScreenCaptureEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ScreenCaptureDao {

    // 根据用户查询
    @Query("SELECT * FROM ScreenCaptures WHERE uid = :uid ORDER BY id DESC")
    fun observeByType(uid: Int): Flow<List<ScreenCaptureEntity>>

    // 根据文件路径查询
    @Query("SELECT * FROM ScreenCaptures WHERE uriString = :path")
    suspend fun findByPath(path: String): ScreenCaptureEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: ScreenCaptureEntity): Long

    /**
     * Matches by primary key id and returns the number of rows changed, or 0 if none match.
     */
    @Update
    suspend fun update(screenCaptureEntity: ScreenCaptureEntity): Int

    // 按ID删除
    @Query("DELETE FROM ScreenCaptures WHERE id = :id")
    suspend fun deleteById(id: Long): Int

    // 更新选中状态
    @Query("UPDATE ScreenCaptures SET isShow = :isShow WHERE id = :id")
    suspend fun updateSelected(id: Long, isShow: Boolean): Int
}
