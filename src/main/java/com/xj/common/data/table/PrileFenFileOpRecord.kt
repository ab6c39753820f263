package com.xj.common.data.table

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.parcelize.Parcelize

/**
 * 关键点文件操作日志
 */
@Entity(tableName = "prilefen_file_op_record")
@Parcelize
data class PrileFenFileOpRecord(
    /**
     * id
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    /**
     * uid
     */
    var uid: Int,
    /**
     * 文件id
     */
    var fileId: Long,
    /**
     * 文件名
     */
    var name: String,
    /**
     * 文件类型
     */
    var fileType: Int,
    /**
     * 文件所在的目录
     */
    var dir: String,
    /**
     * 文件绝对路径
     */
    var filePath: String,
    /**
     * 文件版本名
     */
    var version: String,
    /**
     * 文件版本码
     */
    var versionCode: Int,
    /**
     * 文件状态
     */
    var status: Int,
    /**
     * 容器名称
     */
    var inContainerName: String,
    /**
     * 容器中的路径
     */
    var inContainerPath: String,
    /**
     * 容器中的wine路径
     */
    var inWinePath: String,
    /**
     * 组件类型
     */
    var componentType: Int,
    /**
     * sdk中的winePath
     */
    val winePathInSdk: String,
    /**
     * sdk中的wineVersion
     */
    val wineVersionInSdk: String,
    /**
     * 扩展字段
     */
    var extend:String,
    /**
     * 记录时间
     */
    var time: Long
) : Parcelable
