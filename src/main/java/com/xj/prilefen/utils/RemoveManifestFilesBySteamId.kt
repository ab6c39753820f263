/*
 * Parses a game manifest from JSON and deletes its install folder under the root from
 * ImportPcGameHelper. It then deletes the temp path that helper gives.
 */
package com.xj.prilefen.utils

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.xj.common.utils.LogA
import com.xj.prilefen.bean.LocalPcGameManifest
import java.io.File

suspend fun removeManifestFilesBySteamId(jsonString:String){
    try {
        val manifest = GsonUtils.fromJson(jsonString, LocalPcGameManifest::class.java)
        // 删除游戏文件夹和文件
        val instance = ImportPcGameHelper
        val gamesFolder = File(instance.getInstallRoot(manifest!!), manifest.installDir)
        if (gamesFolder.exists()) {
            LogA.debug("${manifest.installDir}-游戏文件夹存在，开始删除")
            gamesFolder.deleteRecursively()
        }
        FileUtils.delete(instance.getTempFilePath(manifest))
        LogA.debug("删除游戏文件夹完毕")
    } catch (e: Exception) {
        LogA.debug("删除游戏文件夹异常 ${e.localizedMessage}")
    }
}
