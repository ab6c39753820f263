/*
 * Keeps file operation records in the app database and tells the rest of the app when they change.
 * Each method runs its data access object call inside withIO, so callers may suspend from any
 * dispatcher. The calls that insert, update or delete a single record send a FileOperationEvent
 * with the record's key and a status, but only after the database call has reported a change. The
 * exceptions are addOrUpdateRecord and addRecord, which send the event unconditionally. The bulk
 * resets, queries and removeAllRecord send no event.
 */
package com.xj.prilefen.data.repository

import com.drake.channel.sendEvent
import com.drake.net.utils.withIO
import com.xj.common.data.dao.PrileFenOpRecordDao
import com.xj.common.data.dao.PrileFenOpRecordDao_Impl
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.data.table.PrileFenFileOpRecord
import com.xj.common.utils.XjLog
import com.xj.prilefen.data.bean.event.FileOperationEvent

class PrileFenFileOPRepository {
    /** The dao works on the app's database, which must be opened (GameSirUxDB.init) first. */
    private val logTag = "PrileFenFileOPRepository"
    /**
     * GameSirUxDB.getInstance() is called when the repository is constructed, so constructing this
     * class before the database is initialised fails at that point rather than on first query.
     */
    private val dao: PrileFenOpRecordDao = PrileFenOpRecordDao_Impl(GameSirUxDB.getInstance())

    suspend fun queryRecordWithVersion(fileId: Long, fileType: Int, fileName: String, version: String): PrileFenFileOpRecord? {
        return withIO {
            dao.findByKey(fileId, fileType, fileName, version)
        }
    }
    suspend fun updateRecordStatus(
        fileId: Long,
        fileType: Int,
        fileName: String,
        version: String,
        newStatus: Int
    ): Int {
        return withIO {
            // The event is sent only when at least one row matched the four-part key, so listeners
            // never hear about keys that are not stored.
            val num = dao.updateStatusByKey(fileId, fileType, fileName, version, newStatus)
            if (num > 0) {
                sendEvent(FileOperationEvent(fileId, fileName, version, fileType, newStatus))
            }
            num
        }
    }

    /**
     * 添加或更新记录
     * @param record
     * @return 返回数据库对应的id
     */
    suspend fun addOrUpdateRecord(record: PrileFenFileOpRecord): Long {
        return withIO {
            // The lookup uses fileId, fileType, name and version, and it runs a nested withIO
            // inside this one. Matching on that key is what lets the same file at a different
            // version become a separate row.
            val existRecord = queryRecordWithVersion(record.fileId, record.fileType, record.name, record.version)
            var id = 0L
            if (null == existRecord) {
                // The generated row id is written back into the caller's record, so the caller's
                // object is changed as well as returned.
                id = dao.insert(record);
                record.id = id
            } else {
                // The stored id is copied onto the incoming record so the update targets the
                // existing row. For example, if the existing id is 7, then record.id becomes 7 and
                // 7 is returned.
                record.id = existRecord.id;
                dao.update(record)
                id = record.id
            }

            // This event is sent in both branches, whatever the update count was.
            sendEvent(FileOperationEvent(record.fileId, record.name, record.version, record.fileType, record.status))
            XjLog.log(logTag, "addOrUpdateRecord ," + record.name + " ," +record.id +",insert db id = "+id
                    +" ,existRecord = "+ existRecord?.id.toString())
            id
        }
    }

    suspend fun addRecord(record : PrileFenFileOpRecord) : Long {
        return withIO {
            // No existing-key check is made here, unlike addOrUpdateRecord; record.id is
            // overwritten with the new row id.
            val id = dao.insert(record)
            record.id = id

            sendEvent(FileOperationEvent(record.fileId,record.name,record.version, record.fileType, record.status))
            id
        }
    }


    /***
     * 根据文件类型查找对应类型的数据
     * */
    suspend fun queryByFileType(fileType: Int): List<PrileFenFileOpRecord> {
       return withIO {
           dao.queryByFileType(fileType)
       }
    }
    /**
     * 根据文件id、文件类型、文件名称查询记录
     * */
    suspend fun queryRecord(fileId: Int, fileType: Int, fileName: String): PrileFenFileOpRecord? {
        return withIO {
            // The match uses fileId (as an Int), type and name but not version, so it can return
            // any version of that file.
            dao.findByFileIdTypeAndName(fileId, fileType, fileName)
        }
    }

    suspend fun queryRecords(): List<PrileFenFileOpRecord> {
        return withIO {
            dao.queryAll()
        }
    }

    suspend fun queryRecordsByFileType(fileType: Int) : List<PrileFenFileOpRecord> {
        return withIO {
            dao.queryByFileType(fileType)
        }
    }

    suspend fun queryRecordsByUid(uid: Int) : List<PrileFenFileOpRecord> {
       return withIO {
           dao.queryAllByUid(uid)
       }
    }

    suspend fun removeAllRecord() {
        withIO<Unit> {
            // All rows are cleared with no event, so listeners keep their last known state.
            dao.deleteAll()
        }
    }

    public suspend fun removeFileOpRecord(fileId: Long, fileType: Int, name: String, version: String): Int {
        return withIO {
            var num = dao.deleteByKey(fileId, fileType,name, version)

            if (num > 0) {
                // The event reports status 0 for a deleted key rather than the status that was
                // stored.
                sendEvent(FileOperationEvent(fileId, name, version, fileType, 0))
            }
            num
        }
    }

    suspend fun removeRecord(recordId: Long) : Int {
        return withIO {
            // Returns the number of rows deleted, 0 when none exist; the event carries the row as
            // it was read before the delete.
            val record = dao.findById(recordId)
            val num = dao.deleteById(recordId)
            if (num > 0) {
                if (null != record) {
                    sendEvent(FileOperationEvent(record.fileId, record.name, record.version, record.fileType, record.status))
                }
            }
            num
        }
    }

    suspend fun removeRecord(record: PrileFenFileOpRecord) {
        withIO<Unit> {
            // The event is built from the caller's object, not from what was stored, so stale
            // fields in the argument are what listeners receive.
            val num = dao.delete(record)

            if (num > 0) {
                sendEvent(FileOperationEvent(record.fileId, record.name, record.version, record.fileType, record.status))
            }
        }
    }


    suspend fun resetAllFileDownloadStatus() : Int {
        return withIO {
            // This bulk status rewrite returns the row count only; no event is sent, unlike the
            // single-file resets below.
            dao.updateStatusByStatus(1, 0)
        }
    }

    suspend fun resetAllFileInstallStatus() : Int {
        return withIO {
            dao.updateStatusByStatus(2, 0)
        }
    }

    suspend fun resetAllFileStatusExcludeFileType(excludeFileType: Int, targetStatus: Int, newStatus: Int): Int {
        return withIO {
            // Rows of excludeFileType are left unchanged; the other rows have targetStatus
            // replaced by newStatus, and no event is sent.
            dao.updateStatusExcludingType(excludeFileType, targetStatus, newStatus)
        }
    }

    /**
     * 重置文件下载状态
     * */
    suspend fun resetFileDownloadStatusByFileTypeAndId(id: Long, fileType: Int, fileName: String, version: String) {
        withIO<Unit> {
            // The event is sent with status 0 only if a row matched; fileName and version are used
            // only for the log and the event, not for matching.
            val num =  dao.updateStatusByStatusTypeAndFileId(id, fileType, 1, 0)
            XjLog.log(logTag, "resetFileDownloadStatusByFileTypeAndId fileName = " + fileName + " , num = " + num)
            if (num > 0) {
                sendEvent(FileOperationEvent(id, fileName, version, fileType, 0))
            }
        }
    }

    /**
     * 重置某一类型文件的状态
     * */
    suspend fun resetFileStatusByFileType(fileType: Int) : Int {
        return withIO {
            dao.updateStatusByType(fileType, 1, 0)
        }
    }

    /**
     * 重置指定文件的状态
     * */
    suspend fun resetStatusByFileTypeAndId(id: Long, fileType: Int, fileName: String, version: String) {
        withIO<Unit> {
            // The filter uses id and type only, with no status condition, so the matching rows are
            // set to 0 whatever their current status.
            val num = dao.updateStatusByTypeAndFileId(id, fileType, 0)
            XjLog.log(logTag, "resetFileDownloadStatusByFileTypeAndId fileName = " + fileName + " , num = " + num)
            if (num > 0) {
                sendEvent(FileOperationEvent(id, fileName, version, fileType, 0))
            }
        }
    }

    suspend fun updateRecord(record: PrileFenFileOpRecord): Int {
        return withIO {
            val num = dao.update(record)
            if (num > 0) {
                sendEvent(FileOperationEvent(record.fileId, record.name,record.version, record.fileType, record.status))
            }
            num
        }
    }

    suspend fun updateRecordStatus(recordId: Long, newStatus: Int) {
        withIO<Unit> {
            // The row is re-read after updating so the event carries the stored fields and the new
            // status; if the row vanishes in between, no event is sent.
            var num = dao.updateStatusById(recordId, newStatus)
            if (num > 0) {
                val record = dao.findById(recordId)
                if (null != record) {
                    sendEvent(FileOperationEvent(record.fileId, record.name, record.version, record.fileType, record.status))
                }
            }
        }
    }
}
