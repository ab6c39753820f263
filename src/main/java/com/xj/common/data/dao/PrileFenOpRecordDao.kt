/*
 * Reads and writes rows of the prilefen_file_op_record table through Room, mostly by changing the
 * status column. A row is addressed by its primary key id, or by the four-column key of file_id,
 * file_type, name and version. Bulk methods select rows by status and type. Every update and
 * delete except deleteAll returns how many rows it touched.
 */
package com.xj.common.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.xj.common.data.table.PrileFenFileOpRecord

/**
 * 关键点文件操作日志 prilefen_file_op_record. Every method is synchronous.
 */
@Dao
interface PrileFenOpRecordDao {

    /**
     * REPLACE removes any row that collides on a unique constraint, inserts this one and returns
     * the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(file: PrileFenFileOpRecord): Long

    /**
     * Matches by primary key and returns 0 when no row has it.
     */
    @Delete
    fun delete(file: PrileFenFileOpRecord): Int

    @Update
    fun update(file: PrileFenFileOpRecord): Int

    @Query("delete from prilefen_file_op_record where id = :id")
    fun deleteById(id: Long): Int

    @Query("update prilefen_file_op_record set status = :status where id =:id")
    fun updateStatusById(id: Long, status: Int): Int

    /**
     * Removes every row matching all four key columns, so any duplicates are removed together.
     */
    @Query("delete from prilefen_file_op_record where file_id =:fileId and file_type = :fileType and name = :name and version = :version")
    fun deleteByKey(fileId: Long, fileType: Int, name: String, version: String): Int

    @Query("update prilefen_file_op_record set status = :newStatus where file_id =:fileId and file_type =:fileType and name = :name and version = :version")
    fun updateStatusByKey(fileId: Long, fileType: Int, name: String, version: String, newStatus: Int): Int

    @Query("delete from prilefen_file_op_record")
    fun deleteAll()

    /**
     * Moves every row in one status to another; for example, (1, 2) turns all status-1 rows into
     * status 2, whatever their type.
     */
    @Query("update prilefen_file_op_record set status = :newStatus where status = :status")
    fun updateStatusByStatus(status: Int, newStatus: Int): Int

    /**
     * Same as updateStatusByStatus, but rows of the given file_type are left untouched.
     */
    @Query("update prilefen_file_op_record set status = :newStatus where status = :status and file_type != :fileType")
    fun updateStatusExcludingType(fileType: Int, status: Int, newStatus: Int): Int

    @Query("update prilefen_file_op_record set status = :newStatus where status = :status and file_type = :fileType")
    fun updateStatusByType(fileType: Int, status: Int, newStatus: Int): Int

    @Query("update prilefen_file_op_record set status = :newStatus where status = :status and file_type = :fileType and file_id = :fileId")
    fun updateStatusByStatusTypeAndFileId(fileId: Long, fileType: Int, status: Int, newStatus: Int): Int

    /**
     * Unlike the method above, this changes matching rows whatever their current status.
     */
    @Query("update prilefen_file_op_record set status = :newStatus where file_type = :fileType and file_id = :fileId")
    fun updateStatusByTypeAndFileId(fileId: Long, fileType: Int, newStatus: Int): Int

    /**
     * Returns null when no row matches; if several match, only one of them is returned.
     */
    @Query("select * from prilefen_file_op_record where file_id = :fileId and file_type = :fileType and name = :name and version =:version")
    fun findByKey(fileId: Long, fileType: Int, name: String, version: String): PrileFenFileOpRecord?

    @Query("select * from prilefen_file_op_record where id = :id")
    fun findById(id: Long): PrileFenFileOpRecord?

    @Query("select * from prilefen_file_op_record")
    fun queryAll(): List<PrileFenFileOpRecord>

    @Query("select * from prilefen_file_op_record where uid =:uid")
    fun queryAllByUid(uid: Int): List<PrileFenFileOpRecord>

    @Query("select * from prilefen_file_op_record where file_type =:fileType")
    fun queryByFileType(fileType: Int): List<PrileFenFileOpRecord>

    /**
     * Ignores version, so any version of the file can match. Unlike the other methods, it takes
     * fileId as Int rather than Long.
     */
    @Query("select * from prilefen_file_op_record where file_id = :fileId and file_type = :fileType and name = :name")
    fun findByFileIdTypeAndName(fileId: Int, fileType: Int, name: String): PrileFenFileOpRecord?
}
