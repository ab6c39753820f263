/*
 * Test screen that drives the screen recording and screenshot managers. Layout click handlers,
 * each taking a View, call directly into ScreenRecordOperateManager, ScreenRecordDataManager,
 * ScreenCaptureDataManager and ScreenCaptureObserver. During setup it registers a record listener
 * and a capture listener. It also observes the red-point counts of both data managers and writes
 * them into two button labels. The view model supplies the capture list, and the data binding
 * exposes the buttons.
 */
package com.xj.landscape.launcher.test.record

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.xj.base.base.activity.BaseVmActivity
import com.xj.common.data.model.ScreenRecordEntity
import com.xj.common.share.shareFile
import com.xj.common.utils.LogA
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherActivityTestRecordBinding
import com.xj.landscape.launcher.screen.capture.ScreenCaptureDataManager
import com.xj.landscape.launcher.screen.capture.ScreenCaptureObserver
import com.xj.landscape.launcher.screen.capture.ScreenCaptureViewModel
import com.xj.landscape.launcher.screen.record.RecordConfig
import com.xj.landscape.launcher.screen.record.ScreenRecordDataManager
import com.xj.landscape.launcher.screen.record.ScreenRecordOperateManager

/**
 * 录屏测试界面
 */
@Deprecated("")
class RecordTestActivity : BaseVmActivity<ScreenCaptureViewModel, LlauncherActivityTestRecordBinding>() {
    
    /**
     * These are label prefixes: the observers in onCreate append the current count, so a record
     * count of 3 shows the record prefix followed by 3.
     */
    private val captureRedPointText = "减少截屏红点:"
    private val recordRedPointText = "减少录屏红点:"
    
    /**
     * Each callback only calls the interface's default implementation.
     */
    private val mListener = object : ScreenRecordOperateManager.OnScreenRecordListener {
        override fun onScreenRecordStartBefore() {
            super.onScreenRecordStartBefore()
        }
        
        override fun onScreenRecordStartSuccess() {
            super.onScreenRecordStartSuccess()
        }
    
    
        override fun onScreenRecordStartFail(error: String?) {
            super.onScreenRecordStartFail(error)
        }
    
    
        override fun onScreenRecordStopSuccess(entity: ScreenRecordEntity?) {
            super.onScreenRecordStopSuccess(entity)
        }
    }
    
    private val mCaptureListener = object : ScreenCaptureDataManager.OnScreenCaptureListener {
        override fun onScreenCaptureSaveBefore(imageUpdates: Boolean, json: String?) {
        
        }
    
        override fun onScreenCaptureSaveSuccess(uri: Uri, path: String, retry: Boolean, json: String?) {
        
        }
    
        override fun onScreenCaptureSaveFailed(error: String, json: String?) {
        
        }
    }
    
    override fun layoutId() = R.layout.llauncher_activity_test_record
    
    override fun initView(bundle: Bundle?) {
        // Registers the record listener with the shared operate manager during view setup.
        ScreenRecordOperateManager.addScreenRecordListener(mListener)
    }
    
    override fun initObserver() {
    
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenCaptureDataManager.addScreenCaptureListener(mCaptureListener)
        
        // The count goes through toInt before it is appended, so the label shows a whole number.
        ScreenRecordDataManager.observeRecordRedPoint { count ->
            mDataBind.btnDeRecordRP.text = "$recordRedPointText${count.toInt()}"
        }
        ScreenCaptureDataManager.observeCaptureRedPoint { count ->
            mDataBind.btnClearRedPoint.text = "$captureRedPointText${count.toInt()}"
        }
    
    
    }
    
    override fun setVariableId(): Int {
        return BR.constantEight
    }
    
    fun capture(view: View) {
        // Enables the screenshot observer rather than taking a capture directly.
        ScreenCaptureObserver.setEnabled(true)
    }
    
    fun clearRedPoint(view: View) {
        // Clears the capture red point for the fixed id 2.
        ScreenCaptureDataManager.clearCaptureRedPoint(id = 2L)
    }
    
    fun record(view: View) {
        ScreenRecordOperateManager.startRecord(this)
    }
    
    fun removeRecord(view: View) {
        // Removes a record built inline from fixed arguments, with 1 as its first argument, rather
        // than one taken from the record list.
        ScreenRecordDataManager.removeScreenRecordFile(ScreenRecordEntity(1, null, "", false))
    }
    
    fun foreachCaptureList(view: View) {
        // Logs each item's toString for every list the view model delivers.
        mViewModel.observeCaptures { list ->
            list.forEach {
                LogA.debug(it.toString())
            }
        }
    }
    
    fun foreachRecordList(view: View) {
        // Logs each item's toString for every record list that ScreenRecordDataManager delivers.
        ScreenRecordDataManager.observeRecordList { list ->
            list.forEach {
                LogA.debug(it.toString())
            }
        }
    }
    
    fun removeRecordRP(view: View) {
        // Clears the record red point for the fixed id 1.
        ScreenRecordDataManager.removeRecordRedPoint(id = 1L)
    }
    
    /**
     * 屏幕录制配置
     *
     * @param view View
     */
    @SuppressLint("WrongConstant")
    fun setRecordConfig(view: View) {
        // Applies a fixed configuration built through RecordConfig.Builder: 1920 by 1080 at 60 fps
        // with a bit rate of 24,000,000.
        ScreenRecordOperateManager.setRecordConfig(
            RecordConfig.Builder(
                orientation = 2,
                bitRate = 24_000_000,
                width = 1920,
                height = 1080,
                frameRate = 60,
            ).build()
        )
    }
    
    fun share(view: View) {
        // Only the share-video button is handled; any other id matches no branch and does nothing.
        when (view.id) {
            R.id.btn_share_video -> {
                // Shares the first file listRecordFiles returns, by absolute path; with no files,
                // firstOrNull yields null and nothing is shared.
                ScreenRecordDataManager.listRecordFiles().firstOrNull()?.let { recordFile ->
                    shareFile(this@RecordTestActivity, recordFile.absolutePath)
                }
            }
            
        }
    }
    
    fun stopRecord(view: View) {
        // Stops recording through the same manager that record started it with.
        ScreenRecordOperateManager.stopRecord(this)
    }
    
}
