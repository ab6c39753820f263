package com.xj.common.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.xj.common.data.table.PrileFenFileOpRecord

@Dao
interface PrileFenOpRecordDao {

    /**
     * Newest update_time first.
     */
    @Query("SELECT * FROM xj_emu_file_op_record_table WHERE update_uid = :uid ORDER BY update_time DESC")
    fun queryByUid(uid: Int): List<PrileFenFileOpRecord>

    /**
     * Has no uid filter, so records of every user are returned.
     */
    @Query("SELECT * FROM xj_emu_file_op_record_table WHERE file_type = :fileType ORDER BY update_time DESC")
    fun queryByType(fileType: Int): List<PrileFenFileOpRecord>


    /**
     * Returns the new row id. REPLACE overwrites a row whose key conflicts.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(op: PrileFenFileOpRecord): Long

    /**
     * Matches by primary key. Returns 0 if the row is absent.
     */
    @Delete
    fun delete(op: PrileFenFileOpRecord): Int

    /**
     * Deletes every record matching all four fields, whatever its update_uid.
     */
    @Query("DELETE FROM xj_emu_file_op_record_table WHERE file_id = :fileId and file_type = :fileType and file_basic_dir = :dir and file_basic_name = :baseName")
    fun deleteByKey(fileId: Long, fileType: Int, dir: String, baseName: String): Int


    @Query("DELETE FROM xj_emu_file_op_record_table WHERE update_uid = :uid and file_type = :fileType")
    fun deleteByUidAndType(uid: Int, fileType: Int): Int


    /**
     * Deletes only records in the given status, leaving the user's other records of that type.
     */
    @Query("DELETE FROM xj_emu_file_op_record_table WHERE update_uid = :uid and file_type = :fileType and status = :status")
    fun deleteByUidAndStatus(uid: Int, fileType: Int, status: Int): Int

    /**
     * Both id and type must match. A mismatched type leaves the row unchanged and returns 0.
     */
    @Query("UPDATE xj_emu_file_op_record_table SET status = :status WHERE id = :id and file_type = :type ")
    fun updateStatusById(id: Long, type: Int, status: Int): Int


    /**
     * Counts by file_id rather than the row id, across all types and users.
     */
    @Query("SELECT count(*) FROM xj_emu_file_op_record_table WHERE file_id = :id ")
    fun countById(id: Long): Int

    /**
     *  根据id查询操作
     */
    @Query("SELECT * FROM xj_emu_file_op_record_table WHERE id = :id ")
    fun findById(id: Long): PrileFenFileOpRecord?

    /**
     *  根据文件id,类型，目录和文件名查询操作
     */
    @Query("SELECT * FROM xj_emu_file_op_record_table WHERE file_id = :fileId and file_type = :fileType and file_basic_dir = :dir and file_basic_name = :name")
    fun findByKey(fileId: Long, fileType: Int, dir: String, name: String): PrileFenFileOpRecord?

    /**
     * 根据路径和类型查询操作信息
     */
    @Query("SELECT * FROM xj_emu_file_op_record_table WHERE update_uid = :uid and file_type = :fileType AND file_path = :filePath")
    fun findByPathAndType(uid: Int, fileType: Int, filePath: String): PrileFenFileOpRecord?


    @Query("SELECT count(*) FROM xj_emu_file_op_record_table WHERE update_uid = :uid and file_type = :fileType and status = :status")
    fun countByUid(uid: Int, fileType: Int, status: Int): Int

    /**
     * Arguments are id then uid. A row owned by another uid is not deleted.
     */
    @Query("DELETE FROM xj_emu_file_op_record_table WHERE update_uid = :uid and id = :id")
    fun deleteById(id: Long, uid: Int): Int

    /**
     * 更新文件操作记录
     */
    @Query("UPDATE xj_emu_file_op_record_table SET status = :status, size = :size, progress = :progress WHERE id = :id")
    fun updateProgressById(id: Long, status: Int, size: Int, progress: Int): Int

    /**
     * Matches on file_id, not the row id, so every record with that file id and type gets the new
     * dir, name and status.
     */
    @Query("UPDATE xj_emu_file_op_record_table SET file_basic_dir = :dir, file_basic_name = :name, status = :status WHERE file_id = :id and file_type = :fileType ")
    fun updateById(id: Long, fileType: Int, dir: String, name: String, status: Int): Int

    /**
     * Removes records for all users and types.
     */
    @Query("DELETE FROM xj_emu_file_op_record_table")
    fun deleteAll()
    /**
     * No uid filter and no ordering.
     */
    @Query("SELECT * FROM xj_emu_file_op_record_table")
    fun queryAll():List<PrileFenFileOpRecord>
    @Update
    fun update(op: PrileFenFileOpRecord): Int
}
