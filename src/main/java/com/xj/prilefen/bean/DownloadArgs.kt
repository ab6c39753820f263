/*
 * Carries everything the downloader needs for one file: fixed fields plus a few mutable switches.
 * Companion factories fill it for each kind of download, and they differ mainly in the fileType
 * tag they set: 1 for a game, 2 for a container image, 3 for Wine and 4 for a component. The
 * entity-based factories copy fields from an EnvLayerEntity, while the overloads take the same
 * values as plain arguments. Every construction reports name and version through the trace event.
 */
package com.xj.prilefen.bean

import androidx.annotation.Keep
import com.xj.common.trace.PcEmuGameTraceEvent
import com.xj.prilefen.api.bean.EnvLayerEntity
import com.xj.prilefen.api.bean.SubData

/**
 * 游戏下载参数
 */
@Keep
data class DownloadArgs(
    val downloadUrl: String,    //下载地址
    val id: Int,
    val name: String,
    val cover: String,        //封面
    val version: String = "",    //版本信息
    val versionCode: Int = 0,    //版本号
    val fileSize: Long = 0L,    //文件大小
    val fileName: String = "",    //文件名
    val fileMd5: String?,    //文件的md5
    var fileType: Int,     //要下载的文件类型
    val exeFilePath: String = "",    //游戏启动文件
    val componentType: Int = 0,   //组件类型
    val autoUnZip: Boolean = false,    //是否自动解压
    val extend: String = "",    //扩展数据
    var isStartNow: Boolean = true,    //是否立即下载
    var isShowNetErrorToast: Boolean = true,    //是否展示网络错误吐司
    var isCheckToDownloadSubData: Boolean = false,  //下载游戏/容器的同时，是否下载附加的数据
    var isCheckGameConfig2Download: Boolean = true, //下载的时候是否校验游戏的.config文件并下载
    var isToastDownloadConfig: Boolean = false, //是否提示下载配置
    var isSilentInstall: Boolean = false, //是否静默安装
) {
    /**
     * Runs on every construction, including each factory call and copy(), which goes through the
     * primary constructor, so one download can be traced more than once if its args are copied.
     */
    init {
        PcEmuGameTraceEvent.traceDownloadArgs(name, version)
    }

    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode,
     * toString and copy(). A copied DownloadArgs starts with subData null and must have it set
     * again.
     */
    var subData: SubData? = null //游戏附加数据

    /**
     * Factories pass only the fields they map, so any flag they omit keeps the constructor
     * default, e.g. isStartNow true, isShowNetErrorToast true, isSilentInstall false.
     */
    companion object {
        /**
         * 下载游戏
         */
        fun createDownloadGameArgs(
            id: Int,
            url: String,
            gameName: String,
            cover: String,
            exeFilePath: String,
            fileSize: Long,
            fileName: String = "",
            fileMd5: String? = "",
            version: String = "",
            versionCode: Int = 0,
            autoUnZip: Boolean = true,
            extend: String = "",
            isCheckGameConfig2Download: Boolean = true,
            isToastDownloadConfig: Boolean = true
        ): DownloadArgs {
            // Unlike the raw constructor, this defaults autoUnZip and isToastDownloadConfig to
            // true and fileMd5 to an empty string rather than null. It is the only factory that
            // sets exeFilePath.
            return DownloadArgs(
                downloadUrl = url,
                id = id,
                name = gameName,
                cover = cover,
                version = version,
                versionCode = versionCode,
                fileSize = fileSize,
                fileName = fileName,
                fileMd5 = fileMd5,
                fileType = 1, //游戏

                exeFilePath = exeFilePath,
                autoUnZip = autoUnZip,
                extend = extend,

                isCheckGameConfig2Download = isCheckGameConfig2Download,
                isToastDownloadConfig = isToastDownloadConfig
            )
        }

        /**
         * 下载容器镜像
         */
        fun createDownloadImageFsArgs(entity: EnvLayerEntity, extend: String = ""): DownloadArgs {
            // A null logo or fileName becomes an empty string, while fileMd5 is passed through and
            // may stay null. autoUnZip stays false and componentType stays 0.
            return DownloadArgs(
                downloadUrl = entity.downloadUrl,
                id = entity.id,
                name = entity.name,
                cover = entity.logo ?: "",
                version = entity.version,
                versionCode = entity.versionCode,
                fileSize = entity.fileSize,
                fileName = entity.fileName ?: "",
                fileMd5 = entity.fileMd5,
                fileType = 2, //容器镜像
                extend = extend,
            )
        }

        /**
         * 下载Wine
         */
        fun createDownloadWineArgs(entity: EnvLayerEntity, extend: String = ""): DownloadArgs {
            // Same field mapping as the image factory, differing only in fileType 3.
            return DownloadArgs(
                downloadUrl = entity.downloadUrl,
                id = entity.id,
                name = entity.name,
                cover = entity.logo ?: "",
                version = entity.version,
                versionCode = entity.versionCode,
                fileSize = entity.fileSize,
                fileName = entity.fileName ?: "",
                fileMd5 = entity.fileMd5,
                fileType = 3, //Wine
                extend = extend,
            )
        }

        /**
         * Overload for callers that hold the values without an EnvLayerEntity. Only cover may be
         * null and becomes an empty string; fileName must already be non-null.
         */
        fun createDownloadWineArgs(
            id: Int,
            url: String,
            envName: String,
            cover: String?,
            version: String,
            versionCode: Int,
            fileSize: Long,
            fileName: String,
            fileMd5: String?,
            extend: String = "",
        ): DownloadArgs {
            // Given the same values, the result matches the entity overload field for field.
            return DownloadArgs(
                downloadUrl = url,
                id = id,
                name = envName,
                cover = cover ?: "",
                version = version,
                versionCode = versionCode,
                fileSize = fileSize,
                fileName = fileName,
                fileMd5 = fileMd5,
                fileType = 3, //Wine
                extend = extend
            )
        }

        /**
         * 下载组件
         */
        fun createDownloadComponentArgs(entity: EnvLayerEntity, extend: String = ""): DownloadArgs {
            // Only the component factories set componentType, here taken from entity.type; every
            // other factory leaves it at 0.
            return DownloadArgs(
                downloadUrl = entity.downloadUrl,
                id = entity.id,
                name = entity.name,
                cover = entity.logo ?: "",
                version = entity.version,
                versionCode = entity.versionCode,
                fileSize = entity.fileSize,
                fileName = entity.fileName ?: "",
                fileMd5 = entity.fileMd5,
                fileType = 4, //组件
                componentType = entity.type,
                extend = extend,
            )
        }

        /**
         * Explicit-argument counterpart of the entity overload. componentType is used exactly as
         * passed, with no check against known types.
         */
        fun createDownloadComponentArgs(
            id: Int,
            url: String,
            componentType: Int,
            componentName: String,
            cover: String?,
            version: String,
            versionCode: Int,
            fileSize: Long,
            fileName: String,
            fileMd5: String?,
            extend: String = "",
        ): DownloadArgs {
            // fileType 4 together with componentType is what separates a component download from
            // the Wine and image ones, which otherwise share the same mapping.
            return DownloadArgs(
                downloadUrl = url,
                id = id,
                name = componentName,
                cover = cover ?: "",
                version = version,
                versionCode = versionCode,
                fileSize = fileSize,
                fileName = fileName,
                fileMd5 = fileMd5,
                fileType = 4, //组件
                componentType = componentType,
                extend = extend,
            )
        }
    }
}
