/*
 * Uploads one local image file as a multipart POST of the game-imgs-share type, signs the request,
 * logs upload progress, parses the JSON reply with Gson and passes it to a caller callback.
 * uploadGameImgShare runs inside the view model's lifecycle-bound network scope, builds the form
 * fields, gets the signature from md5Sign over the same type, timestamp and language values it
 * sends, waits for the response and then invokes the callback.
 */
package com.xj.gamecenter.data.repository

import androidx.lifecycle.scopeNetLife
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.LanguageUtils
import com.drake.net.Post
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.drake.net.scope.NetCoroutineScope
import com.google.gson.Gson
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.utils.LogA
import com.xj.gamecenter.data.model.UploadResultEntity
import java.io.File

class UploadRepository(private val vm: BaseViewModel) {

    companion object {
        /**
         * Resolved once when the companion loads; the system property, if set, replaces the
         * default host, and "/upload.php" is appended either way.
         */
        private val UPLOAD_URL = (System.getProperty("xj.api.base") ?: "https://files.example") + "/upload.php"
        private const val TYPE_GAME_IMGS_SHARE = "game-imgs-share"
        private const val SIGN_KEY = "<UPLOAD_SIGN_KEY>"
    }

    /**
     * 上传游戏分享图片
     */
    fun uploadGameImgShare(path: String, block: (UploadResultEntity) -> Unit): NetCoroutineScope {
        // The returned scope lets the caller cancel or attach handlers; if the request or JSON
        // parsing throws, block is never invoked.
        return vm.scopeNetLife {
            LogA.i("Upload", "uploadGameImgShare start $path")
            val resultStr = Post<String>(UPLOAD_URL) {
                //文件
                param("fileData", File(path))

                //业务类型
                param("type", TYPE_GAME_IMGS_SHARE)

                // Read once so the sent timestamp and the signed timestamp are the same value; two
                // separate clock reads could differ.
                val timestamp = System.currentTimeMillis()
                //时间戳
                param("timestamp", timestamp)

                //语言
                val locale = LanguageUtils.getSystemLanguage()
                // Only the language code is sent and signed, so region variants of one language
                // give the same value.
                val language = locale.language
                param("language", language)

                //签名
                param("sign", md5Sign(TYPE_GAME_IMGS_SHARE, timestamp, language))

                //进度
                addUploadListener(object : ProgressListener() {
                    override fun onProgress(p: Progress) {
                        // Called repeatedly during the upload; it only logs and does not change
                        // the request.
                        val percent = p.progress()    // 上传进度百分比
                        val speed = p.speedSize()   // 上传速度
                        LogA.i(
                            "Upload",
                            "uploadGameImgShare 上传进度: $percent% 上传速度: $speed     \n\n文件大小: ${p.totalSize()}  已上传: ${p.currentSize()}  剩余大小: ${p.remainSize()}" +
                                    "\n\n已使用时间: ${p.useTime()}  剩余时间: ${p.remainTime()}  ${p.finish}"
                        )
                    }
                })
            }.await()
            // The raw reply string is parsed only after await returns.
            val result = Gson().fromJson(resultStr, UploadResultEntity::class.java)
            LogA.i("Upload", "uploadGameImgShare result $result")
            block.invoke(result)
        }
    }

    /**
     * The signature is the MD5 string of the four values joined with no separators: type
     * "game-imgs-share", timestamp 123 and language "en" give "game-imgs-share123en" followed by
     * the key.
     */
    private fun md5Sign(type: String, timestamp: Long, language: String): String =
        EncryptUtils.encryptMD5ToString(type + timestamp + language + SIGN_KEY)

}
