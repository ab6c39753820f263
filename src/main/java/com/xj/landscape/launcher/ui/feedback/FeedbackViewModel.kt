/*
 * Collects the feedback text, an optional contact, a device summary and the picked media, then
 * sends them all to the feedback endpoint. setup stores the callbacks and reads device info, and
 * sortSelectedMedia splits the picked items into videoList and imageList. submit then runs a
 * chain: the video upload comes first, then the image upload, then postFeedback, and each step
 * starts the next one from its success callback. uploadedVideos and uploadedImages collect the
 * server paths that postFeedback joins into the request. totalFileSize and uploadedSize drive
 * computeProgress and are reset after a failure or when the post ends. Call setup before submit so
 * the callbacks and device fields are filled.
 */
package com.xj.landscape.launcher.ui.feedback

import android.content.Context
import android.os.Build
import android.util.Log

import androidx.lifecycle.scopeNetLife

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NumberUtils
import com.drake.net.Post
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.luck.picture.lib.entity.LocalMedia
import com.xj.common.http.ClientParams
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.bussiness.devicemanagement.entity.DeviceInfo
import com.xj.bussiness.devicemanagement.utils.BLEManager
import com.xj.common.data.model.EggUploadImageResultEntity
import com.xj.common.data.model.EggUploadVideoResultEntity
import com.xj.common.http.EggUploadRepository
import com.xj.common.http.SignUtils
import com.xj.common.loginfo.utils.LogcatUtils
import com.xj.common.user.UserManager
import com.xj.common.utils.LogA
import com.xj.common.utils.SystemUtil
import com.xj.common.utils.XjLog
import com.xj.common.utils.toast.Toaster
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.utils.picselect.PictureSelectorHolder
import com.xj.landscape.launcher.view.popup.GlobalDialog

import java.io.File
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap

import org.json.JSONObject

/**
 * 反馈页面 ViewModel。
 *
 * 负责反馈提交、设备信息汇总、图片/视频上传以及上传进度计算。
 */
class FeedbackViewModel : BaseViewModel() {

    companion object {
        private const val UPLOAD_KEY = "GSWCLIENT-UPLOAD-KEY"
        private const val TAG = "FeedbackViewModel"
    }

    /**
     * This is assigned only in setup, so reading it before setup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    var deviceInfo: DeviceInfo? = null
        private set
    var imageList = arrayListOf<LocalMedia>()
        private set
    var videoList = arrayListOf<LocalMedia>()
        private set
    private val pendingUploads = hashMapOf<String, File>()
    /**
     * Holds the server paths from a successful image upload; postFeedback sends them comma-joined
     * as "images".
     */
    val uploadedImages: MutableList<String> = arrayListOf()
    val uploadedVideos: MutableList<String> = arrayListOf()
    var uploadCallback: ProgressListener? = null
        private set
    /**
     * Running sum of the file sizes accepted by checkFileSizeLimit; it is the denominator in
     * computeProgress.
     */
    private var totalFileSize = 0L
    /**
     * Bytes of files that have fully uploaded, added by computeProgress when a file reports
     * progress >= total.
     */
    private var uploadedSize = 0L

    /** 选图控制器。 */
    var pictureSelector: PictureSelectorHolder? = null

    /** 提交反馈的回调，参数表示是否成功。 */
    var postCallback: ((Boolean) -> Unit)? = null
        private set
    private var title = ""

    private var canSubmit = true
    var contents: String = ""

    var account: String = ""   //反馈联系方式

    var phoneModel: String = ""   //手机型号
        private set


    /** 组装设备信息摘要文本。 */
    fun buildDeviceSummary(): String {
        // The handle MAC line holds the literal text "null", not a real value.
        var text = ("手机型号：" + phoneModel) + "\n系统版本：" + DeviceUtils.getSDKVersionName() +
                "\nApp版本：" + AppUtils.getAppVersionName()
        // Handle lines appear only if loadDeviceInfo captured a connected device.
        deviceInfo?.let { device ->
            text += "\n手柄型号：${device.deviceName}\n手柄MAC地址：null\n手柄固件版本：${device.firmwareVersion}" +
                    "\n手柄主模式：${device.mainMode}\n手柄子模式：${device.subMode}"
        }
        return text
    }

    /** 提交反馈：上报埋点后按附件类型依次上传媒体文件。 */
    fun submit() {
        // The report comes before any upload, with the attachment count as "videos/images"; for
        // example, one video and three images give "1/3".
        XjLog.reportFeedback(
            UserManager.getUid().toString(),
            contents,
            videoList.size.toString() + "/" + imageList.size,
            buildDeviceSummary()
        )

        // Videos go first; onVideoUploaded goes on to uploadImages when images exist, so a mixed
        // selection runs video, then images, then post.
        when {
            videoList.isNotEmpty() -> uploadVideos()
            imageList.isNotEmpty() -> uploadImages()
            else -> postFeedback()
        }
    }

    /** 收集设备与系统信息，供提交反馈时一并上报。 */
    fun loadDeviceInfo() {
        val bleManager = BLEManager
        // deviceInfo changes only when a device is connected; otherwise it keeps its earlier
        // value, which starts as null.
        if (bleManager.isConnected()) {
            deviceInfo = bleManager.getDeviceInfo()
        }
        phoneModel = SystemUtil.getDeviceName()
    }

    /** 初始化上下文、上传进度与结果回调。 */
    fun setup(
        context: Context,
        uploadCallback: ProgressListener,
        postCallback: ((Boolean) -> Unit),
    ) {
        this.context = context
        this.uploadCallback = uploadCallback
        this.postCallback = postCallback
        loadDeviceInfo()
    }

    /**
     * 累加上传文件大小，并在超出限制时终止本次上传。
     *
     * @return true 表示超出上限，上传已中止。
     */
    fun checkFileSizeLimit(size: Long): Boolean {
        LogUtils.i(TAG, "file size $size")
        // The limit applies to one file of 150000000 bytes or more, not to the total; hitting it
        // also clears totals gathered for earlier files.
        if (size >= 150000000L) {
            GlobalDialog.dismiss()
            Toaster.show(R.string.upload_file_so_big)
            resetUploadProgress()
            return true
        } else {
            // Example: accepted files of 40000000 and 60000000 bytes leave totalFileSize at
            // 100000000.
            this.totalFileSize += size
            LogUtils.w(TAG, "isFileSizeSoBig: 文件总大小 ${this.totalFileSize}")
            return false
        }
    }

    /** 把反馈正文、设备信息与附件路径拼装到请求体，签名后附带日志文件提交。 */
    fun postFeedback() {
        // A thrown error goes to showFeedbackFailure, and finishSubmit runs in every case to
        // dismiss the dialog and reset the counters.
        scopeNetLife {

            val deferred: String =
                Post<String>("/uc/feedback/submitFeedback") {
                    // The signature is computed over exactly this map, so any field added here is
                    // signed, while log_file, added later, is not.
                    val map = HashMap<String, String>()
                    map["token"] = UserManager.getToken()
                    map["time"] = System.currentTimeMillis().toString()
                    map["account"] = account
                    map["contents"] = contents
                    // The videos and images keys are left out entirely when nothing was uploaded.
                    if (uploadedVideos.isNotEmpty()) {
                        Log.d(
                            TAG,
                            "postReply: 有视频" + uploadedVideos.joinToString(",")
                        )
                        map["videos"] = uploadedVideos.joinToString(",")
                    }
                    if (uploadedImages.isNotEmpty()) {
                        Log.d(TAG, "postReply: 有图片" + uploadedImages.joinToString(","))
                        map["images"] = uploadedImages.joinToString(",")
                    }
                    map["mobile_model"] = phoneModel
                    map["system_ver"] = DeviceUtils.getSDKVersionName()
                    map["app_ver"] = AppUtils.getAppVersionName()
                    deviceInfo?.let { device ->
                        map["device_model"] = device.deviceName
                        // When a device is known, mac_address is sent as an empty string.
                        map["mac_address"] = ""
                        map["firmware_ver"] = device.firmwareVersion
                    }
                    // With no device this gives "主模式(-1) 子模式(-1)".
                    val mainMode = deviceInfo?.mainMode ?: -1
                    val subMode = deviceInfo?.subMode ?: -1
                    map["mapping_text"] = "主模式($mainMode) 子模式($subMode)"
                    map["clientparams"] = ClientParams.build()

                    // Every map entry becomes a form parameter before sign is computed from the
                    // same map.
                    map.forEach { key, value -> param(key, value) }
                    param("sign", SignUtils.computeSign(map))

                    // The log archive is attached only when createLogZip returns a file.
                    LogcatUtils.createLogZip()?.let { logZipFile ->
                        param("log_file", logZipFile)
                    }

                    // Progress of the whole request body is passed on to the page's
                    // uploadCallback.
                    addUploadListener(object : ProgressListener() {
                        override fun onProgress(p: Progress) {
                            uploadCallback?.onProgress(p)
                        }
                    })
                }.await()

            // Success needs a JSON body whose code is 200; a body that fails to parse counts as
            // failure instead of reaching the catch block.
            val result = try {
                val json = JSONObject(deferred)
                json.optInt("code") == 200
            } catch (ex: Exception) {
                LogA.debug("反馈请求数据解析异常 ${ex.localizedMessage}")
                false
            }

            // postCallback is invoked only here, with true; on success both this selection and the
            // picker's own selection are cleared.
            if (result) {
                Toaster.show(R.string.feedback_success)
                postCallback?.invoke(true)
                clearSelection()
                pictureSelector?.clearSelection()
            } else {
                Toaster.show(R.string.feedback_fail)
            }
            LogA.debug("反馈请求结果 $deferred")
        }.catch { e -> showFeedbackFailure(e) }
            .finally { e -> finishSubmit(e) }
    }

    /** 按平台 API 提取图片路径（Android 10+ 使用沙盒路径）并交给网络仓库上传。 */
    fun uploadImages() {
        val uploadFiles = HashMap<String, File>()
        // Below API 29 the original file path is used; on 29 and above the sandbox copy is used.
        if (Build.VERSION.SDK_INT < 29) {
            imageList.forEach {
                val originFile = File(it.path)
                // Files are keyed by name, so two files with the same name reduce to one, and the
                // last one wins.
                uploadFiles[originFile.getName()] = originFile
            }
        } else {
            imageList.forEach {
                val sandboxFile = File(it.sandboxPath)
                uploadFiles[sandboxFile.getName()] = sandboxFile
                Log.i(TAG, "file name ${sandboxFile.getName()}")
            }
        }
        // Earlier results are cleared so that a retry does not send duplicate paths.
        uploadedImages.clear()
        // If no files were gathered, the feedback is posted without images.
        if (uploadFiles.isNotEmpty()) {
            val files = uploadFiles.values.toList()
            EggUploadRepository.uploadImages(
                this, files,
                ::onImagesUploaded,
                ::onImagesUploadedProgress
            )
        } else {
            postFeedback()
        }
    }

    /** 提取视频路径，只上传其中第一个视频。 */
    fun uploadVideos() {
        val uploadFiles = HashMap<String, File>()
        if (Build.VERSION.SDK_INT < 29) {
            videoList.forEach {
                val originFile = File(it.path)
                uploadFiles[originFile.getName()] = originFile
            }
        } else {
            videoList.forEach {
                val sandboxFile = File(it.sandboxPath)
                uploadFiles[sandboxFile.getName()] = sandboxFile
                Log.i(TAG, "file name ${sandboxFile.getName()}")
            }
        }
        uploadedVideos.clear()

        // Only the first entry that the HashMap iterator yields is uploaded, and that order need
        // not match the order of selection.
        uploadFiles.entries.iterator().apply {
            if (hasNext()) {
                val entry = next()
                if (entry == null) {
                    postFeedback()
                } else {
                    EggUploadRepository.uploadVideo(
                        this@FeedbackViewModel,
                        entry.value.absolutePath,
                        { result -> onVideoUploaded(result) },
                        { progress -> onVideoUploadedProgress(progress) }
                    )
                }
            }
        }
    }

    /**
     * On failure the chain stops: the dialog closes, an error toast shows, the counters reset, and
     * postFeedback is not called.
     */
    private fun onVideoUploaded(entity: EggUploadVideoResultEntity?) {
        if (entity != null && entity.code == 200) {
            uploadedVideos.add(entity.data.path)
            LogUtils.w(TAG, "已上传视频～～～～～" + entity.data.path)
            if (imageList.isNotEmpty()) {
                uploadImages()
            } else {
                postFeedback()
            }
        } else {
            GlobalDialog.dismiss()
            Toaster.showError(R.string.attachment_upload_failed)
            resetUploadProgress()
        }
    }

    private fun onVideoUploadedProgress(progress: Progress) {
        uploadCallback?.onProgress(progress)
        LogA.debug("上传视频 ${progress.progress()}")
    }

    /**
     * Every path the server returns is added before the post, which then sends them all.
     */
    private fun onImagesUploaded(entity: EggUploadImageResultEntity?) {
        if (entity != null && entity.code == 200) {
            entity.data.forEach {
                uploadedImages.add(it.path)
            }
            postFeedback()
            LogA.debug("图片上传成功 ${Arrays.toString(uploadedImages.toTypedArray())}")
        } else {
            GlobalDialog.dismiss()
            Toaster.showError(R.string.attachment_upload_failed)
            resetUploadProgress()
        }
    }

    private fun onImagesUploadedProgress(progress: Progress) {
        uploadCallback?.onProgress(progress)
    }

    /**
     * 计算真实上传进度百分比。
     *
     * @param progress 当前文件上传字节数。
     * @param total 当前文件总字节数。
     * @return 计算出的百分比，超过 100 时回退为 100。
     */
    fun computeProgress(progress: Long, total: Long): Int? {
        // The percent is (finished bytes + current bytes) / totalFileSize; for example, 40000000
        // finished plus 10000000 now, over 100000000, gives 50. The result is null when the
        // formatted text is not an integer.
        var p =
            NumberUtils.format((uploadedSize + progress).toFloat() / totalFileSize * 100.0, 0, true).toIntOrNull()
        Log.i(TAG, "inProgress: p=$p")
        if (p != null && p > 100) {
            p = 100
        }

        // A file counts as finished once its bytes reach its total; from then on they form the
        // base for the next file, after this call's percent is already computed.
        if (progress >= total) {
            uploadedSize += progress
        }
        return p
    }

    /** 清空已选附件与正文缓存。 */
    fun clearSelection() {
        // The upload counters and deviceInfo are not reset here.
        imageList.clear()
        videoList.clear()
        pendingUploads.clear()
        uploadedImages.clear()
        uploadedVideos.clear()
        contents = ""
        account = ""
    }

    /** 重置上传进度计数，为下一次上传做准备。 */
    fun resetUploadProgress() {
        uploadedSize = 0L
        totalFileSize = 0L
    }

    /** 按 mimeType 将选中的媒体分拣为图片列表与视频列表。 */
    fun sortSelectedMedia(selectList: ArrayList<LocalMedia>) {
        // Both lists are rebuilt on each call; the video check comes first, and media whose
        // mimeType has neither word is dropped.
        imageList.clear()
        videoList.clear()
        if (selectList.isNotEmpty()) {
            for (media in selectList) {
                when {
                    media.mimeType.contains("video") -> videoList.add(media)
                    media.mimeType.contains("image") -> imageList.add(media)
                }
            }
        }
    }

    private fun showFeedbackFailure(throwable: Throwable) {
        LogA.debug("反馈请求异常 ${throwable.message}")
        Toaster.show(R.string.feedback_fail)
    }

    /**
     * This runs after both success and failure, so the dialog always closes and progress starts
     * from zero next time.
     */
    private fun finishSubmit(throwable: Throwable?) {
        GlobalDialog.dismiss()
        resetUploadProgress()
    }
}
